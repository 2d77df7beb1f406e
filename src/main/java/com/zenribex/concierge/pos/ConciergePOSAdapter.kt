/*
 * Supplies the two pages of the concierge point-of-sale pager: specials and the configurator. Each
 * enum entry carries its page index plus title and call-to-action string resources, and the page
 * count follows the number of entries. createFragment matches the requested position against the
 * entries' positions and throws for any other index.
 */
package com.zenribex.concierge.pos

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenribex.shared_res.R

class ConciergePOSAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            ConciergePOSItem.SPECIALS.position -> ConciergeSpecialsFragment()
            ConciergePOSItem.CONFIGURATOR.position -> ConciergeConfiguratorFragment.newInstance()
            else -> throw UnsupportedOperationException("Position=$position is not supported by the ConciergePOSAdapter")
        }
    }

    /**
     * Adding an enum entry raises the count, so createFragment also needs a branch for its
     * position or that page throws.
     */
    override fun getItemCount() : Int = ConciergePOSItem.values().size

    /**
     * ViewPager2 asks for positions 0 up to the count minus one, so entry positions must cover
     * exactly that range.
     */
    enum class ConciergePOSItem(
        val position: Int,
        @StringRes val title: Int,
        @StringRes val callToActionText: Int
    ) {
        SPECIALS(0, R.string.concierge_pos_specials, R.string.continueString),
        CONFIGURATOR(1, R.string.concierge_pos_see_my_rank, R.string.configurator_reserve_rank)
    }
}
