/*
 * Maps listing media items to pager pages. FLASHBACK and FLOOR_PLAN entries are dropped from the
 * list. Each page index then selects the item at that position in the filtered list and builds its
 * fragment. Only the photos page receives the constructor's ids, image URL and building flag.
 */
package com.zenribex.listingmedia.view

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenribex.core.fragment.HsFragment
import com.zenribex.listingmedia.fragments.ListingMedia3DTourFragment
import com.zenribex.listingmedia.fragments.ListingMediaMapFragment
import com.zenribex.listingmedia.fragments.ListingMediaPhotosFragment
import com.zenribex.listingmedia.fragments.ListingMediaStoriesFragment
import com.zenribex.listingmedia.fragments.ListingMediaStreetViewFragment
import com.zenribex.listingmedia.fragments.ListingMediaVirtualTourFragment

/**
 * An [FragmentStateAdapter] implementation for the listing media navigation fragments. It is in charge
 * of creating and returning the proper fragment for the swiped/selected navigation item.
 */
internal class NavigationPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val mediaItems: List<ListingMediaItemEnum>,
    private val propertyId: Long?,
    private val listingId: Long?,
    private val imageUrl: String?,
    private val isBuildingPage: Boolean = false,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Counts only items other than FLASHBACK and FLOOR_PLAN, e.g. [PHOTOS, FLOOR_PLAN, MAP] gives
     * 2 pages.
     */
    override fun getItemCount() = mediaItems.filterNot { lmie ->
        lmie == ListingMediaItemEnum.FLASHBACK || lmie == ListingMediaItemEnum.FLOOR_PLAN
    }.count()

    override fun createFragment(position: Int): HsFragment {
        // Repeats the filter from getItemCount so that positions index the same list. In the
        // example above, position 1 gives MAP.
        val lmie = mediaItems.filterNot { lmie ->
            lmie == ListingMediaItemEnum.FLASHBACK || lmie == ListingMediaItemEnum.FLOOR_PLAN
        }[position]
        return when (lmie) {
            ListingMediaItemEnum.STORIES -> ListingMediaStoriesFragment.newInstance()
            ListingMediaItemEnum.PHOTOS -> ListingMediaPhotosFragment.newInstance(
                photoType = ListingMediaItemEnum.PHOTOS,
                propertyId = propertyId,
                listingId = listingId,
                imageUrl = imageUrl,
                isBuildingPage = isBuildingPage
            )
            ListingMediaItemEnum.STREET_VIEW -> ListingMediaStreetViewFragment.newInstance()
            ListingMediaItemEnum.MAP -> ListingMediaMapFragment.newInstance()
            ListingMediaItemEnum.TOUR_3D -> ListingMedia3DTourFragment.newInstance()
            ListingMediaItemEnum.VIRTUAL -> ListingMediaVirtualTourFragment.newInstance()
            ListingMediaItemEnum.SKY_VIEW -> ListingMediaSkyViewFragment.newInstance()
            // TEASER pages reuse the stories fragment.
            ListingMediaItemEnum.TEASER -> ListingMediaStoriesFragment.newInstance()
            // FLASHBACK and FLOOR_PLAN are filtered out and never reach this branch.
            // STORY_CREATOR, BROKER_LINK and OPEN_HOUSE throw if they are in mediaItems, so
            // callers must leave them out.
            ListingMediaItemEnum.STORY_CREATOR,
            ListingMediaItemEnum.BROKER_LINK,
            ListingMediaItemEnum.OPEN_HOUSE,
            ListingMediaItemEnum.FLASHBACK,
            ListingMediaItemEnum.FLOOR_PLAN -> throw IllegalStateException()
        }
    }

}
