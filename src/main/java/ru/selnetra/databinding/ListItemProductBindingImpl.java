/*
 * Builds the product row binding. mapBindings gathers the root LinearLayout and five id-mapped
 * views into six slots. The private constructor casts each slot to its view type and forwards them
 * to the base class, then keeps the root, tags it and requests a first pass. hasPendingBindings
 * reports the lock-guarded flag word that this pass clears.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selnetra.R;

public class ListItemProductBindingImpl extends ListItemProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root (found by its layout tag); the other slots are found by id.
    sViewsWithIds = new SparseIntArray();
    // Put order sets the slots: image 1, title 2, arrow 3, expanded layout 4, RecyclerView 5.
    sViewsWithIds.put(R.id.imgProductListItem_Image, 1);
    sViewsWithIds.put(R.id.tfProductListItem_Title, 2);
    sViewsWithIds.put(R.id.imgProductListItem_ProductArrow, 3);
    sViewsWithIds.put(R.id.layoutProductListItem_Expanded, 4);
    sViewsWithIds.put(R.id.accessoryList_RecyclerView, 5);
  }

  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout mboundView0;

  public ListItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListItemProductBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Base order is RecyclerView, image, arrow, layout, title, so the slots read are 5, 1, 3, 4,
    // 2.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, once all fields are set, so the requested pass sees a complete binding.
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
    // Non-zero from construction until a pass clears it, and again after each invalidateAll.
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
    // No variables: a pass only clears the flags.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
