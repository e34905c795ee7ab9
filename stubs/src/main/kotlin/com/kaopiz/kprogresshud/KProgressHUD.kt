// Stand-in for KProgressHUD (com.kaopiz.kprogresshud), a progress dialog. Shows a title-less dialog
// with a transparent window and an indeterminate spinning ProgressBar, dimming what is behind it.
// Implements only the members the app calls: create(Context), setStyle(Style), setCancellable,
// setDimAmount, show(), dismiss().
package com.kaopiz.kprogresshud

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar

class KProgressHUD private constructor(private val context: Context) {

    enum class Style { SPIN_INDETERMINATE }

    private var style = Style.SPIN_INDETERMINATE
    private var cancellable = true
    private var dimAmount = 0f
    private var dialog: Dialog? = null

    /**
     * The style is stored but never read, and the dialog always shows a plain ProgressBar.
     * KProgressHUD picks its indicator view from the style.
     */
    fun setStyle(style: Style): KProgressHUD {
        this.style = style
        return this
    }

    fun setCancellable(isCancellable: Boolean): KProgressHUD {
        cancellable = isCancellable
        dialog?.setCancelable(isCancellable)
        return this
    }

    fun setDimAmount(dimAmount: Float): KProgressHUD {
        this.dimAmount = dimAmount
        dialog?.window?.setDimAmount(dimAmount)
        return this
    }

    fun show(): KProgressHUD {
        if (isActivityGone()) return this
        val shown = dialog ?: createDialog().also { dialog = it }
        if (!shown.isShowing) shown.show()
        return this
    }

    fun dismiss() {
        val shown = dialog ?: return
        if (!shown.isShowing) return
        if (context is Activity && context.isDestroyed) return
        try {
            shown.dismiss()
        } catch (e: IllegalArgumentException) {
            // The window was already detached from the window manager.
        }
    }

    private fun isActivityGone(): Boolean =
        context is Activity && (context.isFinishing || context.isDestroyed)

    companion object {
        @JvmStatic
        fun create(context: Context): KProgressHUD = KProgressHUD(context)
    }

    private fun createDialog(): Dialog {
        val result = Dialog(context)
        result.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val spinner = ProgressBar(context)
        spinner.isIndeterminate = true
        result.setContentView(spinner)
        result.setCancelable(cancellable)
        result.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(dimAmount)
        }
        return result
    }
}
