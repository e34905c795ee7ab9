/*
 * Pairs one fixed date with a replaceable list of times, Java-serializable.
 */
package ru.selnetra.vo

import java.io.Serializable

data class DateTimePeriod(val date: String?, var time: List<String>?) : Serializable {

}
