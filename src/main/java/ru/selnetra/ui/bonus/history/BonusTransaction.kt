/*
 * Holds one bonus history entry as a signed point amount, a millisecond date and an optional
 * comment, and formats the date as day and short month.
 */
package ru.selnetra.ui.bonus.history

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.selnetra.R

data class BonusTransaction(val id: String, val date: Long, val value: Int, val comment: String? = null) {
    val dateFormatted: String
        get() = SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date(date))

    @Suppress("DEPRECATION")
    fun getValueFormatted(context: Context): String {
        var result = context.resources.getQuantityString(R.plurals.bonuses_plural, value, value)
        // Only positive values use the addition template, so zero gets the subtraction template.
        result = String.format(
            if (value > 0) context.getString(R.string.history_addition) else context.getString(R.string.history_subtraction),
            result
        )
        return result
    }
}
