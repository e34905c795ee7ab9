/*
 * Binds a Profile's last, first and middle name and phone number into four text fields of the
 * personal data screen. setProfile or setVariable store the profile and set dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each calls requestRebind. executeBindings then swaps the flags
 * to zero and, if either bit was set, copies the four strings into the fields. The remaining views
 * are only looked up, through an id map covering slots 5 to 10.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selnetra.R;
import ru.selnetra.vo.Profile;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 are absent here because those four text fields carry binding expressions and
    // are found by their layout tags, like the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 5);
    sViewsWithIds.put(R.id.actionBarTitle, 6);
    sViewsWithIds.put(R.id.tfPersonalData_Birthday, 7);
    sViewsWithIds.put(R.id.btnPersonalData_ChangePassword, 8);
    sViewsWithIds.put(R.id.btnPersonalData_NotificationsSettings, 9);
    sViewsWithIds.put(R.id.btnPersonalData_SignOut, 10);
  }

  private long mDirtyFlags = -1;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPersonalDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, four tagged fields and six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that located the four bound fields once their references are held.
    this.tfPersonalDataLastName.setTag(null);
    this.tfPersonalDataFirstName.setTag(null);
    this.tfPersonalDataMiddleName.setTag(null);
    this.tfPersonalDataPhoneNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind. It is kept apart from the profile bit 0x1, so both can be
      // pending at once.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the profile property. A non-Profile value throws ClassCastException from the cast,
    // while null is accepted and reaches the fields on the next pass.
    if (1 == variableId) {
      setProfile((Profile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable Profile Profile) {
    // The field is written before the flag and the rebind request, so the pass that follows reads
    // the new profile. notifyPropertyChanged(1) then informs property listeners.
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String profileLastName = null;
    String profileFirstName = null;
    String profileMiddleName = null;
    String profilePhoneNumber = null;
    Profile profile = mProfile;

    // Mask 0x3 covers both bits. After setProfile the flags are 0x1 and after invalidateAll they
    // are 0x2; either gives a nonzero result, so the fields refresh.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null profile the four strings stay null, and those nulls are still passed to
      // setText rather than the fields being skipped.
      if (profile != null) {
        profileLastName = profile.getLastName();
        profileFirstName = profile.getFirstName();
        profileMiddleName = profile.getMiddleName();
        profilePhoneNumber = profile.getPhoneNumber();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfPersonalDataLastName, profileLastName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfPersonalDataFirstName, profileFirstName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfPersonalDataMiddleName, profileMiddleName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tfPersonalDataPhoneNumber, profilePhoneNumber);
    }
  }
}
