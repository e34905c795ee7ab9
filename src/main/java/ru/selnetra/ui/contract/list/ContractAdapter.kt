/*
 * Fills one row per Contract with its offer id, its price in rubles, its start date and its status
 * text. The status text comes from a string array resource, indexed by the contract's status
 * number. The companion functions can also be called without an adapter.
 */
package ru.selnetra.ui.contract.list

import android.content.Context
import android.view.View
import android.widget.TextView
import ru.selnetra.R
import ru.selnetra.ui.base.BaseRecyclerViewAdapter
import ru.selnetra.util.DateUtils
import ru.selnetra.vo.Contract

open class ContractAdapter(items: List<Contract>, context: Context) : BaseRecyclerViewAdapter<Contract>(items, context) {

    override fun getItemLayoutResId(viewType: Int): Int {
        return R.layout.list_item_contract
    }

    override fun onBindView(view: View, item: Contract, position: Int, type: Int) {
        super.onBindView(view, item, position, type)

        view.findViewById<TextView>(R.id.tfContractListItem_Number).text = item.offerId
        view.findViewById<TextView>(R.id.tfContractListItem_Price).text = item.price.toString() + " ₽"
        view.findViewById<TextView>(R.id.tfContractListItem_Date).text = DateUtils.apiStringToUiString(item.dateFrom)
        view.findViewById<TextView>(R.id.tfContractListItem_Status).text = getStatus(context, item)
    }

    companion object {
        fun getStatusList(context: Context): List<String> {
            return context.resources.getStringArray(R.array.contract_list_contract_statuses).toList()
        }

        fun getStatus(context: Context, contract: Contract): String {
            // status is a zero-based index, so 0 picks the array's first entry. A null status, or
            // one past the end of the array, throws.
            return getStatusList(context)[contract.status!!]
        }
    }

}
