/*
 * Shows a non-interactive map preview with a list of heatmap rows, and lets the user pick and
 * configure one heatmap to hand back to the caller. Clicks, row toggles, menu resets and map taps
 * all go as events into one relay that the view model consumes. The view model's streams then
 * drive the rows, the camera, the map layers, the checkout launch and the final result.
 * Subscriptions live in one composite that is disposed in onDestroy, and each map lifecycle
 * callback is forwarded to the MapView.
 */
package com.zenribex.explore.filter.heatmap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.databinding.ActivityExploreHeatmapFilterBinding
import com.zenribex.explore.adapter.ExploreMapController
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.map.MapViewObservable
import com.zenribex.explore.map.mapIdleViewBoundsZoom
import com.zenribex.explore.model.usecase.ExploreAction
import com.zenribex.shared_res.R
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ExploreHeatmapFilterActivity : Hilt_ExploreHeatmapFilterActivity() {

    /**
     * Lazy without synchronization, because the binding is only touched from activity callbacks on
     * the main thread.
     */
    private val binding: ActivityExploreHeatmapFilterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityExploreHeatmapFilterBinding.inflate(layoutInflater)
    }

    val viewModel: ExploreHeatmapViewModel by viewModels()

    /**
     * Holds one row per heatmap type, so repeated state emissions update existing rows instead of
     * inflating duplicates.
     */
    private val heatmapsMap: HashMap<HsExploreSearchOffMarketHeatmapEnum, HeatmapFilterRow> =
        HashMap()

    /**
     * A PublishRelay keeps no past values, so events accepted before the view model subscribes are
     * dropped; onCreate therefore wires the view model before any producer can emit.
     */
    private val uiEvents: Relay<HeatmapFilterUiEvent> = PublishRelay.create()

    private val disposables = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        // MapView needs every activity lifecycle call forwarded by hand; the overrides below do
        // the same for resume, pause, stop, destroy, save and low memory.
        binding.mapView.onStart()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menu_reset) {
        uiEvents.accept(HeatmapFilterUiEvent.ResetHeatmaps)
        true
    } else super.onOptionsItemSelected(item)

    override fun layoutMainMenu(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.heatmaps)
        }

        // publish().autoConnect() shares one map stream among the controller's subscribers and
        // connects on the first subscription.
        val mapController =
            ExploreMapController(
                this,
                urlBuilder,
                MapViewObservable(binding.mapView)
                    .publish()
                    .autoConnect()
            )

        // Connect Relay publisher with viewmodel
        viewModel.listenToUiEvents(uiEvents)

        // Map listener
        setupMapView(savedInstanceState)

        setupViewModelListeners(mapController)

        // The button sends ApplyHeatmaps with its default argument, while map and marker taps send
        // ApplyHeatmaps(true).
        RxView.clicks(binding.applyHeatmaps)
            .map { HeatmapFilterUiEvent.ApplyHeatmaps() }
            .subscribe(uiEvents)
            .also { disposables += it }

        // Each idle camera position and zoom becomes a MapMoved action, so the view model can
        // reload map data for the visible bounds.
        MapViewObservable(binding.mapView)
            .flatMap { it.mapIdleViewBoundsZoom() }
            .map(ExploreAction::MapMoved)
            .subscribe(viewModel.exploreStateInput)
            .also(disposables::plusAssign)

        binding.heatmapsView.setListener { (heatmap, isSelected) ->
            uiEvents.accept(HeatmapFilterUiEvent.HeatmapSelectionChanged(heatmap, isSelected))
        }

        binding.heatmapsView.setHeatmapOptionListener { (heatmap, option, enable) ->
            uiEvents.accept(HeatmapFilterUiEvent.HeatmapOptionChanged(heatmap, option, enable))
        }
    }

    private fun setupViewModelListeners(mapController: ExploreMapController) {
        viewModel.moveMap
            .subscribe { binding.mapView.getMapAsync { gMap -> gMap.moveCamera(it) } }
            .also { disposables += it }

        // Rows are added in the order their types first appear; later emissions only replace the
        // state of each existing row.
        viewModel.heatmmapRowStates
            .subscribe { heatmaps ->
                heatmaps.forEach { state -> createOrGetHeatmapView(state.type).state = state }
            }
            .also { disposables += it }

        viewModel.applyHeatmap
            .subscribe { type ->
                setResult(Activity.RESULT_OK, Intent().putExtra(SELECTED_HEATMAP_KEY, type))
                finish()
            }
            .also { disposables += it }

        // ClearEvent goes into the relay before checkout launches; onResume's
        // CheckEnableHeatmapOnReturn then lets the view model react after the user comes back.
        viewModel.openProPlusCheckout
            .subscribe { heatmapType ->
                uiEvents.accept(HeatmapFilterUiEvent.ClearEvent)
                startActivity(
                    GmbOrderSummaryActivity.getIntent(
                        this,
                        term = HsProPlusTermType.HeatmapsFilters.term,
                        source = HsProPlusSourceType.Heatmaps.source,
                        content = heatmapType.lowercase(Locale.US)
                            .replace(" ", "-"),
                        features = arrayListOf(
                            HsSubscriptionProPlusFeatureEnum.PROPERTY_HEATMAPS_AND_FILTER,
                            HsSubscriptionProPlusFeatureEnum.ALL
                        )
                    )
                )
            }
            .also { disposables += it }

        // Each controller call returns its own subscription, which is added to the composite so it
        // stops with the activity.
        mapController.outsideListingPinChanges(viewModel.outsideListingsState)
            .also { disposables += it }

        mapController.propertyChanges(viewModel.propertyState)
            .also { disposables += it }

        mapController.heatmapPropertyChanges(viewModel.heatmapState)
            .also { disposables += it }
    }

    private fun createOrGetHeatmapView(type: HsExploreSearchOffMarketHeatmapEnum): HeatmapFilterRow {
        var view = heatmapsMap[type]

        // The row is inflated without attaching (false) and then added explicitly, so it gets the
        // container's layout params.
        if (view == null) {
            view = LayoutInflater
                .from(this)
                .inflate(com.zenribex.R.layout.heatmap_filter_row, binding.heatmapsView, false)
                as HeatmapFilterRow

            binding.heatmapsView.addView(view)
            heatmapsMap[type] = view
        }

        return view
    }

    private fun setupMapView(savedInstanceState: Bundle?) {
        try {
            binding.mapView.onCreate(savedInstanceState)
        } catch (e: Exception) {
            // If the MapView cannot be created, the app's launch intent is started with CLEAR_TOP
            // and this activity finishes; finish here is the activity's, since Intent has no such
            // method.
            baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
                ?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    finish()
                    startActivity(this)
                }
        }

        binding.mapView.getMapAsync { googleMap ->
            googleMap.uiSettings.isAllGesturesEnabled = false

            googleMap.setOnMarkerClickListener {
                uiEvents.accept(HeatmapFilterUiEvent.ApplyHeatmaps(true))
                // Returning true consumes the marker click, so the map's default marker handling
                // does not run.
                true
            }

            googleMap.setOnMapClickListener {
                uiEvents.accept(HeatmapFilterUiEvent.ApplyHeatmaps(true))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        uiEvents.accept(HeatmapFilterUiEvent.CheckEnableHeatmapOnReturn)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        // Disposing here stops later emissions from calling setResult, finish or startActivity on
        // a destroyed activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    companion object {
        /**
         * One key carries both the incoming SelectedHeatmap and the outgoing result extra.
         */
        internal val SELECTED_HEATMAP_KEY = "SELECTED_HEATMAP_KEY"

        fun newIntent(context: Context, heatmap: SelectedHeatmap) =
            Intent(context, ExploreHeatmapFilterActivity::class.java)
                .putExtra(
                    SELECTED_HEATMAP_KEY,
                    heatmap
                )

        /**
         * Reads the result extra from a bundle and casts it to HeatmapFilterResult; a missing or
         * different value makes the cast throw.
         */
        fun getSelectedHeatmap(bundle: Bundle) =
            bundle.getSerializable(SELECTED_HEATMAP_KEY) as HeatmapFilterResult
    }
}
