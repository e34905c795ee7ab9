/*
 * City record shared by Room's cities table and Gson, keyed by id; name maps to name_city and is
 * non-null.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "cities")
class City(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    val id: String,
    @ColumnInfo(name = "name_city")
    @SerializedName("name_city")
    val name: String
)
