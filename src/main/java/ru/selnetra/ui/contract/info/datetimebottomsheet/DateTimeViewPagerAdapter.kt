/*
 * Pages through DateTimePeriod values, one DateTimeListFragment per date, each titled by its date
 * as shown by DateUtils. setPrimaryItem stores the front page as currentFragment.
 * getTimeForDateAtIndex takes the selection from that fragment but the times from dateIndex, so
 * the index must be that of the front page.
 */
package ru.selnetra.ui.contract.info.datetimebottomsheet

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.selnetra.util.DateUtils
import ru.selnetra.util.log
import ru.selnetra.vo.DateTimePeriod

class DateTimeViewPagerAdapter(
        val context: Context,
        fm: FragmentManager,
        private val dateTime: List<DateTimePeriod>
) : FragmentPagerAdapter(fm) {

    private var currentFragment: DateTimeListFragment? = null

    override fun getItem(position: Int): Fragment = DateTimeListFragment.instance(dateTime[position])

    override fun getPageTitle(position: Int): CharSequence? = DateUtils.apiStringToUiString(dateTime[position].date)

    override fun getCount(): Int = dateTime.size

    fun getTimeForDateAtIndex(dateIndex: Int): String? {
        val timeIndex = currentFragment?.adapter?.selectedPosition
        log(this, "dateIndex: $dateIndex timeIndex: $timeIndex")
        // A missing or negative selection gives null. Selection 2 gives the third time of that
        // date.
        return if (timeIndex != null && timeIndex >= 0) {
            dateTime[dateIndex].time?.get(timeIndex)
        } else {
            null
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as DateTimeListFragment
        // A page that becomes current again drops its old selection
        if (fragment != currentFragment && fragment.adapter?.selectedPosition != null && fragment.adapter!!.selectedPosition >= 0) {
            // Without this, the page would come back with its old adapter and its old check mark.
            fragment.adapter = null
            fragment.update()
        }
        currentFragment = fragment
        super.setPrimaryItem(container, position, obj)
    }
}
