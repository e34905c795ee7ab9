/*
 * Loads certificate delivery offers into Data.certificateDeliveryList. The progress dialog appears
 * only while that cache is empty. With the default null activity, the dialog has no activity to
 * show on.
 */
package ru.selnetra.net

import android.app.Activity
import ru.selnetra.db.Data

open class CertificateDeliveryListRequest(activity: Activity? = null)
    : BaseRequest<CertificateDeliveryListResponseData>("office_rg", CertificateDeliveryListResponseData::class.java) {

    init {
        activity(activity)
    }

    override fun needShowProgress(): Boolean {
        return Data.certificateDeliveryList.isEmpty()
    }

    override fun onSuccess(data: CertificateDeliveryListResponseData) {
        Data.certificateDeliveryList = data.certificateDeliveries
        super.onSuccess(data)
    }

}
