/*
 * Builds ActivityContractInfoBinding from an inflated layout. A static table gives each of the 21
 * view ids a slot from 1 to 21, and mapBindings walks the root into a 22-slot array. The private
 * constructor casts each slot to its view type and passes the views to the superclass in that
 * class's field order. The root is a CoordinatorLayout. Because the layout has no variables, a
 * binding pass only resets the dirty flags.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.selnetra.R;

public class ActivityContractInfoBindingImpl extends ActivityContractInfoBinding {

  /**
   * Null because the layout has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root (found by its layout tag); the other slots are found by id.
    sViewsWithIds = new SparseIntArray();
    // Slots run consecutively from 1 to 21, which is why 22 is passed to mapBindings. A new id
    // needs the next free slot and a larger count.
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.actionBarTitle, 2);
    sViewsWithIds.put(R.id.contractList_statusListRecyclerView, 3);
    sViewsWithIds.put(R.id.contractInfo_Sum, 4);
    sViewsWithIds.put(R.id.contractInfo_DeliveryDate, 5);
    sViewsWithIds.put(R.id.contractInfo_SetupPeriodDate, 6);
    sViewsWithIds.put(R.id.contractInfo_Warranty, 7);
    sViewsWithIds.put(R.id.contractInfo_InstallationDate, 8);
    sViewsWithIds.put(R.id.productList_RecyclerView, 9);
    sViewsWithIds.put(R.id.layoutContractInfo_BottomButton, 10);
    sViewsWithIds.put(R.id.btnContractInfo_Rating, 11);
    sViewsWithIds.put(R.id.btnContractInfo_SignForInstallation, 12);
    sViewsWithIds.put(R.id.shadow, 13);
    sViewsWithIds.put(R.id.bottom_sheet_rating, 14);
    sViewsWithIds.put(R.id.recyclerView, 15);
    sViewsWithIds.put(R.id.tfRating_Comment, 16);
    sViewsWithIds.put(R.id.btnRating_Send, 17);
    sViewsWithIds.put(R.id.bottom_sheet_date_time, 18);
    sViewsWithIds.put(R.id.dateTime_Pager, 19);
    sViewsWithIds.put(R.id.dateTime_PagerTab, 20);
    sViewsWithIds.put(R.id.btnDateTime_Send, 21);
  }

  /**
   * -1 sets every bit, so the binding is pending from the start until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityContractInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityContractInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Arguments follow the superclass field order, not slot order. bindings[2] becomes the title
    // because R.id.actionBarTitle maps to slot 2. bindings[18], the date-time sheet, comes second
    // because bottomSheetDateTime is the second field.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[14]
        , (ImageView) bindings[1]
        , (MaterialButton) bindings[11]
        , (MaterialButton) bindings[12]
        , (MaterialButton) bindings[21]
        , (MaterialButton) bindings[17]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[3]
        , (ViewPager) bindings[19]
        , (PagerTabStrip) bindings[20]
        , (LinearLayout) bindings[10]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[15]
        , (View) bindings[13]
        , (EditText) bindings[16]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the tag on the root that mapBindings used to identify it.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so the binding can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks one dirty bit and asks for a rebind, which schedules executeBindings.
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
    // No variables: a pass only clears the flags.
    synchronized(this) {
      // Read and clear share the lock used by invalidateAll and hasPendingBindings, so a
      // concurrent invalidation is not lost between the read and the reset.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
