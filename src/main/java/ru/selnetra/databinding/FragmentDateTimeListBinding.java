/*
 * Binds the date and time list layout (fragment_date_time_list), whose only exposed view is a
 * RecyclerView. The static inflate and bind methods create instances through DataBindingUtil, and
 * the concrete subclass supplies the view. This type has no bindable variables.
 */
package ru.selnetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.selnetra.R;

abstract public class FragmentDateTimeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dateTimeListRecyclerView;

  /**
   * Takes the RecyclerView that the subclass found. _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected FragmentDateTimeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dateTimeListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeListRecyclerView = dateTimeListRecyclerView;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and attachToRoot decides
   * whether the new hierarchy is added to it.
   */
  @NonNull
  public static FragmentDateTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDateTimeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_date_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller must attach the returned view itself.
    return (FragmentDateTimeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_date_time_list, null, false, component);
  }

  public static FragmentDateTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view, which is expected to be the root of a fragment_date_time_list
   * hierarchy.
   */
  public static FragmentDateTimeListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentDateTimeListBinding)bind(component, view, R.layout.fragment_date_time_list);
  }
}
