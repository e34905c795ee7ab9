/*
 * Settings screen with three switches that mirror the notification, contract status and offer
 * flags on Data.profile. Each switch starts from the stored flag, and onCheckedChanged writes the
 * user's toggle back to the profile.
 */
package ru.selnetra.ui.auth.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton

import kotlinx.android.synthetic.main.activity_settings.*

import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.ui.base.BaseActivity

class SettingsActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * Builds the explicit intent callers use to open this screen; it carries no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // Each isChecked is set before its listener is attached, so loading stored values does not
        // trigger onCheckedChanged and write them back.
        swcSettings_notifications.isChecked = Data.profile.settingsNotifications
        swcSettings_notifications.setOnCheckedChangeListener(this)
        swcSettings_contractStatus.isChecked = Data.profile.settingsContractStatus
        swcSettings_contractStatus.setOnCheckedChangeListener(this)
        swcSettings_offers.isChecked = Data.profile.settingsOffers
        swcSettings_offers.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val profile = Data.profile
        when (button) {
            swcSettings_notifications -> profile.settingsNotifications = isChecked
            swcSettings_contractStatus -> profile.settingsContractStatus = isChecked
            swcSettings_offers -> profile.settingsOffers = isChecked
        }
        Data.profile = profile
    }
}
