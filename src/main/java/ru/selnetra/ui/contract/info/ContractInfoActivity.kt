/*
 * Shows one contract's details, found in local Data by the id passed in the intent, and lets the
 * user rate staff or book an installation slot through bottom sheets. onCreate resolves the
 * contract, wires the buttons and calls requestUpdateContract, whose success handler stores the
 * offered date-time periods and calls update. onUpdate re-reads the contract by id and refreshes
 * the status list, fields, products, button visibility and the date pager. An Action passed in the
 * intent is applied once from onPostResume, and both sheet submissions close the sheet and request
 * the contract again so the screen re-syncs.
 */
package ru.selnetra.ui.contract.info

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import kotlinx.android.synthetic.main.activity_contract_info.*

import ru.selnetra.R
import ru.selnetra.databinding.ActivityContractInfoBinding
import ru.selnetra.db.Data
import ru.selnetra.net.ContractListResponseData
import ru.selnetra.net.ContractRequest
import ru.selnetra.net.FeedbackModel
import ru.selnetra.net.RatingEmployeeRequest
import ru.selnetra.net.RatingEmployeeResponseData
import ru.selnetra.net.SignInstallationRequest
import ru.selnetra.net.SignInstallationResponseData
import ru.selnetra.ui.base.BaseBottomSheetActivity
import ru.selnetra.ui.base.UiMessageHandler
import ru.selnetra.ui.contract.info.datetimebottomsheet.DateTimeViewPagerAdapter
import ru.selnetra.ui.contract.list.ContractAdapter
import ru.selnetra.ui.contract.rating.RatingEmployeeAdapter
import ru.selnetra.ui.contract.rating.RatingEmployeeModel
import ru.selnetra.util.DateUtils
import ru.selnetra.util.RecyclerViewUtils
import ru.selnetra.util.log
import ru.selnetra.util.setupSingle
import ru.selnetra.util.visible
import ru.selnetra.vo.Contract
import ru.selnetra.vo.DateTimePeriod

class ContractInfoActivity : BaseBottomSheetActivity() {

    /**
     * The ordinal of each constant is what travels in the intent, so reordering the constants
     * changes which sheet a given index opens.
     */
    enum class Action {
        NONE,
        OPEN_DATE,
        OPEN_RATE
    }

    companion object {
        const val CONTRACT_ID_KEY = "ru.selnetra.ui.bonus.contract_id"
        const val ACTION_INDEX_KEY = "ru.selnetra.ui.bonus.action_index"

        /**
         * The action is stored as its ordinal and mapped back with Action.values()[index] in
         * onPostResume. For example, OPEN_RATE is stored as 2 and read back as OPEN_RATE.
         */
        fun newIntent(context: Context, id: String, action: Action = Action.NONE): Intent {
            val intent = Intent(context, ContractInfoActivity::class.java)
            intent.putExtra(CONTRACT_ID_KEY, id)
            intent.putExtra(ACTION_INDEX_KEY, action.ordinal)
            return intent
        }
    }

    lateinit var binding: ActivityContractInfoBinding

