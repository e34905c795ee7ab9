/*
 * Builds the support request, sending the name as full_name together with the phone, city and
 * message.
 */
package ru.selnetra.net

open class TechSupportRequest(name: String, phoneNumber: String, city: String, message: String)
    : BaseRequest<TechSupportResponseData>("support", TechSupportResponseData::class.java) {

    init {
        params["full_name"] = name
        params["phonenumber"] = phoneNumber
        params["city_name"] = city
        params["message"] = message
    }

}
