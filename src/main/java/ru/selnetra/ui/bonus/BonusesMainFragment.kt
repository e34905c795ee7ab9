/*
 * Shows the user's bonus score, a filterable list of certificates and buttons that open related
 * screens. On view creation it shows the cached score and the first filter, then fetches the
 * certificate list; on success it calls update() and then requests the delivery list. Each start
 * fetches the profile again to refresh the score. The filter title text serves as the current
 * filter: onUpdate reads it back to pick which certificates from Data to show. Clicks from the
 * layout and from every list adapter go to one inner listener that opens the matching activity.
 */
package ru.selnetra.ui.bonus

import android.os.Bundle
import android.view.View
import ru.selnetra.R
import ru.selnetra.databinding.FragmentBonusesMainBinding
import ru.selnetra.db.Data
import ru.selnetra.net.CertificateDeliveryListRequest
import ru.selnetra.net.CertificateListRequest
import ru.selnetra.net.CertificateListResponseData
import ru.selnetra.net.ProfileRequest
import ru.selnetra.net.ProfileResponseData
import ru.selnetra.ui.base.BaseBindingFragment
import ru.selnetra.ui.bonus.history.HistoryActivity
import ru.selnetra.ui.bonus.mycertificates.MyCertificatesActivity
import ru.selnetra.ui.bonus.qr.QrActivity
import ru.selnetra.ui.bonus.rules.RulesActivity
import ru.selnetra.ui.dlg.ChoiceDialog
import ru.selnetra.util.log
import ru.selnetra.vo.Certificate

class BonusesMainFragment : BaseBindingFragment<FragmentBonusesMainBinding>() {

    /**
     * A single instance is given to the binding and to each adapter built in setCertificates.
     */
    private val listener = BonusesMainFragmentImpl()

    init {
        setLayoutResourceId(R.layout.fragment_bonuses_main)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listener = listener

        // Shows the cached score at once, before the profile request in onStart replies.
        setScore(Data.profile.bonus)

        // With an empty filter list this sets a null title, so the title shows nothing.
        setFilter(filtersList.firstOrNull())
        binding.filter.setOnClickListener {
            showFilterDialog()
        }

        object : CertificateListRequest(activity) {
            override fun onSuccess(data: CertificateListResponseData) {
                super.onSuccess(data)
                update()
                // Sent only after the certificate list succeeds; its reply is not handled here.
                CertificateDeliveryListRequest().execute()
            }
        }.execute()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the score is refreshed each time the user comes back to this
        // screen. A reply that comes after the user has left the screen only updates Data.
        object : ProfileRequest() {
            override fun onSuccess(data: ProfileResponseData) {
                super.onSuccess(data)
                if (view != null) setScore(Data.profile.bonus)
            }
        }.execute()
    }


    override fun onUpdate() {
        // The filter is read back from the title view rather than kept in a field.
        val filter = binding.filterTitle.text
        // the first filter shows all certificates
        val certificates = Data.certificateList.filter { cert ->
            filter == filtersList.firstOrNull() || filter == cert.category
        }
        setCertificates(certificates)
    }

    private fun showFilterDialog() {
        context?.let {
            object : ChoiceDialog<String>(it, filtersList, 0) {
                override fun itemToString(item: String) = item
                override fun onSelect(item: String) {
                    setFilter(item)
                    update()
                }
            }.show()
        }
    }

    /**
     * A getter, so each access re-reads Data and follows any change to the filter list.
     */
    private val filtersList: List<String>
        get() = Data.certificateFilterList

    private fun setFilter(filter: String?) {
        binding.filterTitle.text = filter
    }

    private fun setCertificates(certificates: List<Certificate>) {
        // Does nothing while the fragment has no context, such as after it is detached.
        context?.let { context ->
            binding.recyclerView.apply {
                // A new adapter replaces the old one on every update.
                adapter = CertificatesOverviewAdapter(certificates, context, listener)
            }
        }
    }

    private fun setScore(score: Int?) {
        // The quantity picks the plural form and the score fills it, e.g. 3 selects the form for 3
        // and formats 3; a null score picks the form for 0.
        val bonuses = resources.getQuantityString(R.plurals.bonuses_plural, score ?: 0, score)
        binding.score.text = resources.getString(R.string.bonuses_main_score, bonuses)
    }


    /**
     * Inner so it can reach the fragment's context; every click is ignored while that context is
     * null.
     */
    inner class BonusesMainFragmentImpl : BonusesMainFragmentListener {
        override fun onCertificateClicked(id: String) {
            log("onCertificateClicked id = $id")
            context?.let { startActivity(CertificateDetailsActivity.newIntent(it, id)) }
        }

        override fun onRulesClicked() {
            context?.let { startActivity(RulesActivity.newIntent(it)) }
        }

        override fun onHistoryClicked() {
            context?.let { startActivity(HistoryActivity.newIntent(it)) }
        }

        override fun onCertificatesClicked() {
            context?.let { startActivity(MyCertificatesActivity.newIntent(it)) }
        }

        override fun onQrClicked() {
            context?.let { startActivity(QrActivity.newIntent(it)) }
        }
    }

    companion object {
        /**
         * Factory used to create the fragment.
         */
        fun instance() = BonusesMainFragment()
    }
}
