/*
 * Exposes the settings screen's back button, title and three switches as public final fields, so
 * callers can attach listeners and read state. The protected constructor only stores the view
 * references that its subclass resolves.
 */
package ru.selnetra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_settings; it has no variables.
 */
abstract public class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final SwitchCompat swcSettingsContractStatus;
  @NonNull
  public final SwitchCompat swcSettingsNotifications;
  @NonNull
  public final SwitchCompat swcSettingsOffers;

  /**
   * Arguments follow the alphabetical order of the fields, so the contract status switch comes
   * before the notifications switch.
   */
  protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, ImageView btnBack, SwitchCompat swcSettingsContractStatus,
      SwitchCompat swcSettingsNotifications, SwitchCompat swcSettingsOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.btnBack = btnBack;
    this.swcSettingsContractStatus = swcSettingsContractStatus;
    this.swcSettingsNotifications = swcSettingsNotifications;
    this.swcSettingsOffers = swcSettingsOffers;
  }
}
