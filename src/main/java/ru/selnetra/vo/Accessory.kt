/*
 * Gson-mapped accessory record whose fields mirror the JSON keys; toString swaps the data class
 * default for a flat one-line dump of all five fields.
 */
package ru.selnetra.vo

import com.google.gson.annotations.SerializedName

data class Accessory(
    @SerializedName("id")var id: String,
    @SerializedName("product_name")var productName: String?,
    @SerializedName("color")var color: String?,
    @SerializedName("size")var size: String?,
    @SerializedName("count")var count: String?
) {
    override fun toString(): String {
        return "id: $id product_name: $productName color: $color size: $size count: $count"
    }
}
