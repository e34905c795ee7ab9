/*
 * Checks the order in which RequestProcessor runs its queued requests, through a shared log. Each
 * overridden execute appends its own name and each processor hook appends "next", "success" or
 * "complete". The first run is expected to stop at the refused profile request. The second run,
 * with cities put back at the front, must run the queue to its end.
 */
package ru.selnetra.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selnetra.AppTest
import ru.selnetra.db.Data

@RunWith(RobolectricTestRunner::class)
class RequestProcessorTest : AppTest() {

    @Test
    fun runsRequestsOneAfterAnotherAndStopsAtTheFirstError() {
        val log = mutableListOf<String>()
        val processor = object : RequestProcessor() {
            override fun onRequestSuccess() { log += "next" }
            override fun onSuccess() { log += "success" }
            override fun onComplete() { log += "complete" }
        }
        val cities = object : CityListRequest() { override fun execute() { log += "city_rg"; super.execute() } }
        val buttons = object : OfferButtonListRequest() { override fun execute() { log += "button_name"; super.execute() } }
        // signed out, auth_info is refused
        val profile = object : ProfileRequest() { override fun execute() { log += "auth_info"; super.execute() } }

        processor.addAll(listOf(cities, profile, buttons))
        processor.execute()
        waitFor("the run to end") { "complete" in log }
        assertEquals(listOf("city_rg", "next", "auth_info", "complete"), log)
        // The processor is compared with a plain list, so after the stop it holds only the buttons
        // request that never ran; both cities and the refused profile request have left it.
        assertEquals(listOf<Any>(buttons), processor)
        assertTrue(Data.cityList.isNotEmpty() && Data.offerButtonList.isEmpty())

        log.clear()
        // add(0, ...) puts cities ahead of buttons, which is why the second log starts with
        // "city_rg" again and needs two "next" entries before "success".
        processor.add(0, cities)
        processor.execute()
        waitFor("the run to end") { "complete" in log }
        assertEquals(listOf("city_rg", "next", "button_name", "next", "success", "complete"), log)
        assertTrue(processor.isEmpty() && Data.offerButtonList.isNotEmpty())
    }
}
