/*
 * Shows the sign-in screen. It signs the user in with a phone number and password, and it also
 * links to password recovery, the privacy policy and account creation. The phone field gets an
 * input mask on creation. Sign-in checks the phone first and the password second, and sends
 * nothing if either check fails. The request carries the unmasked phone number and this device's
 * FCM token. When it succeeds, the keyboard is hidden, the main screen opens and this screen
 * closes.
 */
package ru.selnetra.ui.auth.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import kotlinx.android.synthetic.main.activity_login.*

import ru.selnetra.R
import ru.selnetra.databinding.ActivityLoginBinding
import ru.selnetra.db.getFcmToken
import ru.selnetra.net.AuthRequest
import ru.selnetra.net.AuthResponseData
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.auth.passwordrecovery.PasswordRecoveryActivity
import ru.selnetra.ui.auth.privacypolicy.PrivacyPolicyActivity
import ru.selnetra.ui.auth.registration.RegistrationActivity
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.util.EditTextUtils
import ru.selnetra.util.hideKeyboard

class LoginActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }

    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // The mask is set before any input is typed. This is why onSignIn turns the masked text
        // back into a raw number before sending it.
        EditTextUtils.setPhoneNumberMask(tfLogin_PhoneNumber)

        btnLogin_PasswordRecovery.setOnClickListener { this.onPasswordRecovery() }
        btnLogin_SignIn.setOnClickListener { this.onSignIn() }
        btnLogin_PrivacyPolicy.setOnClickListener { this.onPrivacyPolicy() }
        btnLogin_CreateAccount.setOnClickListener { this.onCreateAccount() }
    }

    private fun onSignIn() {
        // The password is checked only after the phone check passes, because the calls are nested
        // in let.
        EditTextUtils.checkPhoneText(layoutLogin_PhoneNumber, R.string.err_phone_number_empty)?.let { phoneNumber ->
            EditTextUtils.checkEmptyText(layoutLogin_Password, R.string.err_password_empty)?.let { password ->
                val authRequest = object : AuthRequest(EditTextUtils.phoneNumberToRaw(phoneNumber), password, this@LoginActivity.getFcmToken()) {
                    override fun onSuccess(data: AuthResponseData) {
                        super.onSuccess(data)
                        hideKeyboard()
                        // The flag passed to MainActivity.newIntent is fixed to true on this path.
                        startActivity(MainActivity.newIntent(this@LoginActivity, true))
                        // Finishing this screen removes it from the back stack, so Back from the
                        // main screen does not return to sign-in.
                        finish()
                    }
                }
                // The request is given this activity before it runs.
                authRequest.activity(this)
                authRequest.execute()
            }
        }
    }

    /**
     * The recovery, policy and account screens open on top of this one, which stays open beneath
     * them.
     */
    private fun onPasswordRecovery() {
        this.startActivity(PasswordRecoveryActivity.newIntent(this))
    }

    private fun onPrivacyPolicy() {
        this.startActivity(PrivacyPolicyActivity.newIntent(this))
    }

    private fun onCreateAccount() {
        this.startActivity(RegistrationActivity.newIntent(this))
    }
}
