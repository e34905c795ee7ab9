/*
 * Binds the contract list layout (fragment_contract_list) to its RecyclerView and holds a signed
 * flag. The static inflate and bind methods create instances through DataBindingUtil. The concrete
 * subclass supplies the view and implements setSigned, while getSigned reads the stored value
 * back.
 */
package ru.selnetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.selnetra.R;

abstract public class FragmentContractListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contractListRecyclerView;
  /**
   * Holds the last value passed to setSigned. It is false until a value is set.
   */
  @Bindable
  protected boolean mSigned;

  /**
   * Takes the RecyclerView that the subclass found. _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected FragmentContractListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contractListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractListRecyclerView = contractListRecyclerView;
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
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentContractListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_contract_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller must add the returned root view to a
    // container.
    return (FragmentContractListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_contract_list, null, false, component);
  }

  public static FragmentContractListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view, which is expected to be the root of a fragment_contract_list
   * hierarchy.
   */
  public static FragmentContractListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentContractListBinding)bind(component, view, R.layout.fragment_contract_list);
  }
}
