/*
 * Hosts a two-page map pager with a normal map at page 0 and a hybrid map, titled "Satellite", at
 * page 1. A tab layout is linked to the pager. The nested PagerAdapter builds both pages through
 * the child fragment manager, so the pages live and die with this fragment. Each page is a
 * ListingMediaMapsTabFragment that is told its map type when it is created.
 */
package com.zenribex.listingmedia.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.gms.maps.GoogleMap
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.ListingMediaMapsHolderViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListingMediaMapFragment : Hilt_ListingMediaMapFragment() {
    companion object {
        fun newInstance(): ListingMediaMapFragment {
            val f = ListingMediaMapFragment()
            // The bundle is empty because this container fragment needs no arguments.
            val b = Bundle()
            f.arguments = b
            return f
        }
    }

    // views
    private val binding by FragmentViewBindingDelegate(ListingMediaMapsHolderViewBinding::class.java, this)
    private lateinit var pagerAdapter: PagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated by hand, and the binding delegate then gives typed access to the
        // same layout.
        return inflater.inflate(R.layout.listing_media_maps_holder_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = PagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // The pager opens on page 1, the hybrid "Satellite" map, instead of the first tab.
        binding.viewPager.setCurrentItem(1, true)
        // This runs after the adapter is set, so the tabs take their labels from getPageTitle.
        binding.mapTypeTabLayout.setupWithViewPager(binding.viewPager)
        // With only two pages, a limit of 2 keeps both map pages alive when the user switches
        // between them.
        binding.viewPager.offscreenPageLimit = 2
    }

    class PagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int): ListingMediaMapsTabFragment {
            // Any position other than 0 yields a hybrid map, so page 1 is the hybrid page.
            return if (position == 0)
                ListingMediaMapsTabFragment.newInstance(GoogleMap.MAP_TYPE_NORMAL)
            else
                ListingMediaMapsTabFragment.newInstance(GoogleMap.MAP_TYPE_HYBRID)
        }

        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): String = when (position) {
            0 -> "Map"
            // Positions outside 0 and 1 get an empty title, although getCount limits the pager to
            // two pages.
            1 -> "Satellite"
            else -> ""
        }
    }
}
