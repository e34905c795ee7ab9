/*
 * Exposes the six views of the offer info screen as public final fields, so callers can reach them
 * without lookups. A subclass resolves each view and passes it to the protected constructor, which
 * only stores the reference. No data is bound here.
 */
package ru.selnetra.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.activity_offer_info; the layout has no variables. */
public abstract class ActivityOfferInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final MaterialButton btnOfferInfoOfferButton;
  @NonNull
  public final RecyclerView offerInfoRecyclerView;
  @NonNull
  public final TextView tfOfferInfoDescription;
  @NonNull
  public final TextView tfOfferInfoTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views'
   * slots, so a subclass must match each view to its parameter by name. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ActivityOfferInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, ImageView btnBack, MaterialButton btnOfferInfoOfferButton, RecyclerView offerInfoRecyclerView, TextView tfOfferInfoDescription, TextView tfOfferInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.btnBack = btnBack;
    this.btnOfferInfoOfferButton = btnOfferInfoOfferButton;
    this.offerInfoRecyclerView = offerInfoRecyclerView;
    this.tfOfferInfoDescription = tfOfferInfoDescription;
    this.tfOfferInfoTitle = tfOfferInfoTitle;
  }
}
