/*
 * Shows the user's profile screen: the bonus score, a notice about a booked measurement, and a
 * horizontal list of banners. Buttons open the login, service center, measurement sign-up and
 * personal data screens, or switch MainActivity to another tab. onViewCreated sets up the click
 * handlers. Only when Data.profile.signed, it also starts requestData, which runs the profile,
 * offer list and contract requests through one RequestProcessor and calls update() once they
 * succeed. onUpdate fills the views from the shared Data.profile and Data.signMeasureInfo objects.
 * It rebuilds the banner adapter only when enough time has passed, using prevBannerUpdateTime.
 */
package ru.selnetra.ui.auth

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import ru.selnetra.R
import ru.selnetra.databinding.FragmentProfileBinding
import ru.selnetra.db.Data
import ru.selnetra.net.ContractLiteListRequest
import ru.selnetra.net.OfferListRequest
import ru.selnetra.net.ProfileRequest
import ru.selnetra.net.ProfileResponseData
import ru.selnetra.net.RequestProcessor
import ru.selnetra.ui.MainActivity
import ru.selnetra.ui.auth.login.LoginActivity
import ru.selnetra.ui.auth.personaldata.PersonalDataActivity
import ru.selnetra.ui.auth.servicecenter.ServiceCenterActivity
import ru.selnetra.ui.base.BaseBindingFragment
import ru.selnetra.ui.base.BaseRecyclerViewHolder
import ru.selnetra.ui.offer.list.OfferAdapter
import ru.selnetra.ui.offer.list.OfferListFragment
import ru.selnetra.ui.signmeasure.SignMeasureActivity
import ru.selnetra.util.ContextUtils
import ru.selnetra.util.DateUtils
import ru.selnetra.util.RecyclerViewUtils
import ru.selnetra.util.log
import ru.selnetra.util.visible

class ProfileFragment : BaseBindingFragment<FragmentProfileBinding>() {

    /**
     * Throttle window in milliseconds, 1000 * 5 = 5000 ms, between banner adapter rebuilds.
     */
    private val minBannerUpdateTime: Int = 1000 * 5
    /**
     * Epoch millis of the last banner rebuild. Because it starts at 0, the first call that has
     * banners always rebuilds, since 0 + 5000 is below any current time.
     */
    private var prevBannerUpdateTime: Long = 0

    /**
     * Reads Data on every call rather than keeping a copy. The measurement text is built even when
     * its layout stays hidden. The layout is shown only when signMeasureInfo.firstName is
     * non-empty.
     */
    override fun onUpdate() {
        val profile = Data.profile
        val measureInfo = Data.signMeasureInfo
        log("Profile: $profile")
        binding.signed = profile.signed

        val tfMeasureInfo = requireView().findViewById<TextView>(R.id.tfProfile_MeasureInfo)
        tfMeasureInfo.text = (
                getString(R.string.profile_you_signed_for_measure) + " " +
                        DateUtils.apiStringToFullMonthDayUiString(measureInfo.date) + " " +
                        measureInfo.time + " " +
                        getString(R.string.profile_at_address) + " " +
                        measureInfo.address
                )

        val layoutMeasureInfo = requireView().findViewById<LinearLayout>(R.id.layoutProfile_MeasureInfo)
        layoutMeasureInfo.visible(!Data.signMeasureInfo.firstName.isNullOrEmpty())

        if (profile.signed) {
            // A null bonus is displayed as "0".
            val bonus = profile.bonus ?: 0

            val tfScore = requireView().findViewById<TextView>(R.id.tfProfile_Score)
            tfScore.text = bonus.toString()

            // Example: a rebuild at now = 10000 stores 10000. A call at 14000 skips, since 15000 <
            // 14000 is false. A call at 15001 rebuilds again.
            val now = System.currentTimeMillis()
            val banners = profile.banners
            // Rebuild the banner list at most once per minBannerUpdateTime
            if (banners.isNullOrEmpty().not() && prevBannerUpdateTime + minBannerUpdateTime < now) {
                // The anonymous subclass sets each banner item's width to 80% of the screen width,
                // read from the display on every holder creation. For example, widthPixels 1080
                // gives (1080 * 0.8).toInt() = 864 px, with the height wrapping its content.
                val adapter = object : OfferAdapter(banners!!, context!!, OfferAdapter.Mode.HORIZONTAL) {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {

                        val holder = super.onCreateViewHolder(parent, viewType)

                        val displayMetrics = DisplayMetrics()
                        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val widthPixels = displayMetrics.widthPixels

                        with(holder.itemView) {
                            this.layoutParams = RecyclerView.LayoutParams((widthPixels * 0.8).toInt(), RecyclerView.LayoutParams.WRAP_CONTENT)
                        }
                        return holder
                    }
                }
                val profileRecyclerView = requireView().findViewById<RecyclerView>(R.id.profile_RecyclerView)
                RecyclerViewUtils.setupSingleHorizontal(profileRecyclerView, adapter)
                // Clicking a banner opens that offer by its id through
                // OfferListFragment.onOfferClicked.
                adapter.onItemClickListener = { item, _, _ -> OfferListFragment.onOfferClicked(activity!!, item.id) }

                // The time is stored only after a rebuild, so skipped calls do not push the window
                // forward.
                prevBannerUpdateTime = now
            }
        }
    }

