/*
 * Shows either a signed-out or a signed-in block of the profile screen based on the signed flag,
 * and resolves the screen's other views for callers. setSigned or setVariable store the flag and
 * set dirty bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings then
 * snapshots and zeroes the flags and, when either bit was set, gives the two blocks opposite
 * values through setVisibleGone.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selnetra.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 and 2, the two blocks whose visibility is bound, are absent here because they are
    // found by their binding tags, like the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrProfile_ScrollView, 3);
    sViewsWithIds.put(R.id.btnProfile_SignIn, 4);
    sViewsWithIds.put(R.id.btnProfile_ServiceCenter, 5);
    sViewsWithIds.put(R.id.btnProfile_SignForMeasure, 6);
    sViewsWithIds.put(R.id.tfProfile_Score, 7);
    sViewsWithIds.put(R.id.btnProfile_PersonalData, 8);
    sViewsWithIds.put(R.id.profile_RecyclerView, 9);
    sViewsWithIds.put(R.id.btnProfile_Bonus, 10);
    sViewsWithIds.put(R.id.btnProfile_Offers, 11);
    sViewsWithIds.put(R.id.btnProfile_ServiceCenter2, 12);
    sViewsWithIds.put(R.id.btnProfile_SignForMeasure2, 13);
    sViewsWithIds.put(R.id.layoutProfile_MeasureInfo, 14);
    sViewsWithIds.put(R.id.tfProfile_MeasureInfo, 15);
    sViewsWithIds.put(R.id.btnProfile_ChangeMeasureInfo, 16);
    sViewsWithIds.put(R.id.btnProfile_PhoneCall, 17);
  }

  private long mDirtyFlags = -1;
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots: the root, two tagged blocks and fifteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Casts follow the base constructor's alphabetical order, not slot order, so slot 10 is the
    // bonus card and slot 4 is the sign-in button.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[17]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two blocks are held only in private fields of this class, and their tags are cleared
    // once the lookup is done.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit, separate from the flag's 0x1, so a first pass runs even if
      // setSigned is never called.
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
    // Id 3 is the signed property. The value is unboxed, so null throws NullPointerException and a
    // non-Boolean throws ClassCastException.
    if (3 == variableId) {
      setSigned((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSigned(boolean Signed) {
    this.mSigned = Signed;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
    // The field is read after the lock is released. A setSigned arriving meanwhile may be shown
    // now, and it still leaves bit 0x1 set, so another pass follows.
    boolean signed = mSigned;

    // After setSigned(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so block 1 receives false
    // and block 2 receives true. With signed false the two values swap.
    if ((dirtyFlags & 0x3L) != 0) {
      ru.selnetra.binding.BindingAdapters.setVisibleGone(this.mboundView1, !signed);
      ru.selnetra.binding.BindingAdapters.setVisibleGone(this.mboundView2, signed);
    }
  }
}
