/*
 * Runs a two-step password recovery screen. First the user enters a phone number to request a new
 * password. Then the user enters the received password to sign in. The flag resendPasswordMode
 * starts false and becomes true after a successful recovery request, and onUpdate reads it to
 * switch from the send button to the password field with sign-in and resend buttons. Both send
 * buttons share one handler. The sign-in path sends an auth request with the raw phone number and
 * the stored FCM token, then opens the main screen and closes this one.
 */
package ru.selnetra.ui.auth.passwordrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.selnetra.R
import ru.selnetra.db.getFcmToken
import ru.selnetra.net.ApiResponseError
import ru.selnetra.net.AuthRequest
import ru.selnetra.net.AuthResponseData
import ru.selnetra.net.RecoveryPasswordRequest
import ru.selnetra.net.RecoveryPasswordResponseData
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.util.EditTextUtils
import ru.selnetra.util.clearError
import ru.selnetra.util.hideKeyboard
import ru.selnetra.util.visible

class PasswordRecoveryActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PasswordRecoveryActivity::class.java)
        }
    }

    /**
     * False until the first recovery request succeeds, and no code here sets it back, so once true
     * the screen stays in the sign-in layout.
     */
    private var resendPasswordMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_recovery)

        val etPhoneNumber = findViewById<TextInputEditText>(R.id.tfPasswordRecovery_PhoneNumber)
        // The mask leaves the field holding a formatted number, which is why both request paths
        // pass it through phoneNumberToRaw before sending.
        EditTextUtils.setPhoneNumberMask(etPhoneNumber)

        val btnSendPassword: MaterialButton =
            findViewById(R.id.btnPasswordRecovery_SendNewPassword)
        btnSendPassword.setOnClickListener {
            onSendNewPassword()
        }

        val btnSendMorePassword: MaterialButton =
            findViewById(R.id.btnPasswordRecovery_SendOneMoreTime)
        // Resending reuses the same handler, so in resend mode it only repeats the request and
        // sets an already-true flag again.
        btnSendMorePassword.setOnClickListener {
            onSendNewPassword()
        }

        val btnSignIn: MaterialButton = findViewById(R.id.btnPasswordRecovery_SignIn)
        btnSignIn.setOnClickListener {
            onSignIn()
        }
    }

    /**
     * Shows one set of controls at a time: with the flag false only the send button is visible;
     * with it true the SMS password field and the sign-in and resend buttons are visible instead.
     */
    override fun onUpdate() {
        val layoutSmsPassword =
            findViewById<TextInputLayout>(R.id.layoutPasswordRecovery_SmsPassword)
        layoutSmsPassword.visible(resendPasswordMode)

        val btnSignIn = findViewById<MaterialButton>(R.id.btnPasswordRecovery_SignIn)
        btnSignIn.visible(resendPasswordMode)

        val btnSendMorePassword = findViewById<MaterialButton>(
            R.id.btnPasswordRecovery_SendOneMoreTime)
        btnSendMorePassword.visible(resendPasswordMode)

        val btnSendNewPassword = findViewById<MaterialButton>(
            R.id.btnPasswordRecovery_SendNewPassword)
        btnSendNewPassword.visible(!resendPasswordMode)
    }

    private fun onSendNewPassword() {
        val layoutPhoneNumber =
            findViewById<TextInputLayout>(R.id.layoutPasswordRecovery_PhoneNumber)

        // A null result from the phone check ends the handler here, so no request is built or
        // sent.
        val phoneNumber = EditTextUtils.checkPhoneText(layoutPhoneNumber,
            R.string.err_phone_number_empty)
            ?: return

        val layoutSmsPassword =
            findViewById<TextInputLayout>(R.id.layoutPasswordRecovery_SmsPassword)
        // Clears any error left on the password field from an earlier sign-in attempt before a new
        // password is requested.
        layoutSmsPassword.clearError()

        object : RecoveryPasswordRequest(EditTextUtils.phoneNumberToRaw(phoneNumber)) {
            override fun onSuccess(data: RecoveryPasswordResponseData) {
                super.onSuccess(data)
                // The flag is set before update() so the refresh sees the new mode.
                resendPasswordMode = true
                update()
            }

            override fun onError(error: ApiResponseError) {
                super.onError(error)
            }
        }.execute()
    }

    private fun onSignIn() {
        val layoutPhoneNumber =
            findViewById<TextInputLayout>(R.id.layoutPasswordRecovery_PhoneNumber)

        // This path checks the phone field only for emptiness, not with checkPhoneText, and a null
        // result stops sign-in before the password is read.
        val phoneNumber = EditTextUtils.checkEmptyText(layoutPhoneNumber,
            R.string.err_phone_number_empty)
            ?: return

        val layoutSmsPassword =
            findViewById<TextInputLayout>(R.id.layoutPasswordRecovery_SmsPassword)

        val password = EditTextUtils.checkEmptyText(layoutSmsPassword,
            R.string.err_password_empty)
            ?: return

        val authRequest = object : AuthRequest(EditTextUtils.phoneNumberToRaw(phoneNumber),
            password,
            getFcmToken()) {

            override fun onSuccess(data: AuthResponseData) {
                super.onSuccess(data)
                // The keyboard is hidden before leaving, and finish() removes this screen from the
                // back stack so Back from the main screen does not return here.
                this@PasswordRecoveryActivity.hideKeyboard()
                this@PasswordRecoveryActivity.startActivity(
                    MainActivity.newIntent(this@PasswordRecoveryActivity, true))
                this@PasswordRecoveryActivity.finish()
            }
        }
        authRequest.activity(this)
        authRequest.execute()
    }
}
