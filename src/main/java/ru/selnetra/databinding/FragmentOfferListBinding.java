/*
 * Holds the offer list's RecyclerView as a public final field, so a caller can reach it directly.
 * The constructor only stores it.
 */
package ru.selnetra.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.fragment_offer_list; the layout has no variables. */
public abstract class FragmentOfferListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView offerListRecyclerView;

  /**
   * The subclass passes the view it finds in slot 1.
   */
  protected FragmentOfferListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView offerListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerListRecyclerView = offerListRecyclerView;
  }
}
