/*
 * Binds each Contact to a list row showing its address line, phone and work hours. Tapping the
 * phone calls the number, and tapping the map link opens the contact's url.
 */
package ru.selnetra.ui.contact.list

import android.content.Context
import android.view.View
import android.widget.TextView

import ru.selnetra.R
import ru.selnetra.ui.base.BaseRecyclerViewAdapter
import ru.selnetra.util.ContextUtils
import ru.selnetra.vo.Contact

open class ContactAdapter(items: List<Contact>, context: Context) :
    BaseRecyclerViewAdapter<Contact>(items, context) {
    override fun getItemLayoutResId(viewType: Int) = R.layout.list_item_contact

    override fun onBindView(view: View, item: Contact, position: Int, type: Int) {
        super.onBindView(view, item, position, type)
        view.findViewById<TextView>(R.id.tfContactListItem_Address).run {
            // Inside run the receiver is the TextView, so the adapter's context is qualified. For
            // example, city Kazan and address Lenina 1 give "<prefix> Kazan, Lenina 1".
            text = "${this@ContactAdapter.context.getString(R.string.contact_list_city_prefix)} ${item.city}, ${item.address}"
        }
        view.findViewById<TextView>(R.id.tfContactListItem_PhoneNumber).text = item.phone
        view.findViewById<TextView>(R.id.tfContactListItem_Worktime).text = item.timework
        view.findViewById<TextView>(R.id.tfContactListItem_PhoneNumber).setOnClickListener {
            ContextUtils.makeCall(context, item.phone)
        }
        view.findViewById<TextView>(R.id.tfContactListItem_OpenMap).setOnClickListener {
            ContextUtils.openUrl(context, item.url)
        }
    }
}
