/*
 * Drives a two-page ViewPager2: page 0 lists the active welfare profiles and page 1 lists the
 * expired ones, each shown in a WelfareServicesListFragment. The lists are captured at
 * construction.
 */
package com.renrafen.vending.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renrafen.vending.model.dto.WelfareServiceProfile
import com.renrafen.vending.ui.additional_services.list.WelfareServicesListFragment

/**
 * Class WelfareServicesFragmentStateAdapter implements the adapter used to show two [Fragment]
 *
 * @param fragment [Fragment] the parent fragment
 * @param listActive [List<WelfareServiceProfile>] the list of active welfare service profile
 * @param listExpired [List<WelfareServiceProfile>] the list of expired welfare service profile
 */
class WelfareServicesFragmentStateAdapter(
    fragment: Fragment,
    private val listActive: List<WelfareServiceProfile>,
    private val listExpired: List<WelfareServiceProfile>
) : FragmentStateAdapter(fragment) {

    /**
     * Method createFragment used to create the [Fragment]
     *
     * @param position the position of the [Fragment]
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        // FragmentStateAdapter calls createFragment only when a page needs a new fragment, so
        // lists changed after construction do not reach pages that already exist.
        0 -> WelfareServicesListFragment.newInstance(listActive, 1)
        1 -> WelfareServicesListFragment.newInstance(listExpired, 2)
        else -> WelfareServicesListFragment()
    }

    /**
     * Method getItemCount used to get the number of [Fragment]
     *
     */
    override fun getItemCount(): Int =2
}
