/*
 * Fetches one contract by id through "contract" and passes the first returned item to
 * Data.updateContract. An empty reply changes nothing.
 */
package ru.selnetra.net

import android.app.Activity

import ru.selnetra.db.Data
import ru.selnetra.vo.Contract

open class ContractRequest(activity: Activity? = null, val id: String) : ContractListRequest(activity, methodUrl = "contract") {
    init {
        params["id"] = id
    }

    override fun onContractList(contracts: List<Contract>) {
        contracts.firstOrNull()?.let {
            Data.updateContract(it)
        }
    }

    override fun needShowProgress(): Boolean {
        // Progress shows when the contract is unknown or has no products yet, because a null
        // lookup yields null products.
        return Data.contractById(id)?.products.isNullOrEmpty()
    }
}
