/*
 * Binds the contact list layout (fragment_contact_list) to its RecyclerView and its tech support
 * text, and holds a signed flag. The static inflate and bind methods create instances through
 * DataBindingUtil. The concrete subclass supplies the views and implements setSigned, while
 * getSigned reads the stored value back.
 */
package ru.selnetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.selnetra.R;

abstract public class FragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactListRecyclerView;
  @NonNull
  public final TextView tfContactListTechSupport;
  /**
   * Holds the last value passed to setSigned. It is false until a value is set.
   */
  @Bindable
  protected boolean mSigned;

  /**
   * Takes the two views in the order the subclass found them. _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected FragmentContactListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactListRecyclerView, TextView tfContactListTechSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactListRecyclerView = contactListRecyclerView;
    this.tfContactListTechSupport = tfContactListTechSupport;
  }

  public abstract void setSigned(boolean signed);

  public boolean getSigned() {
    return mSigned;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and attachToRoot decides
   * whether the new hierarchy is added to it.
   */
  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentContactListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return (FragmentContactListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, null, false, component);
  }

  public static FragmentContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view, which is expected to be the root of a fragment_contact_list hierarchy.
   */
  public static FragmentContactListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentContactListBinding)bind(component, view, R.layout.fragment_contact_list);
  }
}
