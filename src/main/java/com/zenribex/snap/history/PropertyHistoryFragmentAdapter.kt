/*
 * Feeds a ViewPager one history page per active tab, each a PropertyHistoryFragment built for the
 * same listing from a tab key string. The tab layout comes from a HistoryTabsState that
 * updateState swaps in, and getCount, getItem and getPageTitle all map positions through it.
 * Because getItemPosition always answers POSITION_NONE, each state change drops and rebuilds every
 * page, and no saved state is kept, so pages come only from the current tabs. setPrimaryItem
 * tracks the visible page's view so the container can size itself to it.
 */
package com.zenribex.snap.history

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R
import com.zenribex.snap.fragment.PropertyHistoryFragment
import com.zenribex.snap.history.model.HistoryTabsState
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.stories.view.stats.CurrentViewHolder

class PropertyHistoryFragmentAdapter(fm: FragmentManager, private val context: Context, private val listing: HasListingHeaderInfo) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), CurrentViewHolder {
    override var currentView: View? = null
    private var tabs = HistoryTabsState()

    fun updateState(state: HistoryTabsState) {
        tabs = state
        notifyDataSetChanged()
    }

    private enum class PropertyHistoryTab(@StringRes override val titleRes: Int) : ResTitled {
        Summary(R.string.summary),
        Mortgage(R.string.mortgage),
        Tax(R.string.tax),
        Deed(R.string.deed)
    }

    /**
     * The branches are checked in order, so if two tab positions were equal the earlier tab wins,
     * and a position matching no tab throws IllegalArgumentException.
     */
    override fun getItem(position: Int): PropertyHistoryFragment {
        return PropertyHistoryFragment.newInstance(
            when (position) {
                tabs.summaryPosition -> "Summary"
                tabs.mortgagePosition -> "Mortgage"
                // Same string as TaxHistoryFragment.TAX.
                tabs.taxPosition -> "TAX"
                tabs.deedPosition -> "DEED"
                else -> throw IllegalArgumentException()
            },
            listing
        )
    }

    override fun getCount(): Int = tabs.activeTabsCount

    override fun getPageTitle(position: Int): String = context.getString(
        when (position) {
            tabs.summaryPosition -> PropertyHistoryTab.Summary
            tabs.mortgagePosition -> PropertyHistoryTab.Mortgage
            tabs.taxPosition -> PropertyHistoryTab.Tax
            tabs.deedPosition -> PropertyHistoryTab.Deed
            else -> throw IllegalArgumentException()
        }.titleRes
    )

    override fun saveState(): Nothing? = null
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    /**
     * Answering POSITION_NONE for every page makes notifyDataSetChanged recreate all fragments, so
     * a new tab order or tab count takes effect.
     */
    override fun getItemPosition(tab: Any): Int = PagerAdapter.POSITION_NONE

    /**
     * Runs whenever the primary page is set, and the requested layout lets the container
     * re-measure against the new currentView.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        // Capture the current fragment's view.
        currentView = (item as? Fragment)?.view

        // Trigger re-calculation of new height to match the current view.
        container.requestLayout()
        super.setPrimaryItem(container, position, item)
    }
}
