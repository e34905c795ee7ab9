/*
 * Reply data for bonus transactions; the list is null when the field is absent.
 */
package ru.selnetra.net

import com.google.gson.annotations.SerializedName
import ru.selnetra.vo.BonusHistory

data class BonusHistoryResponse(@SerializedName("bonus_trans")
                                val transactions: List<BonusHistory>?)
