/*
 * Gives the delivery form's address field and date view to callers as public final fields, which
 * the protected constructor stores without any binding logic.
 */
package ru.selnetra.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.fragment_delivery. The layout declares no variables.
 */
public abstract class FragmentDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final EditText tfBottomSheetDeliveryAddress;
  @NonNull
  public final TextView tfBottomSheetDeliveryDate;

  /**
   * The address field comes first to match the alphabetical field order, though it is slot 2 and
   * the date is slot 1 in the id map.
   */
  protected FragmentDeliveryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText tfBottomSheetDeliveryAddress, TextView tfBottomSheetDeliveryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tfBottomSheetDeliveryAddress = tfBottomSheetDeliveryAddress;
    this.tfBottomSheetDeliveryDate = tfBottomSheetDeliveryDate;
  }
}
