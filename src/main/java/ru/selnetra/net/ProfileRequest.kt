/*
 * Fetches the profile from "auth_info" and makes it the current Data.profile, merged with values
 * that are held locally.
 */
package ru.selnetra.net

import ru.selnetra.db.Data
import ru.selnetra.util.log

open class ProfileRequest : BaseRequest<ProfileResponseData>("auth_info", ProfileResponseData::class.java) {
    override fun onSuccess(data: ProfileResponseData) {
        val newProfile = data.profile
        // These fields come from the current profile rather than the reply, so the token and the
        // three notification settings carry over into the replacement.
        newProfile.token = Data.profile.token
        newProfile.settingsNotifications = Data.profile.settingsNotifications
        newProfile.settingsContractStatus = Data.profile.settingsContractStatus
        newProfile.settingsOffers = Data.profile.settingsOffers

        // A successful fetch always marks the new profile as signed.
        newProfile.signed = true

        log(this, "GetProfile: $newProfile")
        Data.profile = newProfile
        super.onSuccess(data)
    }
}
