/*
 * Exposes the address, image and name views of a certificate row and holds two bindable inputs,
 * the item model and a click listener. Callers set both through the abstract setters, which the
 * subclass implements so that they mark the binding dirty. The getters return the stored fields as
 * they are, which may be null. The inflate overloads build a new row from item_my_certificate and
 * use the default component when none is given.
 */
package ru.selnetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.selnetra.R;
import ru.selnetra.ui.bonus.mycertificates.MyCertificateItemModel;
import ru.selnetra.ui.bonus.mycertificates.MyCertificateListener;

/**
 * Holds the views of R.layout.item_my_certificate; mModel fills the texts and a row click goes to
 * mListener.
 */
public abstract class ItemMyCertificateBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView name;
  @Bindable
  protected MyCertificateItemModel mModel;
  @Bindable
  protected MyCertificateListener mListener;

  protected ItemMyCertificateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.image = image;
    this.name = name;
  }

  public abstract void setModel(@Nullable MyCertificateItemModel model);

  @Nullable
  public MyCertificateItemModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable MyCertificateListener listener);

  @Nullable
  public MyCertificateListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMyCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the row take layout parameters from that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on item_my_certificate producing this binding type. The object returned is
    // the subclass that fills the views.
    return (ItemMyCertificateBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_certificate, root, attachToRoot, component);
  }
}
