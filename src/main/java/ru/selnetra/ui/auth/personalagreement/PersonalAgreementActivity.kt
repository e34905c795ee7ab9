/*
 * Shows a page from the app's assets under the personal agreement title, using WebActivity to
 * display it.
 */
package ru.selnetra.ui.auth.personalagreement

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.selnetra.R
import ru.selnetra.ui.base.WebActivity

/**
 * Согласие на обработку персональных данных: страница из assets.
 */
class PersonalAgreementActivity : WebActivity() {

    companion object {
        const val PAGE = "personal_agreement.html"

        fun newIntent(context: Context) = Intent(context, PersonalAgreementActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Base setup runs first; only then are the title set and the page named by PAGE loaded.
        super.onCreate(savedInstanceState)
        setActionBarTitle(R.string.personal_agreement_title)
        loadAssetFile(PAGE)
    }
}
