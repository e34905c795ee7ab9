/*
 * Lets data-binding layouts switch a view between visible and gone through the visibleGone
 * attribute.
 */
package ru.selnetra.binding

import android.view.View
import androidx.databinding.BindingAdapter

object BindingAdapters {

    @BindingAdapter("visibleGone")
    @JvmStatic
    fun setVisibleGone(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

}
