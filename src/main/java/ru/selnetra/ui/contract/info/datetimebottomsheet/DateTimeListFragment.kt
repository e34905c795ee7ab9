/*
 * Shows the time slots of one DateTimePeriod as a single-choice list on one page of the date
 * pager. instance puts the period into the arguments, and onUpdate builds a DateTimeAdapter from
 * it and attaches it to the RecyclerView. The pager adapter reads adapter.selectedPosition and may
 * set adapter to null to reset the page.
 */
package ru.selnetra.ui.contract.info.datetimebottomsheet

import android.os.Bundle
import ru.selnetra.R
import ru.selnetra.ui.base.BaseFragment
import ru.selnetra.util.RecyclerViewUtils
import ru.selnetra.util.log
import ru.selnetra.vo.DateTimePeriod

class DateTimeListFragment : BaseFragment() {

    /**
     * Kept in the arguments, so a page that the system restores has its period too.
     */
    val dateTime: DateTimePeriod get() = arguments!!.getSerializable("dateTime") as DateTimePeriod
    var adapter: DateTimeAdapter? = null

    init {
        setLayoutResourceId(R.layout.fragment_date_time_list)
    }

    override fun onUpdate() {
        super.onUpdate()

        // A null or empty time list leaves the RecyclerView as it was.
        if (dateTime.time?.firstOrNull() != null) {
            // The adapter is kept between updates, so its selection survives. A null adapter makes
            // this build a new one.
            if (adapter == null) {
                log(this, "new adapter")
                adapter = DateTimeAdapter(dateTime.time!!, context!!)
            }
            RecyclerViewUtils.setupSingle(requireView().findViewById(R.id.dateTimeList_RecyclerView), adapter!!)
            log(this, "adapter: selected: " + adapter!!.selectedPosition)
        } else {
            log(this, "dateTime is null")
        }
    }

    override fun onResume() {
        super.onResume()
        log(this, "resume")
    }

    companion object {
        fun instance(dateTime: DateTimePeriod?): DateTimeListFragment {
            val instance = DateTimeListFragment()
            // A null period throws here, because onUpdate reads dateTime.
            instance.arguments = Bundle().apply { putSerializable("dateTime", dateTime!!) }
            return instance
        }
    }
}
