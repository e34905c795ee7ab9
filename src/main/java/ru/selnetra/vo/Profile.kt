/*
 * Stores the signed-in user's profile as a Room row and maps it to and from the server's profile
 * JSON with Gson. Each constructor field carries both a JSON name and a column name. The banners
 * list is converted for storage by DataTypeConverters. The key singleId is a body property fixed
 * at ENTITY_ID, so every saved profile has the same primary key.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.selnetra.db.DataTypeConverters

@Entity(tableName = "profile")
data class Profile(
        @SerializedName("id")
        @ColumnInfo(name = "id")
        var userId: String? = "",
        @SerializedName("first_name")
        @ColumnInfo(name = "first_name")
        var firstName: String,
        @SerializedName("middle_name")
        @ColumnInfo(name = "middle_name")
        var middleName: String,
        @SerializedName("last_name")
        @ColumnInfo(name = "last_name")
        var lastName: String,
        @SerializedName("phonenumber")
        @ColumnInfo(name = "phonenumber")
        var phoneNumber: String? = "",
        @SerializedName("birth_date")
        @ColumnInfo(name = "birth_date")
        var birthday: String? = "",
        @SerializedName("city_id")
        @ColumnInfo(name = "city_id")
        var cityId: String? = "",
        @SerializedName("bonus")
        @ColumnInfo(name = "bonus")
        var bonus: Int? = 0,
        @ColumnInfo(name = "banners")
        @TypeConverters(DataTypeConverters::class)
        var banners: List<Offer>? = null,
        @Expose(serialize = true, deserialize = false)
        @ColumnInfo(name = "signed")
        var signed: Boolean = false,
        @Expose(serialize = true, deserialize = false)
        @ColumnInfo(name = "token")
        var token: String = UNSIGNED_TOKEN,
        @Expose(serialize = true, deserialize = true)
        @ColumnInfo(name = "settings_notifications")
        var settingsNotifications: Boolean = true,
        @Expose(serialize = true, deserialize = true)
        @ColumnInfo(name = "settings_contract_status")
        var settingsContractStatus: Boolean = true,
        @Expose(serialize = true, deserialize = true)
        @ColumnInfo(name = "settings_offers")
        var settingsOffers: Boolean = true
) {
    companion object {
        const val ENTITY_ID = 0
        const val UNSIGNED_TOKEN = ""
        /**
         * Arguments are positional: userId and cityId get "0", bonus gets 0, banners gets null and
         * signed gets false. The three settings flags keep their default true.
         */
        fun empty() = Profile("0", "", "", "", "", "", "0", 0, null, false, "")
    }

    // Declared outside the constructor, so the data class's equals, hashCode, copy and component
    // functions ignore it; it only sets the row key.
    @ColumnInfo(name = "entity_id")
    @PrimaryKey
    var singleId: Int = ENTITY_ID

    // Resets all three notification settings to the same values the constructor gives by default.
    fun initSettings() {
        settingsNotifications = true
        settingsContractStatus = true
        settingsOffers = true
    }

    // Replaces the data-class toString, so the output holds only the first name, the signed flag
    // and the token.
    override fun toString() = "name:$firstName signed:$signed token:$token"
}
