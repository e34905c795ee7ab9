/*
 * Holds a product read from JSON by Gson, with every property bound to a key; unlike the offer
 * classes, it has no Room annotations.
 */
package ru.selnetra.vo

import com.google.gson.annotations.SerializedName

data class Product(
        @SerializedName("id") var id: String,
        @SerializedName("product_name") var productName: String?,
        @SerializedName("profile") var profile: String?,
        @SerializedName("color") var color: String?,
        @SerializedName("square") var square: String?,
        @SerializedName("height") var height: String?,
        @SerializedName("width") var width: String?,
        @SerializedName("img_url") var imageUrl: String?,
        @SerializedName("accessories") var accessories: List<Accessory>? = null) {

    /**
     * Includes only id, name, color, profile and square, and leaves out height, width, image url
     * and accessories.
     */
    override fun toString(): String {
        return "id: $id product_name: $productName color: $color profile: $profile square: $square"
    }

}
