/*
 * Bonus-points history entry that is both a Room row in bonuses_history and a Gson payload, with
 * column and JSON names kept identical. The id is the primary key, and type holds one of the
 * companion constants.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "bonuses_history")
class BonusHistory(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    val id: String,
    @ColumnInfo(name = "contract_num")
    @SerializedName("contract_num")
    val contractNum: String?,
    @ColumnInfo(name = "contract_sum")
    @SerializedName("contract_sum")
    val contractSum: String?,
    @ColumnInfo(name = "date")
    @SerializedName("date")
    val date: String? = "",
    @ColumnInfo(name = "points")
    @SerializedName("points")
    val points: String,
    @ColumnInfo(name = "type")
    @SerializedName("type")
    val type: String, // TYPE_INCOME or TYPE_OUTCOME
    @ColumnInfo(name = "certificate_id")
    @SerializedName("certificate_id")
    val certificateId: String?,
    @ColumnInfo(name = "name")
    @SerializedName("name")
    val name: String?
) {
    companion object {
        const val TYPE_INCOME = "income"
        /**
         * The outgoing type value is "spent", not "outcome", so checks on type should compare
         * against this constant rather than a literal.
         */
        const val TYPE_OUTCOME = "spent"
    }
}
