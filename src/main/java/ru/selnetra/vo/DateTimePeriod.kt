package ru.selnetra.vo

/**
 * This is not a Room entity. date is fixed once built, but time can be reassigned and may be null.
 */
data class DateTimePeriod(val date: String?, var time: List<String>?) {

}
