/*
 * Binds Accessory items to list_item_accessory rows, filling each row with the product name as the
 * title and a line that combines color and size.
 */
package ru.selnetra.ui.contract.info

import android.content.Context
import android.view.View
import android.widget.TextView
import ru.selnetra.R
import ru.selnetra.ui.base.BaseRecyclerViewAdapter
import ru.selnetra.vo.Accessory

open class AccessoryAdapter(
    items: List<Accessory>,
    context: Context
) : BaseRecyclerViewAdapter<Accessory>(items, context) {

  override fun getItemLayoutResId(viewType: Int): Int = R.layout.list_item_accessory

  override fun onBindView(view: View, item: Accessory, position: Int, type: Int) {
    super.onBindView(view, item, position, type)

    with(view) {
      findViewById<TextView>(R.id.tfAccessoryListItem_Title).setText(item.productName)
      // For color "Red" and size "M", the line reads "Red / " followed by the contract_info_size
      // string and " M".
      findViewById<TextView>(R.id.tfAccessoryListItem_Description).setText(
          "${item.color} / ${this@AccessoryAdapter.context.getString(R.string.contract_info_size)} ${item.size}")
    }
  }
}
