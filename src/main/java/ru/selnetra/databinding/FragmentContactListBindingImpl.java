/*
 * Concrete binding for the contact list layout. It finds the root LinearLayout, the RecyclerView
 * and the tech support text by slot index, then requests a rebind. It accepts the signed variable
 * through setVariable or setSigned. executeBindings only clears the dirty flags, so the stored
 * flag never changes any view here.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.selnetra.R;

public class FragmentContactListBindingImpl extends FragmentContactListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 hold the id-mapped views. Slot 0 is the root, which is found by its tag.
    sViewsWithIds.put(R.id.contactList_RecyclerView, 1);
    sViewsWithIds.put(R.id.tfContactList_TechSupport, 2);
  }

  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentContactListBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    // The root's lookup tag is cleared once it has been mapped.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2 as the full-rebind mark and schedules a pass. That pass only resets the
      // flags.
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
    // Variable id 3 is signed. Unboxing the Boolean means a null value would throw here, and any
    // other id returns false.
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
    // Only stores the value. It sets no dirty bit, sends no notification and requests no rebind.
    this.mSigned = Signed;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock. Nothing in the layout depends on them
      // afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
