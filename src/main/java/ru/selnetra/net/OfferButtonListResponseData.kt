/*
 * Offer button reply, where Gson reads the list from the JSON key "offers".
 */
package ru.selnetra.net

import com.google.gson.annotations.SerializedName

import ru.selnetra.vo.OfferButton

class OfferButtonListResponseData(@SerializedName("offers") val offerButtons: List<OfferButton>) {
}
