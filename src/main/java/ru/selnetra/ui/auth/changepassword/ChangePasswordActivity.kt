/*
 * Shows a form for changing the account password and sends the change to the server. Taps on the
 * save button run the checks in a fixed order: old password, new password, the repeated new
 * password, then whether the repeat matches. The first check that fails ends the save with no
 * request sent. Only when every check passes is a change-password request built, and the screen
 * closes once it succeeds.
 */
package ru.selnetra.ui.auth.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import kotlinx.android.synthetic.main.activity_change_password.*

import ru.selnetra.R
import ru.selnetra.databinding.ActivityChangePasswordBinding
import ru.selnetra.db.Data
import ru.selnetra.net.ChangePasswordRequest
import ru.selnetra.net.ChangePasswordResponseData
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.util.EditTextUtils
import ru.selnetra.util.ValidateTextCallback

class ChangePasswordActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context) =
            Intent(context, ChangePasswordActivity::class.java)
    }

    lateinit var binding: ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)

        btnChangePassword_Save.setOnClickListener { this.onSave() }
    }

    private fun onSave() {
        val oldPassword = EditTextUtils.checkEmptyText(layoutChangePassword_OldPassword, R.string.err_old_password_empty)
            ?: return
        val newPassword = EditTextUtils.checkEmptyText(layoutChangePassword_NewPassword, R.string.err_new_password_empty)
            ?: return
        // Only the null check matters here; the returned text is not kept, because the match check
        // below reads the field again.
        EditTextUtils.checkEmptyText(layoutChangePassword_RepeatNewPassword, R.string.err_repeat_new_password_empty)
            ?: return
        // The callback compares against the captured newPassword: new "abc1" with repeat "abc2"
        // makes validate false, and the save stops.
        EditTextUtils.checkText(layoutChangePassword_RepeatNewPassword, R.string.err_repeat_new_password_not_same,
            object : ValidateTextCallback {
                override fun validate(text: String) = text == newPassword
            }) ?: return
        // The request needs the stored profile's phone number, and the !! throws if it is null.
        object : ChangePasswordRequest(Data.profile.phoneNumber!!, oldPassword, newPassword) {
            override fun onSuccess(data: ChangePasswordResponseData) {
                // The base onSuccess runs first, so its handling happens before the screen closes.
                super.onSuccess(data)
                this@ChangePasswordActivity.finish()
            }
        }.execute()
    }
}
