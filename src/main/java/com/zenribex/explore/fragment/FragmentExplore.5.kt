package com.zenribex.explore.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.databinding.FragmentExploreBinding
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.contract.ExploreContract
import com.zenribex.explore.filter.FilterActivity
import com.zenribex.explore.filter.heatmap.ExploreHeatmapFilterActivity
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.HsDynamicFilter
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.model.LocationPermissionDenied
import com.zenribex.explore.model.LocationPermissionGranted
import com.zenribex.explore.model.SavedSearchSelectedEvent
import com.zenribex.explore.savedsearch.MySavedSearchesActivity
import com.zenribex.explore.view.model.ChipViewState
import com.zenribex.rebny.models.CityMode
import com.zenribex.searchbycommute.SearchByCommuteActivity
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.cache.SnapListManager
import com.zenribex.user.activity.ActivityUserSnapsList
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.withLatestFrom

import java.io.Serializable

import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

@AndroidEntryPoint
class FragmentExplore : AbstractMapFragment(),
    AbstractSearchListFragment.OnSearchItemSelectedListener,
    ExploreContract.View {

    companion object {
        private const val REQUEST_CODE_FILTER = 10
        private const val REQUEST_CODE_COMMUTE = 500
        private const val REQUEST_CODE_HEATMAP = 600
        private const val INACTIVITY_LAYERS_FAB_MILLIS = 2500
        private const val LAYERS_FABS_ANIMATION_DURATION_MILLIS = 200L
        private const val PERMISSIONS_REQUEST_CODE = 1
    }

    private var _binding: FragmentExploreBinding? = null

    private val uiEvents: PublishRelay<ExploreUiEvent> = PublishRelay.create()
    private val searchedArea: PublishRelay<Pair<HSAreaItem, Boolean>> = PublishRelay.create()
    private val currentLocationSelected: PublishRelay<Any> = PublishRelay.create()
    private val searchedProperty: Relay<Pair<HsPropertyAddressItem, Boolean>> = PublishRelay.create()
    private val selectedSchool: Relay<Pair<HsSchoolItem, Boolean>> = PublishRelay.create()
    private val searchedStreet: Relay<Pair<HsStreetArea, Boolean>> = PublishRelay.create()
    private val recyclerViewScrollListener: RecyclerView.OnScrollListener
    private var layersFABsShown = false
    private var isScrollingToTop = false

    private lateinit var expandedConstraints: ConstraintSet
    private lateinit var collapsedConstraints: ConstraintSet
    private lateinit var disposables: CompositeDisposable
    private val noInfoWindowAdapter: GoogleMap.InfoWindowAdapter
    private val hideLayersFABsHandler: Handler = Handler(Looper.getMainLooper())
    private val hideLayersFABsRunnable: Runnable
    private var transparentHeaderView: View? = null

    private fun initializeGoogleMap(googleMapObservable: Observable<GoogleMap>): Disposable {
        val mapReady = Single.just(Any()).toObservable()

        val disposable = googleMapObservable
            .withLatestFrom(mapReady) { googleMap, _ -> googleMap }
            .subscribe({ googleMap ->
                googleMap.run {
                    setInfoWindowAdapter(noInfoWindowAdapter)
                    setMaxZoomPreference(20f)
                    DivergentTargetLogic.executeForCitysnapOnly { googleMap.isBuildingsEnabled = false }
                    uiSettings.isZoomControlsEnabled = false
                    uiSettings.isMyLocationButtonEnabled = false
                    uiSettings.isRotateGesturesEnabled = false
                }
            }, { throwable ->
                Timber.d(throwable)
            })

        return disposable
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
                uiEvents.accept(LocationPermissionGranted)
                return
            }
            uiEvents.accept(LocationPermissionDenied)
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroyView() {
        TransitionManager.endTransitions(binding.viewGroupFragmentExploreMapWrapper)
        disposables.dispose()
        with(binding) {
            fragmentSearchCurrentSearch.onFocusChangeListener = null
            fragmentSearchCurrentSearch.setOnEditorActionListener(null)
            touchableWrapper.clearOnUpListener()
            touchableWrapper.animate().setListener(null)
            touchableWrapper.animate().cancel()
            recyclerView.removeOnScrollListener(recyclerViewScrollListener)
            fabFragmentLayersSchools.animate().setListener(null)
            fabFragmentLayersSchools.animate().cancel()
            fabFragmentExploreLayers.animate().setListener(null)
            fabFragmentExploreLayers.animate().cancel()
            fabFragmentLayersSatellite.animate().setListener(null)
            fabFragmentLayersSatellite.animate().cancel()
            transparentHeaderView?.setOnClickListener(null)
            genericActionButton.setOnClickListener(null)
            mapView.onDestroy()
        }
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("onSaveInstanceState outState: $outState")
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun showSearchByCommute(isNyc: Boolean) {
        startActivityForResult(
            SearchByCommuteActivity.getIntent(
                requireContext(),
                if (isNyc) CityMode.NYC else CityMode.NONE
            ), REQUEST_CODE_COMMUTE
        )
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun moveMarkerToVisibleRegion(marker: Marker, googleMap: GoogleMap) {
        val markerPosition = marker.position
        val markerScreenPosition = googleMap.projection.toScreenLocation(markerPosition)
        val touchableMaxY = binding.touchableWrapper.measuredHeight - (binding.touchableWrapper.measuredWidth * 0.5625f)
            .toInt()

        if (markerScreenPosition.y > touchableMaxY * 0.85) {
            googleMap.animateCamera(
                CameraUpdateFactory.scrollBy(
                    0f,
                    (markerScreenPosition.y - touchableMaxY * 0.85).toFloat()
                ),
                200,
                null
            )
        }
    }

    override fun onHsAreaItemSelected(hsAreaItem: HSAreaItem, isTooFar: Boolean) {
        searchedArea.accept(Pair(hsAreaItem, isTooFar))
    }

    override fun onHsPropertyItemSelected(propertyAddressItem: HsPropertyAddressItem, isTooFar: Boolean) {
        searchedProperty.accept(Pair(propertyAddressItem, isTooFar))
    }

    override fun onHsSchoolItemSelected(hsSchoolItem: HsSchoolItem, isTooFar: Boolean) {
        selectedSchool.accept(Pair(hsSchoolItem, isTooFar))
    }

    override fun onHsSavedSearchSelected(hsSavedSearch: HsSavedSearch) {
        hideSoftKeyboard()
        clearToolbarEditTextFocus()
        uiEvents.accept(SavedSearchSelectedEvent(hsSavedSearch))
    }

    override fun onViewMoreSearchesSelected() {
        startActivity(Intent(activity, MySavedSearchesActivity::class.java))
    }

    override fun onViewMorePropertiesSelected() {
        val intent = Intent(activity, ActivityUserSnapsList::class.java)
            .putExtra(
                ActivityUserSnapsList.HS_USER_DETAILS_DELEGATE_TAG,
                userManager.myUserDetails.delegate() as Serializable
            )
            .putExtra(ActivityUserSnapsList.HS_SNAPS_LIST_TYPE_TAG, SnapListManager.ListType.RECENTS as Serializable)
        startActivity(intent)
    }

    override fun onHsStreetAreaSelected(hsStreetArea: HsStreetArea, isTooFar: Boolean) {
        searchedStreet.accept(Pair(hsStreetArea, isTooFar))
    }

    override fun onCurrentLocationSelected() {
        currentLocationSelected.accept(Any())
    }

    override fun scrollToTop(shouldHide: Boolean) {
        if (shouldHide) {
            if (binding.recyclerView.computeVerticalScrollOffset() == 0) {
                moveFABButtonsDown()
                hidePropertiesList()
            } else {
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            recyclerView.removeOnScrollListener(this)
                            moveFABButtonsDown()
                            hidePropertiesList()
                        }
                    }
                })
            }
        }
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun hidePropertiesList() {
        isScrollingToTop = false
        binding.recyclerView.visibility = View.GONE
    }

    override fun showPropertiesList() {
        binding.recyclerView.visibility = View.VISIBLE
        isScrollingToTop = false
    }

    override fun showProgressBar() {
        binding.mapProgress.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.mapProgress.visibility = View.GONE
    }

    override fun navigateToFilterScreen(
        searchCriteria: SearchCriteria,
        allHomesFilter: AllHomesFilter,
        hasMlsRentals: Boolean,
        areaName: String,
        isNyc: Boolean,
        dynamicFilters: ArrayList<HsDynamicFilter>?
    ) {
        startActivityForResult(
            FilterActivity.newIntent(
                requireContext(),
                searchCriteria,
                allHomesFilter,
                hasMlsRentals,
                areaName,
                isNyc,
                dynamicFilters
            ), REQUEST_CODE_FILTER
        )
    }

    override fun openHeatmapScreen(heatmap: SelectedHeatmap) {
        startActivityForResult(
            ExploreHeatmapFilterActivity.newIntent(
                requireContext(),
                heatmap
            ), REQUEST_CODE_HEATMAP
        )
    }

    override fun openProPlusCheckoutScreen(heatMapDescription: String?) {
        val orderSummaryIntent = GmbOrderSummaryActivity.getIntent(
            context = requireContext(),
            sourceType = HsProPlusSourceType.Heatmaps.source,
            heatMapDescription = heatMapDescription,
            eligibility = arrayListOf(
                HsSubscriptionProPlusFeatureEnum.PROPERTY_HEATMAPS_AND_FILTER,
                HsSubscriptionProPlusFeatureEnum.ALL
            )
        )
        startActivity(orderSummaryIntent)
    }

    override fun searchBoxText(text: String) {
        binding.fragmentSearchCurrentSearch.setText(text)
    }

    override fun setupChips(chipState: ChipViewState) {
        when (chipState) {
            is ChipViewState.Show -> {
                val (primaryText, secondaryText) = chipState

                primaryText?.let {
                    binding.primaryChip.text = primaryText
                    binding.primaryChip.visibility = View.VISIBLE
                } ?: kotlin.run { binding.primaryChip.visibility = View.GONE }

                secondaryText?.let {
                    binding.secondaryChip.text = secondaryText
                    binding.secondaryChip.visibility = View.VISIBLE
                } ?: kotlin.run { binding.secondaryChip.visibility = View.GONE }
            }
            ChipViewState.Hide -> {
                binding.primaryChip.visibility = View.GONE
                binding.secondaryChip.visibility = View.GONE
            }
        }
    }

    override fun showToastMessage(@StringRes messageRes: Int, arg: String?) {
        val message = if (arg == null) requireContext().getString(messageRes) else requireContext().getString(
            messageRes,
            arg
        )

        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun enableSearchBox(isEnabled: Boolean) {
        binding.fragmentSearchCurrentSearch.inputType = if (isEnabled) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        } else {
            0
        }
    }

    override fun showMaxSearchDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(com.zenribex.shared_res.R.string.max_areas_dialog_title)
            .setMessage(com.zenribex.shared_res.R.string.max_areas_dialog_message)
            .setPositiveButton(com.stripe.android.R.string.close, null)
            .show()
    }

    override fun hideLayersFABs() {
        if (!layersFABsShown) {
            return
        }
        hideLayersFABsHandler.removeCallbacks(hideLayersFABsRunnable)

        val listener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (_binding == null) {
                    return
                }

                binding.fabFragmentLayersSatellite.visibility = View.GONE
                binding.fabFragmentLayersSchools.visibility = View.GONE
            }
        }
        binding.fabFragmentLayersSatellite.animate().translationX(0f)
            .setDuration(LAYERS_FABS_ANIMATION_DURATION_MILLIS)
            .start()
        binding.fabFragmentLayersSchools.animate().translationX(0f)
            .setDuration(LAYERS_FABS_ANIMATION_DURATION_MILLIS)
            .setListener(listener)
            .start()

        layersFABsShown = false
    }

    override fun showLayersFABs() {
        if (layersFABsShown) {
            return
        }

        // Starts the timer to hide the satellite and schools FABs after INACTIVITY_LAYERS_FAB_MILLIS
        hideLayersFABsHandler.postDelayed(hideLayersFABsRunnable, INACTIVITY_LAYERS_FAB_MILLIS.toLong())

        binding.fabFragmentLayersSatellite.visibility = View.VISIBLE
        binding.fabFragmentLayersSchools.visibility = View.VISIBLE
        binding.fabFragmentLayersSatellite.animate()
            .translationX(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    -64f,
                    resources.displayMetrics
                )
            )
            .setDuration(LAYERS_FABS_ANIMATION_DURATION_MILLIS)
            .setListener(null)
            .start()
        binding.fabFragmentLayersSchools.animate()
            .translationX(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    -128f,
                    resources.displayMetrics
                )
            )
            .setDuration(LAYERS_FABS_ANIMATION_DURATION_MILLIS)
            .setListener(null)
            .start()

        layersFABsShown = true
    }

    override fun hideOptionalFABs() {
        if (_binding == null) return
        collapsedConstraints.applyTo(binding.viewGroupFragmentExploreMapWrapper)
    }

    override fun showOptionalFABs() {
        if (_binding == null) return
        expandedConstraints.applyTo(binding.viewGroupFragmentExploreMapWrapper)
    }
}
