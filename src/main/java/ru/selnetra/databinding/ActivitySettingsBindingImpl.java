/*
 * Resolves the settings layout's root and five views through a fixed id-to-slot map and passes
 * them to the base class. A dirty flag word, set by invalidateAll and cleared by executeBindings,
 * is all the state it keeps. setVariable accepts no variable id and returns false for each.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selnetra.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.actionBarTitle, 2);
    sViewsWithIds.put(R.id.swcSettings_notifications, 3);
    sViewsWithIds.put(R.id.swcSettings_contractStatus, 4);
    sViewsWithIds.put(R.id.swcSettings_offers, 5);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the word to 0x1.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root as slot 0 and the five ids above as slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Slot 4 is the contract status switch and slot 3 is the notifications switch; they are
    // swapped here to match the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock keeps an invalidateAll on another thread from being wiped
    // out. No view is updated afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
