/*
 * Room entity and Gson model pairing an id with a nullable address; the property address reads the
 * column and key delivery_address.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "certificate_deliveries")
class CertificateDelivery(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    val id: String,
    @ColumnInfo(name = "delivery_address")
    @SerializedName("delivery_address")
    val address: String?
)
