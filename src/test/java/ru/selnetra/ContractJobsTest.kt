/*
 * Covers the signed-in contract screens end to end. It lists contracts, opens one, and sends staff
 * ratings and an installation slot through bottom sheets. Each flow signs in through AuthRequest,
 * starts the app, opens the Contracts tab and launches ContractInfoActivity from the intent the
 * row recorded. Results are checked in three places: in the app's cached Data, on screen, and in
 * the backend's own copy of the contract, which is read by a direct HTTP call. Sheet states and
 * reloads arrive asynchronously, so every change is waited for rather than asserted at once.
 */
package ru.selnetra

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selnetra.db.Data
import ru.selnetra.net.ContractListRequest
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.contract.info.ContractInfoActivity
import ru.selnetra.util.DateUtils
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ContractJobsTest : AppTest() {

    /**
     * The typed findViewById lets a test reach a control such as a rating bar in a given row.
     */
    private fun <T : View> RecyclerView.row(i: Int, id: Int): T = getChildAt(i).findViewById(id)

    /** Signs in, taps the Contracts tab and waits for its rows; returns the main activity and the list. */
    private fun contractsTab(): Pair<MainActivity, RecyclerView> {
        // Signing in comes before the app starts, so the Contracts tab finds a signed profile and
        // token.
        signIn()
        val main = startApp()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById<View>(R.id.navContracts).performClick()
        lateinit var rv: RecyclerView
        // The wait ends only when exactly three rows are laid out.
        waitFor("contract rows") { main.findViewById<RecyclerView>(R.id.contractList_RecyclerView)?.also { rv = it }?.childCount == 3 }
        return main to rv
    }

    /** Opens the contract's screen by its row, as the user does, and waits for its refresh. */
    private fun openContract(index: Int): ContractInfoActivity {
        val (main, rv) = contractsTab()
        rv.getChildAt(index).performClick()
        val info = launch(ContractInfoActivity::class.java, nextStarted(main))
        // A product row appears only after the contract's details arrive, so it marks the end of
        // the refresh.
        waitFor("contract refreshed") { info.findViewById<RecyclerView>(R.id.productList_RecyclerView).childCount > 0 }
        return info
    }

    private fun sheet(a: ContractInfoActivity, id: Int) = BottomSheetBehavior.from(a.findViewById<View>(id)).state

    /**
     * The request goes to the backend directly, with the profile's token in X-Authorization and a
     * body like {"id":"1003"}. It returns data.offers[0], which is what the server has stored,
     * independent of the app's cache.
     */
    private fun contractFromBackend(id: String): JsonObject {
        val c = URL(backend.baseUrl + "contract/").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("X-Authorization", Data.profile.token)
        c.outputStream.use { it.write("{\"id\":\"$id\"}".toByteArray()) }
        return JsonParser().parse(c.inputStream.reader().readText()).asJsonObject
            .getAsJsonObject("data").getAsJsonArray("offers")[0].asJsonObject
    }

    @Test
    fun contractsTabListsContractsAndRowOpensInfo() {
        val (main, rv) = contractsTab()
        // Each row joins its visible texts, so row 1 reads number, sum, date and status in drawing
        // order.
        assertEquals(listOf("Договор № 1 45000 ₽ 01.09.2024 Изготовление",
            "Договор № 2 68000 ₽ 05.10.2024 Монтаж", "Договор № 3 50000 ₽ 01.06.2024 Оценка работы"), rows(rv))
        assertEquals(listOf("1001", "1002", "1003"), Data.contractList.map { it.id })

        rv.getChildAt(1).performClick()
        val next = nextStarted(main)
        assertEquals(ContractInfoActivity::class.java.name, next.component?.className)
        assertEquals("1002", next.getStringExtra(ContractInfoActivity.CONTRACT_ID_KEY))
    }

    @Test
    fun contractInfoShowsStatusSumsDatesAndProducts() {
        val info = openContract(0)
        val root = info.window.decorView
        assertEquals("Договор № 1", info.findViewById<TextView>(R.id.actionBarTitle).text.toString())
        val status = info.findViewById<RecyclerView>(R.id.contractList_statusListRecyclerView)
        assertEquals(listOf("Изготовление"), rows(status))
        status.getChildAt(0).performClick()
        // Tapping the single collapsed status row expands it to all seven statuses, starting with
        // the first stage.
        waitFor("status list expanded") { status.childCount == 7 }
        assertEquals("Договор оформлен", rows(status)[0])

        val texts = screenText(root)
        val month = { d: String -> DateUtils.apiStringToMonthDayUiString(d) }
        // The texts are searched across the whole window, so their order and the views holding
        // them don't matter.
        assertTrue(texts.containsAll(listOf("45000 ₽", month("2024-09-01"), "${month("2024-09-01")} - ${month("2024-10-01")}", "01.10.2029")))
        assertEquals(View.GONE, info.findViewById<View>(R.id.layoutContractInfo_BottomButton).visibility)

        val products = info.findViewById<RecyclerView>(R.id.productList_RecyclerView)
        assertEquals(listOf("Окно двустворчатое 1500x1400"), rows(products))
        products.getChildAt(0).performClick()
        // Tapping the product expands it to show its single accessory, and that accessory's texts
        // then join the row's line.
        waitFor("accessories shown") { products.getChildAt(0).findViewById<RecyclerView>(R.id.accessoryList_RecyclerView).childCount == 1 }
        assertEquals("Окно двустворчатое 1500x1400 Подоконник Белый / размер 1500x300", rows(products)[0])
    }

    @Test
    fun ratingSheetSendsStaffRatingsAndReloadsContract() {
        val info = openContract(2)
        // Contract 1003 (row index 2) needs a rating and no installation, so only the rating
        // button is shown.
        assertEquals(View.GONE, info.findViewById<View>(R.id.btnContractInfo_SignForInstallation).visibility)
        info.findViewById<View>(R.id.btnContractInfo_Rating).performClick()
        val staff = info.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("staff rows") { staff.childCount == 2 }
        waitFor("rating sheet") { sheet(info, R.id.bottom_sheet_rating) == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(listOf("Пётр Волков Монтажник", "Мария Белова Менеджер"), rows(staff))
        staff.row<SimpleRatingBar>(0, R.id.bar).setRating(5f)
        staff.row<SimpleRatingBar>(1, R.id.bar).setRating(4f)
        info.findViewById<EditText>(R.id.tfRating_Comment).setText("Спасибо")
        info.findViewById<View>(R.id.btnRating_Send).performClick()

        // Sending makes the app reload the contract. The new status 6 and the cleared
        // needRateStaff prove the reload happened.
        waitFor("contract reloaded") { Data.contractById("1003")!!.status == 6 }
        assertFalse(Data.contractById("1003")!!.needRateStaff)
        waitFor("sheet closed") { sheet(info, R.id.bottom_sheet_rating) == BottomSheetBehavior.STATE_COLLAPSED }
        waitFor("rating button hidden") { info.findViewById<View>(R.id.layoutContractInfo_BottomButton).visibility == View.GONE }
        val ratings = contractFromBackend("1003").getAsJsonObject("ratings")
        assertEquals("Спасибо", ratings["comment"].asString)
        // Each staff member is paired with the rating set on their row: 13 with 5 and 14 with 4.
        assertEquals(listOf("13:5", "14:4"), ratings.getAsJsonArray("staff").map { it.asJsonObject }
            .map { it["staff_id"].asString + ":" + it["rate"].asInt })
    }

    @Test
    fun installationSheetNeedsTimeThenSendsDateAndTime() {
        val info = openContract(1)
        // Contract 1002 (row index 1) needs installation, so the rating button is hidden.
        assertEquals(View.GONE, info.findViewById<View>(R.id.btnContractInfo_Rating).visibility)
        info.findViewById<View>(R.id.btnContractInfo_SignForInstallation).performClick()
        waitFor("date sheet") { sheet(info, R.id.bottom_sheet_date_time) == BottomSheetBehavior.STATE_EXPANDED }
        val pager = info.findViewById<ViewPager>(R.id.dateTime_Pager)
        assertEquals(2, pager.adapter!!.count)
        val day = LocalDate.now().plusDays(2).toString()
        // The first date page is the day two days from today, shown in the UI date format.
        assertEquals(DateUtils.apiStringToUiString(day), pager.adapter!!.getPageTitle(0).toString())
        lateinit var times: RecyclerView
        waitFor("time rows") { pager.findViewById<RecyclerView>(R.id.dateTimeList_RecyclerView)?.also { times = it }?.childCount == 2 }
        // the date pages that the system restores after a rotation still know their times
        val turned = Robolectric.buildActivity(ContractInfoActivity::class.java, info.intent).setup()
        waitFor("date pages") { turned.get().supportFragmentManager.fragments.isNotEmpty() }
        turned.recreate()

        info.findViewById<View>(R.id.btnDateTime_Send).performClick()
        waitFor("time toast") { toast() == "Выберите время" }
        // Sending without a time stops at the toast, and the server still reports that
        // installation is needed.
        assertTrue(contractFromBackend("1002")["need_installation"].asBoolean)

        times.getChildAt(1).performClick()
        info.findViewById<View>(R.id.btnDateTime_Send).performClick()
        // The second time row is the 12:00-15:00 slot, so the stored installation date becomes
        // "<day> 12:00-15:00".
        waitFor("contract reloaded") { Data.contractById("1002")!!.dateInstallation == "$day 12:00-15:00" }
        assertFalse(Data.contractById("1002")!!.needInstallation)
        waitFor("installation date shown") { info.findViewById<TextView>(R.id.contractInfo_InstallationDate).text == "$day 12:00-15:00" }
        waitFor("sheet closed") { sheet(info, R.id.bottom_sheet_date_time) == BottomSheetBehavior.STATE_COLLAPSED }
    }

    @Test
    fun intentActionsOpenTheirSheets() {
        signIn()
        // Opening by intent works from Data alone, so the list is loaded into Data first.
        ContractListRequest().execute()
        waitFor("contracts stored") { Data.contractList.size == 3 }
        // Each action opens its own sheet: OPEN_RATE opens the rating sheet for 1003, and
        // OPEN_DATE opens the date sheet for 1002.
        for ((id, action, sheetId) in listOf(Triple("1003", ContractInfoActivity.Action.OPEN_RATE, R.id.bottom_sheet_rating),
                Triple("1002", ContractInfoActivity.Action.OPEN_DATE, R.id.bottom_sheet_date_time))) {
            val info = launch(ContractInfoActivity::class.java, ContractInfoActivity.newIntent(app, id, action))
            waitFor("$action sheet") { sheet(info, sheetId) == BottomSheetBehavior.STATE_EXPANDED }
        }
        val plain = launch(ContractInfoActivity::class.java, ContractInfoActivity.newIntent(app, "1003"))
        waitFor("contract refreshed") { plain.findViewById<RecyclerView>(R.id.productList_RecyclerView).childCount > 0 }
        // Without an action the sheet stays collapsed even though 1003 needs a rating.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(plain, R.id.bottom_sheet_rating))
    }
}
