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
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.SupportMapFragment
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.cycle.ActivityCycle
import com.zenribex.explore.model.AllHomesFilterClicked
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.explore.model.SavedSearchSelectedEvent
import com.zenribex.snap.activity.CarouselActivity
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Point
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.zenribex.R
import com.zenribex.agent.analyzesides.AdminPanelAdapter
import com.zenribex.core.adapter.NestedScrollPagerBottomSheetBehavior
import com.zenribex.core.event.EventObserver
import com.zenribex.core.getToPx
import com.zenribex.explore.ExplorePresenter
import com.zenribex.explore.contract.ExploreSearchListRequest
import com.zenribex.explore.model.AreaSearchedEvent
import com.zenribex.explore.model.BottomSheetHidden
import com.zenribex.explore.model.CommuteButtonClicked
import com.zenribex.explore.model.CurrentLocationClicked
import com.zenribex.explore.model.DrawPolygonClicked
import com.zenribex.explore.model.GenericButtonClicked
import com.zenribex.explore.model.HeatmapButtonClicked
import com.zenribex.explore.model.InitializeBounds
import com.zenribex.explore.model.MapClicked
import com.zenribex.explore.model.MapModeEvent
import com.zenribex.explore.model.MapMovedEvent
import com.zenribex.explore.model.MapTouchEvent
import com.zenribex.explore.model.MapTypeFabClicked
import com.zenribex.explore.model.MarkerSelectedEvent
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.explore.model.PropertySearchedEvent
import com.zenribex.explore.model.RemoveMainChipClicked
import com.zenribex.explore.model.SchoolLayersClicked
import com.zenribex.explore.model.SchoolSearchedEvent
import com.zenribex.explore.model.SearchBarChangedFocus
import com.zenribex.explore.model.SearchBarClicked
import com.zenribex.explore.model.StreetSearchedEvent
import com.zenribex.explore.model.TouchEventType
import com.zenribex.user.UserManager
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import io.reactivex.ObservableEmitter
import kotlin.Pair
import android.app.Activity
import android.app.ActivityOptions
import android.os.Parcelable
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.material.snackbar.Snackbar
import com.zenribex.blackknight.ui.model.ListingCartSavedSearchModel
import com.zenribex.blackknight.ui.properties.ParagonPropertiesListActivity
import com.zenribex.blackknight.ui.savedsearches.MLSAccountDisambiguationActivity
import com.zenribex.blackknight.ui.savedsearches.ParagonSavedSearchListActivity
import com.zenribex.explore.filter.FilterActivity
import com.zenribex.explore.filter.heatmap.ExploreHeatmapFilterActivity
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.AllHomesFilterEvent
import com.zenribex.explore.model.CommuteSearched
import com.zenribex.explore.model.HeatmapFilterSelectedEvent
import com.zenribex.explore.model.MlsSavedSearchSelected
import com.zenribex.explore.model.RequestLocationPermission
import com.zenribex.explore.model.SearchCriteriaEvent
import com.zenribex.explore.model.SearchSavedEvent
import com.zenribex.explore.savedsearch.SaveSearchActivity
import com.zenribex.explore.savedsearch.model.SavedSearchSourceType
import com.zenribex.searchbycommute.HsCommuteTimeGetPolygonResult
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.util.HsGooglePlayServicesUtil
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.InputType
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.transition.TransitionManager
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.filter.model.HsDynamicFilter
import com.zenribex.explore.model.LocationPermissionDenied
import com.zenribex.explore.model.LocationPermissionGranted
import com.zenribex.explore.savedsearch.MySavedSearchesActivity
import com.zenribex.explore.view.model.ChipViewState
import com.zenribex.rebny.models.CityMode
import com.zenribex.searchbycommute.SearchByCommuteActivity
import com.zenribex.snap.cache.SnapListManager
import com.zenribex.user.activity.ActivityUserSnapsList
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.Serializable
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.inputmethod.InputMethodManager
import androidx.transition.AutoTransition
import androidx.transition.Transition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.gms.maps.CameraUpdate
import com.zenribex.explore.EmptyViewState
import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.explore.model.RemoveExplicitSearchClicked
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import com.zenribex.core.toPx
import com.zenribex.databinding.ExploreSchoolDialogBinding
import com.zenribex.explore.model.Building
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.theme.AppTheme
import com.zenribex.util.toPlacardState
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.api.task.GenericTask
import com.zenribex.databinding.CommuteInfoBottomSheetBinding
import com.zenribex.explore.ActivityExploreBuildingList
import com.zenribex.explore.adapter.ExploreAdapterData
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.model.CommuteData
import com.zenribex.searchbycommute.CommuteTimesAdapter
import com.zenribex.searchbycommute.HsCommuteTimeTransportationModeEnum
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsPropertyAddressesFavoriteErrorCodeEnum
import com.zenribex.snap.model.HasId
import java.util.ArrayList
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.zenribex.explore.filter.model.HsListingsSortTypeEnum
import kotlin.jvm.JvmStatic
import com.google.android.gms.maps.model.LatLngBounds

