/*
 * Drives the bonus screens end to end under Robolectric in a Russian, tall portrait configuration.
 * The tests cover the score and certificate list, the category filter, ordering a certificate for
 * pickup or courier delivery, the history tabs, the user's own certificates, the QR code and the
 * rules page. Each test starts in openBonuses, which signs in, builds MainActivity from the intent
 * the splash screen started and switches to the bonus tab. Other screens are reached by clicking a
 * link and launching the intent that click produced. Results that arrive asynchronously are
 * awaited with waitFor rather than asserted at once.
 */
package ru.selnetra.ui.bonus

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import ru.selnetra.AppTest
import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.bonus.bottomsheet.BottomSheetViewPagerAdapter
import ru.selnetra.ui.bonus.history.HistoryActivity
import ru.selnetra.ui.bonus.mycertificates.MyCertificatesActivity
import ru.selnetra.ui.bonus.qr.QrActivity
import ru.selnetra.ui.bonus.rules.RulesActivity
import ru.selnetra.ui.splash.SplashActivity
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru-w360dp-h1600dp")
class BonusJobsTest : AppTest() {

    /**
     * Gives the text of each child view currently attached to the RecyclerView, one list of
     * strings per row, as collected by screenText. Only children that have been laid out count, so
     * a size check also confirms how many rows were drawn. The id defaults to the bonus list; the
     * history and my-certificates screens pass R.id.recyclerView.
     */
    private fun rows(a: Activity, id: Int = R.id.recycler_view) = a.findViewById<RecyclerView>(id).let { rv ->
        (0 until rv.childCount).map { screenText(rv.getChildAt(it)) }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Set by openBonuses and kept for the test. A test can pause and stop MainActivity while a
     * child screen is in front, then restart and resume it to see reloaded data.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun openBonuses(): MainActivity {
        signIn()
        // MainActivity is built from the intent the splash screen started, not a bare one, and
        // setup brings it to the resumed state.
        controller = Robolectric.buildActivity(MainActivity::class.java, nextStarted(launch(SplashActivity::class.java))).setup()
        val main = controller.get()
        // the profile's own requests end first: their answers need the profile's view
        waitFor("profile data") { Data.contractList.isNotEmpty() }
        main.findViewById<View>(R.id.navBonuses).performClick()
        // Both conditions are needed. Three rows means the three certificates of the fixed data
        // are drawn, and certificateDeliveryList must be filled before the order sheet can list
        // pickup addresses.
        waitFor("certificates and offices") { Data.certificateDeliveryList.isNotEmpty() && rows(main).size == 3 }
        return main
    }

    /**
     * Clicks the link, checks that the intent it started targets cls, then launches cls from that
     * same intent. Because the check runs inside also, before launch, a wrong target fails as a
     * readable class-name mismatch.
     */
    private fun <T : Activity> follow(main: Activity, link: Int, cls: Class<T>): T {
        main.findViewById<View>(link).performClick()
        return launch(cls, nextStarted(main).also { assertEquals(cls.name, it.component?.className) })
    }

    @Test
    fun bonusesShowScoreFilteredCertificatesAndLinks() {
        val main = openBonuses()
        assertEquals("У вас 5000 бонусов", text(main, R.id.score))
        // All three certificates are listed, even the 7000-bonus one that costs more than the 5000
        // score.
        assertEquals(listOf(listOf("Кофейня «Зонтики»", "1000 бонусов"), listOf("Кинотеатр «Луч»", "1500 бонусов"),
            listOf("Спа «Лотос»", "7000 бонусов")), rows(main))
        assertEquals("Все категории", text(main, R.id.filter_title))

        main.findViewById<View>(R.id.filter).performClick()
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The first item is "all categories", then each category once in the order it first
        // appears, so index 3 is Красота.
        assertEquals(listOf("Все категории", "Кафе", "Отдых", "Красота"), dialog.items.map { it.toString() })
        dialog.clickOnItem(3)
        // Filtering by Красота leaves only the spa row.
        waitFor("filtered list") { rows(main).size == 1 }
        assertEquals("Красота", text(main, R.id.filter_title))
        assertEquals(listOf("Спа «Лотос»", "7000 бонусов"), rows(main)[0])
        main.findViewById<View>(R.id.filter).performClick()
        // Item 0 resets the filter to all categories.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        waitFor("all certificates again") { rows(main).size == 3 }

        // Here each link only has to start the right activity; the target screens are exercised by
        // the other tests.
        for ((link, cls) in listOf(R.id.rules to RulesActivity::class.java, R.id.history to HistoryActivity::class.java,
                R.id.certificates to MyCertificatesActivity::class.java, R.id.qr to QrActivity::class.java)) {
            main.findViewById<View>(link).performClick()
            assertEquals(cls.name, nextStarted(main).component?.className)
        }
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        // The first row is the cafe certificate, whose id is "1"; the click passes it as a String
        // extra.
        assertEquals("1", nextStarted(main).getStringExtra(CertificateDetailsActivity.CERTIFICATE_ID_KEY))
    }

    @Test
    fun certificateIsOrderedForPickupAtTheChosenOffice() {
        val main = openBonuses()
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        // Pausing and stopping MainActivity, as when another screen covers it, lets the restart
        // below show whether it reloads the score.
        controller.pause().stop()
        val details = launch(CertificateDetailsActivity::class.java, nextStarted(main))
        assertEquals(listOf("Кофейня «Зонтики»", "Кафе", "Москва, ул. Лесная, 7", "Номинал 1000 ₽", "1000 бонусов", "Кофе и десерты."),
            listOf(R.id.certificate_title, R.id.category, R.id.address, R.id.value, R.id.cost, R.id.description).map { text(details, it) })
        // The certificate has one picture, so the image pager has a single page.
        assertEquals(1, details.findViewById<ViewPager>(R.id.images).adapter!!.count)
        // the image page that the pager restores after a rotation still knows its picture
        Robolectric.buildActivity(CertificateDetailsActivity::class.java, details.intent).setup().recreate()

        details.findViewById<View>(R.id.order_button).performClick()
        // The sheet animates open, so the test waits for STATE_EXPANDED instead of checking right
        // after the click.
        waitFor("order sheet") { BottomSheetBehavior.from(details.findViewById<View>(R.id.bottom_sheet_delivery)).state == BottomSheetBehavior.STATE_EXPANDED }
        // Page 0 of the sheet's pager is the pickup form, whose offices are radio buttons in one
        // group; page 1 is the courier form.
        val offices = (details.findViewById<ViewPager>(R.id.pager).adapter as BottomSheetViewPagerAdapter).pickupFragment.radioGroup
        assertEquals(listOf("Москва, ул. Лесная, 5", "Тверь, пр. Победы, 12"), screenText(offices))
        // With no office chosen, ordering only shows a toast and the screen stays open.
        details.findViewById<View>(R.id.bottom_sheet_order_button).performClick()
        assertEquals("Выберите адрес самовывоза", toast())
        assertFalse(details.isFinishing)

        (offices.getChildAt(1) as RadioButton).performClick()
        details.findViewById<View>(R.id.bottom_sheet_order_button).performClick()
        // With the Tver office chosen the order is sent and the details screen finishes.
        waitFor("order sent") { details.isFinishing }

        controller.restart().resume()
        // After the restart the score drops by the certificate's cost: 5000 − 1000 = 4000.
        waitFor("new score") { text(main, R.id.score) == "У вас 4000 бонусов" }
        val mine = follow(main, R.id.certificates, MyCertificatesActivity::class.java)
        // There are five rows: two section headers, the two certificates already held, and the new
        // order. The new order is right under the first header, at index 1, with the chosen
        // office.
        waitFor("my certificates") { rows(mine, R.id.recyclerView).size == 5 }
        assertEquals(listOf("Кофейня «Зонтики»", "Тверь, пр. Победы, 12"), rows(mine, R.id.recyclerView)[1])
    }

    @Test
    fun courierOrderNeedsADateThreeDaysAheadAndAnAddress() {
        val main = openBonuses()
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val details = launch(CertificateDetailsActivity::class.java, nextStarted(main))
        details.findViewById<View>(R.id.order_button).performClick()
        // Page 1 of the pager is the courier form.
        details.findViewById<ViewPager>(R.id.pager).currentItem = 1
        val date = details.findViewById<TextView>(R.id.tfBottomSheetDelivery_Date)
        // Opens the date field's picker, sets the day and confirms it. DatePicker months are
        // zero-based, hence monthValue - 1. Draining the main looper makes the toast and the field
        // update visible.
        fun pick(day: LocalDate) {
            date.performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.datePicker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The earliest accepted day is today plus three; two days ahead must be rejected.
        val first = LocalDate.now().plusDays(3)
        pick(LocalDate.now().plusDays(2))
        // A date that is too early shows the warning and leaves the field empty.
        assertEquals("Доставка возможна не ранее чем через три дня" to "", toast() to date.text.toString())
        pick(first)

        details.findViewById<View>(R.id.bottom_sheet_order_button).performClick()
        // A missing address blocks the order with a toast.
        assertEquals("Введите адрес", toast())
        details.findViewById<EditText>(R.id.tfBottomSheetDelivery_Address).setText("Тверь, ул. Новая, 1")
        details.findViewById<View>(R.id.bottom_sheet_order_button).performClick()
        waitFor("order sent") { details.isFinishing }
        follow(main, R.id.certificates, MyCertificatesActivity::class.java)
        // There are three entries: the two certificates already held plus the new order.
        waitFor("my certificates") { Data.myCertificateList.size == 3 }
        // The courier order stores the address and the ISO date joined by ", " in deliveryAddress,
        // and the new order comes first in the list.
        assertEquals("Тверь, ул. Новая, 1, $first", Data.myCertificateList[0].deliveryAddress)
    }

    @Test
    fun historyListsTransactionsUnderTheTabs() {
        val history = follow(openBonuses(), R.id.history, HistoryActivity::class.java)
        // Four transactions, newest first, each with a day and short Russian month. Accruals have
        // no place name, so their rows are one string shorter.
        waitFor("history") { rows(history, R.id.recyclerView).size == 4 }
        assertEquals(listOf(listOf("10 сент.", "Кофейня «Зонтики»", "-1000 бонусов"), listOf("01 авг.", "Кинотеатр «Луч»", "-1500 бонусов"),
            listOf("15 июл.", "+3000 бонусов"), listOf("01 июн.", "+4500 бонусов")), rows(history, R.id.recyclerView))

        val tabs = history.findViewById<TabLayout>(R.id.tabs)
        // Tab 1 keeps only accruals (+), tab 2 only spendings (−), and tab 0 shows all entries.
        tabs.getTabAt(1)!!.select()
        waitFor("income") { rows(history, R.id.recyclerView).size == 2 }
        assertEquals(listOf("+3000 бонусов", "+4500 бонусов"), rows(history, R.id.recyclerView).map { it.last() })
        tabs.getTabAt(2)!!.select()
        // This waits on the content, not the size: the spent tab also has two rows, so the income
        // rows would already pass a size check.
        waitFor("spent") { rows(history, R.id.recyclerView).map { it.last() } == listOf("-1000 бонусов", "-1500 бонусов") }
        tabs.getTabAt(0)!!.select()
        waitFor("all") { rows(history, R.id.recyclerView).size == 4 }
    }

    @Test
    fun myCertificatesAreSplitIntoWaitingAndReceived() {
        val mine = follow(openBonuses(), R.id.certificates, MyCertificatesActivity::class.java)
        // Headers are rows too: the waiting header, its certificate, the received header, then its
        // certificate. Each certificate row shows its pickup office.
        waitFor("my certificates") { rows(mine, R.id.recyclerView).size == 4 }
        assertEquals(listOf(listOf("Ожидают получения"), listOf("Кофейня «Зонтики»", "Москва, ул. Лесная, 5"),
            listOf("Получены"), listOf("Кинотеатр «Луч»", "Москва, ул. Лесная, 5")), rows(mine, R.id.recyclerView))

        // Position 3 is the received cinema certificate, so this click also checks that positions
        // after the second header map to the right certificate.
        mine.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(3).performClick()
        val details = launch(CertificateDetailsActivity::class.java, nextStarted(mine))
        assertEquals("Кинотеатр «Луч»", text(details, R.id.certificate_title))
    }

    /**
     * Native graphics mode gives bitmaps real pixels, which the QR decode below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrShowsTheUserDataAndSharesItAsPng() {
        val qr = follow(openBonuses(), R.id.qr, QrActivity::class.java)
        val bitmap = (qr.findViewById<ImageView>(R.id.qr).drawable as BitmapDrawable).bitmap
        // Copies every pixel as an ARGB int, row stride equal to the width, as RGBLuminanceSource
        // expects.
        val px = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, px)))).text
        // The QR text is Base64 of the full name and the phone digits joined by "; ".
        assertEquals("Смирнов Иван Петрович; 9001234567", String(Base64.decode(code, Base64.DEFAULT)))

        qr.findViewById<View>(R.id.share_button).performClick()
        val share = nextStarted(qr)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        // The share intent carries a content Uri, not a file path.
        assertEquals("content://ru.selnetra.ui.bonus.qr/qr/qr_code.png", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        // The image file written to the external cache decodes to the same width as the bitmap on
        // screen.
        assertEquals(bitmap.width, File(app.externalCacheDir, "qr_code.png").readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.width)
    }

    @Test
    fun rulesShowTheServerTextInTheWebScreen() {
        val rules = follow(openBonuses(), R.id.rules, RulesActivity::class.java)
        val web = shadowOf(rules.findViewById<WebView>(R.id.web_WebView))
        // The rules come from the server, so the test waits until the WebView's shadow records a
        // loadDataWithBaseURL call.
        waitFor("rules text") { web.lastLoadDataWithBaseURL != null }
        // handed over as it is: the "%" is not taken for an escape
        assertEquals("<h3>Правила бонусной программы</h3><p>За договоры начисляются бонусы: 5% суммы. Бонусы обмениваются на сертификаты.</p>",
            web.lastLoadDataWithBaseURL.data)
        // The action bar shows the screen's own title, not the heading inside the HTML.
        assertEquals("Правила программы", text(rules, R.id.actionBarTitle))
    }
}
