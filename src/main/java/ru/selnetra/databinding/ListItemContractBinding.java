/*
 * Exposes the date, number, price and status text views of a contract list row as final fields. No
 * variables are bound in this layout, so these texts are not filled by binding and must be set
 * through the fields.
 */
package ru.selnetra.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.list_item_contract; the layout has no variables. */
public abstract class ListItemContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView tfContractListItemDate;
  @NonNull
  public final TextView tfContractListItemNumber;
  @NonNull
  public final TextView tfContractListItemPrice;
  @NonNull
  public final TextView tfContractListItemStatus;

  /**
   * The parameters take date, number, price, status in that order, while the subclass finds them
   * at slots 3, 1, 2 and 4.
   */
  protected ListItemContractBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tfContractListItemDate, TextView tfContractListItemNumber, TextView tfContractListItemPrice, TextView tfContractListItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tfContractListItemDate = tfContractListItemDate;
    this.tfContractListItemNumber = tfContractListItemNumber;
    this.tfContractListItemPrice = tfContractListItemPrice;
    this.tfContractListItemStatus = tfContractListItemStatus;
  }
}
