package com.zenribex.explore.contract

import androidx.annotation.StringRes
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.Marker
import com.zenribex.blackknight.ui.model.ListingCartSavedSearchModel
import com.zenribex.explore.EmptyViewState
import com.zenribex.explore.adapter.ExploreAdapterData
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.HsDynamicFilter
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.filter.model.HsListingsSortTypeEnum
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.explore.model.Building
import com.zenribex.explore.model.CommuteData
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.view.model.ChipViewState
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import io.reactivex.Observable

interface ExploreContract {
    interface View {

        fun setupSavedSearchModal(savedSearch: HsSavedSearch)

        /**
         * Add the search list and list data on
         * the view.
         */
        fun addSearchListFragment()

        /**
         * Remove the list of properties displayed
         * in the view.
         */
        fun removeSearchListFragment()

        /**
         * Hides the filter number overlay
         */
        fun hideFilterNumber()
        /**
         * Show the filter number overlay
         */
        fun showFilterNumber(number: Int)
        /**
         * Show the toolbar text view
         * for a search query
         */
        fun enableToolbarTextView()
        /**
         * Attach a click listener to the toolbar
         * text view.
         */
        fun setToolbarTextViewClickListener(clickListener: android.view.View.OnClickListener)

        /**
         * Show a toast message. An optional text
         * that is inserted into the base message may be given.
         */
        fun showToastMessage(@StringRes messageRes: Int,
                             arg: String? = null)
        /**
         * Show the progress bar
         */
        fun showProgressBar()
        /**
         * Hide the progress bar
         */
        fun hideProgressBar()
        /**
         * Change the filter toolbar icon image based on searchHasFocus.
         */
        fun changeToolbarIcon(searchHasFocus: Boolean)


        /**
         * request that the options menu be invalidated, so it can be recreated with new values
         * appropriate to the current map mode
         */
        fun invalidateOptionsMenu()
        /**
         * hide a generic map button
         */
        fun hideGenericMapButton()
        /**
         * display a generic map button
         */
        fun showGenericMapButton(buttonText: String)

        /**
         * Shows the optional FAB buttons.
         */
        fun showOptionalFABs()

        /**
         * Hides the optional FAB buttons.
         */
        fun hideOptionalFABs()

        /**
         * Updates the hint text on the toolbar search box.
         */
        fun updateToolbarHintText(@StringRes textRes: Int)

        fun showFABButtons()

        fun hideFABButtons()

        fun moveFABButtonsUp()

        fun moveFABButtonsDown()

        /**
         * Request a clearing of the editText focus and the hiding of the soft keyboard
         */
        fun clearToolbarEditTextFocus()

        /**
         * Update the empty view being displayed.
         */
        fun showEmptyListView(emptyViewState: EmptyViewState)

        fun showPropertiesList()
        fun hidePropertiesList()

        fun showAllHomes()

        fun forSaleMode()
        fun allHomesMode()
        fun forRentMode()
        fun showSearchByCommute(isNyc: Boolean)
        fun setSortType(type: HsListingsSortTypeEnum)
        fun askForLocationPermission()
        fun showLocationRationale()

        fun openProPlusCheckoutScreen(heatMapDescription: String?)

        /**
         * Opens the off/on market heatmap screen with the user selected heat map
         */
        fun openHeatmapScreen(heatmap: SelectedHeatmap)

        /**
         * Opens the filter screen with
         * the provided search criteria and view settings.
         */
        fun navigateToFilterScreen(searchCriteria: SearchCriteria, allHomesFilter: AllHomesFilter,
                                   hasMlsRentals: Boolean, areaName: String,
                                   isNyc: Boolean, dynamicFilters: ArrayList<HsDynamicFilter>?)

        /**
         * Shows the maximum number of parcel lookups reached dialog
         */
        fun showMaxSearchDialog()
        /**
         * Sets the text of the toolbar search box.
         */
        fun searchBoxText(text: String)
        /**
         * Enables/disables the toolbar search box
         */
        fun enableSearchBox(isEnabled: Boolean)

