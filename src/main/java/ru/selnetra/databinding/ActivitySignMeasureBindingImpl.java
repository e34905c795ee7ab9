/*
 * Keeps the six text inputs of the sign-measure screen and a SignMeasureInfo model in sync in both
 * directions. Setting the model marks a dirty bit and requests a rebind. executeBindings then
 * copies the model's six strings into the inputs, and on a full invalidation it also attaches a
 * text watcher to each input. Each watcher fires an inverse listener that writes the edited text
 * into the matching model setter. mDirtyFlags is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and those methods touch it only while synchronized on
 * this.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selnetra.R;
import ru.selnetra.vo.SignMeasureInfo;

public class ActivitySignMeasureBindingImpl extends ActivitySignMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 14 of the bindings array are filled by view id. Slots 0 to 6 (the root and
        // the six inputs) are located by mapBindings through the binding tags on those views,
        // which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSignMeasure_FirstName, 7);
        sViewsWithIds.put(R.id.layoutSignMeasure_LastName, 8);
        sViewsWithIds.put(R.id.layoutSignMeasure_PhoneNumber, 9);
        sViewsWithIds.put(R.id.layoutSignMeasure_Address, 10);
        sViewsWithIds.put(R.id.layoutSignMeasure_Date, 11);
        sViewsWithIds.put(R.id.layoutSignMeasure_Time, 12);
        sViewsWithIds.put(R.id.btnSignMeasure_Sign, 13);
        sViewsWithIds.put(R.id.btnSignMeasure_Hint, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tfSignMeasureAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the address input's text changes once its watcher is installed. It reads the
        // text as a String and writes it into the model.
        @Override
        public void onChange() {
            // Inverse of mSignMeasureInfo.address
            String tfSignMeasureAddressandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tfSignMeasureAddress);
            SignMeasureInfo mSignMeasureInfo = ActivitySignMeasureBindingImpl.this.mSignMeasureInfo;
            // localize variables for thread safety
            boolean mSignMeasureInfoJavaLangObjectNull = false;
            // mSignMeasureInfo != null
            mSignMeasureInfoJavaLangObjectNull = (mSignMeasureInfo) != (null);
            // With no model bound, the edit stays only in the view, and the next rebind after a
            // model is set overwrites it with the model's value.
            if (mSignMeasureInfoJavaLangObjectNull) {
                mSignMeasureInfo.setAddress(((java.lang.String) tfSignMeasureAddressandroidTextAttrChanged));
            }
        }
    };
    /**
     * Same pattern as the address listener, for the date input and setDate.
     */
    private androidx.databinding.InverseBindingListener tfSignMeasureDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSignMeasureInfo.date
            String tfSignMeasureDateandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tfSignMeasureDate);
            // localize variables for thread safety
            // mSignMeasureInfo
            SignMeasureInfo mSignMeasureInfo = ActivitySignMeasureBindingImpl.this.mSignMeasureInfo;
            // mSignMeasureInfo != null
            boolean mSignMeasureInfoJavaLangObjectNull = false;

            mSignMeasureInfoJavaLangObjectNull = (mSignMeasureInfo) != (null);
            if (mSignMeasureInfoJavaLangObjectNull) {
                mSignMeasureInfo.setDate(((java.lang.String) tfSignMeasureDateandroidTextAttrChanged));
            }
        }
    };
    /**
     * Same pattern, for the first-name input and setFirstName.
     */
    private androidx.databinding.InverseBindingListener tfSignMeasureFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSignMeasureInfo.firstName
            String tfSignMeasureFirstNameandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tfSignMeasureFirstName);
            // localize variables for thread safety
            // mSignMeasureInfo != null
            boolean mSignMeasureInfoJavaLangObjectNull = false;
            // mSignMeasureInfo
            SignMeasureInfo mSignMeasureInfo = ActivitySignMeasureBindingImpl.this.mSignMeasureInfo;

            mSignMeasureInfoJavaLangObjectNull = (mSignMeasureInfo) != (null);
            if (mSignMeasureInfoJavaLangObjectNull) {
                mSignMeasureInfo.setFirstName(((java.lang.String) tfSignMeasureFirstNameandroidTextAttrChanged));
            }
        }
    };
    /**
     * Same pattern, for the last-name input and setLastName.
     */
    private androidx.databinding.InverseBindingListener tfSignMeasureLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSignMeasureInfo.lastName
            String tfSignMeasureLastNameandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tfSignMeasureLastName);
            // localize variables for thread safety
            // mSignMeasureInfo
            SignMeasureInfo mSignMeasureInfo = ActivitySignMeasureBindingImpl.this.mSignMeasureInfo;
            // mSignMeasureInfo != null
            boolean mSignMeasureInfoJavaLangObjectNull = false;

            mSignMeasureInfoJavaLangObjectNull = (mSignMeasureInfo) != (null);
            if (mSignMeasureInfoJavaLangObjectNull) {
                mSignMeasureInfo.setLastName(((java.lang.String) tfSignMeasureLastNameandroidTextAttrChanged));
            }
        }
    };
    /**
     * Same pattern, for the phone input and setPhoneNumber.
     */
    private androidx.databinding.InverseBindingListener tfSignMeasurePhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSignMeasureInfo.phoneNumber
            String tfSignMeasurePhoneNumberandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tfSignMeasurePhoneNumber);
            // localize variables for thread safety
            // mSignMeasureInfo != null
            boolean mSignMeasureInfoJavaLangObjectNull = false;
            // mSignMeasureInfo
            SignMeasureInfo mSignMeasureInfo = ActivitySignMeasureBindingImpl.this.mSignMeasureInfo;

            mSignMeasureInfoJavaLangObjectNull = (mSignMeasureInfo) != (null);
            if (mSignMeasureInfoJavaLangObjectNull) {
                mSignMeasureInfo.setPhoneNumber(((java.lang.String) tfSignMeasurePhoneNumberandroidTextAttrChanged));
            }
        }
    };
    /**
     * Same pattern, for the time input and setTime.
     */
    private androidx.databinding.InverseBindingListener tfSignMeasureTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSignMeasureInfo.time
            String tfSignMeasureTimeandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tfSignMeasureTime);
            // localize variables for thread safety
            // mSignMeasureInfo != null
            boolean mSignMeasureInfoJavaLangObjectNull = false;
            // mSignMeasureInfo
            SignMeasureInfo mSignMeasureInfo = ActivitySignMeasureBindingImpl.this.mSignMeasureInfo;
            mSignMeasureInfoJavaLangObjectNull = (mSignMeasureInfo) != (null);
            if (mSignMeasureInfoJavaLangObjectNull) {
                mSignMeasureInfo.setTime(((java.lang.String) tfSignMeasureTimeandroidTextAttrChanged));
            }
        }
    };

    // General
    private long mDirtyFlags = -1;
    public ActivitySignMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 15 slots, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySignMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable model fields are watched. The slots map into the
        // parameter order, so slot 4 becomes tfSignMeasureAddress, slot 1 tfSignMeasureFirstName
        // and slot 14 btnSignMeasureHint.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and the six inputs removes the markers used during
        // mapping. setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.tfSignMeasureAddress.setTag(null);
        this.tfSignMeasureDate.setTag(null);
        this.tfSignMeasureFirstName.setTag(null);
        this.tfSignMeasureLastName.setTag(null);
        this.tfSignMeasurePhoneNumber.setTag(null);
        this.tfSignMeasureTime.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which fills the inputs and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x2 alone still refreshes the texts, because 0x2 & 0x3 is
            // nonzero, and it also triggers watcher installation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the signMeasureInfo variable
        if (5 == variableId) {
            // The cast throws ClassCastException if the value is not a SignMeasureInfo. A null
            // value clears the model.
            setSignMeasureInfo((SignMeasureInfo) variable);
        }
        else {
            // Any other id reports false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignMeasureInfo(@Nullable SignMeasureInfo SignMeasureInfo) {
        this.mSignMeasureInfo = SignMeasureInfo;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a model set before the first pass still gets its
            // watchers installed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding with id 5. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered; only the setter and
        // invalidateAll mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter racing with this pass
            // sets fresh bits that survive and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name value
        String signMeasureInfoAddress = null;
        String signMeasureInfoLastName = null;
        String signMeasureInfoDate = null;
        String signMeasureInfoFirstName = null;
        String signMeasureInfoPhoneNumber = null;
        String signMeasureInfoTime = null;

        // Read once, so the whole pass uses a single model even if the setter runs concurrently.
        SignMeasureInfo signMeasureInfo = mSignMeasureInfo;

        // Example: after setSignMeasureInfo the flags are 0x1. Since 0x1 & 0x3 = 0x1, the texts
        // are refreshed; since 0x1 & 0x2 = 0, the watchers are not reinstalled.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, all six strings stay null and the inputs are left empty.
            if (signMeasureInfo != null) {
                // read SignMeasureInfo.address
                signMeasureInfoAddress = signMeasureInfo.getAddress();
                // read SignMeasureInfo.lastName
                signMeasureInfoLastName = signMeasureInfo.getLastName();
                // read SignMeasureInfo.date
                signMeasureInfoDate = signMeasureInfo.getDate();
                // read SignMeasureInfo.firstName
                signMeasureInfoFirstName = signMeasureInfo.getFirstName();
                // read SignMeasureInfo.phoneNumber
                signMeasureInfoPhoneNumber = signMeasureInfo.getPhoneNumber();
                // read SignMeasureInfo.time
                signMeasureInfoTime = signMeasureInfo.getTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfSignMeasureAddress, signMeasureInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfSignMeasureDate, signMeasureInfoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfSignMeasureFirstName, signMeasureInfoFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfSignMeasureLastName, signMeasureInfoLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfSignMeasurePhoneNumber, signMeasureInfoPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfSignMeasureTime, signMeasureInfoTime);
        }
        // Only a full invalidation (0x2) attaches the watchers. The texts above are set first, so
        // on the first pass, filling the inputs does not reach the listeners and write back into
        // the model.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, on and after callbacks are null; only the inverse listener is supplied,
            // so each text change calls its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tfSignMeasureAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tfSignMeasureAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tfSignMeasureDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tfSignMeasureDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tfSignMeasureFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tfSignMeasureFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tfSignMeasureLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tfSignMeasureLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tfSignMeasurePhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tfSignMeasurePhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tfSignMeasureTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tfSignMeasureTimeandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): signMeasureInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
