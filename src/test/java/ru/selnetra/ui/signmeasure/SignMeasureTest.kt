/*
 * Books a measurement visit from the profile. The test signs in, opens MainActivity from the
 * splash screen's intent, waits for the profile data and opens the booking form from the profile
 * button. It checks that the form is prefilled from the profile, that the date and time-slot
 * pickers fill their fields, that a missing address blocks sending with a field error, and that
 * the sent request carries the entered values. Finally MainActivity, stopped while the form was in
 * front, is restarted and must show the booked visit.
 */
package ru.selnetra.ui.signmeasure

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import ru.selnetra.AppTest
import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class SignMeasureTest : AppTest() {

    @Test
    fun bookedMeasureIsSentAndThenShownOnTheProfile() {
        signIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup()
        val main = controller.get()
        waitFor("profile data") { Data.contractList.isNotEmpty() }
        main.findViewById<View>(R.id.btnProfile_SignForMeasure2).performClick()
        controller.pause().stop()
        val screen = launch(SignMeasureActivity::class.java, nextStarted(main))
        fun field(id: Int) = screen.findViewById<EditText>(id)
        // The form is prefilled asynchronously, so the test waits for the first name before
        // reading the fields.
        waitFor("the profile's data in the form") { field(R.id.tfSignMeasure_FirstName).text.isNotEmpty() }
        // The phone is shown formatted here but is sent as bare digits, 9001234567.
        assertEquals(listOf("Иван", "Смирнов", "+7 (900) 123 45 67"), listOf(R.id.tfSignMeasure_FirstName,
            R.id.tfSignMeasure_LastName, R.id.tfSignMeasure_PhoneNumber).map { field(it).text.toString() })

        field(R.id.tfSignMeasure_Date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // The month is zero-based: 4 is May, and 20 May 2030 is a Monday, hence "Mon, 20 May".
            datePicker.updateDate(2030, 4, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor("the picked date") { field(R.id.tfSignMeasure_Date).text.toString() == "Mon, 20 May" }
        field(R.id.tfSignMeasure_Time).performClick()
        // Item 1 of the slot dialog is 13:00-17:00.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        waitFor("the chosen slot") { field(R.id.tfSignMeasure_Time).text.toString() == "13:00-17:00" }

        // the address is missing
        screen.findViewById<View>(R.id.btnSignMeasure_Sign).performClick()
        assertEquals("Введите адрес", screen.findViewById<TextInputLayout>(R.id.layoutSignMeasure_Address).error)
        // The error blocks the submission, so nothing reaches the backend.
        assertTrue(backend.submitted("measurement").isEmpty())

        field(R.id.tfSignMeasure_Address).setText("Лесная 5")
        screen.findViewById<View>(R.id.btnSignMeasure_Sign).performClick()
        waitFor("the booking") { screen.isFinishing }
        val sent = backend.submitted("measurement").single()
        // The date is sent as ISO yyyy-MM-dd, and the phone as digits only.
        assertEquals(listOf("Иван", "Смирнов", "9001234567", "Лесная 5", "2030-05-20", "13:00-17:00"),
            listOf("first_name", "last_name", "phonenumber", "address", "date", "time").map { sent[it].asString })
        assertEquals("2030-05-20", Data.signMeasureInfo.date)

        controller.restart().resume()
        // After the restart the measure block is visible. Its text ends with the day, the slot,
        // the localized "at address" string and the address.
        assertTrue(main.findViewById<View>(R.id.layoutProfile_MeasureInfo).isShown)
        assertTrue(main.findViewById<TextView>(R.id.tfProfile_MeasureInfo).text.endsWith(" 20 May 13:00-17:00 " +
            main.getString(R.string.profile_at_address) + " Лесная 5"))
    }
}
