/*
 * Contract list reply, with contracts under "offers" and optional periods under "date_time",
 * either of which may be null.
 */
package ru.selnetra.net

import com.google.gson.annotations.SerializedName

import ru.selnetra.vo.Contract
import ru.selnetra.vo.DateTimePeriod

class ContractListResponseData(@SerializedName("offers") val contracts: List<Contract>?, @SerializedName("date_time") var dateTime: List<DateTimePeriod>? = null) {
}
