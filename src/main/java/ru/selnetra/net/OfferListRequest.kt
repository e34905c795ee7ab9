/*
 * Fetches offers from "offer_list" and replaces Data.offerList with them. Progress is shown only
 * while no offers are stored yet.
 */
package ru.selnetra.net

import android.app.Activity

import ru.selnetra.db.Data

open class OfferListRequest(activity: Activity? = null) : BaseRequest<OfferListResponseData>(methodUrl = "offer_list", responseClass = OfferListResponseData::class.java) {
    init {
        activity(activity)
    }

    override fun onSuccess(data: OfferListResponseData) {
        Data.offerList = data.offers
        super.onSuccess(data)
    }

    override fun needShowProgress(): Boolean {
        return Data.offerList.isEmpty()
    }
}
