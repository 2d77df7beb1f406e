/*
 * Pages through a list of ListingAdminState values, building one ListingAdminPanelFragment per
 * entry and keeping the view of the page the pager currently shows in currentView.
 */
package com.zenribex.agent.analyzesides

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenribex.agent.fragment.ListingAdminPanelFragment
import com.zenribex.agent.fragment.ListingAdminState
import com.zenribex.stories.view.stats.CurrentViewHolder
import com.zenribex.util.SmartFragmentStatePagerAdapter

class AdminPanelAdapter(
    fragmentManager: FragmentManager,
    private val listingAdminState: ArrayList<ListingAdminState>
) : SmartFragmentStatePagerAdapter(fragmentManager), CurrentViewHolder {

    override var currentView: View? = null

    /**
     * Returns the same list passed to the constructor, not a copy, so later changes to that list
     * show up here.
     */
    val items: List<ListingAdminState>
        get() = listingAdminState

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        // Becomes null when the item is not a Fragment or its view has not been created yet.
        currentView = (item as? Fragment)?.view
        super.setPrimaryItem(container, position, item)
    }

    /**
     * Builds a new fragment on each call, so position must lie in 0 until getCount().
     */
    override fun getItem(position: Int): Fragment =
            ListingAdminPanelFragment.newInstance(listingAdminState[position])

    override fun getCount() = listingAdminState.size
}
