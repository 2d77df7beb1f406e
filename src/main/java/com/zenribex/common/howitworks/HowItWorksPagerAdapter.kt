/*
 * Supplies ViewPager2 with one HowItWorksItemFragment per HowItWorks item and passes each fragment
 * its position.
 */
package com.zenribex.common.howitworks

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class HowItWorksPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var items = listOf<HowItWorks>()
        set(value) {
            field = value
            itemViews.clear()
            // Replacing items clears itemViews and forces a full refresh, because
            // notifyDataSetChanged reports no specific changes.
            notifyDataSetChanged()
        }

    val itemViews = mutableListOf<HowItWorksItemFragment>()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        HowItWorksItemFragment.newInstance(items[position], position)
}
