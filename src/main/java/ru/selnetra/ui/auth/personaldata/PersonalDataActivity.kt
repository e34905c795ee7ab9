/*
 * Shows the signed-in user's profile through data binding and links to password change,
 * notification settings and sign-out. onCreate inflates the bound layout, masks the phone field,
 * wires the three buttons and copies Data.profile into the profile field. onUpdate then pushes
 * that field into the binding. The birthday field is filled by hand with the API date string
 * converted to display form.
 */
package ru.selnetra.ui.auth.personaldata

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import ru.selnetra.R
import ru.selnetra.databinding.ActivityPersonalDataBinding
import ru.selnetra.db.Data
import ru.selnetra.ui.auth.changepassword.ChangePasswordActivity
import ru.selnetra.ui.auth.settings.SettingsActivity
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.util.DateUtils
import ru.selnetra.util.EditTextUtils
import ru.selnetra.vo.Profile

class PersonalDataActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PersonalDataActivity::class.java)
        }
    }

    lateinit var binding: ActivityPersonalDataBinding
    /**
     * Assigned in onCreate. onUpdate reads it, so onUpdate running before that assignment would
     * throw for an uninitialized lateinit property.
     */
    lateinit var profile: Profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_data)

        val etPhoneNumber = findViewById<TextInputEditText>(R.id.tfPersonalData_PhoneNumber)
        EditTextUtils.setPhoneNumberMask(etPhoneNumber)

        val btnChangePassword = findViewById<TextView>(R.id.btnPersonalData_ChangePassword)
        btnChangePassword.setOnClickListener {
            onChangePassword()
        }

        val btnNotificationsSettings =
            findViewById<TextView>(R.id.btnPersonalData_NotificationsSettings)
        btnNotificationsSettings.setOnClickListener {
            onNotificationSettings()
        }

        val btnSignOut = findViewById<TextView>(R.id.btnPersonalData_SignOut)
        btnSignOut.setOnClickListener {
            onSignOut()
        }

        profile = Data.profile

        val tfPersonalDataBirthday = findViewById<TextInputEditText>(R.id.tfPersonalData_Birthday)
        // Birthday is written straight to the view after DateUtils converts it from the API string
        // format.
        tfPersonalDataBirthday.setText(DateUtils.apiStringToUiString(Data.profile.birthday))
    }

    private fun onChangePassword() {
        startActivity(ChangePasswordActivity.newIntent(this))
    }

    private fun onNotificationSettings() {
        startActivity(SettingsActivity.newIntent(this))
    }

    private fun onSignOut() {
        // Session data is cleared first, then the screen closes through the back action rather
        // than by starting another activity.
        Data.signOut()
        onBackPressed()
    }

    override fun onUpdate() {
        // Handing the profile to the binding lets the layout's binding expressions fill the
        // remaining fields.
        binding.profile = profile
    }
}
