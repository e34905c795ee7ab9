/*
 * Binds each Certificate to an item_certificate_overview row. The first image URL is loaded with
 * Glide, and the name and a plural price label are filled in. A tap on the row passes the
 * certificate id to the BonusesMainFragmentListener.
 */
package ru.selnetra.ui.bonus

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_certificate_overview.view.*

import ru.selnetra.R
import ru.selnetra.ui.base.BaseRecyclerViewAdapter
import ru.selnetra.vo.Certificate

class CertificatesOverviewAdapter(items: List<Certificate>, context: Context, val listener: BonusesMainFragmentListener) : BaseRecyclerViewAdapter<Certificate>(items, context) {
    override fun onBindView(view: View, item: Certificate, position: Int, type: Int) {
        super.onBindView(view, item, position, type)

        if (!item.imageUrls.isNullOrEmpty()) {
            Glide.with(view).load(item.imageUrls[0]).into(view.image)
        }
        view.image.clipToOutline = true
        view.name.text = item.name
        // The plural form is chosen by price, and a null price counts as 0 for that choice.
        view.cost_title.text = context.resources.getQuantityString(
                R.plurals.bonuses_plural, item.price ?: 0, item.price
        )

        view.setOnClickListener { listener.onCertificateClicked(item.id) }
    }

    override fun getItemLayoutResId(viewType: Int) = R.layout.item_certificate_overview
}
