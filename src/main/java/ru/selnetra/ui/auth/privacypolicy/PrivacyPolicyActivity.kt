/*
 * Opens a WebActivity that fetches the privacy policy text from the server and shows it once the
 * request succeeds.
 */
package ru.selnetra.ui.auth.privacypolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.selnetra.R
import ru.selnetra.net.PrivacyPolicyRequest
import ru.selnetra.net.PrivacyPolicyResponseData
import ru.selnetra.ui.base.WebActivity

/**
 * Политика конфиденциальности: текст с сервера (confpol).
 */
class PrivacyPolicyActivity : WebActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, PrivacyPolicyActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(R.string.privacy_policy_title)
        // An anonymous request subclass overrides only onSuccess. The base reply handling runs
        // first, then the returned text is loaded into the page.
        object : PrivacyPolicyRequest() {
            override fun onSuccess(data: PrivacyPolicyResponseData) {
                super.onSuccess(data)
                loadData(data.text)
            }
        }.activity(this).execute()
    }
}
