/*
 * Lets the user pick heatmap layers over a map preview and returns the choice to the calling
 * screen. The starting heatmap comes from the launch extra and seeds the view-model factory. Each
 * user action is pushed as a HeatmapFilterUiEvent into one relay that the view model listens to:
 * menu reset, the apply button, row toggles and options, map taps and resume. The view model's
 * streams move the camera, fill the rows, return the result or open the Pro Plus checkout, while
 * ExploreMapController draws listings, properties and heatmap data from its state streams. The map
 * view is forwarded every lifecycle callback, and all subscriptions share one CompositeDisposable
 * disposed in onDestroy.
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
import androidx.lifecycle.ViewModelProviders
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.core.activity.HsActivity
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.explore.adapter.ExploreMapController
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.map.MapViewObservable
import com.zenribex.explore.map.mapIdleViewBoundsZoom
import com.zenribex.explore.model.usecase.ExploreAction
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.activity_explore_heatmap_filter.*
import java.util.Locale
import javax.inject.Inject

class ActivityExploreHeatmapFilter : HsActivity() {
    companion object {
        private val SELECTED_HEATMAP_KEY = "ActivityExploreHeatmapFilter.SELECTED_HEATMAP_KEY"

        /**
         * The heatmap travels as a Serializable extra under the same key that the result is later
         * returned with.
         */
        fun newIntent(context: Context, heatmap: SelectedHeatmap) =
                Intent(context, ActivityExploreHeatmapFilter::class.java).putExtra(SELECTED_HEATMAP_KEY, heatmap)

        /**
         * The non-null cast throws if the bundle lacks the key or holds a value of another type.
         */
        fun getSelectedHeatmap(bundle: Bundle) = bundle.getSerializable(SELECTED_HEATMAP_KEY) as HeatmapFilterResult
    }

    @Inject
    lateinit var factory: ActivityExploreHeatmapViewModel.Factory

    /**
     * Falls back to SelectedHeatmap.None when the intent has no extra or one of another type.
     */
    private val initialHeatmap: SelectedHeatmap by lazy {
        intent?.getSerializableExtra(SELECTED_HEATMAP_KEY) as? SelectedHeatmap ?: SelectedHeatmap.None
    }

    val viewModel: ActivityExploreHeatmapViewModel by lazy {
        // The heatmap must be set on the factory before get(), because the factory is what passes
        // it to a newly created view model; factory is lateinit, so this must not be read before
        // injection.
        factory.heatmap = initialHeatmap
        ViewModelProviders.of(this, factory).get(ActivityExploreHeatmapViewModel::class.java)
    }

    /**
     * One row per heatmap type, so repeated state emissions update existing rows instead of adding
     * duplicates.
     */
    private val heatmapsMap = hashMapOf<HsExploreSearchOffMarketHeatmapEnum, HeatmapFilterRow>()
    /**
     * PublishRelay keeps no events, so anything accepted before the view model subscribes is
     * dropped.
     */
    private val uiEvents: Relay<HeatmapFilterUiEvent> = PublishRelay.create()
    override fun layoutMainMenu(): Boolean = false
    private val disposables = CompositeDisposable()

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            when (item.itemId) {
                R.id.menu_reset -> {
                    // Only emits the event; the rows change when the view model emits new row
                    // states.
                    uiEvents.accept(HeatmapFilterUiEvent.ResetHeatmaps)
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.activity_explore_heatmap_filter)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.heatmaps)
        }

        // publish().autoConnect() lets the controller's consumers share one map subscription,
        // separate from the MapViewObservable used for MapMoved below.
        val controller = ExploreMapController(this, urlBuilder, MapViewObservable(map_view).publish().autoConnect())

        // Subscribed before the map and click listeners are set up, so their events have a
        // listener.
        viewModel.listenToUiEvents(uiEvents)
        setupMapView(savedInstance)
        setupViewModelListeners(controller)

        // The button sends ApplyHeatmaps with its default argument, while map and marker taps send
        // ApplyHeatmaps(true).
        disposables += RxView.clicks(apply_heatmaps)
                .map { HeatmapFilterUiEvent.ApplyHeatmaps() }
                .subscribe(uiEvents)

        disposables += MapViewObservable(map_view)
                .flatMap { it.mapIdleViewBoundsZoom() }
                .map(ExploreAction::MapMoved)
                .subscribe(viewModel.exploreStateInput)

        heatmaps_view.setListener { (enum, enabled) -> uiEvents.accept(HeatmapFilterUiEvent.HeatmapSelectionChanged(enum, enabled)) }
        heatmaps_view.setHeatmapOptionListener { (enum, option, enabled) -> uiEvents.accept(HeatmapFilterUiEvent.HeatmapOptionChanged(enum, option, enabled)) }
    }

    private fun setupViewModelListeners(mapController: ExploreMapController) {
        // getMapAsync defers the camera move until the map is ready.
        disposables += viewModel.moveMap.subscribe { update ->
            map_view.getMapAsync {
                it.moveCamera(update)
            }
        }
        disposables += viewModel.heatmmapRowStates.subscribe { states ->
            states.forEach {
                // A row is created the first time its type appears and reused afterwards, then
                // given the new state.
                createOrGetHeatmapView(it.type).state = it
            }

        }
        // Returns the chosen heatmap with RESULT_OK and closes the screen.
        disposables += viewModel.applyHeatmap.subscribe { selectedHeatmap ->
            setResult(Activity.RESULT_OK, Intent().putExtra(SELECTED_HEATMAP_KEY, selectedHeatmap))
            finish()
        }
        disposables += viewModel.openProPlusCheckout.subscribe { heatmap ->
            uiEvents.accept(HeatmapFilterUiEvent.ClearEvent)
            val sourceType = HsProPlusSourceType.Heatmaps.source
            // Builds the source id from the heatmap name, lowercased with Locale.US and with
            // spaces turned into hyphens, so "Sale Price" becomes "sale-price".
            val sourceId = heatmap.lowercase(Locale.US).replace(" ", "-")
            val termType = HsProPlusTermType.HeatmapsFilters.term
            val features = arrayListOf(HsSubscriptionProPlusFeatureEnum.PROPERTY_HEATMAPS_AND_FILTER, HsSubscriptionProPlusFeatureEnum.ALL)
            startActivity(GmbOrderSummaryActivity.getIntent(this, null, termType, sourceType, sourceId, null, features, false, null))
        }
        disposables += mapController.outsideListingPinChanges(viewModel.outsideListingsState)
        disposables += mapController.propertyChanges(viewModel.propertyState)
        disposables += mapController.heatmapPropertyChanges(viewModel.heatmapState)
    }

    private fun createOrGetHeatmapView(enum: HsExploreSearchOffMarketHeatmapEnum): HeatmapFilterRow {
        var view = heatmapsMap[enum]
        if (view == null) {
            // Inflated with attachToRoot false and then added explicitly, so the row joins the
            // container once and is stored for reuse.
            view = LayoutInflater.from(this).inflate(R.layout.heatmap_filter_row, heatmaps_view, false) as HeatmapFilterRow
            heatmaps_view.addView(view)
            heatmapsMap[enum] = view
        }
        return view
    }

    private fun setupMapView(savedInstance: Bundle?) {
        // If creating the map throws, the screen finishes and relaunches the app's launch intent
        // with FLAG_ACTIVITY_CLEAR_TOP; when no launch intent exists, nothing happens and setup
        // continues.
        try {
            map_view.onCreate(savedInstance)
        } catch (e: Exception) {
            // The map could not be created; relaunch the app from its launch activity
            val intent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
            intent?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                finish()
                startActivity(it)
            }
        }

        map_view.getMapAsync { googleMap ->
            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.setOnMarkerClickListener {
                uiEvents.accept(HeatmapFilterUiEvent.ApplyHeatmaps(true))
                true
            }
            googleMap.setOnMapClickListener {
                uiEvents.accept(HeatmapFilterUiEvent.ApplyHeatmaps(true))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        map_view.onStart()
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
        // Sent on every return to the foreground, including coming back from the checkout screen
        // opened above.
        uiEvents.accept(HeatmapFilterUiEvent.CheckEnableHeatmapOnReturn)
    }

    override fun onPause() {
        super.onPause()
        map_view.onPause()
    }

    override fun onStop() {
        super.onStop()
        map_view.onStop()
    }

    override fun onDestroy() {
        // The map and the subscriptions are torn down before super.onDestroy, so stream callbacks
        // stop before the activity's views go away.
        map_view.onDestroy()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves map state into the bundle that onCreate later hands back to map_view.onCreate.
        map_view.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        map_view.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        map_view.onLowMemory()
    }
}
