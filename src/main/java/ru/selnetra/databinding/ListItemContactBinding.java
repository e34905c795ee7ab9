/*
 * Exposes the address, map link, phone number and work time text views of a contact list row as
 * final fields. The layout binds no variables, so these texts are not filled by binding and must
 * be set through the fields.
 */
package ru.selnetra.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.list_item_contact; the layout has no variables. */
public abstract class ListItemContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView tfContactListItemAddress;
  @NonNull
  public final TextView tfContactListItemOpenMap;
  @NonNull
  public final TextView tfContactListItemPhoneNumber;
  @NonNull
  public final TextView tfContactListItemWorktime;

  /**
   * The parameters take the four views in the order address, open map, phone number, work time.
   * This differs from their slot order of 1, 4, 2, 3 in the subclass.
   */
  protected ListItemContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tfContactListItemAddress, TextView tfContactListItemOpenMap, TextView tfContactListItemPhoneNumber, TextView tfContactListItemWorktime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tfContactListItemAddress = tfContactListItemAddress;
    this.tfContactListItemOpenMap = tfContactListItemOpenMap;
    this.tfContactListItemPhoneNumber = tfContactListItemPhoneNumber;
    this.tfContactListItemWorktime = tfContactListItemWorktime;
  }
}
