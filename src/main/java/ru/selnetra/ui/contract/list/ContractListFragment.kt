/*
 * Requests the contract list on each update and shows it in a RecyclerView. Tapping a row opens
 * the info screen for that contract. A new request object is made on every update, and its
 * onSuccess builds a fresh ContractAdapter each time data arrives.
 */
package ru.selnetra.ui.contract.list

import android.app.Activity
import android.content.Context
import ru.selnetra.R
import ru.selnetra.databinding.FragmentContractListBinding
import ru.selnetra.net.ContractListResponseData
import ru.selnetra.net.ContractLiteListRequest
import ru.selnetra.ui.base.BaseBindingFragment
import ru.selnetra.ui.contract.info.ContractInfoActivity
import ru.selnetra.util.RecyclerViewUtils
import ru.selnetra.vo.Contract

class ContractListFragment : BaseBindingFragment<FragmentContractListBinding>() {

    init {
        setLayoutResourceId(R.layout.fragment_contract_list)
    }

    override fun onUpdate() {
        object : ContractLiteListRequest(activity) {
            override fun onSuccess(data: ContractListResponseData) {
                super.onSuccess(data)
                val contracts = data.contracts
                val context: Context? = this@ContractListFragment.context

                // Skips the list when the response has no contracts or when the fragment no longer
                // has a context.
                if (contracts != null && context != null) {
                    val adapter = ContractAdapter(contracts, context)
                    adapter.onItemClickListener = { item, position, type ->
                        onContractClicked(this@ContractListFragment.activity, item)
                    }
                    RecyclerViewUtils.setupSingle(requireView().findViewById(R.id.contractList_RecyclerView), adapter)
                }
            }
        }.execute()
    }

    companion object {
        fun onContractClicked(activity: Activity?, contract: Contract) {
            // Only the contract id goes to the info screen. A null activity throws here.
            activity!!.startActivity(ContractInfoActivity.newIntent(activity, contract.id))
        }
    }
}
