/*
 * Common activity base: it colours the status bar before the layout is created and wraps the
 * context with ViewPump. It also wires an optional back button and calls onUpdate on every onStart
 * so subclasses can refresh. Results from started activities go to resultListener after the
 * default handling.
 */
package ru.selnetra.ui.base

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import android.content.Context

import ru.selnetra.R
import ru.selnetra.util.ContextUtils
import ru.selnetra.util.log

open class BaseActivity : AppCompatActivity() {

    interface ResultListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    var resultListener: ResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour only shows when translucency is cleared and the window draws
        // system bar backgrounds; these steps run before super.onCreate.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextUtils.color(this, R.color.colorActivityBg)
        setDarkStatusBar(true)

        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs after the subclass has set its content view in onCreate; the safe call skips
        // layouts without btnBack.
        findViewById<View>(R.id.btnBack)?.setOnClickListener { onBackPressed() }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun setDarkStatusBar(dark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            if (dark)
                // This assignment replaces every other system UI flag on the decor view rather
                // than adding one; below API 23 nothing changes.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else
                decorView.systemUiVisibility = 0
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    fun setActionBarTitle(title: String) {
        findViewById<TextView>(R.id.actionBarTitle)?.text = title
    }

    fun setActionBarTitle(@StringRes titleResId: Int) {
        setActionBarTitle(getString(titleResId))
    }

    override fun onStart() {
        super.onStart()
        // Each return to the foreground refreshes the screen through the overridable onUpdate.
        update()
    }

    fun update() {
        onUpdate()
    }

    open fun onUpdate() {
        log("onUpdate")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultListener?.onActivityResult(requestCode, resultCode, data)
    }
}
