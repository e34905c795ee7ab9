/*
 * Exposes the rating bar of an employee rating row and holds the RatingEmployeeModel shown in it.
 * The subclass implements setModel, which also marks the binding dirty, while getModel returns the
 * stored field, possibly null. The static bind methods wrap a view that is already inflated rather
 * than inflating a new one. When no component is given, they use the default one.
 */
package ru.selnetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ru.selnetra.R;
import ru.selnetra.ui.contract.rating.RatingEmployeeModel;

/** Views of R.layout.item_employee_rating and the RatingEmployeeModel they show. */
public abstract class ItemEmployeeRatingBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar bar;
  @Bindable
  protected RatingEmployeeModel mModel;

  protected ItemEmployeeRatingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar bar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
  }

  public abstract void setModel(@Nullable RatingEmployeeModel model);

  @Nullable
  public RatingEmployeeModel getModel() {
    return mModel;
  }

  public static ItemEmployeeRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmployeeRatingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from item_employee_rating. The layout id is passed
    // so that the matching binding type is built for that view.
    return (ItemEmployeeRatingBinding)bind(component, view, R.layout.item_employee_rating);
  }
}
