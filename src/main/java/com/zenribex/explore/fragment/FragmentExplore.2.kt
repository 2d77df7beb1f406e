package com.zenribex.explore.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModel
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModelFactory
import com.zenribex.agent.view.ListingAdminPanelViewModel
import com.zenribex.core.api.APIFacade
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.cycle.ActivityCycle
import com.zenribex.databinding.FragmentExploreBinding
import com.zenribex.explore.adapter.ExploreAdapter
import com.zenribex.explore.contract.ExploreContract
import com.zenribex.explore.model.AllHomesFilterClicked
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.explore.model.SavedSearchSelectedEvent
import com.zenribex.explore.model.usecase.ExploreAreaUseCase
import com.zenribex.explore.model.usecase.ExploreStateMachine
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.CarouselActivity
import com.zenribex.snap.fragment.ReviewRequester
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import com.jakewharton.rxrelay2.PublishRelay
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import javax.inject.Inject

@AndroidEntryPoint
class FragmentExplore : HSFragment(),
    AbstractSearchListFragment.OnSearchItemSelectedListener,
    ExploreContract.View {

    @Inject
    lateinit var reviewRequester: ReviewRequester

    @Inject
    lateinit var apiFacade: APIFacade

    @Inject
    lateinit var factory: ListingAdminPanelCommunicationViewModelFactory

    @Inject
    lateinit var exploreStateMachine: ExploreStateMachine

    @Inject
    lateinit var areaUseCase: ExploreAreaUseCase

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    lateinit var presenter: ExploreContract.Presenter

    private var markerInfoBehavior: BottomSheetBehavior<*>? = null

    private var disposables = CompositeDisposable()

    private val exploreAdapter: ExploreAdapter by lazy { ExploreAdapter(this) }

    private val mainThread = AndroidSchedulers.mainThread()
    private val uiEvents = PublishRelay.create<ExploreUiEvent>()

    private var _binding: FragmentExploreBinding? = null
    private val binding: FragmentExploreBinding
        get() = _binding!!

    private val viewModel: ListingAdminPanelCommunicationViewModel by activityViewModels { factory }
    internal val adminPanelViewModel: ListingAdminPanelViewModel by activityViewModels { factory }

    private val googleMapObservable: Observable<GoogleMap> by lazy {
        Observable.create<GoogleMap> { emitter ->
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { emitter.onNext(it) }
        }.cache()
    }

    private val colorSecondary: Int by lazy { ContextCompat.getColor(requireContext(), R.color.colorSecondary) }
    private val searchIcon: Drawable by lazy {
        AppCompatResources.getDrawable(requireContext(), R.drawable.search_96px)!!
    }

    private val backIcon: Drawable by lazy {
        AppCompatResources.getDrawable(requireContext(), R.drawable.baseline_arrow_back_24)!!
    }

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
        _binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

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

    private fun showHideLogInOption() {
        binding.homesToolbar.menu.findItem(R.id.menuItemLogIn)?.isVisible = !userManager.isVerified()
    }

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
                            hsPromoParams = hsPromoParamsForCarousel
                        )
                    )
                }
            }
        }
    }

    fun newSavedSearch(savedSearch: HsSavedSearch) {
        uiEvents.accept(SavedSearchSelectedEvent(savedSearch))
    }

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
            disposables += mapType.withLatestFrom(mapObservable).observeOn(mainThread)
                .subscribe { (mapType, map) -> map.mapType = mapType }
            disposables += mapType.observeOn(mainThread).subscribe {
                when (it) {
                    GoogleMap.MAP_TYPE_NORMAL -> binding.fabFragmentLayersSatellite.unselect()
                    else -> binding.fabFragmentLayersSatellite.select()
                }
            }

            disposables += miniMapMode.withLatestFrom(mapObservable).observeOn(mainThread)
                .subscribe { (miniMap, map) ->
                    if (miniMap) collapseToMiniMap(map) else expandFromMiniMap(map)
                }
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
}
