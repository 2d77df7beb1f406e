package com.zenribex.explore.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.explore.contract.ExploreContract
import com.zenribex.explore.filter.model.HsListingsSortTypeEnum
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class FragmentExplore : Hilt_FragmentExplore(), AbstractSearchListFragment.OnSearchItemSelectedListener, ExploreContract.View {

    override fun setSortType(type: HsListingsSortTypeEnum) {
        binding.filterSelectionBinding.filterSelectionView.setSelectedSort(type)
    }

    override fun showHeatmapButton(show: Boolean) {
        binding.heatmaps.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showFilterNumber(number: Int) {
        binding.filterSelectionBinding.filterSelectionView.showFilterNumber(number)
    }

    override fun hideFilterNumber() {
        binding.filterSelectionBinding.filterSelectionView.hideFilterNumber()
    }

    override fun showAllHomes() {
        binding.filterSelectionBinding.filterSelectionView.showAllHomes()
    }

    override fun hideAllHomes() {
        binding.filterSelectionBinding.filterSelectionView.hideAllHomes()
    }

    override fun showMapPOIs(show: Boolean) {
        binding.mapView.getMapAsync { googleMap ->
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    if (show) R.raw.map_style_poi else R.raw.map_style_no_poi
                )
            )
        }
    }

    override fun changeToolbarIcon(searchHasFocus: Boolean) {
        binding.toolbarIcon.setImageDrawable(if (searchHasFocus) backIcon else searchIcon)
    }

    override fun updateToolbarHintText(textRes: Int) {
        binding.fragmentSearchCurrentSearch.setHint(textRes)
    }

    override fun setToolbarTextViewClickListener(clickListener: View.OnClickListener) {
        // Do nothing.
    }

    override fun enableToolbarTextView() {
        // Do nothing.
    }

    companion object {
        @JvmStatic
        lateinit var MAP_MODE_TAG: String
            private set
        @JvmStatic
        lateinit var SAVED_SEARCH_TAG: String
            private set
        lateinit var COMMUTE_POLYGON: String
            private set
        lateinit var COMMUTE_PLACES: String
            private set
        @JvmStatic
        fun newInstance(savedSearch: HsSavedSearch?, mapSearchMode: MapSearchMode? = null, hsPromoParamsForCarousel: HsPromoParams? = null): Fragment =
            FragmentExplore().apply {
                arguments = Bundle().apply {
                    putParcelable(SAVED_SEARCH_TAG, savedSearch)
                    putSerializable(MAP_MODE_TAG, mapSearchMode)
                    hsPromoParamsForCarousel?.let { hsPromoParams ->
                        putParcelable("PROMO_PARAMS_EXTRA", hsPromoParams)
                    }
                }
            }
    }
}
