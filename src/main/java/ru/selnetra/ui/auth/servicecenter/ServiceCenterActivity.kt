/*
 * Presents a service-center request form: last and first name, phone, city, address, date and
 * time, a contract number and any number of photos, which it validates and sends as one request. A
 * signed-in profile prefills the names, phone and city and makes the contract number required. The
 * photos list is shared by the photo adapter, the image-chooser callback and onSend, and update()
 * is called after each photo change. onUpdate builds a fresh adapter over that list, and the
 * request closes the screen when it completes.
 */
package ru.selnetra.ui.auth.servicecenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.net.ServiceCenterRequest
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.ui.dlg.ChoiceDialog
import ru.selnetra.util.EditTextUtils
import ru.selnetra.util.ImageUtils
import ru.selnetra.util.RecyclerViewUtils
import ru.selnetra.util.hideKeyboard
import ru.selnetra.vo.City

class ServiceCenterActivity : BaseActivity(), ImageChooser.OnImageListener {

    /**
     * Raw image bytes in the order they were added; remove() compares ByteArray by reference, so
     * it drops the exact instance the adapter passed back.
     */
    val photos = ArrayList<ByteArray>()
    /**
     * Set only through onSelectCity; onSend dereferences it after checking that the city field has
     * text.
     */
    var city: City? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_service_center)

        var edit = findViewById<TextInputEditText>(R.id.tfServiceCenter_PhoneNumber)
        EditTextUtils.setPhoneNumberMask(edit)

        var hint = getString(R.string.service_center_hint_contract_number)
        // For a signed profile the contract hint stays plain because the number is required (see
        // onSend); otherwise the optional suffix is appended.
        if (Data.profile.signed) {
            edit = findViewById(R.id.tfServiceCenter_FirstName)
            edit.setText(Data.profile.firstName)

            edit = findViewById(R.id.tfServiceCenter_LastName)
            edit.setText(Data.profile.lastName)

            edit = findViewById(R.id.tfServiceCenter_PhoneNumber)
            edit.setText(Data.profile.phoneNumber)

            // If no city in the list matches the profile's cityId, city stays null and the field
            // stays empty.
            city = Data.cityList.find { it.id == Data.profile.cityId }
            if (city != null)
                onSelectCity(city!!)
        } else {
            hint += " " + getString(R.string.service_center_hint_optional)
        }

        edit = findViewById(R.id.tfServiceCenter_ContractNumber)
        edit.hint = hint

        edit = findViewById(R.id.tfServiceCenter_City)
        edit.setOnClickListener {
            onSetCity()
        }

        val btn = findViewById<MaterialButton>(R.id.btnServiceCenter_Send)
        btn.setOnClickListener {
            onSend()
        }
    }

    override fun onUpdate() {
        super.onUpdate()

        // A new adapter is created on every update over the same photos list; a click on any item,
        // whatever its position, opens the image chooser.
        object : PhotoAdapter(photos, this) {
            override fun onRemove(item: ByteArray) {
                onRemovePhoto(item)
            }
        }.apply {
            val rv = findViewById<RecyclerView>(R.id.serviceCenter_RecyclerView)
            RecyclerViewUtils.setupSingleHorizontal(rv, this)
            onItemClickListener = { _, _, _ ->
                onAddPhoto()
            }
        }
    }

    private fun onRemovePhoto(item: ByteArray) {
        photos.remove(item)
        update()
    }

    private fun onAddPhoto() {
        ImageChooser().start(this, this)
    }

    /**
     * The data is asserted non-null, so a null from the chooser throws here.
     */
    override fun onImageData(imageData: ByteArray?) {
        photos.add(imageData!!)
        update()
    }

    private fun onSetCity() {
        object : ChoiceDialog<City>(this@ServiceCenterActivity, Data.cityList, 0) {
            override fun onSelect(item: City) {
                onSelectCity(item)
            }

            override fun itemToString(item: City): String {
                return item.name
            }
        }.show()
    }

    private fun onSelectCity(item: City) {
        city = item
        val edit = findViewById<TextInputEditText>(R.id.tfServiceCenter_City)
        edit.setText(city?.name)
    }

    /**
     * Fields are checked in this fixed order and the first failure returns, so only that field
     * shows its error.
     */
    private fun onSend() {
        var layout = findViewById<TextInputLayout>(R.id.layoutServiceCenter_LastName)
        val lastName = EditTextUtils.checkEmptyText(layout, R.string.err_last_name_empty)
            ?: return

        layout = findViewById(R.id.layoutServiceCenter_FirstName)
        val firstName = EditTextUtils.checkEmptyText(layout, R.string.err_name_empty)
            ?: return

        layout = findViewById(R.id.layoutServiceCenter_PhoneNumber)
        val phoneNumber = EditTextUtils.checkPhoneText(layout, R.string.err_phone_number_empty)
            ?: return

        layout = findViewById(R.id.layoutServiceCenter_City)
        // Only emptiness is checked here; the id sent comes from the city field of this class, not
        // from this text.
        EditTextUtils.checkEmptyText(layout, R.string.err_city_empty)
            ?: return

        layout = findViewById(R.id.layoutServiceCenter_Address)
        val address = EditTextUtils.checkEmptyText(layout, R.string.err_address_empty)
            ?: return

        layout = findViewById(R.id.layoutServiceCenter_DateTime)
        val dateTime = EditTextUtils.checkEmptyText(layout, R.string.err_date_time_empty)
            ?: return

        var edit = findViewById<TextInputEditText>(R.id.tfServiceCenter_ContractNumber)
        // Read before the signed check, so when the profile is unsigned an empty contract number
        // is sent as is.
        val contractNumber = edit.text.toString()

        if (Data.profile.signed) {
            layout = findViewById(R.id.layoutServiceCenter_ContractNumber)
            EditTextUtils.checkEmptyText(layout, R.string.err_contract_number)
                ?: return
        }

        val imageList = ArrayList<String>()
        photos.forEach {
            // Each photo becomes a data URI, so one photo yields "data:image/jpeg;base64,"
            // followed by its encoding.
            val encodedImage = "data:image/jpeg;base64," + ImageUtils.encodeToBase64(it)
            imageList.add(encodedImage)
        }

        // The phone is sent in raw form via phoneNumberToRaw; after the base completion handling
        // the activity finishes.
        object : ServiceCenterRequest(firstName, lastName,
            EditTextUtils.phoneNumberToRaw(phoneNumber), contractNumber,
            city!!.id, address, dateTime, imageList) {

            override fun onComplete() {
                super.onComplete()
                finish()
            }
        }.execute()
    }

    override fun onPause() {
        // The keyboard is hidden before the base class pauses.
        hideKeyboard()
        super.onPause()
    }

    companion object {

        /**
         * Builds the explicit intent that callers use to open this screen.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ServiceCenterActivity::class.java)
        }
    }
}
