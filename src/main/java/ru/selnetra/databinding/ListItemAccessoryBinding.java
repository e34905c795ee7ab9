/*
 * Exposes the title and description text views of an accessory list row as final fields. No
 * variables are bound in this layout, so any text on these views has to be set through the fields.
 */
package ru.selnetra.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.list_item_accessory; the layout has no variables. */
public abstract class ListItemAccessoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tfAccessoryListItemDescription;
  @NonNull
  public final TextView tfAccessoryListItemTitle;

  /**
   * Parameter order puts the description before the title, which the subclass follows when it
   * passes its slots.
   */
  protected ListItemAccessoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tfAccessoryListItemDescription, TextView tfAccessoryListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tfAccessoryListItemDescription = tfAccessoryListItemDescription;
    this.tfAccessoryListItemTitle = tfAccessoryListItemTitle;
  }
}
