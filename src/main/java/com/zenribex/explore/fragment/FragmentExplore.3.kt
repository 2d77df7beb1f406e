package com.zenribex.explore.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.R
import com.zenribex.agent.analyzesides.AdminPanelAdapter
import com.zenribex.agent.fragment.ListingAdminState
import com.zenribex.core.adapter.NestedScrollPagerBottomSheetBehavior
import com.zenribex.core.event.EventObserver
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.core.getToPx
import com.zenribex.explore.ExplorePresenter
import com.zenribex.explore.adapter.ExploreMapController
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.contract.ExploreContract
import com.zenribex.explore.contract.ExploreSearchListRequest
import com.zenribex.explore.model.AreaSearchedEvent
import com.zenribex.explore.model.BottomSheetHidden
import com.zenribex.explore.model.CommuteButtonClicked
import com.zenribex.explore.model.CurrentLocationClicked
import com.zenribex.explore.model.DrawPolygonClicked
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.GenericButtonClicked
import com.zenribex.explore.model.HeatmapButtonClicked
import com.zenribex.explore.model.InitializeBounds
import com.zenribex.explore.model.MapClicked
import com.zenribex.explore.model.MapModeEvent
import com.zenribex.explore.model.MapMovedEvent
import com.zenribex.explore.model.MapTouchEvent
import com.zenribex.explore.model.MapTypeFabClicked
import com.zenribex.explore.model.MarkerSelectedEvent
import com.zenribex.explore.model.PropertySearchedEvent
import com.zenribex.explore.model.RemoveMainChipClicked
import com.zenribex.explore.model.SchoolLayersClicked
import com.zenribex.explore.model.SchoolSearchedEvent
import com.zenribex.explore.model.SearchBarChangedFocus
import com.zenribex.explore.model.SearchBarClicked
import com.zenribex.explore.model.StreetSearchedEvent
import com.zenribex.explore.view.ExploreFilterSelectionView
import com.zenribex.searchbycommute.HsCommuteTimePlace
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.user.UserManager
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import kotlin.Pair

