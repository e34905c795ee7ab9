/*
 * Binds a MyCertificateItemModel to a certificate row and routes a click on the whole row to a
 * MyCertificateListener. setModel and setListener store their value, set dirty bit 0x1 or 0x2, and
 * request a rebind. executeBindings copies the model's name and address into the text views and,
 * on a full pass, attaches the click callback to the root. On a click, _internalCallbackOnClick
 * reads the current listener and model and passes the model's certificate id on. As a result, a
 * click uses the values set last without the listener having to be rebound.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.selnetra.R;
import ru.selnetra.generated.callback.OnClickListener;
import ru.selnetra.ui.bonus.mycertificates.MyCertificateItemModel;
import ru.selnetra.ui.bonus.mycertificates.MyCertificateListener;

public class ItemMyCertificateBindingImpl extends ItemMyCertificateBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image is found by id, at slot 3. The root, name and address come from slots 0, 1
    // and 2.
    sViewsWithIds.put(R.id.image, 3);
  }

  /**
   * Bit 0x1: model changed; 0x2: listener changed; 0x4: full rebind.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemMyCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 covers slot 0 for the root, 1 for the name, 2 for the address and 3 for
    // the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMyCertificateBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Arguments follow the base constructor's order of address, image, name rather than slot
    // order: slot 2 is the address and slot 1 is the name.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.address.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to _internalCallbackOnClick. The handler ignores it because this row
    // has a single callback.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Ids 4 and 2 must match the ids the setters send through notifyPropertyChanged.
    if (4 == variableId) {
      setModel((MyCertificateItemModel) variable);
    }
    else if (2 == variableId) {
      setListener((MyCertificateListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MyCertificateItemModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable MyCertificateListener Listener) {
    // The click callback reads mListener when it fires, so no view needs updating.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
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
    String modelName = null;
    String modelAddress = null;
    MyCertificateItemModel model = mModel;

    // 0x5 combines the model bit and the full-rebind bit, so a change to the listener alone skips
    // the text update. For example, 0x2 & 0x5 = 0.
    if ((dirtyFlags & 0x5L) != 0) {
      if (model != null) {
        modelName = model.getName();
        modelAddress = model.getAddress();
      }
      TextViewBindingAdapter.setText(this.address, modelAddress);
      TextViewBindingAdapter.setText(this.name, modelName);
    }
    // mCallback1 is created once and never replaced, so it is attached only on a full pass, such
    // as the one invalidateAll starts in the constructor.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Locals guard against the variables changing between the null checks and the call.
    MyCertificateListener listener = mListener;
    MyCertificateItemModel model = mModel;
    // A click that comes before both the listener and the model are set does nothing.
    if (listener != null && model != null) {
      listener.onCertificateClick(model.getCertificateId());
    }
  }
}