@AndroidEntryPoint
class FragmentExplore : Hilt_FragmentExplore(),
    ExploreContract.View,
    AbstractSearchListFragment.OnSearchItemSelectedListener {
    /**
     * Assigned in onViewCreated. Any use before that point throws
     * UninitializedPropertyAccessException, and that includes onBackPressed and the view
     * callbacks.
     */
    lateinit var presenter: ExploreContract.Presenter

    /**
     * While true, the scroll listener keeps the open-map button hidden even after the list is
     * scrolled past its fifth item. The listener, hidePropertiesList and showPropertiesList all
     * reset it to false.
     */
    private var isScrollingToTop = false
    /**
     * Starts at 150 and is replaced in onViewCreated by half the display height, so a 2400 px tall
     * display gives 1200. That value sizes the list header, the empty-state margin, the collapsed
     * map wrapper and the collapse translation.
     */
    private var mMiniMapHeight = 150
    /**
     * Set when a filter result or a saved search arrives. On the next onResume with Play services
     * available, it pops the search-and-filter modal if that fragment is present and is then
     * reset.
     */
    private var removeSearchAndFilterFragmentFragmentOnResume = false
    /**
     * The single stream the presenter receives through presenter.uiEvents. A PublishRelay delivers
     * only to current subscribers, so an event accepted before the presenter subscribes is not
     * replayed.
     */
    private val uiEvents: PublishRelay<ExploreUiEvent> = PublishRelay.create()
    /**
     * Carries search-list selections. The Boolean is the isTooFar flag passed to
     * onHsAreaItemSelected, and onViewCreated turns each pair into an AreaSearchedEvent on the
     * main thread.
     */
    private val searchedArea: PublishRelay<Pair<HSAreaItem, Boolean>> = PublishRelay.create()
    private val currentLocationSelected: PublishRelay<Any> = PublishRelay.create()
    private val filterSelected: PublishRelay<ExploreFilterSelectionView.ClickType> = PublishRelay.create()
    /**
     * The Boolean marks removal: the commute sheet's remove button sends true, and its mode and
     * time spinners send false with an edited copy of the place.
     */
    internal val updateCommuteEvents: Relay<Pair<HsCommuteTimePlace, Boolean>> = PublishRelay.create()
    private val searchedProperty: Relay<Pair<HsPropertyAddressItem, Boolean>> = PublishRelay.create()
    private val selectedSchool: Relay<Pair<HsSchoolItem, Boolean>> = PublishRelay.create()
    private val searchedStreet: Relay<Pair<HsStreetArea, Boolean>> = PublishRelay.create()
    /**
     * Passed to the presenter and used for observeOn, so map and view updates coming from
     * presenter streams run on the Android main thread.
     */
    private val mainThread: Scheduler = AndroidSchedulers.mainThread()
    private var shouldInitializeMapCamera = false
    /**
     * Equals the status bar height plus 8 dp, and is recomputed in onViewCreated and in onResume.
     * It sets the app bar top margin, offsets the generic action button, and is passed to the
     * search list so that list starts below the toolbar.
     */
    private var toolbarTopPadding = 0

    /**
     * Set in onCreateView. Animation and transition callbacks check it for null before touching
     * views, because they can fire after the view has gone.
     */
    private var _binding: FragmentExploreBinding? = null
    /**
     * Resolved lazily from the theme, so the first access needs an attached context. Both toolbar
     * icons are tinted with this colour.
     */
    private val colorSecondary: Int by lazy {
        requireContext().getThemedAttribute(
            com.stripe.android.R.attr.colorSecondary
        )
    }
    /**
     * Shown while the search box lacks focus. changeToolbarIcon swaps it with backIcon when focus
     * changes.
     */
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

    /**
     * Holds either a GridLayoutManager or a LinearLayoutManager, chosen by R.bool.use_grid_view.
     * GridLayoutManager extends LinearLayoutManager, so the scroll listener's type check accepts
     * both.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Holds every view subscription. onDestroyView calls clear, which disposes the contents but
     * leaves the container usable. onStart replaces the container only if it has been disposed.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Created lazily with empty data and kept for the fragment's lifetime, so it outlives a
     * recreated view. updateListData swaps its data.
     */
    private val exploreAdapter by lazy { ExploreAdapter(ExploreAdapterData()) }

    // Shows the map button once the list is scrolled past its first items and scrolls the map along with the list
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        // A row index above 4 counts as scrolled away: a first visible item at position 5 shows
        // the button, and position 4 or lower hides it. The map wrapper moves by the full dy and
        // touchableWrapper by dy / 2 in integer division, so dy = 40 moves them 40 px and 20 px,
        // and dy = 3 moves them 3 px and 1 px.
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

    /**
     * Cloned from two layout files in onViewCreated. showOptionalFABs and hideOptionalFABs apply
     * them to the map wrapper, which changes the constraints of children whose ids match those
     * layouts.
     */
    private var expandedConstraints = ConstraintSet()
    private var collapsedConstraints = ConstraintSet()

    /**
     * Undoes what showListingAdmin does. showListingAdmin hides the app bar, and this callback
     * shows it again once the admin sheet reaches STATE_HIDDEN.
     */
    private val listingAdminBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, state: Int) {
            if (state == BottomSheetBehavior.STATE_HIDDEN) {
                binding.appBarLayout.visibility = View.VISIBLE
            }
        }

        override fun onSlide(bottomSheet: View, v: Float) {
        }
    }

    /**
     * Holds one ListingAdminState per entry in UserManager.agentsListings. Each AdminPanelAdapter
     * receives ArrayList(adminStates), which is a copy, so refilling this list later does not
     * change an adapter that already exists.
     */
    internal val adminStates = ArrayList<ListingAdminState>()

    /**
     * Read by the placard composables in the marker sheet. onPropertyFavorited sets it before the
     * network call returns and sets it back when the call fails.
     */
    private val markerInfoSheetFavoriteState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Shared with the host activity and built through the injected factory on first access. Its
     * closeListingAdminPanel event hides the admin sheet.
     */
    private val viewModel: ListingAdminPanelCommunicationViewModel by activityViewModels { factory }

    /**
     * Scoped to this fragment, unlike viewModel, which is scoped to the activity.
     */
    internal val adminPanelViewModel: ListingAdminPanelViewModel by viewModels()

    /**
     * Both methods return null, and the Maps SDK takes that to mean it should use its own default
     * rendering. initializeGoogleMap installs this adapter on each map emission.
     */
    private val noInfoWindowAdapter = object : GoogleMap.InfoWindowAdapter {
        override fun getInfoWindow(marker: Marker): View? = null

        override fun getInfoContents(marker: Marker): View? = null
    }

    /**
     * Wraps the MapView. publish().autoConnect() shares one upstream among all subscribers and
     * connects when the first one subscribes. publish does not replay, so a later subscriber sees
     * only maps emitted after it joins. The lazy access to binding means the first use must come
     * after onCreateView.
     */
    private val googleMapObservable: Observable<GoogleMap> by lazy {
        MapViewObservable(binding.mapView).publish().autoConnect()
    }

    /**
     * Runs on the main looper. showLayersFABs posts hideLayersFABsRunnable on it with a 2500 ms
     * delay, and hideLayersFABs removes that pending post.
     */
    private val hideLayersFABsHandler = Handler(Looper.getMainLooper())
    private val hideLayersFABsRunnable = Runnable { hideLayersFABs() }
    /**
     * Hides the marker sheet only if it is still expanded when the delay ends. Every
     * showMarkerInfoBottomSheet overload removes this runnable first, so a sheet opened within the
     * 250 ms window is not closed by an older hide request.
     */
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

    /**
     * Handed to ExplorePresenter's constructor in onViewCreated. This fragment does not call it
     * directly.
     */
    @Inject
    lateinit var exploreStateMachine: ExploreStateMachine

    /**
     * The take-snap menu item resets it just before it starts ActivityCycle.
     */
    @Inject
    lateinit var cycleController: CycleController

    @Inject
    lateinit var reviewRequester: ReviewRequester

    @Inject
    lateinit var apiFacade: APIFacade

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Read by the activityViewModels delegate of viewModel. It must be injected before viewModel
     * is first touched, which happens in onViewCreated.
     */
    @Inject
    lateinit var factory: ListingAdminPanelCommunicationViewModelFactory

    /**
     * Makes showLayersFABs and hideLayersFABs idempotent: each returns at once if the FABs are
     * already in the requested state.
     */
    private var layersFABsShown = false

    /**
     * Built in onViewCreated around the shared map observable and passed to the presenter. It also
     * turns clicked Markers into SelectedMarkerItem values.
     */
    private var mapController: ExploreMapController? = null
    /**
     * The list header, sized to the mini-map height so the map shows through above the first
     * listing. Tapping it sends MapModeEvent(false).
     */
    private var transparentHeaderView: View? = null

    /**
     * Attached to markerInfoBottomSheetWrapper and created hidden. Each move into STATE_HIDDEN
     * emits BottomSheetHidden, whatever closed the sheet.
     */
    internal var markerInfoBehavior: BottomSheetBehavior<*>? = null
    /**
     * Built by NestedScrollPagerBottomSheetBehavior over the admin panel and its pager, and
     * created hidden. showListingAdmin expands it and closeMyListings hides it.
     */
    private var listingAdminBehavior: BottomSheetBehavior<*>? = null

    /**
     * Several request codes share a value: 10 (the three filter codes), 300, 400, 500, 600, 700
     * and 800. onActivityResult matches one name per value, so an activity started with any alias
     * reaches the same branch. For example, showSearchByCommute uses REQUEST_CODE_COMMUTE (500)
     * and its result is handled under COMMUTE_REQUEST_CODE.
     */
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
        /**
         * Argument keys and fragment tags are prefixed with the class name so they are distinct
         * from other keys in the same bundle or fragment manager.
         */
        private val SEARCH_AND_FILTER_MODAL_FRAGMENT =
            FragmentExplore::class.java.name + "SEARCH_AND_FILTER_MODAL_FRAGMENT"
        private val FRAGMENT_SEARCH_LIST_TAG = FragmentExplore::class.java.name + "FRAGMENT_SEARCH_LIST_TAG"
        @JvmStatic val SAVED_SEARCH_TAG = FragmentExplore::class.java.name + ".SAVED_SEARCH_TAG"
        private val MAP_MODE_TAG = FragmentExplore::class.java.name + ".MAP_MODE_TAG"
        internal val COMMUTE_POLYGON = "FragmentExplore.COMMUTE_POLYGON"
        internal val COMMUTE_PLACES = "FragmentExplore.COMMUTE_PLACES"
        const val PARAGON_SAVED_SEARCH_SELECT_REQUEST: Int = 300
        const val MLS_ACCOUNT_SELECT_REQUEST_CODE: Int = 400
        const val COMMUTE_REQUEST_CODE: Int = 500
        const val SEARCH_AND_FILTER_REQUEST_CODE: Int = 10
        const val HEATMAP_FILTER_REQUEST_CODE: Int = 600
        const val SAVED_SEARCH_SAVE_REQUEST_CODE: Int = 700
        /**
         * Shares 800 with ENDPOINT_REQUEST_CODE, and onActivityResult handles it whatever the
         * result code. Returning from ActivityEndpoint therefore always reaches the review prompt.
         */
        const val REQUEST_CODE_AFTER_OPT_OUT: Int = 800
        private const val REQUEST_CODE_FILTER = 10
        private const val REQUEST_CODE_COMMUTE = 500
        private const val REQUEST_CODE_HEATMAP = 600
        /**
         * The delay in milliseconds before the satellite and schools FABs slide back in
         * automatically.
         */
        private const val INACTIVITY_LAYERS_FAB_MILLIS = 2500
        private const val LAYERS_FABS_ANIMATION_DURATION_MILLIS = 200L
        /**
         * The only request code onRequestPermissionsResult handles itself. Every other code goes
         * to super.
         */
        private const val PERMISSIONS_REQUEST_CODE = 1

        /**
         * Stores the saved search under SAVED_SEARCH_TAG (null is allowed) and the map mode under
         * MAP_MODE_TAG. The promo key is added only when promo params exist.
         * initializeWithSavedSearch later reads each key once and removes it.
         */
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

    /**
     * Throws NullPointerException whenever _binding is null, so it is valid only while a view
     * exists.
     */
    private val binding: FragmentExploreBinding
        get() = _binding!!

    /**
     * Checked in order: first a focused search box, whose focus is cleared; then an expanded
     * marker sheet, whose delayed hide is started. Returning true consumes the back press.
     * Anything else goes to the superclass.
     */
    override fun onBackPressed(): Boolean {
        return when {
            binding.fragmentSearchCurrentSearch.hasFocus() -> {
                presenter.clearToolbarEditTextFocus()
                true
            }

            markerInfoBehavior?.state == BottomSheetBehavior.STATE_EXPANDED -> {
                hideMarkerInfoBottomSheet()
                true
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Inflates the fragment's menu into the given toolbar. The click listener returns true for the
     * two items it handles and false for any other item.
     */
    private fun initToolbar(toolbar: Toolbar) = with(toolbar) {
        inflateMenu(R.menu.fragment_explore)

        // show/hide the log in item
        showHideLogInOption()

        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menuItemLogIn -> {
                    LoggedOutActivity.startLoggedOutActivityForReason(requireContext(), LoggedOutActivity.Reason.Favorite)
                    true
                }
                R.id.menu_take_snap -> {
                    cycleController.resetCycle()
                    startActivity(Intent(requireContext(), ActivityCycle::class.java))
                    true
                }
                else -> false
            }
        }
    }

    /**
     * findItem returns null when the menu has no log-in item, and then nothing changes. onResume
     * calls this again so the item follows changes in verification state.
     */
    private fun showHideLogInOption() {
        binding.homesToolbar.menu.findItem(R.id.menuItemLogIn)?.isVisible = !userManager.isVerified()
    }

    /**
     * ALL_HOMES only emits AllHomesFilterClicked, and any promo params are ignored. Any other
     * mode, null included, opens the carousel, but only when the fragment has an activity and
     * promo params are non-null.
     */
    fun handleNewSettings(hsPromoParamsForCarousel: HsPromoParams?, mapSearchMode: MapSearchMode?) {
        if (mapSearchMode == MapSearchMode.ALL_HOMES) {
            uiEvents.accept(AllHomesFilterClicked)
        } else {
            activity?.let { activity ->
                hsPromoParamsForCarousel?.let {
                    activity.startActivity(
                        CarouselActivity.getIntent(
                            activity,
                            HsUserTrackUserEventTypeEnum.WhatsNewCarouselOpened,
                            promoParams = hsPromoParamsForCarousel
                        )
                    )
                }
            }
        }
    }

    /**
     * Pushes the saved search straight into the event stream, without going through the arguments
     * bundle that initializeWithSavedSearch reads.
     */
    fun newSavedSearch(savedSearch: HsSavedSearch) {
        uiEvents.accept(SavedSearchSelectedEvent(savedSearch))
    }

    /**
     * Each presenter stream is combined with withLatestFrom(map), which emits only once the map
     * source has produced a value. Any update that arrives before the first map is dropped, not
     * queued.
     */
    private fun initializePresenterMapListeners(mapObservable: Observable<GoogleMap>) {
        // presenter
        with(presenter) {
            disposables += cameraUpdater.withLatestFrom(mapObservable).observeOn(mainThread)
                .subscribe(
                    { (update, map) -> moveCamera(update, map) },
                    { it.printStackTrace() })
            disposables += cameraAnimator.withLatestFrom(mapObservable).observeOn(mainThread)
                .subscribe({ (update, map) -> animateCamera(update, map) })
            disposables += selectedMarker.withLatestFrom(mapObservable).observeOn(mainThread)
                .subscribe { (marker, map) ->
                    moveMarkerToVisibleRegion(
                        marker,
                        map
                    )
                }
            // Satellite FAB state follows the map type: MAP_TYPE_NORMAL unselects it, and any
            // other type, such as satellite or hybrid, selects it.
            disposables += mapType.withLatestFrom(mapObservable).observeOn(mainThread)
                .subscribe { (mapType, map) -> map.mapType = mapType }
            disposables += mapType.observeOn(mainThread).subscribe {
                when (it) {
                    GoogleMap.MAP_TYPE_NORMAL -> binding.fabFragmentLayersSatellite.unselect()
                    else -> binding.fabFragmentLayersSatellite.select()
                }
            }

            // true shrinks the map to mini-map height and false restores it, both through animated
            // translation of touchableWrapper.
            disposables += miniMapMode.withLatestFrom(mapObservable).observeOn(mainThread)
                .subscribe { (miniMap, map) ->
                    if (miniMap) collapseToMiniMap(map) else expandFromMiniMap(map)
                }
            // There is no observeOn here, so this runs on whatever thread the presenter emits on.
            // Drawing mode turns off all gestures so a drag draws a shape instead of panning the
            // map. Zoom controls, the my-location button and rotation are switched off in both
            // modes.
            disposables += customMapDrawingEnabled.withLatestFrom(mapObservable)
                .subscribe { (enabled, map) ->
                    map.uiSettings.isAllGesturesEnabled = !enabled
                    map.uiSettings.isZoomControlsEnabled = false
                    map.uiSettings.isMyLocationButtonEnabled = false
                    map.uiSettings.isRotateGesturesEnabled = false
                    if (enabled) {
                        binding.fabFragmentLayersDraw.select()
                    } else {
                        binding.fabFragmentLayersDraw.unselect()
                    }
                }
        }
    }

    /**
     * Called immediately after [.onCreateView] has returned, but before any saved state has been
     * restored in to the view. This gives subclasses a chance to initialize themselves once they
     * know their view hierarchy has been completely created. The fragment's view hierarchy is not
     * however attached to its parent at this point.
     *
     * @param view               The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     * saved state as given here.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Must run before subscribing to presenter streams.
        super.onViewCreated(view, savedInstanceState)
        // Prepares the Maps SDK before CameraUpdateFactory or other map factories are used by the
        // controller or presenter.
        MapsInitializer.initialize(requireContext())
        // The order matters: the controller is needed by the presenter, and the presenter must be
        // attached and given uiEvents before the streams below call into it.
        mapController =
            ExploreMapController(requireContext(), mUrlBuilder, googleMapObservable)
        presenter =
            ExplorePresenter(userManager, resources, mapController!!, exploreStateMachine, mainThread)
        presenter.attachView(this)
        presenter.uiEvents(uiEvents)

        // Forwards each filter-bar click type into filterSelected. Clicks that arrive before the
        // subscription further down are lost, because the relay does not buffer.
        binding.filterSelectionBinding.filterSelectionView.setOnFilterButtonsClicked { clickType: ExploreFilterSelectionView.ClickType ->
            filterSelected.accept(
                clickType
            )
        }
        disposables += RxView.clicks(binding.heatmaps).map { HeatmapButtonClicked }
            .subscribe(uiEvents)
        disposables += RxView.clicks(binding.fabFragmentLayersSatellite).map { MapTypeFabClicked }
            .subscribe(uiEvents)
        disposables += RxView.clicks(binding.fabFragmentLayersSchools).map { SchoolLayersClicked }
            .subscribe(uiEvents)
        disposables += RxView.clicks(binding.fabFragmentLayersDraw).map { DrawPolygonClicked }
            .subscribe(uiEvents)
        disposables += RxView.clicks(binding.genericActionButton).map { GenericButtonClicked }
            .subscribe(uiEvents)
        disposables += RxView.clicks(binding.fabFragmentLayersCommute).map { CommuteButtonClicked }
            .subscribe(uiEvents)
        // The toggle-list FAB asks for list mode (true). The open-map button and the list header
        // ask for map mode (false).
        disposables += RxView.clicks(binding.fabFragmentExploreToggleList)
            .map { MapModeEvent(true) }
            .subscribe(uiEvents)

        // Turns the primary chip's close icon into RemoveMainChipClicked events. The isDisposed
        // check stops emissions once the subscription has been disposed.
        disposables += Observable.create { emitter: ObservableEmitter<Unit?> ->
            binding.primaryChip.setOnCloseIconClickListener { v: View? ->
                if (!emitter.isDisposed) {
                    emitter.onNext(
                        Unit
                    )
                }
            }
        }.map { RemoveMainChipClicked }.subscribe(uiEvents)

        // Focusing the search box fires the focus stream registered later, which sends
        // SearchBarChangedFocus(true).
        disposables += RxView.clicks(binding.secondaryChip).subscribe {
            binding.fragmentSearchCurrentSearch.requestFocus()
        }

        // skip(1) drops the first click type that reaches this subscription. Every later one is
        // mapped by ExploreFilterClickMapper.
        disposables += filterSelected.skip(1).map(ExploreFilterClickMapper).subscribe(uiEvents)

        // The relay only ever receives pairs built in onHsAreaItemSelected, so requireNotNull does
        // not fail here. The second value is isTooFar.
        disposables += searchedArea.observeOn(AndroidSchedulers.mainThread())
            .map<AreaSearchedEvent> { searchItem: Pair<HSAreaItem, Boolean>? ->
                requireNotNull(
                    searchItem
                )
                AreaSearchedEvent(searchItem.first, searchItem.second)
            }
            .subscribe(uiEvents)

        disposables += searchedProperty.observeOn(AndroidSchedulers.mainThread())
            .map<PropertySearchedEvent> { searchItem: Pair<HsPropertyAddressItem, Boolean>? ->
                requireNotNull(
                    searchItem
                )
                PropertySearchedEvent(searchItem.first, searchItem.second)
            }
            .subscribe(uiEvents)

        // Fed by the my-location FAB and by the search list's current-location callback. Both turn
        // into CurrentLocationClicked on the main thread.
        disposables += currentLocationSelected.observeOn(AndroidSchedulers.mainThread())
            .map { CurrentLocationClicked }
            .subscribe(uiEvents)

        // For each map, turns on the map toolbar and installs a camera-move-started listener. Each
        // start reason is paired with the latest map, expanded by MapIdleBoundsZoomSource and
        // mapped by MapMovedEventMapper into a UI event.
        disposables += googleMapObservable.flatMap { googleMap: GoogleMap ->
            googleMap.uiSettings.isMapToolbarEnabled = true
            return@flatMap Observable.create { emitter: ObservableEmitter<Int> ->
                googleMap.setOnCameraMoveStartedListener { reason -> emitter.onNext(reason) }
            }
        }.withLatestFrom(googleMapObservable).flatMap { MapIdleBoundsZoomSource(it.second) }.map(MapMovedEventMapper).subscribe(uiEvents)

        disposables += updateCommuteEvents.map(CommuteEventMapper)
            .subscribe(uiEvents)

        disposables += RxView.clicks(binding.openMapButton)
            .map { MapModeEvent(false) }
            .subscribe(uiEvents)

        // Needs presenter to exist, which is why it comes after the presenter is created.
        initializePresenterMapListeners(googleMapObservable)

        // Marker clicks go through mapController.selectedMarkerItem to become SelectedMarkerItem
        // values and then MarkerSelectedEvent.
        disposables += mapController!!.selectedMarkerItem(googleMapObservable.flatMap { googleMap ->
            Observable.create { emitter: ObservableEmitter<Marker> ->
                googleMap.setOnMarkerClickListener { marker: Marker ->
                    if (!emitter.isDisposed) {
                        emitter.onNext(marker)
                    }
                    // Returning true consumes the click, so the map neither centres on the marker
                    // nor opens its info window on its own.
                    true
                }
            }
        })
            .map { marker: SelectedMarkerItem -> MarkerSelectedEvent(marker) }.subscribe(uiEvents)

        // No observeOn is applied, so the event is emitted on the thread that called accept. Here
        // that is the main thread, from search list callbacks and the school sheet's button.
        disposables += selectedSchool.map { schoolItem: Pair<HsSchoolItem, Boolean> ->
            SchoolSearchedEvent(
                schoolItem.first, schoolItem.second
            )
        }.subscribe(uiEvents)

        disposables += searchedStreet.map { searchItem ->
            StreetSearchedEvent(
                searchItem.first, searchItem.second
            )
        }.subscribe(uiEvents)

        // Only the fact of a map tap is forwarded. The tapped LatLng is dropped and MapClicked
        // carries no position.
        disposables += googleMapObservable.flatMap { googleMap: GoogleMap ->
            Observable.create { emitter: ObservableEmitter<GoogleMap> ->
                googleMap.setOnMapClickListener { latLng: LatLng -> emitter.onNext(googleMap) }
            }
        }.map { MapClicked }.subscribe(uiEvents)

        // Setting isMyLocationEnabled without a location permission throws SecurityException. The
        // dot is enabled only when fine or coarse permission is granted; otherwise the request is
        // ignored.
        disposables += presenter.enableMyLocationDot.withLatestFrom(googleMapObservable)
            .map<GoogleMap> { (first, second) -> second }
            .subscribe { googleMap: GoogleMap ->
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    googleMap.isMyLocationEnabled = true
                }
            }

        // take(1) emits InitializeBounds for the first map only, once per onViewCreated.
        disposables += googleMapObservable.take(1)
            .map<InitializeBounds> { googleMap -> InitializeBounds }
            .subscribe(uiEvents)

        // Set up the toolbar
        initToolbar(binding.homesToolbar)
        // The padding is recomputed from zero here and again in onResume, so it never grows across
        // calls.
        toolbarTopPadding = 0

        // Position the app bar below the status bar.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no status_bar_height dimension, and then
        // only the 8 dp elevation is added. With a 24 dp status bar at density 3 the result is 72
        // px plus 24 px, which is 96 px.
        if (resourceId > 0) {
            toolbarTopPadding += resources.getDimensionPixelOffset(resourceId)
        }
        val elevationPx =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
                .toInt()
        toolbarTopPadding += elevationPx
        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).topMargin =
            toolbarTopPadding
        binding.appBarLayout.requestLayout()

        // After the first layout, places the generic action button 8 dp below the app bar:
        // toolbarTopPadding plus the measured app bar height plus 8 dp. For example, 96 + 168 + 24
        // gives a 288 px top margin. The isAdded check skips this once the fragment has left its
        // activity.
        binding.appBarLayout.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (this@FragmentExplore.isAdded) {
                        binding.appBarParent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val marginTop = 8.toPx
                        (binding.genericActionButtonWrapper.layoutParams as FrameLayout.LayoutParams).topMargin =
                            toolbarTopPadding + binding.appBarLayout.measuredHeight + marginTop
                        binding.genericActionButtonWrapper.requestLayout()
                    }
                }
            })

        val appContext = requireContext().applicationContext

        // Half the display height becomes the mini-map height. A display 2340 px tall gives 1170.
        val display = requireActivity().windowManager
            .defaultDisplay
        val size = Point()
        display.getSize(size)
        mMiniMapHeight = size.y / 2

        // The two layouts must use the same view ids as the map wrapper's children, because
        // applyTo only changes children whose ids it finds.
        expandedConstraints.clone(requireContext(), R.layout.explore_fabs_expanded)
        collapsedConstraints.clone(requireContext(), R.layout.explore_fabs_closed)
        // The toolbar starts with the search icon. changeToolbarIcon switches it to the back arrow
        // while the search box has focus.
        binding.toolbarIcon.setImageDrawable(searchIcon)

        // Bottom Sheet Configuration
        markerInfoBehavior =
            BottomSheetBehavior.from(binding.markerInfoBottomSheetWrapper).apply {
                // Starts hidden. Every later transition into STATE_HIDDEN, whether by swipe, back
                // press or the delayed runnable, notifies the presenter.
                state = BottomSheetBehavior.STATE_HIDDEN
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                        bottomSheet: View,
                        newState: Int
                    ) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            uiEvents.accept(BottomSheetHidden)
                        }
                    }

                    override fun onSlide(
                        bottomSheet: View,
                        slideOffset: Float
                    ) {
                    }
                })
            }

        // skipInitialValue ignores the focus state at subscription time, so only real focus
        // changes become SearchBarChangedFocus events.
        disposables += RxView.focusChanges(binding.fragmentSearchCurrentSearch).skipInitialValue()
            .map { hasFocus ->
                SearchBarChangedFocus(
                    hasFocus!!
                )
            }.subscribe(uiEvents)

        disposables += RxView.clicks(binding.fragmentSearchCurrentSearch).map { SearchBarClicked }
            .subscribe(uiEvents)

        // Builds the presenter's text pipeline once, from the box's text at each keyboard editor
        // action. Each result is sent to the search list with the final argument true. The
        // keyboard is hidden after each result, even when the fragment is no longer added.
        disposables += Observable.just("").switchMap<ExploreSearchListRequest> {
            presenter.toolbarTextViewChanges(
                RxTextView.editorActionEvents(binding.fragmentSearchCurrentSearch).map { textViewEditorActionEvent: TextViewEditorActionEvent ->
                    textViewEditorActionEvent.view().text
                }
            )
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { searchRequest: ExploreSearchListRequest? ->
                if (this@FragmentExplore.isAdded) {
                    // The search list exists only between addSearchListFragment and its back-stack
                    // pop. When it is absent, the safe call does nothing.
                    val searchListFragment =
                        childFragmentManager.findFragmentByTag(
                            FRAGMENT_SEARCH_LIST_TAG
                        ) as FragmentExploreSearchList?
                    searchListFragment?.search(
                        requireNotNull(
                            searchRequest
                        ).search,
                        searchRequest.explicitSearches,
                        searchRequest.geographyFilters,
                        searchRequest.longitude,
                        searchRequest.latitude,
                        true
                    )
                }
                hideSoftKeyboard()
            }

        // Clearing focus fires SearchBarChangedFocus(false), so the back arrow also leaves search
        // mode.
        binding.toolbarIcon.setOnClickListener {
            dismissKeyboard()
            clearToolbarEditTextFocus()
        }

        // Turns touchableWrapper's drag callbacks into MotionEvents. Only ACTION_UP passes, and it
        // is converted to a map position after truncating to pixels, so an up at (540.7, 900.2) is
        // projected from Point(540, 900). The touch listener is cleared after each up.
        disposables += Observable.create<MotionEvent> { emitter ->
            try {
                if (emitter.isDisposed) {
                    emitter.onComplete()
                    return@create
                }
                binding.touchableWrapper.setOnDragListener { motionEvent ->
                    emitter.onNext(motionEvent)
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.withLatestFrom(googleMapObservable)
            .filter { (motionEvent, googleMap) -> motionEvent.action == MotionEvent.ACTION_UP }
            .map { (motionEvent, googleMap) ->
                MapTouchEvent(TouchEventType.UP, googleMap.projection.fromScreenLocation(Point(motionEvent.x.toInt(), motionEvent.y.toInt())))
            }
            .doOnNext { ui: MapTouchEvent? ->
                binding.touchableWrapper.setOnTouchListener(
                    null
                )
            }.subscribe(uiEvents)

        // A local copy of presenter used by the lambda below.
        val presenter =
            presenter

        // Typing sends every text change after the initial one through the same presenter
        // transform. These searches pass false as the final argument, while the keyboard-action
        // pipeline passes true.
        disposables += RxTextView.textChanges(binding.fragmentSearchCurrentSearch).skipInitialValue()
            .let { searchQueryText: Observable<CharSequence> ->
                presenter.toolbarTextViewChanges(searchQueryText)
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribe { searchRequest: ExploreSearchListRequest? ->

                if (this@FragmentExplore.isAdded) {
                    val searchListFragment =
                        childFragmentManager.findFragmentByTag(
                            FRAGMENT_SEARCH_LIST_TAG
                        ) as FragmentExploreSearchList?
                    searchListFragment?.search(
                        requireNotNull(
                            searchRequest
                        ).search,
                        searchRequest.explicitSearches,
                        searchRequest.geographyFilters,
                        searchRequest.longitude,
                        searchRequest.latitude,
                        false
                    )
                }

            }

        // Set grid or linear layout manager
        val useGrid =
            resources.getBoolean(
                R.bool.use_grid_view
            )
        // The grid uses 3 columns. Position 0, the map header, takes the full span count and every
        // listing takes one column, so listings fill rows of 3 under a full-width header.
        if (useGrid) {
            layoutManager = GridLayoutManager(context, 3).also {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 0) (layoutManager as GridLayoutManager).spanCount else 1
                    }
                }
                binding.recyclerView.layoutManager =
                    it
            }
        } else {
            layoutManager = LinearLayoutManager(context).also {
                binding.recyclerView.layoutManager =
                    it
            }
        }

        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.addOnScrollListener(recyclerViewScrollListener)
        DividerItemDecoration(
            binding.recyclerView.context,
            layoutManager?.orientation ?: DividerItemDecoration.VERTICAL
        )

        (binding.lottieAnimationWrapper.layoutParams as FrameLayout.LayoutParams).topMargin =
            mMiniMapHeight
        binding.lottieAnimationWrapper.requestLayout()

        try {
            // The MapView needs each lifecycle call forwarded: onCreate here, then onResume,
            // onPause, onLowMemory, onSaveInstanceState and onDestroy in the matching callbacks.
            binding.mapView.onCreate(savedInstanceState)
        } catch (mapViewException: Exception) {
            // Restart the app when the map view can't be created
            val launchIntent =
                requireActivity().baseContext.packageManager.getLaunchIntentForPackage(
                    requireActivity().baseContext.packageName
                )
            // getLaunchIntentForPackage can return null. When it does, the exception is swallowed
            // and setup goes on.
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                requireActivity().finish()
                startActivity(launchIntent)
            }
        }

        // Handle the transparent header view
        val clickableHeaderView =
            LayoutInflater.from(appContext).inflate(R.layout.map_header, binding.recyclerView, false)
        // The header's height matches the mini map, so the first listing starts just below the
        // visible part of the map.
        clickableHeaderView.layoutParams.height = mMiniMapHeight
        clickableHeaderView.requestLayout()

        clickableHeaderView?.setOnClickListener {
            uiEvents.accept(MapModeEvent(false))
        }

        transparentHeaderView = clickableHeaderView
        // The header takes adapter position 0, so the listing on pager page p sits at adapter
        // position p + 1, as onPageSelected assumes.
        exploreAdapter.addHeaderView(transparentHeaderView)

        // Set up the recycler view with the adapter
        binding.recyclerView.adapter = exploreAdapter

        // The adapter gets a copy of adminStates. offscreenPageLimit 4 keeps up to four pages on
        // each side of the current one alive, and the page margin is 16 dp in pixels.
        val adminAdapter = AdminPanelAdapter(childFragmentManager, ArrayList(adminStates))
        binding.listingAdminPager.adapter = adminAdapter
        binding.listingAdminPager.offscreenPageLimit = 4
        binding.listingAdminPager.pageMargin = 16.toPx
        listingAdminBehavior =
            NestedScrollPagerBottomSheetBehavior.build(
                binding.adminPanelView, binding.listingAdminPager, R.id.scroll_view
            ).apply { state = BottomSheetBehavior.STATE_HIDDEN }

        // Rebuilds adminStates with one state per agent listing, replacing earlier entries. When
        // the user has no listings this is skipped.
        val listings = UserManager.agentsListings
        listings?.let {
            adminStates.clear()
            for (listing in listings) {
                adminStates.add(ListingAdminState(listing))
            }
            adminAdapter.notifyDataSetChanged()
        }
        // A tapped row goes to onListingClicked through its item's delegate, which either opens
        // the admin sheet or opens ActivityEndpoint.
        exploreAdapter.setOnItemClickListener { view, propertyAddressItem, position ->
            onListingClicked(
                propertyAddressItem.delegate(),
                position
            )
        }

        shouldInitializeMapCamera = true

        // Tied to viewLifecycleOwner, so the observer goes away with the view. Each
        // closeListingAdminPanel event hides the admin sheet.
        viewModel.closeListingAdminPanel.observe(
            viewLifecycleOwner,
            EventObserver {
                closeMyListings()
            }
        )

        binding.listingAdminPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the list in step with the admin pager by simulating a tap on the matching row
            // at adapter position page + 1. For example, page 2 maps to position 3. If that row is
            // not laid out, nothing happens.
            override fun onPageSelected(position: Int) {
                if (useGrid) {
                    val viewAtPosition = layoutManager?.findViewByPosition(position + 1)
                    if (null != viewAtPosition) {
                        exploreAdapter.onItemClick(viewAtPosition, position + 1)
                    }
                } else {
                    binding.recyclerView.findViewHolderForAdapterPosition(position + 1)?.let { viewHolder ->
                        exploreAdapter.onItemClick(viewHolder.itemView, position + 1)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.fabFragmentExploreMyLocation.setOnClickListener {
            onCurrentLocationSelected()
        }
        // The layers FAB toggles the satellite and schools FABs. Shown FABs also hide themselves
        // after the inactivity delay.
        binding.fabFragmentExploreLayers.setOnClickListener {
            if (layersFABsShown) {
                hideLayersFABs()
            } else {
                showLayersFABs()
            }
        }

    }

    override fun askForLocationPermission() {
        permissionsManager.requestLocationPermission(this)
    }

    /**
     * Unless location has been permanently refused, shows a dialog whose retry button emits
     * RequestLocationPermission(true). Otherwise shows a snackbar that stays until dismissed, with
     * an action that opens the app's settings.
     */
    override fun showLocationRationale() {
        if (!permissionsManager.neverAskForLocation(this)) {
            AlertDialog.Builder(requireContext()).apply {
                setMessage(R.string.permissions_location_rationale)
                setTitle("Location")
                setPositiveButton("re-try") { _, _ ->
                    uiEvents.accept(RequestLocationPermission(true))
                }
                setNegativeButton("cancel", null)
            }.show()
        } else {
            val snack = Snackbar.make(
                binding.appBarParent,
                getString(R.string.permissions_location_declined),
                Snackbar.LENGTH_INDEFINITE
            )
            snack.setAction("Settings") { permissionsManager.intentToAppSettings(requireActivity()) }
            snack.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are ignored for every code except REQUEST_CODE_AFTER_OPT_OUT. That code
        // reaches the review prompt even when the result is RESULT_CANCELED.
        if (resultCode != Activity.RESULT_OK && requestCode != REQUEST_CODE_AFTER_OPT_OUT) {
            // User cancelled out of some activity, so don't bother doing anything.
            return
        }

        when (requestCode) {
            // A chosen MLS account starts the Paragon saved-search list for
            // PARAGON_SAVED_SEARCH_SELECT_REQUEST, and its result comes back through the branch
            // below.
            MLS_ACCOUNT_SELECT_REQUEST_CODE -> {
                MLSAccountDisambiguationActivity.getSelectedAccount(data)?.let { onMLSAccountReceived(it) }
            }
            // Clearing all arguments drops any pending saved search, map mode and promo params, so
            // initializeWithSavedSearch cannot apply them over the new filter. Search criteria and
            // the all-homes filter are read on their own, so one result can send both events.
            SEARCH_AND_FILTER_REQUEST_CODE -> {
                arguments?.clear()
                data?.getParcelableExtra<SearchCriteria>(FilterActivity.SEARCH_CRITERIA_TAG)?.let { onFilterUpdateInSearchCriteria(it) }
                data?.getParcelableExtra<AllHomesFilter>(FilterActivity.ALL_HOMES_FILTER_TAG)?.let { uiEvents.accept(AllHomesFilterEvent(it)) }
            }

            // Expects a data intent. A RESULT_OK with no intent throws NullPointerException here.
            PARAGON_SAVED_SEARCH_SELECT_REQUEST -> onParagonSavedSearchSelected(data!!)
            COMMUTE_REQUEST_CODE -> {
                // Removing the saved-search argument stops a later onResume from replacing the
                // commute search with the saved one. An event is sent only when both places and
                // polygon are present.
                arguments?.remove(SAVED_SEARCH_TAG)

                data?.extras
                    ?.let { extras ->
                        val places = extras.getParcelableArrayList<HsCommuteTimePlace>(COMMUTE_PLACES)
                        val polygon = extras.getParcelable<HsCommuteTimeGetPolygonResult>(COMMUTE_POLYGON)
                        if (places != null && polygon != null) {
                            uiEvents.accept(CommuteSearched(places, polygon))
                        }
                    }
            }

            HEATMAP_FILTER_REQUEST_CODE -> {
                data?.extras?.let { extras ->
                    val (heatmap, selectedHeatmapFromDeepLink) = ExploreHeatmapFilterActivity.getSelectedHeatmap(extras)

                    // A heatmap chosen from a deep link first zooms the map to level 16, once the
                    // map is ready, and the selection event follows.
                    if (selectedHeatmapFromDeepLink) {
                        binding.mapView.getMapAsync { map ->
                            map.moveCamera(CameraUpdateFactory.zoomTo(16f))
                        }
                    }

                    uiEvents.accept(HeatmapFilterSelectedEvent(heatmap))
                }
            }

            SAVED_SEARCH_SAVE_REQUEST_CODE -> {
                // Only a non-null HsSavedSearch under the "saved_search" key produces
                // SearchSavedEvent. Otherwise the result is dropped.
                data?.extras?.let { bundle ->
                    val savedSearch = bundle.getParcelable<HsSavedSearch>("saved_search")
                    if (savedSearch != null) {
                        uiEvents.accept(SearchSavedEvent(savedSearch))
                    }
                }
            }

            REQUEST_CODE_AFTER_OPT_OUT -> reviewRequester.promptReviewIfAppropriate(requireActivity())
        }
    }

    private fun onParagonSavedSearchSelected(data: Intent) {
        val hsSavedSearch = data.getParcelableExtra<ListingCartSavedSearchModel>(ParagonPropertiesListActivity.SAVED_SEARCH_KEY)
        val mlsAccount = data.getParcelableExtra<MLSAccountRowViewData>(ParagonSavedSearchListActivity.MLS_ACCOUNT_KEY)
        // Both the saved search and the MLS account must be present. If either is missing the
        // result is ignored.
        if (hsSavedSearch != null && mlsAccount != null) {
            uiEvents.accept(MlsSavedSearchSelected(hsSavedSearch, mlsAccount))
        }
    }

    private fun onMLSAccountReceived(mlsAccount: MLSAccountRowViewData) {
        val paragonSavedSearchListIntent = ParagonSavedSearchListActivity.newIntent(
            requireContext(),
            mlsAccount
        )
        startActivityForResult(paragonSavedSearchListIntent, PARAGON_SAVED_SEARCH_SELECT_REQUEST)
    }

    /**
     * Besides sending the criteria, sets the flag that makes the next onResume pop the
     * search-and-filter modal.
     */
    private fun onFilterUpdateInSearchCriteria(searchCriteria: SearchCriteria) {
        uiEvents.accept(SearchCriteriaEvent(searchCriteria))
        this.removeSearchAndFilterFragmentFragmentOnResume = true
    }

    /**
     * Hides the app bar, which listingAdminBehaviorCallback brings back when the sheet hides. The
     * pager must already have an AdminPanelAdapter, or the cast fails. The page index is looked up
     * among states with a non-null listing; for listing ids [11, 42, 7] and id 42 the index is 1,
     * and with no match indexOfFirst gives -1.
     */
    fun showListingAdmin(listingInfo: HasListingHeaderInfo) {
        binding.appBarLayout.visibility = View.GONE
        binding.adminPanelView.requestLayout()
        val pager = binding.listingAdminPager
        val activeAdminListings = (pager.adapter as AdminPanelAdapter).items
            .mapNotNull { it.listing }
        val targetIndex = activeAdminListings.indexOfFirst { it.listingID == listingInfo.listingId }
        pager.currentItem = targetIndex

        listingAdminBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        listingAdminBehavior?.addBottomSheetCallback(listingAdminBehaviorCallback)
    }

    private fun closeMyListings() {
        listingAdminBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Logged-in users open SaveSearchActivity with a scene transition, and its result comes back
     * under SAVED_SEARCH_SAVE_REQUEST_CODE. Everyone else gets the logged-out screen for the
     * SaveSearch reason.
     */
    override fun setupSavedSearchModal(savedSearch: HsSavedSearch) {
        if (userManager.isLoggedIn()) {
            startActivityForResult(
              SaveSearchActivity.getSaveIntent(requireContext(), savedSearch, SavedSearchSourceType.Map),
              SAVED_SEARCH_SAVE_REQUEST_CODE,
              ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        } else {
            LoggedOutActivity.startLoggedOutActivityForReason(requireContext(), LoggedOutActivity.Reason.SaveSearch)
        }
    }

    override fun onStart() {
        super.onStart()
        // onDestroyView only clears the container, so this matters only when something has
        // disposed it. A disposed CompositeDisposable immediately disposes anything added to it.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
    }

    /**
     * Runs on each resume. It refreshes agent listing states, the log-in item and the toolbar
     * offsets, and then, only when Play services are available, resumes the map and applies the
     * pending arguments.
     */
    override fun onResume() {
        super.onResume()

        // Grab agent's current listings, convert list to expandable items
        UserManager.agentsListings?.apply {
            adminStates.clear()
            this.forEach {
                adminStates.add(ListingAdminState(it))
            }
        }

        showHideLogInOption()
        toolbarTopPadding = 0
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")

        if (statusBarHeightId > 0) {
            // Assigning instead of adding gives the same result as onViewCreated, because the
            // padding was reset to zero just above.
            toolbarTopPadding = resources.getDimensionPixelOffset(statusBarHeightId)
        }

        toolbarTopPadding += TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()

        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        params.topMargin = toolbarTopPadding

        binding.appBarLayout.requestLayout()

        // Recomputes the generic button's top margin after layout, using the same formula as
        // onViewCreated: padding plus app bar height plus 8 dp.
        binding.appBarLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (this@FragmentExplore.isAdded) {
                    binding.appBarParent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val paddingAboveAppBar = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
                    val marginParams = binding.genericActionButtonWrapper.layoutParams as FrameLayout.LayoutParams
                    marginParams.topMargin = toolbarTopPadding + binding.appBarLayout.measuredHeight + paddingAboveAppBar
                    binding.genericActionButtonWrapper.requestLayout()
                }
            }
        })

        // re-initialize the map if necessary
        if (HsGooglePlayServicesUtil.servicesConnected(activity, CONNECTION_FAILURE_RESOLUTION_REQUEST)) {
            if (this.removeSearchAndFilterFragmentFragmentOnResume) {
                // Pops a single back-stack entry, and only when the modal fragment is found. The
                // flag is reset either way.
                if (childFragmentManager.findFragmentByTag(SEARCH_AND_FILTER_MODAL_FRAGMENT) != null)
                    childFragmentManager.popBackStack()
                this.removeSearchAndFilterFragmentFragmentOnResume = false
            }

            binding.mapView.onResume()

            // Each resume adds one subscription that reconfigures every map emitted after it.
            disposables += initializeGoogleMap(googleMapObservable)
            shouldInitializeMapCamera = true

            initializeWithSavedSearch()
            // The window pans rather than resizes when the keyboard opens.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    /**
     * Reads each argument and then removes it, so repeated calls from onResume and onHiddenChanged
     * apply each one only once. Any non-null map mode sends AllHomesFilterClicked;
     * handleNewSettings, by contrast, sends it only for ALL_HOMES.
     */
    private fun initializeWithSavedSearch() {
        arguments?.let { args ->
            val savedSearch = args.getParcelable<HsSavedSearch>(SAVED_SEARCH_TAG)
            args.remove(SAVED_SEARCH_TAG)

            if (savedSearch != null) {
                uiEvents.accept(SavedSearchSelectedEvent(savedSearch))
                removeSearchAndFilterFragmentFragmentOnResume = true
            }

            val mapMode = args.getSerializable(MAP_MODE_TAG) as? MapSearchMode
            args.remove(MAP_MODE_TAG)

            mapMode?.let { uiEvents.accept(AllHomesFilterClicked) }

            val promoParams = args.getParcelable<Parcelable>("PROMO_PARAMS_EXTRA") as? HsPromoParams
            args.remove("PROMO_PARAMS_EXTRA")
            promoParams?.let {
                activity?.let { activity ->
                    val intent = CarouselActivity.getIntent(activity, HsUserTrackUserEventTypeEnum.WhatsNewCarouselOpened, promoParams = promoParams)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * mapReady emits one value on subscription, so every map emission passes withLatestFrom. Each
     * map gets the null info-window adapter and a maximum zoom of 20, and zoom controls, the
     * my-location button and rotation are turned off. The buildings layer is disabled only inside
     * DivergentTargetLogic's block. Errors are only logged.
     */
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
        // hasPermissions checks every requested permission. If both fine and coarse were asked for
        // and only coarse was granted, the result is LocationPermissionDenied.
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
        // Ends running transitions first so their listeners do not run against a view that is
        // being torn down.
        TransitionManager.endTransitions(binding.viewGroupFragmentExploreMapWrapper)
        // clear keeps the container usable, so a recreated view can add new subscriptions without
        // onStart replacing it.
        disposables.clear()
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
        // The presenter is destroyed before the superclass tears down the view.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("onSaveInstanceState outState: $outState")
        // Saves the MapView's state into the same bundle that onViewCreated passes back to
        // mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * NYC mode is chosen by the flag. The result comes back under COMMUTE_REQUEST_CODE, which has
     * the same value as REQUEST_CODE_COMMUTE.
     */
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

    /**
     * The usable area is the wrapper height minus 0.5625 times its width. Markers below 85 % of
     * that area are scrolled up. For a 1080 × 2000 px wrapper: 1080 × 0.5625 = 607.5, truncated to
     * 607, so the limit is 1393 and the threshold is 1184.05. A marker at y = 1400 scrolls the
     * camera 215.95 px over 200 ms.
     */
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

    /**
     * Search list callbacks only feed the relays. The relay subscriptions made in onViewCreated
     * turn them into UI events.
     */
    override fun onHsAreaItemSelected(hsAreaItem: HSAreaItem, isTooFar: Boolean) {
        searchedArea.accept(Pair(hsAreaItem, isTooFar))
    }

    override fun onHsPropertyItemSelected(propertyAddressItem: HsPropertyAddressItem, isTooFar: Boolean) {
        searchedProperty.accept(Pair(propertyAddressItem, isTooFar))
    }

    override fun onHsSchoolItemSelected(hsSchoolItem: HsSchoolItem, isTooFar: Boolean) {
        selectedSchool.accept(Pair(hsSchoolItem, isTooFar))
    }

    /**
     * Hides the keyboard and clears search focus before the saved search is applied.
     */
    override fun onHsSavedSearchSelected(hsSavedSearch: HsSavedSearch) {
        hideSoftKeyboard()
        clearToolbarEditTextFocus()
        uiEvents.accept(SavedSearchSelectedEvent(hsSavedSearch))
    }

    override fun onViewMoreSearchesSelected() {
        startActivity(Intent(activity, MySavedSearchesActivity::class.java))
    }

    /**
     * Opens the user's recent snaps. The cast of the user details delegate to Serializable throws
     * ClassCastException if it is not Serializable.
     */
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

    /**
     * With shouldHide, the list is hidden and the FABs move down: immediately if the list is
     * already at the top, otherwise when the scroll next goes idle, through a listener that
     * removes itself. The smooth scroll to the top happens in both cases.
     */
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

    /**
     * Starts the filter screen with request code 10. Its result is handled under
     * SEARCH_AND_FILTER_REQUEST_CODE, which has the same value.
     */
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

    /**
     * Its result is handled under HEATMAP_FILTER_REQUEST_CODE, which has the same value of 600.
     */
    override fun openHeatmapScreen(heatmap: SelectedHeatmap) {
        startActivityForResult(
            ExploreHeatmapFilterActivity.newIntent(
                requireContext(),
                heatmap
            ), REQUEST_CODE_HEATMAP
        )
    }

    /**
     * Starts checkout without waiting for a result, listing the heatmap feature and the
     * all-features bundle.
     */
    override fun openProPlusCheckoutScreen(heatMapDescription: String?) {
        val orderSummaryIntent = GmbOrderSummaryActivity.getIntent(
            context = requireContext(),
            source = HsProPlusSourceType.Heatmaps.source,
            content = heatMapDescription,
            features = arrayListOf(
                HsSubscriptionProPlusFeatureEnum.PROPERTY_HEATMAPS_AND_FILTER,
                HsSubscriptionProPlusFeatureEnum.ALL
            )
        )
        startActivity(orderSummaryIntent)
    }

    override fun searchBoxText(text: String) {
        binding.fragmentSearchCurrentSearch.setText(text)
    }

    /**
     * In Show, a null text hides its chip and a non-null text shows it, so each of the two chips
     * is handled on its own. Hide removes both.
     */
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

    /**
     * A null arg uses the plain string. Otherwise arg fills the resource's format placeholder.
     */
    override fun showToastMessage(@StringRes messageRes: Int, arg: String?) {
        val message = if (arg == null) requireContext().getString(messageRes) else requireContext().getString(
            messageRes,
            arg
        )

        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun enableSearchBox(isEnabled: Boolean) {
        // Input type 0 is TYPE_NULL, so a disabled box accepts no keyboard input.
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

    /**
     * Returns early when the FABs are already hidden, and cancels any pending auto-hide. Both FABs
     * slide back to translationX 0. Only the schools FAB carries the listener that sets both to
     * GONE when its animation ends. The flag changes immediately, not at the end of the animation.
     */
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

    /**
     * Posts the auto-hide, makes both FABs visible and slides them 64 dp and 128 dp to the left;
     * at density 3 that is −192 px and −384 px. setListener(null) drops a hide listener still
     * running from hideLayersFABs, so it cannot set the FABs to GONE afterwards.
     */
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

    /**
     * Skipped once the view is gone. Applies the collapsed constraint set to the map wrapper.
     */
    override fun hideOptionalFABs() {
        if (_binding == null) return
        collapsedConstraints.applyTo(binding.viewGroupFragmentExploreMapWrapper)
    }

    override fun showOptionalFABs() {
        if (_binding == null) return
        expandedConstraints.applyTo(binding.viewGroupFragmentExploreMapWrapper)
    }
    /**
     * Animates the map wrapper to the full height of the app bar parent over 200 ms. The four FABs
     * become visible as the transition starts, and the expanded constraints are applied inside the
     * same transition.
     */
    override fun moveFABButtonsDown() {
        val transition = AutoTransition().apply {
            duration = 200
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    if (_binding == null) return

                    binding.fabFragmentExploreLayers.visibility = View.VISIBLE
                    binding.fabFragmentExploreToggleList.visibility = View.VISIBLE
                    binding.fabFragmentLayersCommute.visibility = View.VISIBLE
                    binding.fabFragmentLayersDraw.visibility = View.VISIBLE
                }

                override fun onTransitionEnd(transition: Transition) {
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }
            })
        }
        TransitionManager.beginDelayedTransition(binding.viewGroupFragmentExploreMapWrapper, transition)
        binding.viewGroupFragmentExploreMapWrapper.layoutParams.height = binding.appBarParent.measuredHeight
        showOptionalFABs()
    }

    /**
     * Shrinks the map wrapper to mini-map height with the collapsed constraints. When the
     * transition ends, the toggle-list and commute FABs are hidden and the location, layers and
     * draw FABs are shown.
     */
    override fun moveFABButtonsUp() {
        val transition = AutoTransition().apply {
            duration = 200
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                }

                override fun onTransitionEnd(transition: Transition) {
                    if (_binding == null) return

                    binding.fabFragmentExploreMyLocation.visibility = View.VISIBLE
                    binding.fabFragmentExploreLayers.visibility = View.VISIBLE
                    binding.fabFragmentExploreToggleList.visibility = View.GONE
                    binding.fabFragmentLayersCommute.visibility = View.GONE
                    binding.fabFragmentLayersDraw.visibility = View.VISIBLE
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }
            })
        }

        TransitionManager.beginDelayedTransition(binding.viewGroupFragmentExploreMapWrapper, transition)
        binding.viewGroupFragmentExploreMapWrapper.layoutParams.height = mMiniMapHeight
        hideOptionalFABs()
    }

    override fun hideFABButtons() {
        binding.viewGroupFragmentExploreMapWrapper.visibility = View.GONE
    }

    override fun showFABButtons() {
        binding.viewGroupFragmentExploreMapWrapper.visibility = View.VISIBLE
    }

    /**
     * With a wrapper 2000 px tall and a mini map of 1000 px, the shift is 500 px upward.
     */
    private fun collapseToMiniMap(googleMap: GoogleMap) {
        // Shift the map up by half of the difference between its height and the mini map height.
        val translationY = (binding.touchableWrapper.measuredHeight - mMiniMapHeight) / 2
        binding.touchableWrapper
            .animate()
            .translationY(-translationY.toFloat())
            .setListener(CollapseToMiniMapListener(googleMap, translationY))
            .setDuration(200)
            .start()
    }

    /**
     * While the animation runs, the FABs are hidden and the map gets bottom padding equal to the
     * shift, which moves its visible centre into the part still on screen. At the end the padding
     * and translation go back to zero and the map toolbar is turned off.
     */
    private inner class CollapseToMiniMapListener(
        val googleMap: GoogleMap,
        val translationY: Int,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animator: Animator) {
            hideFABButtons()
            googleMap.setPadding(0, 0, 0, translationY)
        }

        override fun onAnimationEnd(animator: Animator) {
            googleMap.setPadding(0, 0, 0, 0)
            binding.touchableWrapper.translationY = 0f
            googleMap.uiSettings.isMapToolbarEnabled = false
            binding.touchableWrapper.requestLayout()
        }
    }

    /**
     * Animates touchableWrapper back to translationY 0 over 200 ms.
     */
    private fun expandFromMiniMap(googleMap: GoogleMap) {
        binding.touchableWrapper
            .animate()
            .translationY(0f)
            .setListener(ExpandFromMiniMapListener(googleMap))
            .setDuration(200)
            .start()
    }

    /**
     * Hides the FABs and turns the map toolbar back on when the animation starts, and shows the
     * FABs again when it ends.
     */
    private inner class ExpandFromMiniMapListener(val googleMap: GoogleMap) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animator: Animator) {
            hideFABButtons()
            binding.touchableWrapper.requestLayout()
            googleMap.uiSettings.isMapToolbarEnabled = true
        }

        override fun onAnimationEnd(animator: Animator) {
            showFABButtons()
        }
    }

    /**
     * HideEmptyView hides all three empty-state views. ShowLottieAnimation loads the animation
     * named by the enum's url and loops it forever.
     */
    override fun showEmptyListView(emptyViewState: EmptyViewState) {
        when (emptyViewState) {
            EmptyViewState.HideEmptyView -> {
                binding.animationView.visibility = View.GONE
                binding.lottieAnimationWrapper.visibility = View.GONE
                binding.lottieProgress.visibility = View.GONE
            }

            is EmptyViewState.ShowLottieAnimation -> {
                binding.animationView.visibility = View.VISIBLE
                binding.lottieAnimationWrapper.visibility = View.VISIBLE
                binding.lottieProgress.visibility = View.GONE
                this.binding.animationView.setAnimation(emptyViewState.lottieAnimationTypeEnum.url)
                this.binding.animationView.playAnimation()

                // Cluster animations use fixed marker colours. Every other type uses the theme's
                // colorSecondary.
                val color = when (emptyViewState.lottieAnimationTypeEnum) {
                    ExplorePresenter.LottieAnimationTypeEnum.ClusterAllHomes -> R.color.marker_blue
                    ExplorePresenter.LottieAnimationTypeEnum.ClusterRegular -> R.color.marker_green
                    else -> requireContext().getThemedAttribute(R.attr.colorSecondary)
                }

                // "**" matches any depth, so every layer named "Fill 1" or "Stroke 1" gets the
                // chosen colour through an SRC_ATOP colour filter.
                binding.animationView.addValueCallback(
                    KeyPath("**", "Fill 1"),
                    LottieProperty.COLOR_FILTER
                ) { PorterDuffColorFilter(ContextCompat.getColor(requireContext(), color), PorterDuff.Mode.SRC_ATOP) }

                binding.animationView.addValueCallback(
                    KeyPath("**", "Stroke 1"),
                    LottieProperty.COLOR_FILTER
                ) { PorterDuffColorFilter(ContextCompat.getColor(requireContext(), color), PorterDuff.Mode.SRC_ATOP) }

                binding.animationView.repeatCount = LottieDrawable.INFINITE
                // This when is an expression with no else, so a new value added to
                // LottieAnimationTypeEnum needs its own branch here.
                binding.lottieAnimationText.text = when (emptyViewState.lottieAnimationTypeEnum) {
                    ExplorePresenter.LottieAnimationTypeEnum.ClusterAllHomes ->
                        getString(R.string.tap_cluster_to_zoom)
                    ExplorePresenter.LottieAnimationTypeEnum.ClusterRegular ->
                        getString(R.string.tap_cluster_to_zoom)
                    ExplorePresenter.LottieAnimationTypeEnum.ZoomIn ->
                        getString(R.string.pinch_map_to_see_homes)
                    ExplorePresenter.LottieAnimationTypeEnum.ZoomOut ->
                        getString(R.string.pinch_map_to_see_homes)
                }
            }
        }
    }

    override fun showPropertiesScreen(mlsAccount: MLSAccountRowViewData) {
        startActivityForResult(
            ParagonSavedSearchListActivity.newIntent(context, mlsAccount),
            PARAGON_SAVED_SEARCH_SELECT_REQUEST
        )
    }

    override fun openMLSAccountDisambiguationScreen(mlsAccounts: List<MLSAccountRowViewData>) {
        startActivityForResult(
            MLSAccountDisambiguationActivity.newIntent(requireContext(), ArrayList(mlsAccounts)),
            MLS_ACCOUNT_SELECT_REQUEST_CODE
        )
    }

    /**
     * The presenter chooses between showPropertiesScreen and openMLSAccountDisambiguationScreen
     * from this list.
     */
    override fun onSavedSearchOrListingCartSelected(mlsAccount: List<MLSAccountRowViewData>) {
        presenter.savedSearchesOrListingCartSelected(mlsAccount)
    }

    override fun onRemoveExplicitSearchSelected(explicitSearch: ExplicitSearch) {
        uiEvents.accept(RemoveExplicitSearchClicked(explicitSearch))
    }

    override fun enableSchoolLayerFAB() {
        binding.fabFragmentLayersSchools.select()
    }

    override fun disableSchoolLayerFAB() {
        binding.fabFragmentLayersSchools.unselect()
    }

    /**
     * Clearing the text fires a text change before the list exists, so that search goes nowhere.
     * The list is added only once, is told the toolbar height plus padding, and goes on the back
     * stack so back or removeSearchListFragment can pop it.
     */
    override fun addSearchListFragment() {
        binding.fragmentSearchCurrentSearch.setText("")

        val fragmentSearchListTag = FRAGMENT_SEARCH_LIST_TAG
        if (childFragmentManager.findFragmentByTag(fragmentSearchListTag) == null) {
            val args = Bundle()
            args.putInt(
                AbstractSearchListFragment.TOOLBAR_SIZE_PLUS_PADDING,
                binding.appBarLayout.measuredHeight + toolbarTopPadding
            )
            val fragment = FragmentExploreSearchList.newInstance(args)
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.in_from_bottom_fast,
                    R.anim.out_from_bottom_fast,
                    R.anim.in_from_bottom_fast,
                    R.anim.out_from_bottom_fast
                )
                .add(R.id.fragment_explore_search_list_container, fragment, fragmentSearchListTag)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun removeSearchListFragment() {
        // The pop is skipped while this fragment is itself being removed.
        if (!isRemoving) {
            childFragmentManager.popBackStack()
        }
    }

    override fun invalidateOptionsMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    override fun clearToolbarEditTextFocus() {
        binding.fragmentSearchCurrentSearch.clearFocus()
    }

    override fun hideSoftKeyboard() {
        // Falls back to the window's decor view when nothing has focus, because
        // hideSoftInputFromWindow needs a window token.
        val focusedView = activity?.currentFocus ?: activity?.window?.decorView
        if (focusedView != null) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    private fun moveCamera(cameraUpdate: CameraUpdate, googleMap: GoogleMap) {
        googleMap.moveCamera(cameraUpdate)
    }

    /**
     * Animates the camera over 200 ms with no completion callback.
     */
    private fun animateCamera(cameraUpdate: CameraUpdate, googleMap: GoogleMap) {
        googleMap.animateCamera(cameraUpdate, 200, null)
    }

    override fun showGenericMapButton(buttonText: String) {
        binding.genericActionButton.text = buttonText
        binding.genericActionButton.visibility = View.VISIBLE
        // Only the exact text "Cancel Drawing" turns red. Any other text, including different
        // casing, uses the theme's colorPrimary.
        if (buttonText == "Cancel Drawing") {
            binding.genericActionButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.Red))
        } else {
            binding.genericActionButton.setTextColor(ContextCompat.getColor(requireContext(), requireContext().getThemedAttribute(R.attr.colorPrimary)))
        }
    }

    override fun hideGenericMapButton() {
        binding.genericActionButton.visibility = View.GONE
    }

    override fun enableSaveSearchButton() {
        binding.filterSelectionBinding.saveSearch.isEnabled = true
    }

    override fun disableSaveSearchButton() {
        binding.filterSelectionBinding.saveSearch.isEnabled = false
    }

    /**
     * Keeps child 0 of the wrapper and removes cards added after it, which earlier tablet layouts
     * may have left. Inside this method the local binding hides the fragment's, so fragment views
     * are reached through this.binding. "See homes" sends the school again with isTooFar false and
     * is hidden when the school has no zones.
     */
    override fun showMarkerInfoBottomSheet(schoolItem: HsSchoolItem) {
        hideBottomSheetHandler.removeCallbacks(hideBottomSheetRunnable)
        if (binding.markerInfoBottomSheetWrapper.childCount > 1) {
            binding.markerInfoBottomSheetWrapper.removeViews(1, binding.markerInfoBottomSheetWrapper.childCount - 1)
        }
        binding.markerInfoBottomSheet.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val binding = ExploreSchoolDialogBinding.inflate(inflater, view as ViewGroup, false)
        binding.schoolName.text = schoolItem.name
        binding.districtName.text = schoolItem.district?.name ?: ""
        binding.seeHomesInSchoolZone.setOnClickListener { selectedSchool.accept(schoolItem to false) }
        binding.viewSchoolDetails.setOnClickListener {
            launchSchoolActivity(schoolItem)
        }
        if (schoolItem.zones == null || schoolItem.zones.isEmpty()) {
            binding.seeHomesInSchoolZone.visibility = View.GONE
        }
        val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)
        // On tablets the card goes straight into the wrapper and the sheet expands after the next
        // layout. On phones it goes into the inner sheet and expands at once.
        if (isTablet) {
            this.binding.markerInfoBottomSheet.visibility = View.GONE
            this.binding.markerInfoBottomSheetWrapper.addView(binding.root)
            this.binding.markerInfoBottomSheetWrapper.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    this@FragmentExplore.binding.markerInfoBottomSheetWrapper.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        } else {
            this.binding.markerInfoBottomSheet.addView(binding.root)
            markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Sets the favourite state before composing. LaunchedEffect keyed on the delegate runs
     * loadMarkerImages once per delegate. The admin pager is then rebuilt from the current agent
     * listings. The sheet expands only after layout so the Compose content is measured first.
     */
    override fun showMarkerInfoBottomSheet(propertyAddressItemDelegate: PropertyAddressItemDelegate) {
        hideBottomSheetHandler.removeCallbacks(hideBottomSheetRunnable)
        if (binding.markerInfoBottomSheetWrapper.childCount > 1) {
            binding.markerInfoBottomSheetWrapper.removeViews(1, binding.markerInfoBottomSheetWrapper.childCount - 1)
        }
        binding.markerInfoBottomSheet.visibility = View.VISIBLE
        binding.markerInfoBottomSheet.removeAllViews()
        markerInfoSheetFavoriteState.value = propertyAddressItemDelegate.isFavoritedByMe()
        binding.markerInfoBottomSheet.addView(ComposeView(requireContext()).apply {
            setContent {
                val state = remember { propertyAddressItemDelegate.toPlacardState(context) }
                val isFavorited by markerInfoSheetFavoriteState
                val imageUrls = remember { mutableStateOf(state.images) }
                val context = LocalContext.current
                val coroutineScope = rememberCoroutineScope()
                LaunchedEffect(propertyAddressItemDelegate) {
                    loadMarkerImages(coroutineScope, imageUrls, propertyAddressItemDelegate, context)
                }
                AppTheme { MarkerPlacard(state, markerInfoSheetFavoriteState, imageUrls, this@FragmentExplore, propertyAddressItemDelegate) }
            }
        })
        // bottom sheet listing admin
        val agentsListings: MutableList<ListingAdminState> = ArrayList()

        // Add agent listings
        UserManager.agentsListings?.let { models ->
            models.forEach { model ->
                agentsListings.add(ListingAdminState(model))
            }
        }
        binding.listingAdminPager.adapter = AdminPanelAdapter(childFragmentManager, ArrayList(agentsListings))
        binding.listingAdminPager.offscreenPageLimit = 4
        binding.listingAdminPager.pageMargin = 16.toPx

        binding.markerInfoBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@FragmentExplore.binding.markerInfoBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    /**
     * Works like the property overload, but the placard state comes from the building and the
     * listing flags, and MarkerImagesLoader fetches the images. The admin pager is left untouched.
     */
    override fun showMarkerInfoBottomSheet(building: Building, sListingStatus: Int, specialFeatures: Int, hasListings: Boolean) {
        hideBottomSheetHandler.removeCallbacks(hideBottomSheetRunnable)
        if (binding.markerInfoBottomSheetWrapper.childCount > 1) {
            binding.markerInfoBottomSheetWrapper.removeViews(1, binding.markerInfoBottomSheetWrapper.childCount - 1)
        }
        binding.markerInfoBottomSheet.visibility = View.VISIBLE
        binding.markerInfoBottomSheet.removeAllViews()
        markerInfoSheetFavoriteState.value = building.isFavorited
        binding.markerInfoBottomSheet.addView(ComposeView(requireContext()).apply {
            setContent {
                val state = remember { building.toPlacardState(sListingStatus = sListingStatus, specialFeatures = specialFeatures, hasListings = hasListings) }
                val isFavorited by markerInfoSheetFavoriteState
                val imageUrls = remember { mutableStateOf(state.images) }
                val context = LocalContext.current
                val coroutineScope = rememberCoroutineScope()
                LaunchedEffect(building) {
                    MarkerImagesLoader(coroutineScope, imageUrls, building, context).load()
                }
                AppTheme {
                    MarkerInfoCard(state, markerInfoSheetFavoriteState, imageUrls, this@FragmentExplore, building, hasListings)()
                }
            }
        })
        binding.markerInfoBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@FragmentExplore.binding.markerInfoBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    override fun showMarkerInfoBottomSheet(commuteData: CommuteData) {
        hideBottomSheetHandler.removeCallbacks(hideBottomSheetRunnable)
        if (binding.markerInfoBottomSheetWrapper.childCount > 1) {
            binding.markerInfoBottomSheetWrapper.removeViews(1, binding.markerInfoBottomSheetWrapper.childCount - 1)
        }
        binding.markerInfoBottomSheet.visibility = View.VISIBLE
        binding.markerInfoBottomSheet.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val parent = view as ViewGroup
        val layout = inflater.inflate(R.layout.view_commute_search_parent, parent, false) as LinearLayout
        binding.markerInfoBottomSheet.addView(layout)
        // A single commute becomes a one-item list. Every row shows commuteData.address as its
        // name, so all rows carry the same label.
        val items = when (commuteData) {
            is CommuteData.SingleCommute -> listOf(commuteData.item)
            is CommuteData.MultipleCommute -> commuteData.item
        }
        for (item in items) {
            val commuteRowBinding = CommuteInfoBottomSheetBinding.inflate(LayoutInflater.from(context), view as ViewGroup, false)
            commuteRowBinding.commuteName.text = commuteData.address
            // Car-only means the selections are exactly [Driving] or hasOnlyCarCommute is set. The
            // spinner is then made INVISIBLE, not GONE, so it keeps its space behind the static
            // label.
            val carCommuteOnly = item.availableSelections == listOf(HsCommuteTimeTransportationModeEnum.Driving) || item.hasOnlyCarCommute
            commuteRowBinding.commuteTypeStaticText.visibility = if (carCommuteOnly) View.VISIBLE else View.GONE
            commuteRowBinding.commuteTypeSpinner.visibility = if (carCommuteOnly) View.INVISIBLE else View.VISIBLE
            // Maps each display label to its mode. If two modes share a label, associateBy keeps
            // the later one.
            val optionMap = item.availableSelections.associateBy { getString(it.descriptionRes) }
            commuteRowBinding.commuteTypeSpinner.options = optionMap.keys.toList()
            commuteRowBinding.commuteTypeSpinner.selectedOption.value = getString(item.mode.descriptionRes)
            commuteRowBinding.commuteTypeSpinner.onOptionSelected = { option ->
                optionMap[option]?.let { mode ->
                    updateCommuteEvents.accept(Pair(item.copy(_mode = mode), false))
                }
            }
            commuteRowBinding.commuteTimeSpinner.options = CommuteTimesAdapter.getTimeLengths()
            // The value is truncated before display, so 25.7 shows as "25 minutes".
            commuteRowBinding.commuteTimeSpinner.selectedOption.value = "${item.minutes.toInt()} minutes"
            // "30 minutes" parses to the byte 30. A byte holds at most 127, so a longer option
            // makes toByte throw NumberFormatException.
            commuteRowBinding.commuteTimeSpinner.onOptionSelected = { option ->
                // options read like "<n> minutes"
                updateCommuteEvents.accept(Pair(item.copy(minutes = option.substringBefore(" ").toByte()), false))
            }
            // Removal sends true and hides the sheet immediately, without the 250 ms delay used by
            // hideMarkerInfoBottomSheet.
            commuteRowBinding.removeButton.setOnClickListener {
                updateCommuteEvents.accept(Pair(item, true))
                markerInfoBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            layout.addView(commuteRowBinding.root)
        }
        binding.markerInfoBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.markerInfoBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    override fun hideMarkerInfoBottomSheet() {
        // The hide is delayed by 250 ms. Any showMarkerInfoBottomSheet call in that window cancels
        // it.
        hideBottomSheetHandler.postDelayed(hideBottomSheetRunnable, 250)
    }

    /**
     * First makes sure the admin pager has an adapter: it fills adminStates when empty, or
     * recreates the adapter when the current one has no pages. The agent's own listings open the
     * admin sheet. Any other listing opens ActivityEndpoint, whose result reaches the
     * review-prompt branch of onActivityResult.
     */
    internal fun onListingClicked(hasListingHeaderInfo: HasListingHeaderInfo, heatmapEnum: HsExploreSearchOffMarketHeatmapEnum?) {
        val listings = UserManager.agentsListings
        if (listings != null && adminStates.isEmpty()) {
            listings.forEach { adminStates.add(ListingAdminState(it)) }
            binding.listingAdminPager.adapter = AdminPanelAdapter(childFragmentManager, ArrayList(adminStates))
        } else if (UserManager.agentsListings != null && binding.listingAdminPager.adapter?.count == 0) {
            binding.listingAdminPager.adapter = AdminPanelAdapter(childFragmentManager, ArrayList(adminStates))
        }
        if (listings != null && listings.any { it.listingID == hasListingHeaderInfo.listingId }) {
            showListingAdmin(hasListingHeaderInfo)
        } else {
            requireActivity().startActivityFromFragment(this, Intent(activity, ActivityEndpoint::class.java).putExtra(
                ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG,
                hasListingHeaderInfo as Serializable).putExtra(ActivityEndpoint.HAS_HEATMAP_ENUM_TAG, heatmapEnum as Serializable?), ENDPOINT_REQUEST_CODE)
        }
    }

    /**
     * The URL is the web root plus the building's relative url. The building's listing ids go into
     * a nested Bundle stored under the same BUILDING_PROPERTIES key.
     */
    internal fun onBuildingClicked(building: Building) {
        requireActivity().startActivityFromFragment(this, Intent(activity, ActivityEndpoint::class.java)
            .putExtra(ActivityEndpoint.ADDRESS_URL_TAG, ZenriBexApplication.getUrlBuilder().webSecureRootBaseURL + building.url)
            .putExtra(ActivityEndpoint.BUILDING_PROPERTIES, Bundle().apply {
                putLongArray(ActivityEndpoint.BUILDING_PROPERTIES, building.properties.map { property -> property.listingID }.toLongArray())
            })
            , ENDPOINT_REQUEST_CODE)
    }

    /**
     * Unverified users are sent to the logged-out screen. Otherwise the placard state flips at
     * once and is set back if the call fails. On success the model objects are updated: Success
     * shows a toast, AlreadyFavorited updates quietly, and any other code leaves the models as
     * they were.
     */
    internal fun onPropertyFavorited(property: HasId) {
        if (!userManager.isVerified) {
            LoggedOutActivity.startLoggedOutActivityForReason(requireContext(), LoggedOutActivity.Reason.Favorite)
            return
        }
        val propertyItemDelegate = property as? PropertyAddressItemDelegate
        val building = property as? Building
        if (propertyItemDelegate?.isFavoritedByMe == true || building?.isFavorited == true) {
            apiFacade.unfavoriteSnap(property.id, propertyItemDelegate?.propertyId ?: 0, 0, 0, propertyItemDelegate?.listingId?.toInt(), object : GenericTask.Callback<Any> {
                override fun onSuccess(successResult: Any) {
                    Toast.makeText(context, "Unfavorited", Toast.LENGTH_SHORT).show()
                    propertyItemDelegate?.isFavoritedByMe = false
                    building?.setIsFavorited(false)
                }
                override fun onFailure(failure: Any?) {
                    markerInfoSheetFavoriteState.value = true
                }
            })
            markerInfoSheetFavoriteState.value = false
        } else {
            apiFacade.propertyAddressFavorite_2(property.id.toInt(), propertyItemDelegate?.propertyId ?: 0, propertyItemDelegate?.listingId?.toInt(), object : GenericTask.Callback<HsPropertyAddressesFavoriteErrorCodeEnum> {
                override fun onSuccess(successResult: HsPropertyAddressesFavoriteErrorCodeEnum) {
                    successResult?.let {
                        if (it.errorCode == HsPropertyAddressesFavoriteErrorCodeEnum.Success.errorCode) {
                            Toast.makeText(context, "Favorited", Toast.LENGTH_SHORT).show()
                            propertyItemDelegate?.isFavoritedByMe = true
                            building?.setIsFavorited(true)
                        } else if (it.errorCode == HsPropertyAddressesFavoriteErrorCodeEnum.AlreadyFavorited.errorCode) {
                            propertyItemDelegate?.isFavoritedByMe = true
                            building?.setIsFavorited(true)
                        }
                    }
                }
                override fun onFailure(failure: Any?) {
                    markerInfoSheetFavoriteState.value = false
                }
            })
            markerInfoSheetFavoriteState.value = true
        }
    }

    internal fun onViewListingsClicked() {
        startActivity(Intent(activity, ActivityExploreBuildingList::class.java))
    }

    /**
     * A change in item count resets the map wrapper and map scroll offsets left by onScrolled and
     * jumps the list to the top. Going from 20 to 35 items resets; going from 20 to 20 keeps the
     * position.
     */
    override fun updateListData(data: ExploreAdapterData) {
        val currentListSize = exploreAdapter.data.size
        if (data.size != currentListSize) {
            binding.viewGroupFragmentExploreMapWrapper.scrollTo(0, 0)
            binding.touchableWrapper.scrollTo(0, 0)
            layoutManager?.scrollToPosition(0)
        }
        exploreAdapter.data = data
    }

    /**
     * When the fragment is shown again, arguments set while it was hidden are applied.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            initializeWithSavedSearch()
        }
    }

    /**
     * Sale and rent modes hide both the heatmap sort and the heatmap button. Only allHomesMode
     * shows them.
     */
    override fun forSaleMode() {
        binding.filterSelectionBinding.filterSelectionView.setSelectedButton(ExploreFilterSelectionView.ClickType.ForSale)
        binding.filterSelectionBinding.filterSelectionView.showHeatmapSort(false)
        binding.heatmaps.visibility = View.GONE
    }

    override fun forRentMode() {
        binding.filterSelectionBinding.filterSelectionView.setSelectedButton(ExploreFilterSelectionView.ClickType.ForRent)
        binding.filterSelectionBinding.filterSelectionView.showHeatmapSort(false)
        binding.heatmaps.visibility = View.GONE
    }

    override fun allHomesMode() {
        binding.filterSelectionBinding.filterSelectionView.setSelectedButton(ExploreFilterSelectionView.ClickType.AllHomes)
        binding.filterSelectionBinding.filterSelectionView.showHeatmapSort(true)
        binding.heatmaps.visibility = View.VISIBLE
    }

    /**
     * None shows the generic label with the badge icon after the text. Any other type shows its
     * own description with its icon before the text.
     */
    override fun setHeatmapButtonType(type: HsExploreSearchOffMarketHeatmapEnum) {
        if (type == HsExploreSearchOffMarketHeatmapEnum.None) {
            binding.heatmaps.setText(com.zenribex.shared_res.R.string.heatmaps)
            binding.heatmaps.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_END)
            binding.heatmaps.setIconResource(com.zenribex.shared_res.R.drawable.ic_logo_pro_badge)
        } else {
            binding.heatmaps.text = type.heatmapDescription
            binding.heatmaps.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START)
            binding.heatmaps.setIconResource(type.iconResId)
        }
    }

    override fun setSortType(type: HsListingsSortTypeEnum) {
        binding.filterSelectionBinding.filterSelectionView.selectedSort = type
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

    /**
     * Switches between two raw map style resources, applied once the map is ready.
     */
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

}

/**
 * Same value as the maximum zoom preference that initializeGoogleMap sets.
 */
private const val MAX_ZOOM_LEVEL = 20f

/**
 * Fixed bounds built from a south-west corner and a north-east corner, in that order, as
 * LatLngBounds requires.
 */
internal val NEW_YORK_BOUNDS = LatLngBounds(LatLng(40.47739894, -74.25909008), LatLng(40.91617849, -73.70018092))
