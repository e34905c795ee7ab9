/*
 * Hosts one WebView from the activity_web layout and lets subclasses load either a bundled asset
 * or a raw HTML string into it. onCreate must run before loadAssetFile or loadData, because both
 * look the view up by id and depend on the client and settings applied there. While a page loads,
 * a progress handler is shown from onPageStarted and hidden from onPageFinished.
 */
package ru.selnetra.ui.base

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.selnetra.R
import ru.selnetra.util.log

open class WebActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        findViewById<WebView>(R.id.web_WebView).apply {
            webViewClient = object : WebViewClient() {

                // One handler per client, shared by both callbacks, so the instance hidden on
                // finish is the one shown on start.
                var progressDlg = UiProgressHandler(this@WebActivity)

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    progressDlg.show()
                    log("Start loading: ${url}")
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    progressDlg.hide()
                    log("Finish loading: ${url}")
                }
            }

            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                // Pages loaded from file URLs may not reach other files or origins through script,
                // even though file access itself is on.
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
                javaScriptCanOpenWindowsAutomatically = true
                databaseEnabled = true
                domStorageEnabled = true
            }
        }
    }

    fun loadAssetFile(fileName: String) {
        findViewById<WebView>(R.id.web_WebView).loadUrl("file:///android_asset/$fileName")
    }

    /**
     * data is raw HTML and is always decoded as UTF-8; "%" and "#" in it stay as they are.
     */
    fun loadData(data: String) {
        findViewById<WebView>(R.id.web_WebView).loadDataWithBaseURL(null, data, "text/html; charset=utf-8", "utf-8", null)
    }
}
