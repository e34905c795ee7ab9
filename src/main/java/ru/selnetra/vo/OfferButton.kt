/*
 * Stores a button's id and name as a Room row in offer_buttons, keyed by the integer id and filled
 * from JSON by Gson.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "offer_buttons")
class OfferButton(@SerializedName("id")@ColumnInfo(name = "id") @PrimaryKey val id: Int,
                  @SerializedName("name")@ColumnInfo(name = "name") val name: String) {
}
