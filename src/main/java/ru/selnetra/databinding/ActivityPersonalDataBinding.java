/*
 * Exposes the personal data screen's ten views as public final fields and holds the bound Profile
 * in mProfile. Subclasses store the views once through the protected constructor. setProfile is
 * left to the subclass, which writes mProfile and schedules a rebind. getProfile only reads the
 * field back.
 */
package ru.selnetra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.selnetra.vo.Profile;

/**
 * Holds the views of R.layout.activity_personal_data and the bound Profile (names and phone
 * number; the birthday is set by the activity).
 */
abstract public class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final TextView btnPersonalDataChangePassword;
  @NonNull
  public final TextView btnPersonalDataNotificationsSettings;
  @NonNull
  public final TextView btnPersonalDataSignOut;
  @NonNull
  public final TextInputEditText tfPersonalDataBirthday;
  @NonNull
  public final TextInputEditText tfPersonalDataFirstName;
  @NonNull
  public final TextInputEditText tfPersonalDataLastName;
  @NonNull
  public final TextInputEditText tfPersonalDataMiddleName;
  @NonNull
  public final TextInputEditText tfPersonalDataPhoneNumber;
  @Bindable
  protected Profile mProfile;

  /**
   * Stores each view unchanged. Arguments follow the alphabetical order of the fields rather than
   * the order of the layout slots, so the birthday field comes before the name fields.
   */
  protected ActivityPersonalDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, ImageView btnBack, TextView btnPersonalDataChangePassword,
      TextView btnPersonalDataNotificationsSettings, TextView btnPersonalDataSignOut,
      TextInputEditText tfPersonalDataBirthday, TextInputEditText tfPersonalDataFirstName,
      TextInputEditText tfPersonalDataLastName, TextInputEditText tfPersonalDataMiddleName,
      TextInputEditText tfPersonalDataPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.btnBack = btnBack;
    this.btnPersonalDataChangePassword = btnPersonalDataChangePassword;
    this.btnPersonalDataNotificationsSettings = btnPersonalDataNotificationsSettings;
    this.btnPersonalDataSignOut = btnPersonalDataSignOut;
    this.tfPersonalDataBirthday = tfPersonalDataBirthday;
    this.tfPersonalDataFirstName = tfPersonalDataFirstName;
    this.tfPersonalDataLastName = tfPersonalDataLastName;
    this.tfPersonalDataMiddleName = tfPersonalDataMiddleName;
    this.tfPersonalDataPhoneNumber = tfPersonalDataPhoneNumber;
  }

  public abstract void setProfile(@Nullable Profile profile);

  /**
   * Returns the last value passed to setProfile, or null if none was set or null was set. It does
   * not show whether the views have been refreshed yet.
   */
  @Nullable
  public Profile getProfile() {
    return mProfile;
  }
}
