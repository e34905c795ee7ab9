/*
 * Certificate entity that Room stores in the certificates table and Gson parses under matching key
 * names. The two list fields, addresses and imageUrls, go through DataTypeConverters so each fits
 * one column, while every other field maps directly. Note that addresses reads the singular column
 * and key "address". The companion builds placeholder instances filled with fixed sample content.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.SerializedName

import ru.selnetra.db.DataTypeConverters

@Entity(tableName = "certificates")
class Certificate(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    val id: String,
    @ColumnInfo(name = "works")
    @SerializedName("works")
    val works: Int,
    @ColumnInfo(name= "name")
    @SerializedName("name")
    val name: String?,
    @TypeConverters(DataTypeConverters::class)
    @ColumnInfo(name = "address")
    @SerializedName("address")
    val addresses: List<String>?,
    @ColumnInfo(name = "category")
    @SerializedName("category")
    val category: String?,
    @ColumnInfo(name = "preview_text")
    @SerializedName("preview_text")
    val previewText: String?,
    @TypeConverters(DataTypeConverters::class)
    @ColumnInfo(name = "img_url")
    @SerializedName("img_url")
    val imageUrls: List<String>?,
    @ColumnInfo(name = "price")
    @SerializedName("price")
    val price: Int?,
    @ColumnInfo(name = "city")
    @SerializedName("city")
    val city: String?,
    @ColumnInfo(name = "phone")
    @SerializedName("phone")
    val phone: String?,
    @ColumnInfo(name = "site")
    @SerializedName("site")
    val site: String?
) {
    companion object {
        /**
         * Only id depends on the argument, converted to its decimal string, so test(3) yields id
         * "3"; every other field is the same fixed sample, with works 1 and price 5000, so
         * repeated calls differ only by id.
         */
        fun test(id: Int): Certificate {
            // Arguments follow constructor order: id, works, name, addresses, category,
            // previewText, imageUrls, price, city, phone, site.
            return Certificate(
                id.toString(), 1,
                "Сертификат на покупку",
                listOf("г. Городок ул. Примерная, д.1"),
                "Категория",
                "В кофейне «Шербурские зонтики» представлены блюда европейской, немецкой, итальянской и в основном французской кухонь! Всегда предоставлено обслуживание класса премиум, живая музыка и, конечно же, обстановка, как будто вы попадаете\u2028 " +
                        "в город любви, Париж!. Для вас работают два зала (для курящих и не курящих). \u2028" +
                        "В кофейне работают лучшие повара, знающие свое дело! Все блюда готовятся только из высококачественных и свежих продуктов! Приготовление блюда занимает всего от 15 до 20 минут, и вы получаете, очень вкусный и только что приготовленный деликатес. А еще в кофейне можно провести незабываемые банкеты и вечеринки (вместимость до 35 чел) Также, по желанию гостя, блюдо может быть приготовлено в зале!",
                listOf("https://www.coca-colacompany.com/content/dam/journey/us/en/private/2017/07/exterior.rendition.940.456.jpg"),
                5000,
                "Городок",
                "+7 900 000 0000",
                "http://ya.ru"
            )
        }
    }
}
