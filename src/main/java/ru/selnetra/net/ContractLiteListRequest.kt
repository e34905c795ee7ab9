/*
 * Refreshes contracts through "contract_list_lite" and merges the results into the already loaded
 * contracts instead of replacing them outright, with showError set to false.
 */
package ru.selnetra.net

import android.app.Activity

import ru.selnetra.db.Data
import ru.selnetra.util.log
import ru.selnetra.vo.Contract

open class ContractLiteListRequest(activity: Activity? = null) : ContractListRequest(activity, methodUrl = "contract_list_lite") {
    init {
        showError = false
    }

    override fun onContractList(contracts: List<Contract>) {
        // A copy is taken so that lookups use the list as it stood before this refresh.
        val oldList: List<Contract> = ArrayList(Data.contractList)
        // обновляем все полученные контракты, если они в старом списке
        val newList = mutableListOf<Contract>()
        contracts.forEach { c ->
            val contract = oldList.findLast { it.id == c.id }
            // Contracts not seen before are added exactly as received.
            if (contract == null) {
                newList += c
            } else {
                log(this, "update contract: ${contract.id}")
                // A known contract keeps its existing object and every field not copied here, such
                // as staff and products. Only the fields listed below are overwritten.
                contract.offerId = c.offerId
                contract.price = c.price
                contract.status = c.status
                contract.dateFrom = c.dateFrom
                contract.dateTo = c.dateTo
                contract.warrantyPeriod = c.warrantyPeriod
                contract.needRateStaff = c.needRateStaff
                newList += contract
            }
        }
        // Contracts that are in the old list but missing from the reply are dropped, because only
        // received ids go into newList.
        Data.contractList = newList
    }

    override fun needShowProgress(): Boolean {
        // Progress shows only while no contracts are loaded yet.
        return Data.contractList.isEmpty()
    }
}
