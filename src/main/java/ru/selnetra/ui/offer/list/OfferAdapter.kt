/*
 * Binds Offer items into list rows whose layout is chosen by the adapter's fixed Mode, loading
 * each offer image with Glide and writing a "before" label followed by the offer's end date.
 * getItemLayoutResId and onBindView read the same mode, so each layout must hold the views that
 * binding looks up; INFO rows set no title or description and use a shorter date form.
 */
package ru.selnetra.ui.offer.list

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import ru.selnetra.R
import ru.selnetra.ui.base.BaseRecyclerViewAdapter
import ru.selnetra.util.DateUtils
import ru.selnetra.vo.Offer

open class OfferAdapter(items: List<Offer>, context: Context, private val mode: Mode = Mode.NORMAL)
    : BaseRecyclerViewAdapter<Offer>(items, context) {

    /**
     * Set once per adapter; HORIZONTAL binds exactly like NORMAL and differs only in its layout.
     */
    enum class Mode { NORMAL, INFO, HORIZONTAL }

    override fun onBindView(view: View, item: Offer, position: Int, type: Int) {
        super.onBindView(view, item, position, type)
        Glide.with(view).load(item.imageUrl).into(view.findViewById<ImageView>(R.id.imgOfferListItem_Image))
        // The resource prefix plus a space, to which the formatted end date is appended below.
        var timestamp = "${context.getString(R.string.offer_list_before)} "
        if (mode == Mode.INFO) {
            timestamp += DateUtils.apiStringToUiString(item.dateTo)
        } else {
            view.findViewById<TextView>(R.id.tfOfferListItem_Title).text = item.name
            view.findViewById<TextView>(R.id.tfOfferListItem_Description).text = item.description
            timestamp += DateUtils.apiStringToFullMonthDayUiString(item.dateTo)
        }
        view.findViewById<TextView>(R.id.tfOfferListItem_Timestamp).text = timestamp
    }

    override fun getItemLayoutResId(viewType: Int): Int {
        // NORMAL falls through to the else branch.
        return when (mode) {
            Mode.INFO -> R.layout.list_item_offer_info
            Mode.HORIZONTAL -> R.layout.list_item_offer_horizontal
            else -> R.layout.list_item_offer
        }
    }
}
