/*
 * Sends a SignMeasureInfo to the measurement endpoint and, on success, saves that same info in
 * Data.signMeasureInfo.
 */
package ru.selnetra.net

import ru.selnetra.db.Data
import ru.selnetra.util.EditTextUtils
import ru.selnetra.vo.SignMeasureInfo

open class SignMeasureRequest(val signMeasureInfo: SignMeasureInfo)
    : BaseRequest<SignMeasureResponseData>("measurement", SignMeasureResponseData::class.java) {

    init {
        // Each field read here must be non-null, or construction throws NullPointerException; the
        // phone number is converted to raw form before sending.
        params["first_name"] = signMeasureInfo.firstName!!
        params["last_name"] = signMeasureInfo.lastName!!
        params["phonenumber"] = EditTextUtils.phoneNumberToRaw(signMeasureInfo.phoneNumber!!)
        params["city_name"] = signMeasureInfo.cityName!!
        params["address"] = signMeasureInfo.address!!
        params["date"] = signMeasureInfo.date!!
        params["time"] = signMeasureInfo.time!!
    }

    override fun onSuccess(data: SignMeasureResponseData) {
        // Stored before the base handler runs, so the saved info is already set when that handler
        // executes.
        Data.signMeasureInfo = signMeasureInfo
        super.onSuccess(data)
    }
}
