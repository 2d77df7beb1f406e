package com.zenribex.explore.fragment

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.analyzesides.AdminPanelAdapter
import com.zenribex.agent.fragment.ListingAdminState
import com.zenribex.blackknight.ui.model.ListingCartSavedSearchModel
import com.zenribex.blackknight.ui.properties.ParagonPropertiesListActivity
import com.zenribex.blackknight.ui.savedsearches.MLSAccountDisambiguationActivity
import com.zenribex.blackknight.ui.savedsearches.ParagonSavedSearchListActivity
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.explore.contract.ExploreContract
import com.zenribex.explore.filter.FilterActivity
import com.zenribex.explore.filter.heatmap.ExploreHeatmapFilterActivity
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.AllHomesFilterClicked
import com.zenribex.explore.model.AllHomesFilterEvent
import com.zenribex.explore.model.CommuteSearched
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.HeatmapFilterSelectedEvent
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.explore.model.MlsSavedSearchSelected
import com.zenribex.explore.model.RequestLocationPermission
import com.zenribex.explore.model.SavedSearchSelectedEvent
import com.zenribex.explore.model.SearchCriteriaEvent
import com.zenribex.explore.model.SearchSavedEvent
import com.zenribex.explore.savedsearch.SaveSearchActivity
import com.zenribex.explore.savedsearch.model.SavedSearchSourceType
import com.zenribex.searchbycommute.HsCommuteTimeGetPolygonResult
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.CarouselActivity
import com.zenribex.snap.fragment.ReviewRequester
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import com.zenribex.util.HsGooglePlayServicesUtil
import com.jakewharton.rxrelay2.PublishRelay
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@AndroidEntryPoint
class FragmentExplore : Hilt_FragmentExplore(), AbstractSearchListFragment.OnSearchItemSelectedListener, ExploreContract.View {

    private var removeSearchAndFilterFragmentFragmentOnResume: Boolean = false

    @Inject
    lateinit var reviewRequester: ReviewRequester

    private val uiEvents: PublishRelay<ExploreUiEvent> = PublishRelay.create()
    private var shouldInitializeMapCamera: Boolean = false
    private val listingAdminBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // bring the search bar back once the admin panel is dismissed
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                binding.appBarLayout.visibility = View.VISIBLE
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }
    private var disposables: CompositeDisposable = CompositeDisposable()

    override fun askForLocationPermission() {
        permissionsManager.requestLocationPermission(this)
    }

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
        if (resultCode != Activity.RESULT_OK && requestCode != REQUEST_CODE_AFTER_OPT_OUT) {
            // User cancelled out of some activity, so don't bother doing anything.
            return
        }

        when (requestCode) {
            MLS_ACCOUNT_SELECT_REQUEST_CODE -> {
                MLSAccountDisambiguationActivity.getSelectedAccount(data)?.let { onMLSAccountReceived(it) }
            }
            SEARCH_AND_FILTER_REQUEST_CODE -> {
                arguments?.clear()
                data?.getParcelableExtra<SearchCriteria>(FilterActivity.SEARCH_CRITERIA_TAG)?.let { onFilterUpdateInSearchCriteria(it) }
                data?.getParcelableExtra<AllHomesFilter>(FilterActivity.ALL_HOMES_FILTER_TAG)?.let { uiEvents.accept(AllHomesFilterEvent(it)) }
            }

            PARAGON_SAVED_SEARCH_SELECT_REQUEST -> onParagonSavedSearchSelected(data!!)
            COMMUTE_REQUEST_CODE -> {
                arguments?.remove(SAVED_SEARCH_TAG)

                data?.extras
                    ?.let { extras ->
                        val places = extras.getParcelableArrayList<Parcelable>(COMMUTE_PLACES)
                        val polygon = extras.getParcelable<HsCommuteTimeGetPolygonResult>(COMMUTE_POLYGON)
                        if (places != null && polygon != null) {
                            uiEvents.accept(CommuteSearched(places, polygon))
                        }
                    }
            }

            HEATMAP_FILTER_REQUEST_CODE -> {
                data?.extras?.let { extras ->
                    val (heatmap, selectedHeatmapFromDeepLink) = ExploreHeatmapFilterActivity.getSelectedHeatmap(extras)

                    if (selectedHeatmapFromDeepLink) {
                        binding.mapView.getMapAsync { map ->
                            map.moveCamera(CameraUpdateFactory.zoomTo(16f))
                        }
                    }

                    uiEvents.accept(HeatmapFilterSelectedEvent(heatmap))
                }
            }

            SAVED_SEARCH_SAVE_REQUEST_CODE -> {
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

    private fun onFilterUpdateInSearchCriteria(searchCriteria: SearchCriteria) {
        uiEvents.accept(SearchCriteriaEvent(searchCriteria))
        this.removeSearchAndFilterFragmentFragmentOnResume = true
    }

    private var listingAdminBehavior: BottomSheetBehavior<*>? = null

    private val adminStates: ArrayList<ListingAdminState> = ArrayList()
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
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
    }

    private var toolbarTopPadding: Int = 0

    override fun onResume() {
        super.onResume()

        // Grab agent's current listings, convert list to expandable items
        UserManager.getAgentsListings()?.apply {
            adminStates.clear()
            this.forEach {
                adminStates.add(ListingAdminState(it))
            }
        }

        showHideLogInOption()
        toolbarTopPadding = 0
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")

        if (statusBarHeightId > 0) {
            toolbarTopPadding = resources.getDimensionPixelOffset(statusBarHeightId)
        }

        toolbarTopPadding += TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()

        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        params.topMargin = toolbarTopPadding

        binding.appBarLayout.requestLayout()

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
        if (HsGooglePlayServicesUtil.servicesConnected(activity, 130)) {
            if (this.removeSearchAndFilterFragmentFragmentOnResume) {
                if (childFragmentManager.findFragmentByTag(SEARCH_AND_FILTER_MODAL_FRAGMENT) != null)
                    childFragmentManager.popBackStack()
                this.removeSearchAndFilterFragmentFragmentOnResume = false
            }

            binding.mapView.onResume()

            disposables += initializeGoogleMap(googleMapObservable)
            shouldInitializeMapCamera = true

            initializeWithSavedSearch()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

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
            promoParams?.let {
                activity?.let { activity ->
                    val intent = CarouselActivity.getIntent(activity, HsUserTrackUserEventTypeEnum.WhatsNewCarouselOpened, promoParams = promoParams)
                    activity.startActivity(intent)
                }
            }
        }
    }

    companion object {
        const val PARAGON_SAVED_SEARCH_SELECT_REQUEST: Int = 300
        const val MLS_ACCOUNT_SELECT_REQUEST_CODE: Int = 400
        const val COMMUTE_REQUEST_CODE: Int = 500
        const val SEARCH_AND_FILTER_REQUEST_CODE: Int = 10
        const val HEATMAP_FILTER_REQUEST_CODE: Int = 600
        const val SAVED_SEARCH_SAVE_REQUEST_CODE: Int = 700
        const val REQUEST_CODE_AFTER_OPT_OUT: Int = 800
    }
}
