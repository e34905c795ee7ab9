/*
 * Shows a tech support form with name, phone, city and problem description fields, and sends it to
 * the server as a TechSupportRequest. onCreate sets up the layout, the phone mask and the click
 * handlers. For a signed-in profile it also fills in the name, phone and city from Data. The
 * chosen city is kept in the city property, which is set both from the profile and from the
 * ChoiceDialog. onSend checks the fields in order, builds the request and closes the screen once
 * the response succeeds.
 */
package ru.selnetra.ui.contact.techsupport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import ru.selnetra.R
import ru.selnetra.databinding.ActivityTechSupportBinding
import ru.selnetra.db.Data
import ru.selnetra.net.TechSupportRequest
import ru.selnetra.net.TechSupportResponseData
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.ui.dlg.ChoiceDialog
import ru.selnetra.util.EditTextUtils
import ru.selnetra.vo.City

class TechSupportActivity : BaseActivity() {

  companion object {
    fun newIntent(context: Context): Intent {
      return Intent(context, TechSupportActivity::class.java)
    }
  }

  lateinit var binding: ActivityTechSupportBinding
  /**
   * Changed only through onSelectCity. If no city is ever picked it stays null, and the request
   * then sends an empty city name.
   */
  var city: City? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_tech_support)

    val tfPhone: TextInputEditText = findViewById(R.id.tfTechSupport_Phone)
    EditTextUtils.setPhoneNumberMask(tfPhone)

    findViewById<MaterialButton>(R.id.btnTechSupport_Send).setOnClickListener {
      onSend()
    }

    findViewById<TextInputEditText>(R.id.tfTechSupport_City).setOnClickListener {
      onSetCity()
    }

    if (Data.profile.signed) {
      findViewById<TextInputEditText>(R.id.tfTechSupport_Name).setText(
          "${Data.profile.firstName} ${Data.profile.lastName}")

      findViewById<TextInputEditText>(R.id.tfTechSupport_Phone).setText(
          Data.profile.phoneNumber)

      // If the profile's cityId matches no entry in Data.cityList, city stays null and the city
      // field stays blank.
      city = Data.cityList.firstOrNull { it.id == Data.profile.cityId }
      city?.let {
        onSelectCity(it)
      }
    }
  }

  private fun onSetCity() {
    object : ChoiceDialog<City>(this, Data.cityList, 0) {
      override fun onSelect(item: City) {
        onSelectCity(item)
      }

      override fun itemToString(item: City): String {
        return item.name
      }
    }.show()
  }

  /**
   * Both the profile prefill and the dialog come through here, so the property and the text field
   * always change together.
   */
  private fun onSelectCity(item: City) {
    city = item
    findViewById<TextInputEditText>(R.id.tfTechSupport_City).setText(city?.name)
  }

  private fun onSend() {
    // Each check returns null when its field is invalid, and the elvis return then stops the send.
    // So fields are checked one at a time, and later fields are not checked until the earlier ones
    // pass.
    val name = EditTextUtils.checkEmptyText(
        findViewById(R.id.layoutTechSupport_Name),
        R.string.err_name_empty
    ) ?: return
    val phoneNumber = EditTextUtils.checkPhoneText(
        findViewById(R.id.layoutTechSupport_Phone),
        R.string.err_phone_number_empty
    ) ?: return
    val description = EditTextUtils.checkEmptyText(
        findViewById(R.id.layoutTechSupport_ProblemDescription),
        R.string.err_problem_description_empty
    ) ?: return

    // The city field is required only for guests. Its text is only checked and then discarded,
    // because the name that gets sent comes from the city property.
    if (!Data.profile.signed) {
      EditTextUtils.checkEmptyText(
          findViewById(R.id.layoutTechSupport_City),
          R.string.err_city_empty
      ) ?: return
    }

    val request = object : TechSupportRequest(
        name, EditTextUtils.phoneNumberToRaw(phoneNumber), city?.name ?: "", description
    ) {
      override fun onSuccess(data: TechSupportResponseData) {
        super.onSuccess(data)

        // Only a successful response closes the screen. Otherwise the activity stays open with
        // everything the user entered.
        finish()
      }
    }

    request.execute()
  }
}