@AndroidEntryPoint
class FragmentExplore : Hilt_FragmentExplore(), AbstractSearchListFragment.OnSearchItemSelectedListener,
    ExploreContract.View {

    private var layersFABsShown: Boolean = false
    private var layoutManager: LinearLayoutManager? = null
    private var listingAdminBehavior: BottomSheetBehavior<*>? = null
    private var mapController: ExploreMapController? = null
    internal var markerInfoBehavior: BottomSheetBehavior<*>? = null
    private var shouldInitializeMapCamera: Boolean = false
    private var toolbarTopPadding: Int = 0
    private var transparentHeaderView: View? = null

    private val uiEvents: PublishRelay<ExploreUiEvent> = PublishRelay.create()
    private val searchedArea: PublishRelay<Pair<HSAreaItem, Boolean>> = PublishRelay.create()
    private val currentLocationSelected: PublishRelay<Any> = PublishRelay.create()
    private val filterSelected: PublishRelay<ExploreFilterSelectionView.ClickType> = PublishRelay.create()
    internal val updateCommuteEvents: Relay<Pair<HsCommuteTimePlace, Boolean>> = PublishRelay.create()
    private val searchedProperty: Relay<Pair<HsPropertyAddressItem, Boolean>> = PublishRelay.create()
    private val selectedSchool: Relay<Pair<HsSchoolItem, Boolean>> = PublishRelay.create()
    private val searchedStreet: Relay<Pair<HsStreetArea, Boolean>> = PublishRelay.create()

    private val mainThread: Scheduler = AndroidSchedulers.mainThread()

    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
    }

    private var expandedConstraints: ConstraintSet = ConstraintSet()
    private var collapsedConstraints: ConstraintSet = ConstraintSet()
    private var mMiniMapHeight: Int = 0
    internal val adminStates: ArrayList<ListingAdminState> = ArrayList()

    private lateinit var disposables: CompositeDisposable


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
        super.onViewCreated(view, savedInstanceState)
        MapsInitializer.initialize(requireContext())
        mapController =
            ExploreMapController(requireContext(), mUrlBuilder, googleMapObservable)
        presenter =
            ExplorePresenter(userManager, resources, mapController!!, exploreStateMachine, mainThread)
        presenter.attachView(this)
        presenter.uiEvents(uiEvents)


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
        disposables += RxView.clicks(binding.fabFragmentExploreToggleList)
            .map { MapModeEvent(true) }
            .subscribe(uiEvents)

        disposables += Observable.create { emitter: ObservableEmitter<Unit?> ->
            binding.primaryChip.setOnCloseIconClickListener { v: View? ->
                if (!emitter.isDisposed) {
                    emitter.onNext(
                        Unit
                    )
                }
            }
        }.map { RemoveMainChipClicked }.subscribe(uiEvents)

        disposables += RxView.clicks(binding.secondaryChip).subscribe {
            binding.fragmentSearchCurrentSearch.requestFocus()
        }

        disposables += filterSelected.skip(1).map<ExploreUiEvent> { clickType: ExploreFilterSelectionView.ClickType? ->
            requireNotNull(clickType)
            when (clickType) {
                ExploreFilterSelectionView.ClickType.ADVANCED_FILTER_CLICK -> return@map ExploreUiEvent.AdvancedFilterClicked
                ExploreFilterSelectionView.ClickType.SORT_DELIGHT_CLICK -> return@map ExploreUiEvent.SortDelightClicked
            }
        }.subscribe(uiEvents)

        disposables += searchedArea.observeOn(AndroidSchedulers.mainThread())
            .map<AreaSearchedEvent> { searchItem: Pair<HSAreaItem?, Boolean?>? ->
                requireNotNull(
                    searchItem
                )
                AreaSearchedEvent(searchItem.first, searchItem.second)
            }
            .subscribe(uiEvents)

        disposables += searchedProperty.observeOn(AndroidSchedulers.mainThread())
            .map<PropertySearchedEvent> { searchItem: Pair<HsPropertyAddressItem?, Boolean?>? ->
                requireNotNull(
                    searchItem
                )
                PropertySearchedEvent(searchItem.first, searchItem.second)
            }
            .subscribe(uiEvents)

        disposables += currentLocationSelected.observeOn(AndroidSchedulers.mainThread())
            .map { CurrentLocationClicked }
            .subscribe(uiEvents)

        disposables += googleMapObservable.flatMap { googleMap: GoogleMap ->
            googleMap.uiSettings.isMapToolbarEnabled = true
            return@flatMap Observable.create { emitter: ObservableEmitter<Int> ->
                googleMap.setOnCameraMoveStartedListener { reason -> emitter.onNext(reason) }
            }
        }.map { MapMovedEvent }.subscribe(uiEvents)

        disposables += updateCommuteEvents.map<ExploreUiEvent> { pair: Pair<HsCommuteTimePlace, Boolean?>? ->
            requireNotNull(
                pair
            )
            CommuteAddressClickedEvent(pair.first, pair.second)
        }
            .subscribe(uiEvents)


        disposables += RxView.clicks(binding.openMapButton)
            .map { MapModeEvent(false) }
            .subscribe(uiEvents)

        initializePresenterMapListeners(googleMapObservable)

        disposables += mapController!!.selectedMarkerItem(googleMapObservable.flatMap { googleMap ->
            Observable.create { emitter: ObservableEmitter<MapMarkerItem?> ->
                googleMap.setOnMarkerClickListener { marker: Marker ->
                    if (!emitter.isDisposed) {
                        val markerItem =
                            marker.tag as MapMarkerItem?
                        markerItem?.marker = marker
                        emitter.onNext(markerItem)
                    }
                    true
                }
            } as Observable<MapMarkerItem>
        })
            .map { marker: MapMarkerItem -> MarkerSelectedEvent(marker) }.subscribe(uiEvents)

        disposables += selectedSchool.map { schoolItem: Pair<HsSchoolItem?, Boolean?> ->
            SchoolSearchedEvent(
                schoolItem.first, schoolItem.second
            )
        }.subscribe(uiEvents)

        disposables += searchedStreet.map { searchItem ->
            StreetSearchedEvent(
                searchItem.first, searchItem.second
            )
        }.subscribe(uiEvents)

        disposables += googleMapObservable.flatMap { googleMap: GoogleMap ->
            Observable.create { emitter: ObservableEmitter<GoogleMap> ->
                googleMap.setOnMapClickListener { latLng: LatLng -> emitter.onNext(googleMap) }
            }
        }.map { googleMap ->
            MapClicked(
                googleMap
            )
        }.subscribe(uiEvents)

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

        disposables += googleMapObservable.take(1)
            .map<InitializeBounds> { googleMap -> InitializeBounds }
            .subscribe(uiEvents)

        // Set up the toolbar
        initToolbar(binding.homesToolbar)
        toolbarTopPadding = 0

        // Position the app bar below the status bar.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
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

        binding.appBarLayout.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (this@FragmentExplore.isAdded) {
                        binding.appBarParent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val marginTop = getToPx(8)
                        (binding.genericActionButtonWrapper.layoutParams as FrameLayout.LayoutParams).topMargin =
                            toolbarTopPadding + binding.appBarLayout.measuredHeight + marginTop
                        binding.genericActionButtonWrapper.requestLayout()
                    }
                }
            })

        val appContext = requireContext().applicationContext

        val display = requireActivity().windowManager
            .defaultDisplay
        val size = Point()
        display.getSize(size)
        mMiniMapHeight = size.y / 2

        expandedConstraints.clone(requireContext(), R.layout.explore_fabs_expanded)
        collapsedConstraints.clone(requireContext(), R.layout.explore_fabs_closed)
        binding.toolbarIcon.setImageDrawable(searchIcon)

        // Bottom Sheet Configuration
        markerInfoBehavior =
            BottomSheetBehavior.from(binding.markerInfoBottomSheetWrapper).apply {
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

        disposables += RxView.focusChanges(binding.fragmentSearchCurrentSearch).skipInitialValue()
            .map { hasFocus ->
                SearchBarChangedFocus(
                    hasFocus!!
                )
            }.subscribe(uiEvents)

        disposables += RxView.clicks(binding.fragmentSearchCurrentSearch).map { SearchBarClicked }
            .subscribe(uiEvents)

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

        binding.toolbarIcon.setOnClickListener {
            dismissKeyboard()
            clearToolbarEditTextFocus()
        }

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
                MapTouchEvent(googleMap, motionEvent.x.toInt(), motionEvent.y.toInt())
            }
            .doOnNext { ui: MapTouchEvent? ->
                binding.touchableWrapper.setOnTouchListener(
                    null
                )
            }.subscribe(uiEvents)

        val presenter =
            presenter

        disposables += RxTextView.textChanges(binding.fragmentSearchCurrentSearch).skipInitialValue()
            .let { searchQueryText: Observable<CharSequence?> ->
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
        if (useGrid) {
            layoutManager = GridLayoutManager(context, 3).also {
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 0) (layoutManager as GridLayoutManager).spanCount else 1
                    }
                }
                binding.recyclerView.layoutManager =
                    layoutManager
            }
        } else {
            layoutManager = LinearLayoutManager(context).also {
                binding.recyclerView.layoutManager =
                    layoutManager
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
            binding.mapView.onCreate(savedInstanceState)
        } catch (mapViewException: Exception) {
            // Restart the app when the map view can't be created
            val launchIntent =
                requireActivity().baseContext.packageManager.getLaunchIntentForPackage(
                    requireActivity().baseContext.packageName
                )
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                requireActivity().finish()
                startActivity(launchIntent)
            }
        }

        // Handle the transparent header view
        val clickableHeaderView =
            LayoutInflater.from(appContext).inflate(R.layout.map_header, binding.recyclerView, false)
        clickableHeaderView.layoutParams.height = mMiniMapHeight
        clickableHeaderView.requestLayout()

        clickableHeaderView?.setOnClickListener {
            uiEvents.accept(MapModeEvent(false))
        }

        transparentHeaderView = clickableHeaderView
        exploreAdapter.addHeaderView(transparentHeaderView)

        // Set up the recycler view with the adapter
        binding.recyclerView.adapter = exploreAdapter

        val adminAdapter = AdminPanelAdapter(childFragmentManager, ArrayList(adminStates))
        binding.listingAdminPager.adapter = adminAdapter
        binding.listingAdminPager.offscreenPageLimit = 4
        binding.listingAdminPager.pageMargin = getToPx(16)
        listingAdminBehavior =
            NestedScrollPagerBottomSheetBehavior.build<NestedScrollView>(
                binding.adminPanelView, binding.listingAdminPager, R.id.scroll_view
            ).apply { state = BottomSheetBehavior.STATE_HIDDEN }

        val listings = UserManager.agentsListings
        listings?.let {
            adminStates.clear()
            for (listing in listings) {
                adminStates.add(ListingAdminState(listing))
            }
            adminAdapter.notifyDataSetChanged()
        }
        exploreAdapter.setOnItemClickListener { view, propertyAddressItem, position ->
            onListingClicked(
                propertyAddressItem.delegate(),
                position
            )
        }

        shouldInitializeMapCamera = true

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

            override fun onPageSelected(position: Int) {
                if (useGrid) {
                    val viewAtPosition = layoutManager?.findViewByPosition(position + 1)
                    if (null != viewAtPosition) {
                        exploreAdapter.onItemClick(viewAtPosition, position + 1)
                    }
                } else {
                    val itemAtPosition =
                        (binding.recyclerView.adapter as PagingDataAdapter<ListingAdminState, RecyclerView.ViewHolder>?)?.peek(
                            position
                        )
                    val items = exploreAdapter.currentList
                    val itemIndex = items?.indexOf(itemAtPosition)
                    binding.recyclerView.findViewHolderForAdapterPosition(itemIndex!!)?.let { viewHolder ->
                        exploreAdapter.onItemClick(viewHolder.itemView, position + 1)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.fabFragmentExploreMyLocation.setOnClickListener {
            onCurrentLocationSelected()
        }
        binding.fabFragmentExploreLayers.setOnClickListener {
            if (layersFABsShown) {
                hideLayersFABs()
            } else {
                showLayersFABs()
            }
        }

    }


}
