/*
 * Certificate list reply, which Gson reads from "bonus_list" and which may be null.
 */
package ru.selnetra.net

import com.google.gson.annotations.SerializedName

import ru.selnetra.vo.MyCertificate

class MyCertificateListResponseData(@SerializedName("bonus_list") val certificates: List<MyCertificate>?) {
}
