/*
 * Orders a certificate for the current user, sending its id, delivery type, address and comment.
 */
package ru.selnetra.net

import ru.selnetra.db.Data

open class CertificatePurchaseRequest(certId: String, byCourier: Boolean, deliveryAddress:String, comment: String)
    : BaseRequest<CertificatePurchaseResponseData>("certificate_sale", CertificatePurchaseResponseData::class.java) {

    init {
        // Throws while the request is built if the stored profile has no userId.
        params["id_user"] = Data.profile.userId!!
        params["id_sert"] = certId
        // byCourier true sends "courier"; false sends "pickup".
        params["type_delivery"] = if (byCourier) "courier" else "pickup"
        params["delivery"] = deliveryAddress
        params["comment"] = comment
    }
}
