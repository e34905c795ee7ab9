/*
 * Exposes the image and timestamp text of an offer info row as typed fields.
 * ListItemOfferInfoBindingImpl finds both views and passes them to the protected constructor,
 * which stores them next to the base binding state.
 */
package ru.selnetra.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.list_item_offer_info; the layout has no variables. */
public abstract class ListItemOfferInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOfferListItemImage;
  @NonNull
  public final TextView tfOfferListItemTimestamp;

  protected ListItemOfferInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOfferListItemImage, TextView tfOfferListItemTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOfferListItemImage = imgOfferListItemImage;
    this.tfOfferListItemTimestamp = tfOfferListItemTimestamp;
  }
}
