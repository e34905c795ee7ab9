/*
 * Exposes the five views of a product list row as typed fields: two images, a title text, a
 * LinearLayout section and a RecyclerView. ListItemProductBindingImpl locates them and passes them
 * to the protected constructor in the order of its parameters. That order follows field names
 * rather than slot numbers.
 */
package ru.selnetra.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.list_item_product; the layout has no variables. */
public abstract class ListItemProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accessoryListRecyclerView;
  @NonNull
  public final ImageView imgProductListItemImage;
  @NonNull
  public final ImageView imgProductListItemProductArrow;
  @NonNull
  public final LinearLayout layoutProductListItemExpanded;
  @NonNull
  public final TextView tfProductListItemTitle;

  /**
   * The RecyclerView comes first because the parameters are sorted by field name.
   */
  protected ListItemProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accessoryListRecyclerView, ImageView imgProductListItemImage, ImageView imgProductListItemProductArrow, LinearLayout layoutProductListItemExpanded, TextView tfProductListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryListRecyclerView = accessoryListRecyclerView;
    this.imgProductListItemImage = imgProductListItemImage;
    this.imgProductListItemProductArrow = imgProductListItemProductArrow;
    this.layoutProductListItemExpanded = layoutProductListItemExpanded;
    this.tfProductListItemTitle = tfProductListItemTitle;
  }
}
