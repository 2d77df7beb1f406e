/*
 * Shows a search list for picking areas and properties while building an itinerary, with recently
 * viewed entries turned off. Results arrive either as a raw response in handleResponse or as an
 * ExploreSearch in processAreasAndProperties. Both paths drop properties that fail
 * canRequestAvailability, hand the lists to the shared adapter, refresh it and scroll back to the
 * top. handleResponse also logs a results or no-results action and, for zip-code searches, reports
 * the first area or null to the selection listener. The companion builds instances with or without
 * an argument bundle.
 */
package com.zenribex.showings.itinerary.create

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.zenribex.core.api.ExploreSearch
import com.zenribex.core.api.retrofit.HsSearchModeEnum
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.SearchesSearchPropertiesAndAreasEvent
import com.zenribex.explore.api.SearchesSearchPropertiesAndAreasResponse
import com.zenribex.explore.api.model.HsAutocompleteResultItem
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.UserManager
import com.zenribex.util.EasyTrackerUtil

class CreateItinerarySearchList : AbstractSearchListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so the flag is already false while the base class sets up
        // the view.
        showRecentlyViewed = false
        super.onViewCreated(view, savedInstanceState)
    }

    override fun handleResponse(response: SearchesSearchPropertiesAndAreasResponse) {
        val resultEvent = response.buildEvent() as SearchesSearchPropertiesAndAreasEvent
        // The loading overlay is hidden first, so it also goes away when the search comes back
        // empty.
        viewLoadingOverlay.visibility = View.GONE

        val searchResult = resultEvent.searchResult

        // With no result the adapter is refreshed with what it already holds, a no-results action
        // is logged and the method returns early.
        if (searchResult == null) {
            areasAndPropertiesAdapter.notifyDataSetChanged()
            EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.EXPLICIT_SEARCH_NO_RESULTS, analyticsUtil)

            // For a zip-code search the listener is told that no area matched; any other search
            // shows a short toast centered on screen instead.
            if (isZipCode) {
                onSearchItemSelectedListener.onHsAreaItemSelected(null, false)
            } else {
                val showNoResultsToast = Toast.makeText(activity, getString(R.string.no_results), Toast.LENGTH_SHORT)
                showNoResultsToast.setGravity(Gravity.CENTER, 0, 0)
                showNoResultsToast.show()
            }

            return
        }

        val areaList = wrapResult(searchResult.areas)
        val schoolList = wrapResult(searchResult.schools)
        // Properties are filtered directly here, before wrapping, while processAreasAndProperties
        // filters on each wrapped entry's item.
        val propertyList = wrapResult(searchResult.properties?.filter { it.canRequestAvailability() })
        val streetList = wrapResult(searchResult.streetAreas)

        // No building list is passed on this path, unlike processAreasAndProperties.
        areasAndPropertiesAdapter.setAreasAndProperties(areaList, propertyList, schoolList, streetList, null)

        areasAndPropertiesAdapter.notifyDataSetChanged()
        listViewSearchList.smoothScrollToPosition(0)

        // Only areas and properties decide the label: with 0 areas, 0 properties and 3 schools,
        // the action is still EXPLICIT_SEARCH_NO_RESULTS.
        val actionLabel: EasyTrackerUtil.ActionLabel = if (areaList.size <= 0 && propertyList.size <= 0) {
            EasyTrackerUtil.ActionLabel.EXPLICIT_SEARCH_NO_RESULTS
        } else {
            EasyTrackerUtil.ActionLabel.EXPLICIT_SEARCH_RESULTS
        }

        EasyTrackerUtil.sendAction(actionLabel, analyticsUtil)

        // The first area is reported only for a zip-code search with results whose first area
        // entry is non-null; every other case reports null, so each non-null response reaches the
        // listener exactly once.
        if (isZipCode && actionLabel.action == EasyTrackerUtil.ActionLabel.EXPLICIT_SEARCH_RESULTS.action
            && areaList.firstOrNull() != null) {
            onSearchItemSelectedListener.onHsAreaItemSelected(areaList[0]!!.item as HSAreaItem, false)
        } else {
            onSearchItemSelectedListener.onHsAreaItemSelected(null, false)
        }
    }

    /**
     * Receives already wrapped results, so the availability filter reads each entry's item; areas,
     * schools, streets and buildings pass through unchanged.
     */
    override fun processAreasAndProperties(successResult: ExploreSearch) {
        // Only properties that can take an availability request are kept
        val newPropertyList = successResult.properties?.filter {
            it.item.canRequestAvailability()
        }

        areasAndPropertiesAdapter.setAreasAndProperties(
            successResult.areas,
            newPropertyList,
            successResult.schools,
            successResult.streetAreas,
            successResult.buildings
        )

        areasAndPropertiesAdapter.notifyDataSetChanged()
        listViewSearchList.smoothScrollToPosition(0)
    }

    companion object {
        fun newInstance(): CreateItinerarySearchList {
            return CreateItinerarySearchList()
        }

        /**
         * args may be null, in which case the fragment is given no arguments.
         */
        fun newInstance(args: Bundle?): CreateItinerarySearchList {
            val fragment = CreateItinerarySearchList()
            fragment.arguments = args
            return fragment
        }

        /**
         * Packs the display flags, entity type and search mode into the fragment's arguments under
         * the shared argument keys.
         */
        fun newInstance(
            showSavedSearches: Boolean,
            showMlsIntegrations: Boolean,
            showRecentlyViewed: Boolean,
            entityTypeEnum: UserManager.EntityTypeEnum,
            searchModeEnum: HsSearchModeEnum
        ): CreateItinerarySearchList {
            val fragment = CreateItinerarySearchList()
            val args = Bundle()
            args.putSerializable(ENTITY_TYPE_KEY, entityTypeEnum)
            args.putBoolean(SHOW_SAVED_SEARCHES, showSavedSearches)
            args.putBoolean(SHOW_MLS_INTEGRATION, showMlsIntegrations)
            args.putBoolean(SHOW_RECENTLY_VIEWED, showRecentlyViewed)
            args.putSerializable(SEARCH_MODE_KEY, searchModeEnum)
            fragment.arguments = args
            return fragment
        }
    }

}
