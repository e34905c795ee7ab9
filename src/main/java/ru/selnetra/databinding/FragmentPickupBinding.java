/*
 * Exposes the pickup screen's inner LinearLayout as a public final field, so a caller can reach it
 * directly. The constructor only stores it.
 */
package ru.selnetra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.fragment_pickup. The layout declares no variables.
 */
public abstract class FragmentPickupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * container is the view the subclass finds by id in slot 1.
   */
  protected FragmentPickupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
