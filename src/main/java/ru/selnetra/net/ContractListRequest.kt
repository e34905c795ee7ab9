/*
 * Loads contracts and passes them to onContractList, which subclasses override to change how the
 * shared Data.contractList is updated. onSuccess turns a null list into an empty one, so overrides
 * never receive null, and then calls the base handler. No progress indicator is requested for this
 * call.
 */
package ru.selnetra.net

import android.app.Activity

import ru.selnetra.db.Data
import ru.selnetra.util.log
import ru.selnetra.vo.Contract

open class ContractListRequest(activity: Activity? = null, methodUrl: String = "contract_list") : BaseRequest<ContractListResponseData>(methodUrl, ContractListResponseData::class.java) {
    init {
        activity(activity)
    }

    override fun onSuccess(data: ContractListResponseData) {
        // A missing "offers" array becomes an empty list, which clears Data.contractList in this
        // base version.
        onContractList(data.contracts ?: emptyList())
        super.onSuccess(data)
    }

    open fun onContractList(contracts: List<Contract>) {
        Data.contractList = contracts
    }

    companion object {
        /**
         * Debug helper that logs each contract's staff and product counts and entries, and logs
         * nothing for a null list.
         */
        fun showContracts(list: List<Contract>?) {
            list?.forEach { c ->
                log(this, "Staff: ${c.staff?.size}")
                c.staff?.forEach { s ->
                    log(this, "Staff: $s")
                }
                log(this, "Products: ${c.products?.size}")
                c.products?.forEach { p ->
                    log(this, "Product: $p")
                }
            }
        }
    }

    override fun needShowProgress(): Boolean {
        return false
    }
}
