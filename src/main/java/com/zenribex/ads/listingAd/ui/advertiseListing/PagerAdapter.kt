/*
 * Supplies the fragments and titles for a two-tab pager, mapping each position to the PageIndex
 * constant with that ordinal. Both tabs receive the promo params. The dashboard tab gets a copy
 * with source and term overridden, while the listings tab gets them unchanged.
 */
package com.zenribex.ads.listingAd.ui.advertiseListing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.listingAd.ui.advertiseListing.active_ads.MyDashboardFragment
import com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings.MyListingsFragment
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams

/**
 * With this behavior, only the visible fragment is moved to the resumed state; other created
 * fragments stay at most started.
 */
public class PagerAdapter(
    fragmentManager: FragmentManager,
    val utm: HsPromoParams
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // A position outside the enum's range throws ArrayIndexOutOfBoundsException, so callers
        // must stay below getCount.
        return when (PageIndex.values()[position]) {
            PageIndex.MY_LISTINGS -> MyListingsFragment.newInstance(utm)
            PageIndex.MY_DASHBOARD -> {
                // copy builds a new params object, leaving the shared utm unchanged for the
                // listings tab; only source and term differ.
                MyDashboardFragment.newInstance(
                    utm.copy (
                    source = "facebookads",
                    term = HsProPlusTermType.GoogleBusinessProfile.term
                    )
                )
            }
        }
    }

    override fun getCount(): Int {
        // Tied to the enum, so adding a constant adds a tab, but both when blocks then need a
        // matching branch.
        return PageIndex.values().size
    }

    override fun getPageTitle(position: Int): String {
        return when (PageIndex.values()[position]) {
            PageIndex.MY_LISTINGS -> "My Listings"
            PageIndex.MY_DASHBOARD -> "My Dashboard"
        }
    }
}
