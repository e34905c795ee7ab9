/*
 * Loads the certificate list into Data.certificateList. The progress dialog appears only while
 * that cache is still empty.
 */
package ru.selnetra.net

import android.app.Activity
import ru.selnetra.db.Data

open class CertificateListRequest(activity: Activity?)
    : BaseRequest<CertificateListResponseData>("get_cert_list", CertificateListResponseData::class.java) {

    init {
        activity(activity)
    }

    override fun needShowProgress(): Boolean {
        return Data.certificateList.isEmpty()
    }

    override fun onSuccess(data: CertificateListResponseData) {
        // The cache is replaced before listeners are notified through super.
        Data.certificateList = data.certificates
        super.onSuccess(data)
    }

}
