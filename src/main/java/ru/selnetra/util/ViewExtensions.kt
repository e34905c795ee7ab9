/*
 * Extension helpers for small view chores: switching visibility, clearing an input error, hiding
 * the soft keyboard and styling a tab strip. The Fragment and Activity keyboard helpers both end
 * in the Context one, which hides the keyboard through a view's window token.
 */
package ru.selnetra.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerTabStrip

import com.google.android.material.textfield.TextInputLayout

import ru.selnetra.R

fun View.visible(visible: Boolean) {
    // False gives GONE rather than INVISIBLE, so the view also frees its layout space.
    if (visible) this.visibility = View.VISIBLE else this.visibility = View.GONE
}

fun TextInputLayout.clearError() {
    this.error = null
    this.isErrorEnabled = false
}

fun Fragment.hideKeyboard() = activity!!.hideKeyboard()

fun Activity.hideKeyboard() {
    // When nothing has focus, a new View built on this activity stands in to supply the token.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun PagerTabStrip.setupSingle(context: Context) {
    this.setDrawFullUnderline(false)
    this.tabIndicatorColor = ContextCompat.getColor(context, R.color.colorPrimary)
}
