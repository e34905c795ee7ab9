/*
 * Exposes the image and three text views of an offer list row as typed fields.
 * ListItemOfferBindingImpl locates the views and passes them to the protected constructor in the
 * order of these parameters. That order follows the field names, not the slot numbers the views
 * are found under.
 */
package ru.selnetra.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.list_item_offer; the layout has no variables. */
public abstract class ListItemOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOfferListItemImage;
  @NonNull
  public final TextView tfOfferListItemDescription;
  @NonNull
  public final TextView tfOfferListItemTimestamp;
  @NonNull
  public final TextView tfOfferListItemTitle;

  /**
   * Every view argument must be non-null, as the fields promise.
   */
  protected ListItemOfferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOfferListItemImage, TextView tfOfferListItemDescription, TextView tfOfferListItemTimestamp, TextView tfOfferListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOfferListItemImage = imgOfferListItemImage;
    this.tfOfferListItemDescription = tfOfferListItemDescription;
    this.tfOfferListItemTimestamp = tfOfferListItemTimestamp;
    this.tfOfferListItemTitle = tfOfferListItemTitle;
  }
}
