/*
 * Fetches contacts from "city_contacts" and stores them in Data.contactList, then runs the base
 * success handling.
 */
package ru.selnetra.net

import ru.selnetra.db.Data

open class ContactListRequest : BaseRequest<ContactListResponseData>("city_contacts", ContactListResponseData::class.java) {
    override fun onSuccess(data: ContactListResponseData) {
        Data.contactList = data.contacts
        super.onSuccess(data)
    }
}
