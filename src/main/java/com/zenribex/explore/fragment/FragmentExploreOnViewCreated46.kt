/*
 * Records a view of the listing admin panel each time the user settles on a ViewPager page. The
 * selected page index is used directly as an index into the explore fragment's adminStates list.
 * When that page's state carries a listing, a ViewedListingAdminPanel event is sent through the
 * fragment's adminPanelViewModel. The scroll callbacks do nothing.
 */
package com.zenribex.explore.fragment

import androidx.viewpager.widget.ViewPager

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.fragment.ListingAdminState
import com.zenribex.agent.model.HsMyListingAdminPanelTrackUserEventParams
import com.zenribex.agent.model.HsMyListingAdminPanelTrackUserEventTypeEnum
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.UserManager

import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.DateTime

class FragmentExploreOnViewCreated46 internal constructor(
    private val isTablet: Boolean,
    private val explore: FragmentExplore
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // This identifier tells tablet and phone apart in the promo parameters sent with the
        // event.
        val marketingTeamIdentifier = if (isTablet) "androidapptablet" else "androidapp"
        // An empty list skips tracking. Otherwise position must be a valid index into adminStates,
        // because get throws for an out-of-range index.
        if (explore.adminStates.isNotEmpty()) {
            val trackingContext: ListingAdminState = explore.adminStates.get(position)
            val listingDetail: HsPropertyAddressItem? = trackingContext.listing
            if (listingDetail != null) {
                // The entity type is sent as the LISTING enum's ordinal narrowed to a byte. The
                // promo date is the current local date formatted as MM/dd/yy with the US locale. A
                // page whose state has no listing sends nothing.
                explore.adminPanelViewModel.makeTrackEvent(
                    HsMyListingAdminPanelTrackUserEventParams(
                        HsMyListingAdminPanelTrackUserEventTypeEnum.ViewedListingAdminPanel,
                        listingDetail.listingID,
                        UserManager.EntityTypeEnum.LISTING.ordinal.toByte(),
                        null,
                        listingDetail.listing.sListingStatus,
                        HsPromoParams(
                            null,
                            "My Listing Admin Panel",
                            marketingTeamIdentifier,
                            null,
                            null,
                            SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate()),
                            null
                        )
                    )
                )
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
