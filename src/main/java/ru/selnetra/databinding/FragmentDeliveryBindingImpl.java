/*
 * Looks up the delivery layout's root, date view and address field through an id-to-slot map and
 * hands the two views to the base class. The dirty flag word only tracks whether a pass is due:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. No view is
 * written in between.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selnetra.R;

public class FragmentDeliveryBindingImpl extends FragmentDeliveryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tfBottomSheetDelivery_Date, 1);
    sViewsWithIds.put(R.id.tfBottomSheetDelivery_Address, 2);
  }

  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root in 0, the date in 1 and the address in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDeliveryBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Slot 2 feeds the address parameter and slot 1 feeds the date, following the base
    // constructor's order.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The lock makes the read and the reset one step with respect to invalidateAll. The flags are
    // then dropped, since nothing is bound.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
