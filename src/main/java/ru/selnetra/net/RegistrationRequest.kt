/*
 * Builds the reg request by copying all six arguments unchanged into params under the server's
 * field names, with the birthday argument sent as birth_date.
 */
package ru.selnetra.net

open class RegistrationRequest(
    firstName: String,
    middleName: String,
    lastName: String,
    birthday: String,
    cityId: String,
    phoneNumber: String
) : BaseRequest<RegistrationResponseData>("reg", RegistrationResponseData::class.java) {

    init {
        params["first_name"] = firstName
        params["middle_name"] = middleName
        params["last_name"] = lastName
        params["birth_date"] = birthday
        params["city_id"] = cityId
        params["phonenumber"] = phoneNumber
    }
}
