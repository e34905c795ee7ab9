/*
 * Builds the installation_date request with date, time and contract id; the optional activity,
 * null by default, is passed to the base request first.
 */
package ru.selnetra.net

import android.app.Activity

open class SignInstallationRequest(date: String, time: String, contractId: String, activity: Activity? = null)
    : BaseRequest<SignInstallationResponseData>("installation_date", SignInstallationResponseData::class.java) {

    init {
        activity(activity)
        params["date"] = date
        params["time"] = time
        params["contract_id"] = contractId
    }

    override fun onSuccess(data: SignInstallationResponseData) {
        super.onSuccess(data)
    }
}
