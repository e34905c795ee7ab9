@file:JvmName("HistoryActivityKt")

package ru.selnetra.ui.bonus.history

import java.text.SimpleDateFormat
import java.util.Locale
import ru.selnetra.vo.BonusHistory

fun convertBonusHistory2BonusTransaction(bonus: BonusHistory) : BonusTransaction {
    val id = bonus.id
    // A missing or empty date becomes 0 instead of being parsed.
    val timestamp = if (bonus.date.isNullOrEmpty()) {
        0L
    } else {
        // Gives local midnight; any text after the day part is ignored.
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bonus.date).time
    }
    // Only "spent" turns negative.
    val value = if (bonus.type == "spent") bonus.points.toInt() * (-1) else bonus.points.toInt()
    val comment = bonus.name ?: ""
    return BonusTransaction(id, timestamp, value, comment)
}