        /**
         * shows or hides the heatmap button
         */
        fun showHeatmapButton(show: Boolean)
        /**
         * Sets the heatmap button type
         */
        fun setHeatmapButtonType(type: HsExploreSearchOffMarketHeatmapEnum)
        /**
         * show or hide the map POI's
         */
        fun showMapPOIs(show: Boolean)
        /**
         * show a building info window
         */
        fun showMarkerInfoBottomSheet(building: Building, sListingStatus: Int,
                                            specialFeatures: Int, hasListings: Boolean)
        /**
         * show a commute marker info window
         */
        fun showMarkerInfoBottomSheet(commuteData: CommuteData)
        /**
         * show a school marker info window
         */
        fun showMarkerInfoBottomSheet(schoolItem: HsSchoolItem)

        fun showMarkerInfoBottomSheet(propertyAddressItemDelegate: PropertyAddressItemDelegate)
        /**
         * Updates the property list in the RecyclerView
         */
        fun updateListData(data: ExploreAdapterData)

        /**
         * Scrolls the property list back to the top.
         */
        fun scrollToTop(shouldHide: Boolean = true)

        /**
         * hide a marker info window
         */
        fun hideMarkerInfoBottomSheet()

        /**
         * Sets which chips are visible
         */
        fun setupChips(chipState: ChipViewState)

        /**
         * Makes save search button not as translucent
         */
        fun enableSaveSearchButton()

        /**
         * Makes save search button translucent
         */
        fun disableSaveSearchButton()

        fun hideAllHomes()

        /**
         * Requests that the view clear focus and hide the soft keyboard.
         */
        fun hideSoftKeyboard()

        /**
         * Start the process for opening the mls disambiguation screen.
         */
        fun openMLSAccountDisambiguationScreen(mlsAccounts: List<MLSAccountRowViewData>)
        /**
         * This will pull up the Property Details page for a particular mls account
         * chosen on the disambiguation screen.
         */
        fun showPropertiesScreen(mlsAccount: MLSAccountRowViewData)

        /**
         * Enables the button that turns on and off all school layer markers.
         */
        fun enableSchoolLayerFAB()
        /**
         * Disabled the button that turns on and off all school layer markers
         */
        fun disableSchoolLayerFAB()
        /**
         * Show all the FAB layer buttons.
         */
        fun showLayersFABs()
        /**
         * Hide all the FAB layer buttons back to origin.
         */
        fun hideLayersFABs()
    }

    /**
     * Each implementation of this interface will have been given a view
     * through the attach view method.
     */
    interface Presenter {
        /**
         * Sets the interface used by this class to update the view.
         */
        fun attachView(view: View)
        /**
         * Will be called by the view to indicate that the properties list is ready to have listings
         * published to it.
         */
        fun uiEvents(events: Observable<ExploreUiEvent>)
        /**
         * Called by the Activity when finishing to cleanup Rx Subscriptions.
         */
        fun onDestroy()

        /**
         * bottom sheet behaviour has been changed
         */
        fun bottomSheetBehaviourStateChange(newState: Int)

        /**
         * get the current map type
         *
         * Emits a value anytime the map type changes.
         */
        val mapType: Observable<Int>
        /**
         * getter for the Mini Map mode
         */
        val miniMapMode: Observable<Boolean>
        /**
         * getter for the Marker Selected for the Custom Map mode
         */
        val selectedMarker: Observable<Marker>
        /**
         * get the CameraUpdate observable
         */
        val cameraUpdater: Observable<CameraUpdate>
        /**
         * get the animated camera updater observable
         */
        val cameraAnimator: Observable<CameraUpdate>
        /**
         * getter for the current custom map drawing ability
         */
        val customMapDrawingEnabled: Observable<Boolean>
        /**
         * returns the Enable Location Observable
         */
        val enableMyLocationDot: Observable<Any>

        /**
         * Start the process for opening the mls disambiguation screen.
         */
        fun savedSearchesOrListingCartSelected(mlsAccounts: List<MLSAccountRowViewData>)

        /**
         * Request that the search view clear focus, if it has it.
         */
        fun clearToolbarEditTextFocus()

        /**
         * The search box has opened/closed.
         */
        fun toolbarEditTextFocusChanged(hasFocus: Boolean)

        /**
         * When the presenter should listen to text changes from the toolbar. Returns an Observable
         * that can be used to hook up to the list fragment.
         */
        fun toolbarTextViewChanges(textChanges: Observable<CharSequence>): Observable<ExploreSearchListRequest>

        fun loadParagonSavedSearch(mlsAccount: MLSAccountRowViewData, savedSearch: ListingCartSavedSearchModel)
    }
}
