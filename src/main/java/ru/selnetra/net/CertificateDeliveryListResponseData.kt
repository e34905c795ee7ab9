/*
 * Reply data for delivery offers, read from the offers field into certificateDeliveries.
 */
package ru.selnetra.net

import com.google.gson.annotations.SerializedName
import ru.selnetra.vo.CertificateDelivery

class CertificateDeliveryListResponseData(@SerializedName("offers")
                                          val certificateDeliveries: List<CertificateDelivery>)
