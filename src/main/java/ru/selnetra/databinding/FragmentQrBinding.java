/*
 * Exposes the QR image and the share button of the QR layout as final fields, so callers reach
 * them without a view lookup. A subclass finds both views and passes them in through the
 * constructor, which takes no layout variables.
 */
package ru.selnetra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.fragment_qr. The layout declares no variables.
 */
public abstract class FragmentQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qr;
  @NonNull
  public final MaterialButton shareButton;

  protected FragmentQrBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView qr, MaterialButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qr = qr;
    this.shareButton = shareButton;
  }
}
