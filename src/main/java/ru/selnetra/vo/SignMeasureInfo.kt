/*
 * Holds a name, phone number, city, address, date and time range as one Room row, with Gson
 * mapping the same fields from JSON. Every field is a nullable string that defaults to an empty
 * one. The key singleId is fixed at ENTITY_ID, so all saved rows share one primary key.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "sign_measure_info")
data class SignMeasureInfo(
        @SerializedName("first_name")
        @ColumnInfo(name = "first_name")
        var firstName: String? = "",
        @SerializedName("last_name")
        @ColumnInfo(name = "last_name")
        var lastName: String? = "",
        @SerializedName("phonenumber")
        @ColumnInfo(name = "phonenumber")
        var phoneNumber: String? = "",
        @SerializedName("city_name")
        @ColumnInfo(name = "city_name")
        var cityName: String? = "",
        @SerializedName("address")
        @ColumnInfo(name = "address")
        var address: String? = "",
        @SerializedName("date")
        @ColumnInfo(name = "date")
        var date: String? = "",
        @SerializedName("time")
        @ColumnInfo(name = "time")
        var time: String? = ""
) {
    companion object {
        /**
         * Returns the same private instance on every call, and its fields are var, so a change
         * made by one caller is seen by every later caller.
         */
        fun test() = test
        const val ENTITY_ID = 0
        private val test = SignMeasureInfo(
                firstName = "Алексей",
                lastName = "Петров",
                phoneNumber = "+70000000000",
                cityName = "1",
                address = "Садовая 1, кв.1",
                date = "18.12.2018",
                time = "12:00-15:00"
        )
    }

    /**
     * Kept out of the constructor, so equals, copy and toString leave it out.
     */
    @ColumnInfo(name = "entity_id")
    @PrimaryKey
    var singleId: Int = ENTITY_ID
}
