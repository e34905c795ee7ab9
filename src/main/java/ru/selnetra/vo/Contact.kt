/*
 * Describes one contact record that Room stores in the contacts table and that Gson fills from
 * JSON keys with the same names as the columns.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Rows are keyed by url rather than id, so url must be non-null and distinct per row, while id may
 * be null or repeat and defaults to an empty string when omitted.
 */
@Entity(tableName = "contacts")
class Contact(

    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: String? = "",

    @ColumnInfo(name = "city")
    @SerializedName("city")
    var city: String?,

    @ColumnInfo(name = "phone")
    @SerializedName("phone")
    var phone: String?,

    @ColumnInfo(name = "address")
    @SerializedName("address")
    var address: String?,

    @ColumnInfo(name = "timework")
    @SerializedName("timework")
    var timework: String?,

    @PrimaryKey
    @ColumnInfo(name = "url")
    @SerializedName("url")
    var url: String

)
