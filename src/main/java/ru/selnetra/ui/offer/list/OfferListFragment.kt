/*
 * Shows the list of offers: when the view is created it starts an OfferListRequest, and on success
 * calls update(). onUpdate builds a new OfferAdapter over the shared Data.offerList and attaches
 * it to the RecyclerView. A tap opens OfferInfoActivity through the companion helper, which any
 * screen with a Context can call.
 */
package ru.selnetra.ui.offer.list

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.selnetra.R
import ru.selnetra.databinding.FragmentOfferListBinding
import ru.selnetra.db.Data
import ru.selnetra.net.OfferListRequest
import ru.selnetra.net.OfferListResponseData
import ru.selnetra.ui.base.BaseBindingFragment
import ru.selnetra.ui.offer.info.OfferInfoActivity
import ru.selnetra.util.RecyclerViewUtils

class OfferListFragment : BaseBindingFragment<FragmentOfferListBinding>() {

    /**
     * The base fragment is given its layout id at construction.
     */
    init {
        setLayoutResourceId(R.layout.fragment_offer_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        object : OfferListRequest(activity) {
            override fun onSuccess(data: OfferListResponseData) {
                // The base handling runs before the list is rebuilt from Data.offerList.
                super.onSuccess(data)
                update()
            }
        }.execute()
    }

    override fun onUpdate() {
        // A fresh adapter is made on each update rather than changed in place, so the click
        // listener is attached again each time.
        val adapter = OfferAdapter(Data.offerList, context!!)
        RecyclerViewUtils.setupSingle(view!!.findViewById<RecyclerView>(R.id.offerList_RecyclerView), adapter)
        // The position and view arguments are ignored; only the offer id is passed on.
        adapter.onItemClickListener = { item, _, _ -> onOfferClicked(activity!!, item.id) }
    }

    companion object {
        fun onOfferClicked(context: Context, offerId: String) {
            context.startActivity(OfferInfoActivity.newIntent(context, offerId))
        }
    }
}
