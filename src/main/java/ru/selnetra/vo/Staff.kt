/*
 * Holds one staff member's record read from JSON by Gson, with a toString that prints all four
 * fields.
 */
package ru.selnetra.vo

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys full_name and img_url to fullName and imageUrl through the
 * SerializedName annotations.
 */
data class Staff(
    @SerializedName("id")
    var id: String,
    @SerializedName("position")
    var position: String,
    @SerializedName("full_name")
    var fullName: String,
    @SerializedName("img_url")
    var imageUrl: String
) {
    override fun toString(): String {
        return "name: $fullName id: $id" + "position: $position img_url: $imageUrl"
    }
}
