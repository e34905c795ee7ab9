/*
 * Declares typed, non-null references to the nine views of the change-password screen: a title, a
 * back image, a save button, and three TextInputLayout and TextInputEditText pairs for the old,
 * new and repeated password. A subclass finds each view and passes it to the protected
 * constructor, which stores it in a final field. Screen code then reaches the views through these
 * fields.
 */
package ru.selnetra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of R.layout.activity_change_password; it has no variables.
 */
abstract public class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final MaterialButton btnChangePasswordSave;
  @NonNull
  public final TextInputLayout layoutChangePasswordNewPassword;
  @NonNull
  public final TextInputLayout layoutChangePasswordOldPassword;
  @NonNull
  public final TextInputLayout layoutChangePasswordRepeatNewPassword;
  @NonNull
  public final TextInputEditText tfChangePasswordNewPassword;
  @NonNull
  public final TextInputEditText tfChangePasswordOldPassword;
  @NonNull
  public final TextInputEditText tfChangePasswordRepeatNewPassword;

  /**
   * Arguments are stored as given. The three TextInputLayout parameters share a type, as do the
   * three TextInputEditText ones, so passing two of them in swapped order still compiles but
   * points a field at the wrong view.
   */
  protected ActivityChangePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, ImageView btnBack, MaterialButton btnChangePasswordSave,
      TextInputLayout layoutChangePasswordNewPassword,
      TextInputLayout layoutChangePasswordOldPassword,
      TextInputLayout layoutChangePasswordRepeatNewPassword,
      TextInputEditText tfChangePasswordNewPassword, TextInputEditText tfChangePasswordOldPassword,
      TextInputEditText tfChangePasswordRepeatNewPassword) {
    // _localFieldCount tells ViewDataBinding how many observable fields it tracks;
    // ActivityChangePasswordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.btnBack = btnBack;
    this.btnChangePasswordSave = btnChangePasswordSave;
    this.layoutChangePasswordNewPassword = layoutChangePasswordNewPassword;
    this.layoutChangePasswordOldPassword = layoutChangePasswordOldPassword;
    this.layoutChangePasswordRepeatNewPassword = layoutChangePasswordRepeatNewPassword;
    this.tfChangePasswordNewPassword = tfChangePasswordNewPassword;
    this.tfChangePasswordOldPassword = tfChangePasswordOldPassword;
    this.tfChangePasswordRepeatNewPassword = tfChangePasswordRepeatNewPassword;
  }
}
