/*
 * Lists contact points and links to tech support. onViewCreated starts a ContactListRequest and
 * calls update() on success. onUpdate builds a fresh ContactAdapter over Data.contactList, so the
 * list reflects whatever Data holds at that moment.
 */
package ru.selnetra.ui.contact.list

import android.os.Bundle
import android.view.View
import android.widget.TextView

import ru.selnetra.R
import ru.selnetra.databinding.FragmentContactListBinding
import ru.selnetra.db.Data
import ru.selnetra.net.ContactListRequest
import ru.selnetra.net.ContactListResponseData
import ru.selnetra.ui.base.BaseBindingFragment
import ru.selnetra.ui.contact.techsupport.TechSupportActivity
import ru.selnetra.util.RecyclerViewUtils

class ContactListFragment : BaseBindingFragment<FragmentContactListBinding>() {

    init {
        setLayoutResourceId(R.layout.fragment_contact_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tfContactList_TechSupport)
            .setOnClickListener { onTechSupport() }
        object : ContactListRequest() {
            override fun onSuccess(data: ContactListResponseData) {
                super.onSuccess(data)
                update()
            }
        }.execute()
    }

    override fun onUpdate() {
        // Needs the fragment's view and context: requireView and getContext()!! throw if either is
        // missing when this runs.
        RecyclerViewUtils.setupSingle(requireView().findViewById(R.id.contactList_RecyclerView),
                    ContactAdapter(Data.contactList, getContext()!!))
    }

    private fun onTechSupport() {
        // context!! throws if the fragment is detached.
        startActivity(TechSupportActivity.newIntent(context!!))
    }
}
