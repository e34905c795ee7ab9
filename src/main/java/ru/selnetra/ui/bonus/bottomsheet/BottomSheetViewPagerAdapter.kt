/*
 * Supplies the two tabs of the bottom sheet pager: pickup at position 0 and delivery at position
 * 1. Tab titles come from string resources.
 */
package ru.selnetra.ui.bonus.bottomsheet

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.selnetra.R

class BottomSheetViewPagerAdapter(
        val context: Context,
        fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    /**
     * Both fragments are created once, with the adapter, and getItem returns these same instances.
     * pickupFragment is public, so code holding the adapter can reach it.
     */
    val pickupFragment: PickupFragment = PickupFragment.instance()
    private val deliveryFragment: DeliveryFragment = DeliveryFragment.instance()

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> pickupFragment
            1 -> deliveryFragment
            else -> throw Exception("Incorrect view pager position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.bonuses_details_bottom_sheet_tab_pickup)
            1 -> context.getString(R.string.bonuses_details_bottom_sheet_tab_delivery)
            else -> throw Exception("Incorrect view pager position")
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
