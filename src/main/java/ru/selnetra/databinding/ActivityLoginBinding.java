/*
 * Declares typed, non-null references to the ten views of the login screen: a title, a back image,
 * three further TextViews, a sign-in MaterialButton, and TextInputLayout and TextInputEditText
 * pairs for phone number and password. A subclass looks up each view and passes it to the
 * protected constructor, which keeps it in a final field for screen code to use.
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
 * Holds the views of R.layout.activity_login; it has no variables.
 */
abstract public class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final TextView btnLoginCreateAccount;
  @NonNull
  public final TextView btnLoginPasswordRecovery;
  @NonNull
  public final TextView btnLoginPrivacyPolicy;
  @NonNull
  public final MaterialButton btnLoginSignIn;
  @NonNull
  public final TextInputLayout layoutLoginPassword;
  @NonNull
  public final TextInputLayout layoutLoginPhoneNumber;
  @NonNull
  public final TextInputEditText tfLoginPassword;
  @NonNull
  public final TextInputEditText tfLoginPhoneNumber;

  /**
   * Parameters are stored unchanged in this order. The three TextViews share a type, as do the two
   * layouts and the two edit texts, so swapping any of them still compiles but wires a field to
   * the wrong view.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, ImageView btnBack, TextView btnLoginCreateAccount,
      TextView btnLoginPasswordRecovery, TextView btnLoginPrivacyPolicy,
      MaterialButton btnLoginSignIn, TextInputLayout layoutLoginPassword,
      TextInputLayout layoutLoginPhoneNumber, TextInputEditText tfLoginPassword,
      TextInputEditText tfLoginPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.btnBack = btnBack;
    this.btnLoginCreateAccount = btnLoginCreateAccount;
    this.btnLoginPasswordRecovery = btnLoginPasswordRecovery;
    this.btnLoginPrivacyPolicy = btnLoginPrivacyPolicy;
    this.btnLoginSignIn = btnLoginSignIn;
    this.layoutLoginPassword = layoutLoginPassword;
    this.layoutLoginPhoneNumber = layoutLoginPhoneNumber;
    this.tfLoginPassword = tfLoginPassword;
    this.tfLoginPhoneNumber = tfLoginPhoneNumber;
  }
}
