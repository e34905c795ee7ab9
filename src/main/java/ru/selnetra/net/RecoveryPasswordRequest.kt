/*
 * Sends the given phone number to recovery_pass under the key phonenumber.
 */
package ru.selnetra.net

open class RecoveryPasswordRequest(phoneNumber: String)
    : BaseRequest<RecoveryPasswordResponseData>("recovery_pass", RecoveryPasswordResponseData::class.java) {
    init {
        params["phonenumber"] = phoneNumber
    }
}
