/*
 * Binds each time string to a radio button row and checks only the row at the inherited
 * selectedPosition, so the list works as a single-choice picker.
 */
package ru.selnetra.ui.contract.info.datetimebottomsheet

import android.content.Context
import android.view.View
import android.widget.RadioButton
import ru.selnetra.R
import ru.selnetra.ui.base.BaseRecyclerViewAdapter

open class DateTimeAdapter(items: List<String>, context: Context) : BaseRecyclerViewAdapter<String>(items, context) {

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.list_item_date_time
    }

    override fun onBindView(view: View, item: String, position: Int, type: Int) {
        super.onBindView(view, item, position, type)

        val radioButton = view.findViewById<RadioButton>(R.id.rbDateTimeListItem_Time)
        radioButton.text = item
        // Every row is set on each bind, so a recycled view never keeps an old check mark.
        radioButton.isChecked = position == selectedPosition
    }
}
