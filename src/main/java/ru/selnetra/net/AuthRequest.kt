/*
 * Logs in by posting phone number, password and push token to the auth method. On success it
 * copies the returned token onto the profile, marks it signed, initialises its settings and stores
 * it as the current profile.
 */
package ru.selnetra.net

import ru.selnetra.db.Data
import ru.selnetra.util.log

open class AuthRequest(phoneNumber: String, password: String, pushToken: String)
    : BaseRequest<AuthResponseData>("auth", AuthResponseData::class.java) {

    init {
        params["phonenumber"] = phoneNumber
        params["password"] = password
        params["push_token"] = pushToken
    }

    /**
     * The profile is updated and stored before super runs, so listeners already see the new
     * Data.profile.
     */
    override fun onSuccess(data: AuthResponseData) {
        data.profile.token = data.token
        data.profile.signed = true
        data.profile.initSettings()
        log("Profile: ${data.profile}")
        // Later requests read their X-Authorization header from Data.profile.token, so they send
        // the token set here.
        Data.profile = data.profile
        super.onSuccess(data)
    }
}
