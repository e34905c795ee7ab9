/*
 * Shows one certificate, found in Data.certificateList by the id passed in the intent, with its
 * images and details, and lets the user order it through a bottom sheet. The order button opens
 * the sheet, whose pager has a pickup page and a courier page; the sheet's own order button checks
 * the input on the current page and sends a purchase request, closing the activity on success.
 * Start it with newIntent, since onCreate reads the id from the extra that sets. If no certificate
 * matches the id, the views stay unfilled and no listeners are attached.
 */
package ru.selnetra.ui.bonus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.pixelcan.inkpageindicator.InkPageIndicator
import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.net.CertificatePurchaseRequest
import ru.selnetra.net.CertificatePurchaseResponseData
import ru.selnetra.ui.base.BaseBottomSheetActivity
import ru.selnetra.ui.base.UiMessageHandler
import ru.selnetra.ui.bonus.bottomsheet.BottomSheetViewPagerAdapter
import ru.selnetra.util.DateUtils
import ru.selnetra.util.setupSingle
import ru.selnetra.vo.Certificate

class CertificateDetailsActivity : BaseBottomSheetActivity() {

    /**
     * Assigned only when the id lookup succeeds; purchaseCertificate reads it, and it is reachable
     * only through listeners set in init, which runs after the assignment.
     */
    lateinit var certificate: Certificate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_details)

        val id = intent.getStringExtra(CERTIFICATE_ID_KEY)
        Data.certificateList.firstOrNull { it.id == id }?.let {
            certificate = it
            init(certificate)
        }
    }

    private fun init(certificate: Certificate) {
        findViewById<TextView>(R.id.certificate_title).text = certificate.name
        findViewById<TextView>(R.id.category).text = certificate.category
        // Only the first address of the certificate is shown.
        findViewById<TextView>(R.id.address).text = certificate.addresses!![0]
        findViewById<TextView>(R.id.value).text = resources.getString(R.string.certificates_value, certificate.price.toString())
        findViewById<TextView>(R.id.cost).text = resources.getQuantityString(R.plurals.bonuses_plural, certificate.price ?: -1, certificate.price)
        findViewById<TextView>(R.id.description).text = certificate.previewText

        findViewById<ViewPager>(R.id.images).apply {
            // A null image list gives an empty pager.
            adapter = ImagesAdapter(supportFragmentManager, this@CertificateDetailsActivity, certificate.imageUrls ?: arrayListOf())
        }
        // The indicator follows the same images pager set up just above.
        findViewById<InkPageIndicator>(R.id.indicator).setViewPager(findViewById<ViewPager>(R.id.images))

        findViewById<TextView>(R.id.order_button).setOnClickListener {
            showBottomSheet(true)
        }

        findViewById<ViewPager>(R.id.pager).apply {
            adapter = BottomSheetViewPagerAdapter(this@CertificateDetailsActivity, supportFragmentManager)
        }

        findViewById<PagerTabStrip>(R.id.pager_tab_strip).setupSingle(this)

        setupBottomSheet(findViewById<ConstraintLayout>(R.id.bottom_sheet_delivery))


        findViewById<MaterialButton>(R.id.bottom_sheet_order_button).setOnClickListener {
            // page 0 is pickup, page 1 is courier delivery
            when (findViewById<ConstraintLayout>(R.id.bottom_sheet_delivery).findViewById<ViewPager>(R.id.pager).currentItem) {
                0 -> {
                    val adapter = findViewById<ViewPager>(R.id.pager).adapter as BottomSheetViewPagerAdapter

                    with(adapter.pickupFragment.radioGroup) {
                        val radioButtonID = this.checkedRadioButtonId
                        // Inside with, findViewById is the group's own; if nothing is checked the
                        // id is -1, no view is found and indexOfChild gives -1. A checked button's
                        // child index is used as the index into Data.certificateDeliveryList, so
                        // the buttons must be in that list's order.
                        val idx = indexOfChild(findViewById<RadioButton>(radioButtonID))
                        if (idx == -1) {
                            UiMessageHandler.showMessage(R.string.err_address_not_selected)
                            return@setOnClickListener
                        }

                        // A delivery entry with a null address is sent as an empty string.
                        val address = Data.certificateDeliveryList[idx].address ?: ""
                        purchaseCertificate(false, address)
                    }
                }

                1 -> {
                    // Both the date and the address must be non-blank; each check shows its own
                    // message and stops before any request is sent.
                    val date = findViewById<TextView>(R.id.tfBottomSheetDelivery_Date).text.toString()
                    if (date.isNullOrBlank()) {
                        UiMessageHandler.showMessage(R.string.err_date_empty)
                        return@setOnClickListener
                    }

                    val address = findViewById<EditText>(R.id.tfBottomSheetDelivery_Address).text.toString()
                    if (address.isNullOrBlank()) {
                        UiMessageHandler.showMessage(R.string.err_address_empty)
                        return@setOnClickListener
                    }

                    // The date is joined to the address after a comma, e.g. address "Lenina 5"
                    // becomes "Lenina 5, " followed by the date as DateUtils.uiStringToApiString
                    // returns it.
                    purchaseCertificate(true, "$address, ${DateUtils.uiStringToApiString(date)}")
                }
            }
        }
    }

    /**
     * Both callers leave comment at its default, so that fixed text is sent with every order.
     */
    private fun purchaseCertificate(byCourier: Boolean, address: String, comment: String = "Comments not implemented") {
        object : CertificatePurchaseRequest(certificate.id, byCourier, address, comment) {
            override fun onSuccess(data: CertificatePurchaseResponseData) {
                super.onSuccess(data)
                // The activity closes only on success; if the request fails, the screen and sheet
                // stay open.
                finish()
            }
        }.execute()
    }

    companion object {
        /**
         * Intent extra that carries the certificate id from newIntent to onCreate.
         */
        const val CERTIFICATE_ID_KEY = "ru.selnetra.ui.bonus.certificate_id"

        fun newIntent(context: Context, id: String) = Intent(context, CertificateDetailsActivity::class.java).apply {
            putExtra(CERTIFICATE_ID_KEY, id)
        }
    }
}
