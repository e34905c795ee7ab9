/*
 * Shows a contract's status steps as a list that expands and collapses. When collapsed, it has one
 * row that shows the step at index contract.status. When expanded, it shows every step, highlights
 * the current one, shades earlier steps darker and later ones lighter. A click on any row toggles
 * isExpanded and redraws the list.
 */
package ru.selnetra.ui.contract.info

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import ru.selnetra.R
import ru.selnetra.ui.base.BaseRecyclerViewAdapter
import ru.selnetra.util.ContextUtils
import ru.selnetra.util.visible
import ru.selnetra.vo.Contract

open class StatusAdapter(items: List<String>, contract: Contract, context: Context) : BaseRecyclerViewAdapter<String>(items, context) {

    /**
     * Status is read again on every bind, so assigning a new contract takes effect at the next
     * redraw.
     */
    var contract: Contract = contract
    private var isExpanded = false

    // When collapsed only the current status row is shown
    override fun getItemCount(): Int {
        return if (isExpanded) super.getItemCount() else 1
    }

    override fun getItemLayoutResId(viewType: Int): Int = R.layout.list_item_status

    override fun onBindView(view: View, item: String, position: Int, type: Int) {
        super.onBindView(view, item, position, type)

        val cStatus = contract.status
        // When collapsed, the single row at position 0 shows the item at the status index, not
        // item 0. For example, status 3 shows items[3].
        view.findViewById<TextView>(R.id.tfStatusListItem_Title).setText(if (!isExpanded) getItem(cStatus!!) else item)

        val color: Int

        // Only the current step's row and the single collapsed row reach the else branch, which
        // gives them the orange background, the visible arrow and white text.
        if (isExpanded && (cStatus == null || position != cStatus)) {
            view.findViewById<LinearLayout>(R.id.layoutStatusListItem).setBackgroundColor(Color.TRANSPARENT)
            view.findViewById<ImageButton>(R.id.imgStatusListItem_Arrow).visible(false)

            // For example, with status 2, rows 0 and 1 use colorGrayBrown and rows 3 and up use
            // colorGrayBrown40; with no status every row uses colorGrayBrown40.
            color = if (cStatus != null && position < cStatus) R.color.colorGrayBrown else R.color.colorGrayBrown40
        } else {
            view.findViewById<LinearLayout>(R.id.layoutStatusListItem).setBackgroundResource(R.drawable.background_rounded_orange_status)

            // An up arrow offers to collapse and a down arrow offers to expand.
            val drawable = if (isExpanded) R.drawable.ic_arrow_up_white else R.drawable.ic_arrow_down_white

            view.findViewById<ImageButton>(R.id.imgStatusListItem_Arrow).visible(true)
            view.findViewById<ImageButton>(R.id.imgStatusListItem_Arrow).setImageResource(drawable)

            color = R.color.colorWhite
        }

        view.findViewById<TextView>(R.id.tfStatusListItem_Title).setTextColor(ContextUtils.color(context, color))
    }

    init {
        // The full refresh is needed because getItemCount switches between 1 and the whole list on
        // each toggle.
        onItemClickListener = { _, _, _ ->
            isExpanded = !isExpanded
            notifyDataSetChanged()
        }
    }
}
