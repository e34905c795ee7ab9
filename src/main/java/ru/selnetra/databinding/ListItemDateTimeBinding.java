/*
 * Exposes the radio button of a date-time list row as a typed field. ListItemDateTimeBindingImpl
 * finds the view in the inflated row and passes it through the protected constructor, and this
 * class only stores it.
 */
package ru.selnetra.databinding;

import android.view.View;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.list_item_date_time; the layout has no variables. */
public abstract class ListItemDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbDateTimeListItemTime;

  protected ListItemDateTimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbDateTimeListItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDateTimeListItemTime = rbDateTimeListItemTime;
  }
}
