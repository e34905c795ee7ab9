/*
 * Models an offer that is stored as a row of the Room table offers and read from JSON by Gson.
 * Each property names its column and, where the JSON key differs, its key. A companion factory
 * builds one fixed sample.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The string id is the primary key, so two offers with the same id share one row. buttonType and
 * url fall back to 0 and an empty string when a constructor caller omits them.
 */
@Entity(tableName = "offers")
data class Offer(@ColumnInfo(name = "id") @PrimaryKey var id: String,
                 @ColumnInfo(name = "name")var name: String,
                 @ColumnInfo(name = "description") var description: String,
                 @ColumnInfo(name = "full_description")@SerializedName("full_description") var fullDescription: String?,
                 @ColumnInfo(name = "img_url")@SerializedName("img_url") var imageUrl: String,
                 @ColumnInfo(name = "data_from")@SerializedName("data_from") var dateFrom: String?,
                 @ColumnInfo(name = "data_to") @SerializedName("data_to") var dateTo: String?,
                 @ColumnInfo(name = "button_type")@SerializedName("button_type") var buttonType: Int? = 0,
                 @ColumnInfo(name = "url") @SerializedName("url") var url: String? = "")

{
    companion object {
        // Sample offer with fixed content.
        fun test(): Offer {
            // Passes an empty full description, button type 0 and an empty url explicitly.
            return Offer("1202", "Успейте забрать половину окна бесплатно", "ДАВНО МЕЧТАЛИ О ТЕПЛЫХ ОКНАХ? ХВАТИТ ОТКЛАДЫВАТЬ НА ПОТОМ! Компания «Тёплый дом!» продолжает дарить своим клиентам подарки и приятные бонусы. Специально для Вас мы возобновляем грандиозную акцию - при заказе окон в нашей компании мы дарим половину окна в подарок!", "", "http://www.shop.example/upload/iblock/1a3/darimpolovinuokna.jpg", "с 15.10.18", "до 15.12.18", 0, "")
        }
    }
}