    private lateinit var contractId: String
    private var contract: Contract? = null
    private var dateTimeViewPagerAdapter: DateTimeViewPagerAdapter? = null
    private var statusAdapter: StatusAdapter? = null
    private var adapter: ProductAdapter? = null
    /**
     * Periods from the last successful ContractRequest, null until the first response arrives; the
     * pager page index selects an entry from this list.
     */
    private var dateTime: List<DateTimePeriod>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_info)
        contractId = intent.getStringExtra(CONTRACT_ID_KEY)
        // On a blank id or an unknown contract, onCreate returns before wiring the buttons or
        // sending the request, so the views stay unfilled.
        if (contractId.isBlank()) {
            log("contractId is empty")
            return
        }
        contract = Data.contractById(contractId)
        if (contract == null) {
            log("contract not found")
            return
        }

        setActionBarTitle(getString(R.string.contract_info_title) + contract?.offerId)

        btnContractInfo_Rating.setOnClickListener { onRating() }
        btnContractInfo_SignForInstallation.setOnClickListener { onSignForInstallation() }
        btnDateTime_Send.setOnClickListener { onSendInstallationDateTime() }

        requestUpdateContract()
    }

    fun requestUpdateContract() {
        // The contract!! relies on onCreate having found the contract before this request is made.
        object : ContractRequest(this@ContractInfoActivity, contract!!.id) {
            override fun onSuccess(data: ContractListResponseData) {
                super.onSuccess(data)
                // The periods are stored before update runs so that onUpdate can build the date
                // pager from them.
                dateTime = data.dateTime
                dateTime?.forEach {
                    log("date: ${it.date} time:${it.time}")
                }
                update()
            }
        }.execute()
    }

    override fun onUpdate() {
        super.onUpdate()

        // If several entries share the id, the last one wins. If none is found, the method returns
        // early and the views keep their previous values.
        contract = Data.contractList.findLast { it.id == contractId }
        if (contract == null) {
            return
        }

        // Each adapter is created once and later refilled in place with notifyDataSetChanged, so
        // the RecyclerView keeps the same adapter instance.
        if (statusAdapter == null) {
            val statusList = ContractAdapter.getStatusList(this)
            statusAdapter = StatusAdapter(statusList, contract!!, this)
            RecyclerViewUtils.setupSingle(contractList_statusListRecyclerView, statusAdapter!!)
        } else {
            statusAdapter?.contract = contract!!
            statusAdapter?.items = ContractAdapter.getStatusList(this)
            statusAdapter?.notifyDataSetChanged()
        }

        // The sum is the price, a space, then the ruble_symbol string, e.g. price 1500 gives "1500
        // " followed by that symbol.
        contractInfo_Sum.text = "${contract?.price} ${getString(R.string.ruble_symbol)}"
        contractInfo_DeliveryDate.text = DateUtils.apiStringToMonthDayUiString(contract?.dateFrom)
        contractInfo_SetupPeriodDate.text = "${DateUtils.apiStringToMonthDayUiString(contract?.dateFrom)} - ${DateUtils.apiStringToMonthDayUiString(contract?.dateTo)}"
        contractInfo_Warranty.text = DateUtils.apiStringToUiString(contract?.warrantyPeriod)
        contractInfo_InstallationDate.text = contract?.dateInstallation

        // When products is null, the product list is left as it was.
        if (contract?.products != null) {
            if (adapter == null) {
                adapter = ProductAdapter(contract!!.products!!, this)
                RecyclerViewUtils.setupSingle(productList_RecyclerView, adapter!!)
            } else {
                adapter?.items = contract!!.products!!
                adapter?.notifyDataSetChanged()
            }
        }

        // Rating is offered only when needRateStaff is set and status is 5. Installation sign-up
        // is offered only when needInstallation is set and status is 4.
        val showRatingButton = (contract!!.needRateStaff && contract?.status == 5)
        val showDateTimeButton = (contract!!.needInstallation && contract?.status == 4)
        layoutContractInfo_BottomButton.visible(showRatingButton || showDateTimeButton)
        btnContractInfo_Rating.visible(showRatingButton)
        btnContractInfo_SignForInstallation.visible(showDateTimeButton)

        // The pager adapter is built only once, and only when installation is offered and at least
        // one period exists; later responses update the dateTime field but do not rebuild the
        // pager.
        if (dateTimeViewPagerAdapter == null && showDateTimeButton && dateTime?.firstOrNull() != null) {
            dateTimeViewPagerAdapter = DateTimeViewPagerAdapter(this, supportFragmentManager, dateTime!!)
            dateTime_Pager.adapter = dateTimeViewPagerAdapter
            dateTime_PagerTab.setupSingle(this)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Open the bottom sheet requested through the intent, if any
        android.os.Handler().postDelayed({
            // Posted with zero delay, this runs in a later main-thread message, after the current
            // resume pass. The extra is removed once read, so only the first resume opens the
            // requested sheet.
            val extra = intent.extras
            if (extra != null && extra.containsKey(ACTION_INDEX_KEY)) {
                // The cast to Int matches the ordinal Int written by newIntent.
                val index = extra.get(ACTION_INDEX_KEY) as Int
                intent.removeExtra(ACTION_INDEX_KEY)
                val action = Action.values()[index]
                when (action) {
                    Action.NONE -> {}
                    Action.OPEN_RATE -> onRating()
                    Action.OPEN_DATE -> onSignForInstallation()
                }
            }
        }, 0)
    }

    /**
     * Each call rebuilds the staff list, clears the comment and replaces the send listener, so
     * repeated opens do not stack listeners.
     */
    private fun onRating() {
        setupBottomSheet(bottom_sheet_rating)
        setupRating()
        showBottomSheet(true)
        tfRating_Comment.setText(null)
        btnRating_Send.setOnClickListener {
            // This is the adapter installed by setupRating, and its items carry the ratings
            // entered in the sheet.
            val adapter = recyclerView.adapter as RatingEmployeeAdapter
            val feedback = FeedbackModel(adapter.items, contractId)
            feedback.comment = tfRating_Comment.text.toString()
            log("feedback = $feedback")
            object : RatingEmployeeRequest(feedback) {
                override fun onSuccess(data: RatingEmployeeResponseData) {
                    super.onSuccess(data)
                    showBottomSheet(show = false)
                    requestUpdateContract()
                }
            }.execute()
        }
    }

    private fun onSignForInstallation() {
        setupBottomSheet(bottom_sheet_date_time)
        showBottomSheet(true)
    }

    private fun onSendInstallationDateTime() {
        // The visible page picks both the date from dateTime and the time from the pager adapter.
        // This relies on the pager having been built from the same dateTime list in the same
        // order.
        val index = dateTime_Pager.currentItem
        val date = dateTime?.get(index)?.date
        val time = dateTimeViewPagerAdapter?.getTimeForDateAtIndex(index)

        // The date is checked before the time, so when both are missing only the date error is
        // shown.
        if (date.isNullOrBlank()) {
            UiMessageHandler.showMessage(R.string.err_date_empty)
        } else if (time.isNullOrBlank()) {
            UiMessageHandler.showMessage(R.string.err_time_empty)
        } else {
            object : SignInstallationRequest(date, time, contractId, this@ContractInfoActivity) {
                override fun onSuccess(data: SignInstallationResponseData) {
                    super.onSuccess(data)
                    showBottomSheet(show = false)
                    requestUpdateContract()
                }
            }.execute()
        }
    }

    /**
     * Staff entries with a null or blank id are skipped, e.g. three staff members of whom one has
     * a blank id give two rating rows.
     */
    private fun setupRating() {
        val itemList = mutableListOf<RatingEmployeeModel>()
        contract?.staff?.forEach {
            val model = RatingEmployeeModel(it.id, it.fullName, it.position, it.imageUrl)
            if (!model.id.isNullOrBlank()) {
                itemList.add(model)
            }
        }
        val adapter = RatingEmployeeAdapter(this, itemList)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

}
