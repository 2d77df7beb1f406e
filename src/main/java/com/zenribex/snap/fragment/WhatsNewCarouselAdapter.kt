/*
 * Supplies ViewPager2 pages, one CarouselItemFragment for each CarouselItem constant. The page
 * count equals the number of constants. createFragment matches position against each constant's
 * index field rather than its ordinal. It throws UnsupportedOperationException when no constant
 * has that index.
 */
package com.zenribex.snap.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenribex.snap.fragment.CarouselItemFragment.CarouselItem

class WhatsNewCarouselAdapter(
    fragmentActivity: FragmentActivity
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = CarouselItem.values().size

    override fun createFragment(position: Int): Fragment {
        val selectedItem = CarouselItem
            .values()
            .find { it.index == position }
        if (selectedItem != null) {
            return CarouselItemFragment.newInstance(selectedItem)
        } else {
            throw UnsupportedOperationException("The position $position is not supported by this adapter")
        }
    }
}
