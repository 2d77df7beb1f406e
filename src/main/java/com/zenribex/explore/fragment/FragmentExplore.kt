package com.zenribex.explore.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.agent.fragment.ListingAdminState
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModel
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModelFactory
import com.zenribex.agent.view.ListingAdminPanelViewModel
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.extensions.getThemedAttribute
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.core.getTintedDrawable
import com.zenribex.core.permissions.PermissionsManager
import com.zenribex.cycle.CycleController
import com.zenribex.databinding.FragmentExploreBinding
import com.zenribex.explore.adapter.ExploreAdapter
import com.zenribex.explore.adapter.ExploreMapController
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.contract.ExploreContract
import com.zenribex.explore.data.SavedSearchesUseCase
import com.zenribex.explore.filter.model.cache.SearchCriteriaRepository
import com.zenribex.explore.map.MapViewObservable
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.usecase.ExploreAreaUseCase
import com.zenribex.explore.model.usecase.ExploreStateMachine
import com.zenribex.explore.view.ExploreFilterSelectionView
import com.zenribex.searchbycommute.CommuteTimesUseCase
import com.zenribex.searchbycommute.HsCommuteTimePlace
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.fragment.ReviewRequester
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class FragmentExplore : Hilt_FragmentExplore(),
    ExploreContract.View,
    AbstractSearchListFragment.OnSearchItemSelectedListener {
    lateinit var presenter: ExploreContract.Presenter

    private var isScrollingToTop = false
    private var mMiniMapHeight = 150
    private var removeSearchAndFilterFragmentFragmentOnResume = false
    private val uiEvents: PublishRelay<ExploreUiEvent> = PublishRelay.create()
    private val searchedArea: PublishRelay<Pair<HSAreaItem, Boolean>> = PublishRelay.create()
    private val currentLocationSelected: PublishRelay<Any> = PublishRelay.create()
    private val filterSelected: PublishRelay<ExploreFilterSelectionView.ClickType> = PublishRelay.create()
    private val updateCommuteEvents: Relay<Pair<HsCommuteTimePlace, Boolean>> = PublishRelay.create()
    private val searchedProperty: Relay<Pair<HsPropertyAddressItem, Boolean>> = PublishRelay.create()
    private val selectedSchool: Relay<Pair<HsSchoolItem, Boolean>> = PublishRelay.create()
    private val searchedStreet: Relay<Pair<HsStreetArea, Boolean>> = PublishRelay.create()
    private val mainThread: Scheduler = AndroidSchedulers.mainThread()
    private var shouldInitializeMapCamera = false
    private var toolbarTopPadding = 0

    private var _binding: FragmentExploreBinding? = null
    private val colorSecondary: Int by lazy {
        requireContext().getThemedAttribute(
            com.stripe.android.R.attr.colorSecondary
        )
    }
    private val searchIcon by lazy {
        requireContext().getTintedDrawable(
            com.zenribex.shared_res.R.drawable.ic_search_black_24dp,
            colorSecondary
        )
    }
    private val backIcon by lazy {
        requireContext().getTintedDrawable(
            com.zenribex.shared_res.R.drawable.ic_arrow_back_black_24dp,
            colorSecondary
        )
    }

    private var layoutManager: LinearLayoutManager? = null

    private var disposables: CompositeDisposable = CompositeDisposable()

    private val exploreAdapter by lazy { ExploreAdapter() }

    // Shows the map button once the list is scrolled past its first items and scrolls the map along with the list
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.layoutManager is LinearLayoutManager) {
                if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 4) {
                    if (!isScrollingToTop) {
                        binding.openMapButton.visibility = View.VISIBLE
                    }
                } else {
                    binding.openMapButton.visibility = View.GONE
                    isScrollingToTop = false
                }
                binding.touchableWrapper.visibility = View.VISIBLE
                binding.viewGroupFragmentExploreMapWrapper.scrollBy(0, dy)
                binding.touchableWrapper.scrollBy(0, dy / 2)
            }
        }
    }

    private var expandedConstraints = ConstraintSet()
    private var collapsedConstraints = ConstraintSet()

    private val listingAdminBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, state: Int) {
            if (state == BottomSheetBehavior.STATE_HIDDEN) {
                binding.appBarLayout.visibility = View.VISIBLE
            }
        }

        override fun onSlide(bottomSheet: View, v: Float) {
        }
    }

    private val adminStates = ArrayList<ListingAdminState>()

    private val markerInfoSheetFavoriteState: MutableState<Boolean> = mutableStateOf(false)

    private val viewModel: ListingAdminPanelCommunicationViewModel by activityViewModels { factory }

    private val adminPanelViewModel: ListingAdminPanelViewModel by viewModels()

    private val noInfoWindowAdapter = object : GoogleMap.InfoWindowAdapter {
        override fun getInfoWindow(marker: Marker): View? = null

        override fun getInfoContents(marker: Marker): View? = null
    }

    private val googleMapObservable: Observable<GoogleMap> by lazy {
        MapViewObservable(binding.mapView).publish().autoConnect()
    }

    private val hideLayersFABsHandler = Handler(Looper.getMainLooper())
    private val hideLayersFABsRunnable = Runnable { hideLayersFABs() }
    private val hideBottomSheetRunnable = Runnable {
        if (markerInfoBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            markerInfoBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
    private val hideBottomSheetHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var mUrlBuilder: UrlBuilder

    @Inject
    lateinit var savedSearchesUseCase: SavedSearchesUseCase

    @Inject
    lateinit var areaUseCase: ExploreAreaUseCase

    @Inject
    lateinit var commuteTimesUseCase: CommuteTimesUseCase

    @Inject
    lateinit var searchCriteriaRepository: SearchCriteriaRepository

    @Inject
    lateinit var exploreStateMachine: ExploreStateMachine

    @Inject
    lateinit var cycleController: CycleController

    @Inject
    lateinit var reviewRequester: ReviewRequester

    @Inject
    lateinit var apiFacade: APIFacade

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    @Inject
    lateinit var factory: ListingAdminPanelCommunicationViewModelFactory

    private var layersFABsShown = false

    private var mapController: ExploreMapController? = null
    private var transparentHeaderView: View? = null

    private var markerInfoBehavior: BottomSheetBehavior<*>? = null
    private var listingAdminBehavior: BottomSheetBehavior<*>? = null

    companion object {
        const val ACTIVITY_FILTER_REQUEST_CODE = 10
        private const val ANIMATION_DURATION = 200L
        const val CONNECTION_FAILURE_RESOLUTION_REQUEST = 130
        const val ENDPOINT_REQUEST_CODE = 800
        private const val HEATMAP_FILTER = 600
        private const val MLS_DISAMBIGUATION_CODE = 400
        private const val PARAGON_REQUEST_CODE = 300
        private const val SAVED_SEARCH_CODE = 700
        private const val SEARCH_BY_COMMUTE = 500
        private val SEARCH_AND_FILTER_MODAL_FRAGMENT =
            FragmentExplore::class.java.name + "SEARCH_AND_FILTER_MODAL_FRAGMENT"
        private val FRAGMENT_SEARCH_LIST_TAG = FragmentExplore::class.java.name + "FRAGMENT_SEARCH_LIST_TAG"
        private val SAVED_SEARCH_TAG = FragmentExplore::class.java.name + ".SAVED_SEARCH_TAG"
        private val MAP_MODE_TAG = FragmentExplore::class.java.name + ".MAP_MODE_TAG"
        private val COMMUTE_POLYGON = "FragmentExplore.COMMUTE_POLYGON"
        private val COMMUTE_PLACES = "FragmentExplore.COMMUTE_PLACES"
    }
}