    /**
     * The init block runs at construction, so layoutResourceId is set before any lifecycle
     * callback.
     */
    init {
        layoutResourceId = R.layout.fragment_profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.btnProfile_PhoneCall).setOnClickListener { onPhoneCall() }
        requireView().findViewById<TextView>(R.id.btnProfile_ChangeMeasureInfo).setOnClickListener { onSignForMeasure() }
        requireView().findViewById<MaterialButton>(R.id.btnProfile_SignIn).setOnClickListener { onSignIn() }
        requireView().findViewById<MaterialButton>(R.id.btnProfile_ServiceCenter).setOnClickListener { onServiceCenter() }
        requireView().findViewById<MaterialCardView>(R.id.btnProfile_ServiceCenter2).setOnClickListener { onServiceCenter() }
        requireView().findViewById<MaterialButton>(R.id.btnProfile_SignForMeasure).setOnClickListener { onSignForMeasure() }
        requireView().findViewById<MaterialButton>(R.id.btnProfile_SignForMeasure2).setOnClickListener { onSignForMeasure() }
        requireView().findViewById<MaterialCardView>(R.id.btnProfile_Bonus).setOnClickListener { onBonus() }
        requireView().findViewById<MaterialCardView>(R.id.btnProfile_Offers).setOnClickListener { onOffers() }
        requireView().findViewById<ImageView>(R.id.btnProfile_PersonalData).setOnClickListener { onPersonalData() }

        // Data is fetched only for a signed profile. The click handlers are registered before
        // super.onViewCreated is called.
        if (Data.profile.signed) {
            requestData()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun onPhoneCall() {
        ContextUtils.makeCall(context!!, getString(R.string.profile_service_phone_number))
    }

    private fun onSignIn() {
        startActivity(LoginActivity.newIntent(context!!))
    }

    /**
     * The three requests are queued on one processor and started together by execute(). update()
     * is called only from the processor's onRequestSuccess, not from each single request.
     */
    private fun requestData() {
        val processor = object : RequestProcessor() {
            override fun onRequestSuccess() {
                update()
            }
        }
        processor.add(object : ProfileRequest() {
            override fun onSuccess(data: ProfileResponseData) {
                super.onSuccess(data)
                // After the profile data is handled by the base request, the screen, if still
                // shown, is scrolled back to the top.
                view?.findViewById<NestedScrollView>(R.id.scrProfile_ScrollView)?.scrollTo(0, 0)
            }
        })
        processor.add(OfferListRequest())
        // activity is passed as it is and may be null if the fragment is detached.
        processor.add(ContractLiteListRequest(activity))
        processor.execute()
    }

    private fun onServiceCenter() {
        startActivity(ServiceCenterActivity.newIntent(context!!))
    }

    private fun onSignForMeasure() {
        startActivity(SignMeasureActivity.newIntent(context!!))
    }

    private fun onPersonalData() {
        startActivity(PersonalDataActivity.newIntent(context!!))
    }

    /**
     * The cast requires the host activity to be MainActivity; any other host throws
     * ClassCastException.
     */
    private fun onBonus() {
        (activity as MainActivity).showFragmentById(R.id.navBonuses)
    }

    /**
     * Like onBonus, this switches the host MainActivity to the offers tab and relies on the same
     * cast.
     */
    private fun onOffers() {
        (activity as MainActivity).showFragmentById(R.id.navOffers)
    }
}
