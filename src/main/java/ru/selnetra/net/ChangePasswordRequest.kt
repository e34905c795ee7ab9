/*
 * Builds a "change_password" call that sends the phone number, the old password and the new
 * password as request parameters.
 */
package ru.selnetra.net

open class ChangePasswordRequest(phoneNumber: String, oldPass: String, newPass: String) : BaseRequest<ChangePasswordResponseData>("change_password", ChangePasswordResponseData::class.java) {
    init {
        params["phonenumber"] = phoneNumber
        params["old_pass"] = oldPass
        params["new_pass"] = newPass
    }
}
