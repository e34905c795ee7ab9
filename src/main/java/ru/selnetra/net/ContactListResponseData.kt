/*
 * Response for contacts, where Gson reads the list from the JSON key "offers".
 */
package ru.selnetra.net

import com.google.gson.annotations.SerializedName

import ru.selnetra.vo.Contact

class ContactListResponseData(@SerializedName("offers") val contacts: List<Contact>) {
}
