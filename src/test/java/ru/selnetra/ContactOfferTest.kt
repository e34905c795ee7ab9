/*
 * Drives the Contacts and Offers tabs and the screens they open, with Robolectric standing in for
 * the device and the per-test backend serving the data. Each tab test starts the app through the
 * splash, taps a bottom-navigation item and waits for the list to reach an exact row count.
 * Because Robolectric only records started activities, each follow-on screen is launched by hand
 * from the recorded intent. Some tests bypass the network: they fill Data directly or call
 * adapters and ContextUtils on their own.
 */
package ru.selnetra

import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import ru.selnetra.db.Data
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.contact.techsupport.TechSupportActivity
import ru.selnetra.ui.offer.info.OfferInfoActivity
import ru.selnetra.ui.offer.list.OfferAdapter
import ru.selnetra.ui.signmeasure.SignMeasureActivity
import ru.selnetra.util.ContextUtils
import ru.selnetra.util.DateUtils
import ru.selnetra.vo.Offer
import ru.selnetra.vo.OfferButton

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ContactOfferTest : AppTest() {

    /** Starts the app, taps the tab and waits for the list's rows. */
    private fun tab(itemId: Int, listId: Int, count: Int): Pair<MainActivity, RecyclerView> {
        val main = startApp()
        waitFor("cities and offer buttons") { Data.cityList.isNotEmpty() && Data.offerButtonList.isNotEmpty() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById<View>(itemId).performClick()
        lateinit var rv: RecyclerView
        // rv is captured inside the condition because the list exists only once the tab's fragment
        // is shown. The wait ends only on an exact count, so a backend serving a different number
        // of rows makes it time out.
        waitFor("rows") { main.findViewById<RecyclerView>(listId)?.also { rv = it }?.childCount == count }
        return main to rv
    }

    /**
     * Opens the offer screen straight from its newIntent, so it works only with offers already in
     * Data.offerList.
     */
    private fun offerInfo(id: String) = launch(OfferInfoActivity::class.java, OfferInfoActivity.newIntent(app, id))

    private fun button(a: OfferInfoActivity) = a.findViewById<TextView>(R.id.btnOfferInfo_OfferButton)

    @Test
    fun contactsTabListsContactsWithCallMapAndSupportLinks() {
        val (main, rv) = tab(R.id.navContacts, R.id.contactList_RecyclerView, 2)
        // Only the first three texts are compared: address, phone and hours.
        assertEquals(listOf("г. Москва, ул. Лесная, 5", "+7 495 000-00-01", "Пн-Пт 9:00-19:00"), screenText(rv.getChildAt(0)).take(3))
        assertEquals("г. Тверь, пр. Победы, 12", screenText(rv.getChildAt(1))[0])

        rv.getChildAt(1).findViewById<View>(R.id.tfContactListItem_PhoneNumber).performClick()
        val dial = nextStarted(main)
        // The dial URI keeps the number exactly as the row shows it, spaces included.
        assertEquals(Intent.ACTION_DIAL to "tel:+7 482 000-00-02", dial.action to dial.dataString)
        rv.getChildAt(0).findViewById<View>(R.id.tfContactListItem_OpenMap).performClick()
        val map = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW to "https://selnetra.example/msk", map.action to map.dataString)
        main.findViewById<View>(R.id.tfContactList_TechSupport).performClick()
        assertEquals(TechSupportActivity::class.java.name, nextStarted(main).component?.className)
    }

    @Test
    fun techSupportIsPrefilledChecksDescriptionAndSendsRawPhone() {
        signIn()
        val (main, _) = tab(R.id.navContacts, R.id.contactList_RecyclerView, 2)
        main.findViewById<View>(R.id.tfContactList_TechSupport).performClick()
        // The contacts screen only records the intent, so the support screen is built from that
        // intent.
        val support = launch(TechSupportActivity::class.java, nextStarted(main))
        val field = { id: Int -> support.findViewById<EditText>(id) }
        // The fields are prefilled from the profile that signIn stored. The phone is shown
        // formatted, while the city is the profile's city.
        assertEquals(listOf("Иван Смирнов", "+7 (900) 123 45 67", "Москва"),
            listOf(R.id.tfTechSupport_Name, R.id.tfTechSupport_Phone, R.id.tfTechSupport_City).map { field(it).text.toString() })
        field(R.id.tfTechSupport_City).performClick()
        // Picking item 1 of the city dialog replaces the city with the second city, Тверь.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals("Тверь", field(R.id.tfTechSupport_City).text.toString())

        support.findViewById<View>(R.id.btnTechSupport_Send).performClick()
        assertEquals("Опишите проблему", support.findViewById<TextInputLayout>(R.id.layoutTechSupport_ProblemDescription).error)
        // With an empty description the send stops at the field error, and no support request
        // reaches the backend.
        assertTrue(backend.submitted("support").isEmpty())

        field(R.id.tfTechSupport_ProblemDescription).setText("Не закрывается окно")
        support.findViewById<View>(R.id.btnTechSupport_Send).performClick()
        waitFor("support sent and screen closed") { support.isFinishing }
        // The phone goes out as the bare digits signIn used, "9001234567", not as the formatted
        // text in the field.
        assertEquals(mapOf("full_name" to "Иван Смирнов", "phonenumber" to "9001234567", "city_name" to "Тверь", "message" to "Не закрывается окно"),
            backend.submitted("support").single().entrySet().associate { it.key to it.value.asString })
    }

    @Test
    fun offersTabListsOffersAndRowOpensOfferInfo() {
        val (main, rv) = tab(R.id.navOffers, R.id.offerList_RecyclerView, 3)
        // Row 1 shows the title, the short text, and "до " followed by the end date in full-month
        // form.
        assertEquals(listOf("Тёплый балкон", "Остекление балкона со скидкой 20%.", "до " + DateUtils.apiStringToFullMonthDayUiString("2030-12-31")),
            screenText(rv.getChildAt(1)))
        rv.getChildAt(1).performClick()
        val next = nextStarted(main)
        assertEquals(OfferInfoActivity::class.java.name, next.component?.className)
        // The row passes only the offer's id, "2", and the info screen loads the rest from it.
        assertEquals("2", next.getStringExtra(OfferInfoActivity.OFFER_ID_KEY))
    }

    @Test
    fun offerInfoShowsOfferAndItsButtonOpensTheUrl() {
        val (main, rv) = tab(R.id.navOffers, R.id.offerList_RecyclerView, 3)
        rv.getChildAt(1).performClick()
        val info = launch(OfferInfoActivity::class.java, nextStarted(main))
        assertEquals(listOf("Тёплый балкон", "Скидка на остекление и утепление."),
            listOf(R.id.tfOfferInfo_Title, R.id.tfOfferInfo_Description).map { info.findViewById<TextView>(it).text.toString() })
        val infoRow = info.findViewById<RecyclerView>(R.id.offerInfo_RecyclerView)
        // The info list is filled after the screen starts, so the test waits for its single row.
        // That row shows the date as dd.MM.yyyy.
        waitFor("info row") { infoRow.childCount == 1 }
        assertEquals(listOf("до 31.12.2030"), rows(infoRow))
        assertEquals("Подробнее", button(info).text.toString())
        button(info).performClick()
        val open = nextStarted(info)
        // The button text and the URL it opens both come from the offer's button type and link.
        assertEquals(Intent.ACTION_VIEW to "https://selnetra.example/balcony", open.action to open.dataString)
    }

    @Test
    fun offerButtonFallsBackToSignForMeasure() {
        Data.offerButtonList = listOf(OfferButton(0, "Записаться"), OfferButton(1, "Подробнее"), OfferButton(2, "Заказать"))
        // Interpolating null gives the id "tnull", so the three offers are "t0", "t3" and "tnull".
        // Types 3 and null have no entry in the button list.
        Data.offerList = listOf(0, 3, null).map { Offer("t$it", "n", "d", null, "", null, null, it, "https://x.example") }
        for (type in listOf(0, 3, null)) {
            val info = offerInfo("t$type")
            // Each of the three types is expected to give the sign-for-measure button: the
            // unmatched types fall back to it, and type 0 gives the same text.
            assertEquals("Записаться на замер", button(info).text.toString())
            button(info).performClick()
            assertEquals(SignMeasureActivity::class.java.name, nextStarted(info).component?.className)
        }
    }

    @Test
    fun offerAdapterModesPickLayoutAndTexts() {
        val offer = Offer("1", "Акция", "Кратко", "Полно", "", null, "2030-12-31")
        // values() covers every adapter mode, and each one gets its own adapter with the same
        // single offer.
        val texts = OfferAdapter.Mode.values().map { mode ->
            val adapter = OfferAdapter(listOf(offer), app, mode)
            // A throwaway FrameLayout is enough as a parent, and viewType 0 is passed because the
            // layout is chosen by the mode.
            val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(app), 0)
            adapter.onBindViewHolder(holder, 0)
            adapter.getItemLayoutResId(0) to screenText(holder.view)
        }
        val full = listOf("Акция", "Кратко", "до " + DateUtils.apiStringToFullMonthDayUiString("2030-12-31"))
        // The list and horizontal modes show the same three texts in different layouts. The info
        // mode shows only the date, as dd.MM.yyyy.
        assertEquals(listOf(R.layout.list_item_offer to full, R.layout.list_item_offer_info to listOf("до 31.12.2030"),
            R.layout.list_item_offer_horizontal to full), texts)
    }

    @Test
    fun contextUtilsStartIntentsAndReportFailure() {
        val started = mutableListOf<Intent>()
        val ok = object : ContextWrapper(app) { override fun startActivity(intent: Intent) { started += intent } }
        // Each wrapper replaces startActivity: the first one records the intent, and the second
        // one throws as if no app could handle it.
        val broken = object : ContextWrapper(app) { override fun startActivity(intent: Intent) = throw ActivityNotFoundException() }
        assertTrue(ContextUtils.makeCall(ok, "+74950000001"))
        assertTrue(ContextUtils.openUrl(ok, "https://selnetra.example/msk"))
        assertEquals(listOf(Intent.ACTION_DIAL to "tel:+74950000001", Intent.ACTION_VIEW to "https://selnetra.example/msk"),
            started.map { it.action to it.dataString })
        // A thrown ActivityNotFoundException is reported as false instead of propagating.
        assertFalse(ContextUtils.makeCall(broken, "+74950000001"))
        assertFalse(ContextUtils.openUrl(broken, "https://selnetra.example/msk"))
        assertFalse(ContextUtils.openUrl(ok, null))
        // Still 2: neither the failing calls nor openUrl with a null URL added an intent.
        assertEquals(2, started.size)
    }
}
