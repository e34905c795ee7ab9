/*
 * Fills ActivityChangePasswordBinding from an inflated layout. A static table assigns each view id
 * a slot from 1 to 9, and mapBindings walks the root view into a ten-slot array with the root
 * LinearLayout in slot 0. The private constructor then casts each slot into the matching
 * superclass field. The layout has no variables, so a rebind only clears a dirty flag.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selnetra.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots must be distinct and below 10, the array size passed to mapBindings. For example,
    // R.id.btnBack goes to slot 1, which the constructor casts to ImageView for btnBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.actionBarTitle, 2);
    sViewsWithIds.put(R.id.layoutChangePassword_OldPassword, 3);
    sViewsWithIds.put(R.id.tfChangePassword_OldPassword, 4);
    sViewsWithIds.put(R.id.layoutChangePassword_NewPassword, 5);
    sViewsWithIds.put(R.id.tfChangePassword_NewPassword, 6);
    sViewsWithIds.put(R.id.layoutChangePassword_RepeatNewPassword, 7);
    sViewsWithIds.put(R.id.tfChangePassword_RepeatNewPassword, 8);
    sViewsWithIds.put(R.id.btnChangePassword_Save, 9);
  }

  /**
   * Starts with all bits set, so the binding counts as pending from creation; invalidateAll in the
   * constructor then narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Each cast throws ClassCastException if the layout's view at that id changes to an unrelated
    // type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Returns false for every id, because the layout declares no variable to accept.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the same lock invalidateAll uses to set them, so
    // hasPendingBindings reports false after a pass until the next invalidateAll.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
