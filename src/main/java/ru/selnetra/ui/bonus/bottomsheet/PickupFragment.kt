/*
 * Builds the pickup tab. When the view is created, a vertical RadioGroup is made in code. One
 * styled RadioButton showing the address is added for each entry of Data.certificateDeliveryList,
 * and then the group is put into the container view of fragment_pickup.
 */
package ru.selnetra.ui.bonus.bottomsheet

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.fragment_pickup.*

import ru.selnetra.R
import ru.selnetra.databinding.FragmentPickupBinding
import ru.selnetra.db.Data
import ru.selnetra.ui.base.BaseBindingFragment

class PickupFragment : BaseBindingFragment<FragmentPickupBinding>() {
    companion object {
        fun instance(): PickupFragment {
            return PickupFragment()
        }
    }

    /**
     * Set to a new group on each onViewCreated. Reading it before the first call throws.
     */
    lateinit var radioGroup: RadioGroup

    init {
        setLayoutResourceId(R.layout.fragment_pickup)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        radioGroup = RadioGroup(context)
        radioGroup.clearCheck()
        initButtons()
    }

    private fun initButtons() {
        radioGroup.orientation = LinearLayout.VERTICAL
        for (delivery in Data.certificateDeliveryList) {
            // If the fragment has no context, return leaves initButtons entirely, so the group is
            // not added to container either.
            val context = context ?: return
            val radioButton = RadioButton(context)
            radioButton.setTextColor(ContextCompat.getColor(context, R.color.colorGrayBrown))
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            radioButton.text = delivery.address
            radioButton.setButtonDrawable(R.drawable.background_radiobutton)
            //padding
            // getDimension is already in pixels; rounds to the nearest one, e.g. 16.0 + 0.5 becomes 16.
            val padding = resources.getDimension(R.dimen.padding_small)
            val result = (padding + 0.5f).toInt()
            // The end has no padding. Start, top and bottom use the rounded small padding.
            radioButton.setPadding(result, result, 0, result)
            radioGroup.addView(radioButton)
        }
        container.addView(radioGroup)
    }
}
