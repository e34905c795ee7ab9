/*
 * Collects a new user's phone, full name, birthday and city, checks them and sends a registration
 * request that closes the screen on success. The birthday and city fields are filled only through
 * pickers: a date dialog writes formatted text, and a choice dialog writes the city name and keeps
 * the chosen City object in the city field. onRegistration reads that object later for the id it
 * sends, while the city text box only gates the check.
 */
package ru.selnetra.ui.auth.registration

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar

import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.net.RegistrationRequest
import ru.selnetra.net.RegistrationResponseData
import ru.selnetra.ui.auth.personalagreement.PersonalAgreementActivity
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.ui.base.UiMessageHandler
import ru.selnetra.ui.dlg.ChoiceDialog
import ru.selnetra.util.DateUtils
import ru.selnetra.util.EditTextUtils
import ru.selnetra.util.hideKeyboard
import ru.selnetra.vo.City

class RegistrationActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, RegistrationActivity::class.java)
    }

    /**
     * Only the city dialog's onSelect sets this. onRegistration takes the id sent to the server
     * from here, because the text box holds only the name.
     */
    var city: City? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_registration)

        // The mask is applied before any listener is set, so checkPhoneText-style validation and
        // phoneNumberToRaw below always see masked input.
        val tfPhoneNumber = findViewById<TextInputEditText>(R.id.tfRegistration_PhoneNumber)
        EditTextUtils.setPhoneNumberMask(tfPhoneNumber)
        findViewById<MaterialButton>(R.id.btnRegistration_Registration).setOnClickListener { onRegistration() }
        findViewById<TextView>(R.id.btnRegistration_PersonalAgreement).setOnClickListener { onPersonalAgreement() }
        findViewById<TextView>(R.id.btnRegistration_SignIn).setOnClickListener { onSignIn() }
        findViewById<TextInputEditText>(R.id.tfRegistration_Birthday).setOnClickListener { onSetBirthday() }
        findViewById<TextInputEditText>(R.id.tfRegistration_City).setOnClickListener { onSetCity() }
    }

    /**
     * The picker opens on today's date each time, not on a date picked earlier. Its month is
     * zero-based as in Calendar and is passed to DateUtils.calendarToUi in day, month, year order.
     */
    private fun onSetBirthday() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                findViewById<TextInputEditText>(R.id.tfRegistration_Birthday).setText(DateUtils.calendarToUi(dayOfMonth, month, year))
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * The anonymous ChoiceDialog lists Data.cityList, labels each entry by itemToString, and on a
     * pick updates both the stored City and the visible text.
     */
    private fun onSetCity() {
        object : ChoiceDialog<City>(this, Data.cityList, 0) {
            override fun onSelect(item: City) {
                city = item
                this@RegistrationActivity.findViewById<TextInputEditText>(R.id.tfRegistration_City).setText(city?.name)
            }

            override fun itemToString(item: City): String = item.name
        }.show()
    }

    /**
     * Each check returns null when its field fails, and the elvis return stops there. Fields are
     * checked in the order phone, first, middle and last name, birthday, city, so only the first
     * failing one is acted on and no request is built.
     */
    private fun onRegistration() {
        val regPhoneNumber = findViewById<TextInputLayout>(R.id.layoutRegistration_PhoneNumber)
        val phoneNumber = EditTextUtils.checkPhoneText(regPhoneNumber, R.string.err_phone_number_empty) ?: return

        val regFirstName = findViewById<TextInputLayout>(R.id.layoutRegistration_FirstName)
        val firstName = EditTextUtils.checkEmptyText(regFirstName, R.string.err_name_empty) ?: return

        val regMiddleName = findViewById<TextInputLayout>(R.id.layoutRegistration_MiddleName)
        val middleName = EditTextUtils.checkEmptyText(regMiddleName, R.string.err_middle_name_empty) ?: return

        val regLastName = findViewById<TextInputLayout>(R.id.layoutRegistration_LastName)
        val lastName = EditTextUtils.checkEmptyText(regLastName, R.string.err_last_name_empty) ?: return

        val regBirthday = findViewById<TextInputLayout>(R.id.layoutRegistration_Birthday)
        val birthDay = EditTextUtils.checkEmptyText(regBirthday, R.string.err_date_empty) ?: return

        val regCity = findViewById<TextInputLayout>(R.id.layoutRegistration_City)
        // The returned text is not used; the check only blocks sending when the box is empty.
        EditTextUtils.checkEmptyText(regCity, R.string.err_city_empty) ?: return

        // Converts the birthday text written by DateUtils.calendarToUi into the form the API
        // expects.
        val birthDayApiString = DateUtils.uiStringToApiString(birthDay)
        val cityId = city!!.id
        val request = object : RegistrationRequest(
            firstName, middleName, lastName,
            birthDayApiString, cityId, EditTextUtils.phoneNumberToRaw(phoneNumber)
        ) {
            // The message is shown and the screen finished before the base handler runs.
            override fun onSuccess(data: RegistrationResponseData) {
                UiMessageHandler.showMessage(R.string.registration_success)
                finish()
                super.onSuccess(data)
            }
        }

        request.execute()
    }

    private fun onPersonalAgreement() {
        startActivity(PersonalAgreementActivity.newIntent(this))
    }

    /**
     * Goes back instead of opening a new screen, so the user returns to whichever screen started
     * registration.
     */
    private fun onSignIn() {
        onBackPressed()
    }

    /**
     * The keyboard is hidden before the screen loses focus.
     */
    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }
}
