/*
 * Collects a sign-up form into signMeasureInfo, which is bound to the layout, and sends it with
 * SignMeasureRequest, closing the screen on success. onCreate binds the layout, sets the phone
 * mask, wires the date, time and submit handlers, and prefills the name and phone from a signed
 * profile. The date comes from a DatePickerDialog into uiDateString, and the time comes from a
 * two-entry ChoiceDialog straight into the model, followed by update(). onSign checks fields in
 * order, stops at the first invalid one, then converts the date and sends the request.
 */
package ru.selnetra.ui.signmeasure

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.ArrayList
import java.util.Calendar

import ru.selnetra.R
import ru.selnetra.databinding.ActivitySignMeasureBinding
import ru.selnetra.db.Data
import ru.selnetra.net.SignMeasureRequest
import ru.selnetra.net.SignMeasureResponseData
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.ui.dlg.ChoiceDialog
import ru.selnetra.util.DateUtils
import ru.selnetra.util.EditTextUtils
import ru.selnetra.vo.SignMeasureInfo

class SignMeasureActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SignMeasureActivity::class.java)
        }
    }

    lateinit var binding: ActivitySignMeasureBinding
    /**
     * Shared model written by the prefill, the time dialog and onSign; onUpdate pushes it into the
     * binding.
     */
    val signMeasureInfo = SignMeasureInfo()
    /**
     * Picked date in UI form; it stays null until a date is chosen, and onSign converts it for the
     * request.
     */
    var uiDateString: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_measure)

        EditTextUtils.setPhoneNumberMask(findViewById<TextInputEditText>(R.id.tfSignMeasure_PhoneNumber))
        findViewById<TextInputEditText>(R.id.tfSignMeasure_Date).setOnClickListener { onSetDate() }
        findViewById<TextInputEditText>(R.id.tfSignMeasure_Time).setOnClickListener { onSetTime() }

        findViewById<MaterialButton>(R.id.btnSignMeasure_Sign).setOnClickListener { onSign() }

        val profile = Data.profile
        // Prefilled values go into the model only; the fields show them once onUpdate assigns the
        // model to the binding.
        if (profile.signed) {
            signMeasureInfo.firstName = profile.firstName
            signMeasureInfo.lastName = profile.lastName
            signMeasureInfo.phoneNumber = profile.phoneNumber!!
        }
    }

    private fun onSetDate() {
        // The dialog opens on today's date; Calendar.MONTH is zero-based, and the listener
        // receives the month in that same zero-based form.
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            uiDateString = DateUtils.calendarToUi(day, month, year)
            // The field shows a weekday form, while uiDateString keeps the plain form that onSign
            // converts.
            findViewById<TextInputEditText>(R.id.tfSignMeasure_Date).setText(DateUtils.calendarToUiWeekDay(day, month, year))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.show()
    }

    private fun onSetTime() {
        val timeList = ArrayList<String>()
        timeList.add("08:00-12:00")
        timeList.add("13:00-17:00")
        val dlg = object : ChoiceDialog<String>(this, timeList, 0) {
            override fun onSelect(item: String) {
                // The choice goes into the model, and update() rebinds it so the time field shows
                // it.
                signMeasureInfo.time = item
                update()
            }
        }
        dlg.show()
    }

    private fun onSign() {
        // Each check returns null on failure, and ?: return stops at the first invalid field;
        // fields set before it keep their new values.
        val firstName = EditTextUtils.checkEmptyText(findViewById<TextInputLayout>(R.id.layoutSignMeasure_FirstName), R.string.err_name_empty) ?: return
        signMeasureInfo.firstName = firstName
        val lastName = EditTextUtils.checkEmptyText(findViewById<TextInputLayout>(R.id.layoutSignMeasure_LastName), R.string.err_last_name_empty) ?: return
        signMeasureInfo.lastName = lastName
        val phoneNumber = EditTextUtils.checkPhoneText(findViewById<TextInputLayout>(R.id.layoutSignMeasure_PhoneNumber), R.string.err_phone_number_empty) ?: return
        signMeasureInfo.phoneNumber = phoneNumber
        val address = EditTextUtils.checkEmptyText(findViewById<TextInputLayout>(R.id.layoutSignMeasure_Address), R.string.err_address_empty) ?: return
        signMeasureInfo.address = address
        // Date and time are only checked for being non-empty; the date sent comes from
        // uiDateString, and the time is already in the model.
        EditTextUtils.checkEmptyText(findViewById<TextInputLayout>(R.id.layoutSignMeasure_Date), R.string.err_date_empty) ?: return
        EditTextUtils.checkEmptyText(findViewById<TextInputLayout>(R.id.layoutSignMeasure_Time), R.string.err_time_empty) ?: return
        signMeasureInfo.cityName = "1"
        signMeasureInfo.date = DateUtils.uiStringToApiString(uiDateString)

        object : SignMeasureRequest(signMeasureInfo) {
            override fun onSuccess(data: SignMeasureResponseData) {
                super.onSuccess(data)
                // The screen closes only on success; otherwise the form stays open with its input.
                finish()
            }
        }.execute()
    }

    override fun onUpdate() {
        // Assigning the model again makes the binding refresh every bound field.
        binding.signMeasureInfo = signMeasureInfo
    }
}
