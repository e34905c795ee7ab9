/*
 * Hosts QrFragment as the whole content of the activity.
 */
package ru.selnetra.ui.bonus.qr

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.selnetra.ui.base.BaseActivity

/**
 * Показывает QrFragment на весь экран.
 */
class QrActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, QrActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so replacing only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, QrFragment.instance())
                .commit()
    }
}
