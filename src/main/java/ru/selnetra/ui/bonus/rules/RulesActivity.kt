/*
 * Opens a WebActivity titled with the bonus rules, requests their text from the server and shows
 * it when the request succeeds.
 */
package ru.selnetra.ui.bonus.rules

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.selnetra.R
import ru.selnetra.net.BonusRulesRequest
import ru.selnetra.net.BonusRulesResponseData
import ru.selnetra.ui.base.WebActivity

/**
 * Правила бонусной программы: текст с сервера (get_bonus_rules).
 */
class RulesActivity : WebActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, RulesActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(R.string.bonus_rules_title)
        // Only onSuccess is overridden: the base reply handling runs first, then data.text becomes
        // the page content.
        object : BonusRulesRequest() {
            override fun onSuccess(data: BonusRulesResponseData) {
                super.onSuccess(data)
                loadData(data.text)
            }
        }.activity(this).execute()
    }
}
