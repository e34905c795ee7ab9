/*
 * Offer list reply, which Gson reads from the JSON key "offers".
 */
package ru.selnetra.net

import com.google.gson.annotations.SerializedName

import ru.selnetra.vo.Offer

class OfferListResponseData(@SerializedName("offers") val offers: List<Offer>) {
}
