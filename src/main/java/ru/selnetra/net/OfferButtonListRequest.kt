/*
 * Fetches offer button entries from "button_name", with the given activity passed to the base
 * request. The entries are stored in Data.offerButtonList before the base success handling runs.
 */
package ru.selnetra.net

import android.app.Activity

import ru.selnetra.db.Data

open class OfferButtonListRequest(activity: Activity? = null) : BaseRequest<OfferButtonListResponseData>(methodUrl = "button_name", responseClass = OfferButtonListResponseData::class.java) {
    init {
        activity(activity)
    }

    override fun onSuccess(data: OfferButtonListResponseData) {
        Data.offerButtonList = data.offerButtons
        super.onSuccess(data)
    }
}
