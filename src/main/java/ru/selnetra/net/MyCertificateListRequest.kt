/*
 * Loads the user's certificate list from "get_my_cert_list" into Data.myCertificateList and
 * replaces a null list with an empty one.
 */
package ru.selnetra.net

import android.app.Activity

import ru.selnetra.db.Data

open class MyCertificateListRequest(activity: Activity?) : BaseRequest<MyCertificateListResponseData>(methodUrl = "get_my_cert_list", responseClass = MyCertificateListResponseData::class.java) {
    init {
        activity(activity)
    }

    override fun onSuccess(data: MyCertificateListResponseData) {
        Data.myCertificateList = data.certificates ?: emptyList()
        super.onSuccess(data)
    }

    override fun needShowProgress(): Boolean {
        // Progress shows only while no certificates are stored yet.
        return Data.myCertificateList.isEmpty()
    }
}
