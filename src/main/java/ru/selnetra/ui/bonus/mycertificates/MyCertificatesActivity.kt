/*
 * Shows the user's own certificates in two sections, waiting and received. On each start it queues
 * a catalogue request and a request for the user's certificates, and it calls update once the
 * certificate request succeeds. onUpdate splits Data.myCertificateList into the two sections and
 * hands them to the adapter. Tapping a row opens the details screen for that certificate id.
 */
package ru.selnetra.ui.bonus.mycertificates

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_my_certificates.*
import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.net.CertificateListRequest
import ru.selnetra.net.MyCertificateListRequest
import ru.selnetra.net.MyCertificateListResponseData
import ru.selnetra.net.RequestProcessor
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.ui.bonus.CertificateDetailsActivity
import ru.selnetra.vo.MyCertificate

class MyCertificatesActivity: BaseActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, MyCertificatesActivity::class.java)
    }

    private val listener = object: MyCertificateListener {
        override fun onCertificateClick(id: String) {
            startActivity(CertificateDetailsActivity.newIntent(this@MyCertificatesActivity, id))
        }
    }

    /**
     * Built once with the activity and reused; onStart attaches it to the list again on every
     * start.
     */
    private val adapter = MyCertificatesAdapter(this, listener = listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_certificates)
    }

    /**
     * Runs on every start, so the catalogue and the list are requested again each time the screen
     * comes back; the catalogue comes first, since each row takes its name and image from it.
     */
    override fun onStart() {
        super.onStart()
        recyclerView.adapter = adapter
        val processor = RequestProcessor()
        processor.add(CertificateListRequest(this@MyCertificatesActivity))
        processor.add(object: MyCertificateListRequest(this@MyCertificatesActivity) {
            override fun onSuccess(data: MyCertificateListResponseData) {
                super.onSuccess(data)
                // In the code shown, update is called only from this success callback.
                update()
            }
        })
        processor.execute()
    }

    override fun onUpdate() {
        super.onUpdate()
        // The two filters are complementary, so each owned certificate lands in exactly one
        // section. notifyDataSetChanged redraws every row because the second header's position
        // shifts with the waiting count.
        adapter.waitingCertificates = getWaitingCertificates()
        adapter.receivedCertificates = getReceivedCertificates()
        adapter.notifyDataSetChanged()
    }

    /**
     * A certificate counts as waiting only when its status equals this exact string. Any other
     * value sends it to the received section.
     */
    private fun getWaitingCertificates(): List<MyCertificate> {
        return Data.myCertificateList.filter {
            it.status == "В обработке"
        }
    }

    private fun getReceivedCertificates(): List<MyCertificate> {
        return Data.myCertificateList.filter {
            it.status != "В обработке"
        }
    }
}
