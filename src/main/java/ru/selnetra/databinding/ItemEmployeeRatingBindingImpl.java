/*
 * Binds a RatingEmployeeModel to an employee rating row. The image, name and job title views are
 * filled from the model, while the rating bar is only exposed through the base class. setModel, or
 * setVariable with id 4, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then pushes the model's values
 * into the views. invalidateAll sets bit 0x2 so that a full pass runs even without a model change.
 */
package ru.selnetra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ru.selnetra.R;
import ru.selnetra.ui.contract.rating.RatingEmployeeModel;

public class ItemEmployeeRatingBindingImpl extends ItemEmployeeRatingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 (root) and slots 1 to 3 (image, name, job title) are found by tag; slot 4 by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 4);
  }

  /** Bit 0x1: model changed; 0x2: full rebind. */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemEmployeeRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 5 must reach the highest slot used, which is 4 for the rating bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemEmployeeRatingBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleRatingBar) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks a full pass as pending, so the views get filled from the model, or cleared for a null
    // model, once bindings execute.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 4 is the id of the model variable.
    if (4 == variableId) {
      // A value of another type makes this cast throw ClassCastException.
      setModel((RatingEmployeeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable RatingEmployeeModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps any bits already pending, such as 0x2 from invalidateAll, so the next pass still
      // does the full rebind.
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers of this binding that id 4 changed; the views themselves are only
    // updated by the rebind requested next.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock means a setModel arriving during the pass sets
    // fresh bits and causes another pass, instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelImageUrl = null;
    String modelDisplayedName = null;
    String modelJobTitle = null;
    RatingEmployeeModel model = mModel;

    // 0x3 covers both the model bit and the full-rebind bit, so either one refreshes all three
    // views. For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
    // block runs.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model all three values stay null. The two texts are then set to null, and the
      // image is skipped by the check below.
      if (model != null) {
        modelImageUrl = model.getImageUrl();
        modelDisplayedName = model.getDisplayedName();
        modelJobTitle = model.getJobTitle();
      }
      // setSrc takes a non-null url, so a null url leaves the image as it is.
      if (modelImageUrl != null) {
        ru.selnetra.ui.contract.rating.RatingEmployeeViewKt.setSrc(this.mboundView1, modelImageUrl);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDisplayedName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelJobTitle);
    }
  }
}
