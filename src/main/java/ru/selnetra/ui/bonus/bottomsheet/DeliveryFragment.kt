/*
 * Lets the user pick a delivery date no earlier than three days from now. A tap on the date field
 * opens a DatePickerDialog that starts at this minimum and is bounded by it. The chosen date is
 * checked again before it is written to the field in UI format.
 */
package ru.selnetra.ui.bonus.bottomsheet

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View

import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_delivery.*

import ru.selnetra.R
import ru.selnetra.databinding.FragmentDeliveryBinding
import ru.selnetra.ui.base.BaseBindingFragment
import ru.selnetra.ui.base.UiMessageHandler
import ru.selnetra.util.DateUtils

class DeliveryFragment : BaseBindingFragment<FragmentDeliveryBinding>() {
    companion object {
        fun instance(): DeliveryFragment {
            return DeliveryFragment()
        }
    }

    init {
        setLayoutResourceId(R.layout.fragment_delivery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tfBottomSheetDelivery_Date.setOnClickListener {
            onSetDeliveryDate()
        }
    }

    private fun onSetDeliveryDate() {
        val minDate = Calendar.getInstance()
        // The minimum keeps the current time of day. For example, at 15:00 on 10 March the minimum
        // is 15:00 on 13 March.
        minDate.add(Calendar.DAY_OF_YEAR, 3)

        val context = context!!

        val selectDeliveryDate = DatePickerDialog.OnDateSetListener { _, y, m, d ->
            val cal = Calendar.getInstance()
            // cal keeps the time of day of the moment of picking, which is later than the time in
            // minDate. So the minimum day itself passes the check, while an earlier day shows the
            // error and clears the field.
            cal.set(y, m, d)

            if (cal < minDate) {
                UiMessageHandler.showMessage(R.string.err_date_in_three_days)
                tfBottomSheetDelivery_Date.text = null
            } else {
                val date = DateUtils.calendarToUi(d, m, y)
                tfBottomSheetDelivery_Date.text = date
            }
        }

        val dpd = DatePickerDialog(
                context,
                selectDeliveryDate,
                minDate.get(Calendar.YEAR),
                minDate.get(Calendar.MONTH),
                minDate.get(Calendar.DAY_OF_MONTH)
        )
        dpd.datePicker.minDate = minDate.timeInMillis

        dpd.show()
    }
}
