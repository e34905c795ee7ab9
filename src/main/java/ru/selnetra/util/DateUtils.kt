package ru.selnetra.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Утилиты для приобразования дат.
 */
class DateUtils {

    companion object {

        /**
         * Формат даты отображения на UI.
         */
        private val uiDateFormat = SimpleDateFormat("dd.MM.yyyy")
        /**
         * These SimpleDateFormat instances are shared and not thread-safe. Concurrent use needs
         * outside synchronization. Month and weekday names follow the default locale.
         */
        private val uiWeekDayDateFormat = SimpleDateFormat("E, dd MMMM")
        private val uiMonthDayDateFormat = SimpleDateFormat("dd MMM")
        private val uiFullMonthDayDateFormat = SimpleDateFormat("dd MMMM")

        /**
         * Формат даты приема/отправки Api.
         */
        private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd")

        /**
         * Перевод объекта Date в строку с форматированием даты для Api.
         */
        private fun dateToApiString(date: Date): String = apiDateFormat.format(date)

        /**
         * Получение объекта Date из строки по формату даты Api.
         */
        private fun apiStringToDate(apiDateString: String?): Date {
            // Unparseable text yields the current date, not an error. Public callers pass only
            // non-blank strings here.
            return try {
                apiDateFormat.parse(apiDateString)
            } catch (e: ParseException) {
                Date()
            }
        }

        /**
         * Получение объекта Date из строки по формату даты UI.
         */
        private fun uiStringToDate(uiDateString: String?): Date {
            return try {
                // Unparseable text yields the current date, not an error.
                uiDateFormat.parse(uiDateString)
            } catch (e: ParseException) {
                Date()
            }
        }

        /**
         * Перевод объекта Date в строку с форматированием даты для UI.
         */
        private fun dateToUiString(date: Date): String = uiDateFormat.format(date)

        /**
         * Перевод объекта Date в строку с форматированием даты для UI.
         */
        private fun dateToMonthDayUiString(date: Date): String = uiMonthDayDateFormat.format(date)

        /**
         * Перевод объекта Date в строку с форматированием даты для UI.
         */
        private fun dateToFullMonthDayUiString(date: Date): String = uiFullMonthDayDateFormat.format(date)

        /**
         * Перевод даты из календаря в строку с форматированием даты для UI.
         */
        fun calendarToUi(day: Int, month: Int, year: Int) =
            "$day.${(month + 1).toString().let { if (it.length == 1) "0$it" else it }}.$year"

        /**
         * Перевод даты из календаря в строку с форматированием даты для UI.
         */
        fun calendarToUiWeekDay(day: Int, month: Int, year: Int): String =
            uiWeekDayDateFormat.format(uiStringToDate(calendarToUi(day, month, year)))

        /**
         * Перевод даты из UI строки для Api строки.
         */
        fun uiStringToApiString(uiDateString: String?): String {
            // Null or blank input gives "" rather than the current date.
            if (uiDateString == null || uiDateString.isBlank()) return ""
            return dateToApiString(uiStringToDate(uiDateString))
        }

        /**
         * Перевод даты из Api строки для UI строки.
         */
        fun apiStringToUiString(apiDateString: String?): String {
            if (apiDateString == null || apiDateString.isBlank()) return ""
            return dateToUiString(apiStringToDate(apiDateString))
        }

        /**
         * Перевод даты из Api строки для UI строки.
         */
        fun apiStringToMonthDayUiString(apiDateString: String?): String {
            if (apiDateString == null || apiDateString.isBlank()) return ""
            return dateToMonthDayUiString(apiStringToDate(apiDateString))
        }

        /**
         * Перевод даты из Api строки для UI строки.
         */
        fun apiStringToFullMonthDayUiString(apiDateString: String?): String {
            if (apiDateString == null || apiDateString.isBlank()) return ""
            return dateToFullMonthDayUiString(apiStringToDate(apiDateString))
        }
    }
}
