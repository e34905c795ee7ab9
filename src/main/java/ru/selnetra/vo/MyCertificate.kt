/*
 * Maps one certificate record to Room's my_certificates table and from JSON via Gson. All nine
 * properties are read-only strings, and price and date stay unparsed text.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Column names differ from property names (id_user for userId, id_sert for certificateId), so
 * queries must use the column names, and rows are keyed by id alone.
 */
@Entity(tableName = "my_certificates")
class MyCertificate(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    val id: String,

    @ColumnInfo(name = "id_user")
    @SerializedName("id_user")
    val userId: String,

    @ColumnInfo(name = "id_sert")
    @SerializedName("id_sert")
    val certificateId: String,

    @ColumnInfo(name = "img_url")
    @SerializedName("img_url")
    val imageUrl: String,

    @ColumnInfo(name = "date")
    @SerializedName("date")
    val date: String,

    @ColumnInfo(name = "price")
    @SerializedName("price")
    val price: String,

    @ColumnInfo(name = "status")
    @SerializedName("status")
    val status: String,

    @ColumnInfo(name = "comment")
    @SerializedName("comment")
    val comment: String,

    @ColumnInfo(name = "delivery_address")
    @SerializedName("delivery_address")
    val deliveryAddress: String
)
