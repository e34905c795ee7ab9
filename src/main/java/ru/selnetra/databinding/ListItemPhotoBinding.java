/*
 * Exposes the photo image and the remove button, both ImageViews, of a photo list row as typed
 * fields. ListItemPhotoBindingImpl finds them and passes them in, remove button first, through the
 * protected constructor.
 */
package ru.selnetra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.list_item_photo; it has no variables.
 */
abstract public class ListItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPhotoListItemRemove;
  @NonNull
  public final ImageView imgPhotoListItemPhoto;

  protected ListItemPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPhotoListItemRemove, ImageView imgPhotoListItemPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhotoListItemRemove = btnPhotoListItemRemove;
    this.imgPhotoListItemPhoto = imgPhotoListItemPhoto;
  }
}
