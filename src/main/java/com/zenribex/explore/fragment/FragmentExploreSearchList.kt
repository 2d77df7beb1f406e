/*
 * Fills the inherited search list adapter from search results and reacts to what a search found.
 * processAreasAndProperties takes an ExploreSearch and passes its five groups straight to the
 * adapter. handleResponse builds an event from a network response, hides the loading overlay,
 * wraps four groups with wrapResult and sends an analytics label. For zip code searches it then
 * reports an area selection, either the first area or null, to the selection listener. The
 * companion factories put creation options into the fragment's argument bundle.
 */
package com.zenribex.explore.fragment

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
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager
import com.zenribex.util.EasyTrackerUtil

class FragmentExploreSearchList : AbstractSearchListFragment() {

    override
    fun processAreasAndProperties(successResult: ExploreSearch) {
        // Arguments are positional: areas, properties, schools, street areas, buildings, the same
        // order handleResponse uses.
        areasAndPropertiesAdapter.setAreasAndProperties(successResult.areas,
                successResult.properties, successResult.schools,
                successResult.streetAreas, successResult.buildings)
        areasAndPropertiesAdapter.notifyDataSetChanged()
        // Scroll the list back to the top
        listViewSearchList.smoothScrollToPosition(0)
    }

    override
    fun handleResponse(response: SearchesSearchPropertiesAndAreasResponse) {
        // The cast throws ClassCastException if buildEvent returns any other event type.
        val event = response.buildEvent() as SearchesSearchPropertiesAndAreasEvent
        // The overlay is hidden before the null check, so it goes away on both the empty and the
        // populated path.
        viewLoadingOverlay.setVisibility(View.GONE)
        val searchResult = event.searchResult
        if (searchResult == null) {
            // No new data is set here, so the refresh redraws whatever the adapter already held.
            areasAndPropertiesAdapter.notifyDataSetChanged()
            // No results found case
            EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.EXPLICIT_SEARCH_NO_RESULTS, analyticsUtil)
            // A zip code search clears the selection instead of showing the toast; every listener
            // call in this method passes false.
            if (isZipCode) {
                // A zip code search without results clears the selected area
                onSearchItemSelectedListener.onHsAreaItemSelected(null, false)
            } else {
                val resultsToast = Toast.makeText(activity, getString(R.string.no_results), Toast.LENGTH_SHORT)
                resultsToast.setGravity(Gravity.CENTER, 0, 0)
                resultsToast.show()
            }
            // Returning here skips the adapter update, the scroll and the second analytics event
            // below.
            return
        }

        val areaList = wrapResult(searchResult.areas)
        val schoolList = wrapResult(searchResult.schools)
        val propList = wrapResult(searchResult.properties)
        val streetAreaList = wrapResult(searchResult.streetAreas)

        // Buildings are always null on this path, unlike processAreasAndProperties.
        areasAndPropertiesAdapter.setAreasAndProperties(areaList, propList, schoolList, streetAreaList, null)
        areasAndPropertiesAdapter.notifyDataSetChanged()
        // Scroll the list back to the top
        listViewSearchList.smoothScrollToPosition(0)

        // Track whether the search found any areas or properties
        val label = if (areaList.size <= 0 && propList.size <= 0) {
            EasyTrackerUtil.ActionLabel.EXPLICIT_SEARCH_NO_RESULTS
        } else {
            EasyTrackerUtil.ActionLabel.EXPLICIT_SEARCH_RESULTS
        }
        EasyTrackerUtil.sendAction(label, analyticsUtil)

        // A zip code search selects the first area it found
        if (isZipCode && label.action == EasyTrackerUtil.ActionLabel.EXPLICIT_SEARCH_RESULTS.action && areaList.isNotEmpty() && areaList[0] != null) {
            onSearchItemSelectedListener.onHsAreaItemSelected(areaList[0]!!.item as HSAreaItem, false)
        } else if (isZipCode) {
            onSearchItemSelectedListener.onHsAreaItemSelected(null, false)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): FragmentExploreSearchList {
            return FragmentExploreSearchList()
        }

        fun newInstance(args: Bundle): FragmentExploreSearchList {
            val fragmentExploreSearchList = FragmentExploreSearchList()
            // The bundle is attached as given, with no keys added or checked.
            fragmentExploreSearchList.arguments = args
            return fragmentExploreSearchList
        }

        /**
         * The values are stored under the key constants of AbstractSearchListFragment; the two
         * enums go in as Serializable and the three flags as booleans.
         */
        fun newInstance(showSavedSearches: Boolean, showMlsIntegrations: Boolean, showRecentlyViewed: Boolean, entityType: UserManager.EntityTypeEnum, searchMode: HsSearchModeEnum): FragmentExploreSearchList {
            val fragmentExploreSearchList = FragmentExploreSearchList()
            val arguments = Bundle()
            arguments.putSerializable(AbstractSearchListFragment.ENTITY_TYPE_KEY, entityType)
            arguments.putBoolean(AbstractSearchListFragment.SHOW_SAVED_SEARCHES, showSavedSearches)
            arguments.putBoolean(AbstractSearchListFragment.SHOW_MLS_INTEGRATION, showMlsIntegrations)
            arguments.putBoolean(AbstractSearchListFragment.SHOW_RECENTLY_VIEWED, showRecentlyViewed)
            arguments.putSerializable(AbstractSearchListFragment.SEARCH_MODE_KEY, searchMode)
            fragmentExploreSearchList.arguments = arguments
            return fragmentExploreSearchList
        }
    }
}
