/*
 * Wraps one spinning, cancellable progress HUD for an activity; with a null activity both methods
 * do nothing, and the dialog is shown and dismissed on the UI thread.
 */
package ru.selnetra.ui.base

import android.annotation.SuppressLint
import android.app.Activity

import com.kaopiz.kprogresshud.KProgressHUD

@SuppressLint("StaticFieldLeak")
class UiProgressHandler(val context: Activity?) {

    private var progressDlg : KProgressHUD? = null

    fun show() {
        if (context == null) return

        // Dismisses any dialog left from an earlier show() before creating a new one.
        hide()

        progressDlg = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setDimAmount(0.2f)
        context.runOnUiThread { progressDlg?.show() }
    }

    fun hide() {
        if (progressDlg==null || context==null) return

        context.runOnUiThread {
            progressDlg?.dismiss()
            progressDlg = null
        }
    }
}
