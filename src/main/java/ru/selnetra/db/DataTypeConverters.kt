/*
 * Provides Room converters that store lists of strings, staff, products and offers as one JSON
 * text column, using a single Gson instance. Each list type has a pair of converters, and both
 * directions go through two private generic helpers.
 */
package ru.selnetra.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ru.selnetra.vo.Offer
import ru.selnetra.vo.Product
import ru.selnetra.vo.Staff

class DataTypeConverters {


    private val gson = Gson()

    @TypeConverter
    fun stringToStringList(data: String?): List<String>? {
        val listType: Type = object : TypeToken<List<String>>() {}.type
        return stringToList(data, listType)
    }

    @TypeConverter
    fun stringListToString(list: List<String>?): String {
        return listToString(list)
    }

    @TypeConverter
    fun stringToStaffList(data: String?): List<Staff>? {
        // The anonymous TypeToken subclass keeps the element type at runtime. Without it, Gson
        // would build generic maps instead of Staff objects.
        val listType: Type = object : TypeToken<List<Staff>>() {}.type
        return stringToList(data, listType)
    }

    @TypeConverter
    fun staffListToString(list: List<Staff>?): String {
        return listToString(list)
    }

    @TypeConverter
    fun stringToProductList(data: String?): List<Product>? {
        val listType: Type = object : TypeToken<List<Product>>() {}.type
        return stringToList(data, listType)
    }

    @TypeConverter
    fun productListToString(list: List<Product>?): String {
        return listToString(list)
    }

    @TypeConverter
    fun stringToOfferList(data: String?): List<Offer>? {
        val listType: Type = object : TypeToken<List<Offer>>() {}.type
        return stringToList(data, listType)
    }

    @TypeConverter
    fun offerListToString(list: List<Offer>?): String {
        return listToString(list)
    }

    private fun <T> stringToList(data: String?, listType: Type): List<T>? {
        // A null column reads back as an empty list, not null.
        return if (data == null) {
            emptyList()
        } else gson.fromJson(data, listType)
    }

    private fun <T> listToString(list: List<T>?): String {
        // A null list is written as the text null, and fromJson turns that text back into null.
        return gson.toJson(list)
    }
}
