/*
 * Hosts the showings navigation graph and picks its start destination and start arguments from the
 * launching intent. If the intent carries a ShowingNavigationItem (set by getIntent), onCreate
 * chooses the matching fragment and packs that item's fields into the start bundle. Otherwise
 * (newIntent) the graph keeps its own start destination and receives the center position and
 * source extras. Once the graph is set, the toolbar is bound to the NavController, and a
 * destination listener swaps the up icon for a close icon on three screens.
 */
package com.zenribex.showings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import com.zenribex.R
import com.zenribex.core.extensions.intentSerializable
import com.zenribex.core.getTintedDrawable
import com.zenribex.databinding.ShowingsActivityLayoutBinding
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.center.ShowingsCenterPosition
import com.zenribex.showings.common.ShowingNavigationItem
import com.zenribex.showings.listings.ShowingListingTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowingsActivity : Hilt_ShowingsActivity() {

    /**
     * Read from the extra that getIntent writes. newIntent never writes it, so on that path this
     * is null and onCreate takes the fallback branch.
     */
    private val showingNavigationItem by intentSerializable<ShowingNavigationItem>(
        SHOWINGS_NAVIGATION_ITEM
    )

    /**
     * No top-level destinations are given, so the toolbar shows Up even on the start screen. When
     * the NavController cannot go further up, this fallback finishes the activity and reports the
     * event as handled.
     */
    private val appBarConfiguration = AppBarConfiguration.Builder()
        .setFallbackOnNavigateUpListener {
            finish()
            return@setFallbackOnNavigateUpListener true
        }
        .build()

    override fun layoutMainMenu(): Boolean = false
    override fun shouldHandleUp(): Boolean = true

    /**
     * NONE skips synchronization because the binding is only touched on the main thread.
     * setContentView in onCreate is its first use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ShowingsActivityLayoutBinding.inflate(layoutInflater)
    }

    /**
     * The fragment is looked up again on every access. The cast throws if the layout has not been
     * set yet or the id is missing, so the fragment is only usable after setContentView.
     */
    private val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val navController get() = navHostFragment.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The graph is inflated by hand so its start destination can be changed before setGraph.
        // The bundle passed to setGraph becomes the start destination's arguments.
        val navGraph = navController.navInflater.inflate(R.navigation.showings_center_graph)
        // Every when branch ends in setGraph, which returns Unit, so let never yields null. The
        // run block therefore runs only when no navigation item was passed.
        showingNavigationItem?.let {
            when (it) {
                is ShowingNavigationItem.Settings -> {
                    navGraph.setStartDestination(R.id.showingListingFragment)
                    navController.setGraph(
                        navGraph,
                        Bundle().apply {
                            putSerializable(
                                SELECTED_LISTING_KEY,
                                it.listing
                            )
                            // Settings always opens the listing screen on its Settings tab.
                            putSerializable(
                                "selected_tab",
                                ShowingListingTab.Settings
                            )
                            putSerializable("promo_source", it.promoSource)
                        }
                    )
                }
                is ShowingNavigationItem.ItineraryDetail -> {
                    // Itinerary branches open details screens directly; the keys must match the
                    // argument names those destinations read.
                    navGraph.setStartDestination(R.id.itineraryDetailsFragment)
                    navController.setGraph(
                        navGraph,
                        Bundle().apply {
                            putSerializable("selected_itinerary", it.itinerary)
                        }
                    )
                }
                is ShowingNavigationItem.ItineraryReservationDetail -> {
                    navGraph.setStartDestination(R.id.itineraryReservationDetailsFragment)
                    navController.setGraph(
                        navGraph,
                        Bundle().apply {
                            putSerializable("showing_listing", it.listing)
                            putSerializable("itinerary_id", it.itineraryId)
                            putSerializable("itinerary_item_id", it.itineraryItemId)
                            putSerializable("reservation_id", it.reservationId)
                        }
                    )
                }
                is ShowingNavigationItem.Report -> {
                    navGraph.setStartDestination(R.id.showingListingFragment)
                    navController.setGraph(
                        navGraph,
                        Bundle().apply {
                            putSerializable(SELECTED_LISTING_KEY, it.listing)
                            // When settings are hidden, no tab is chosen and the listing screen
                            // falls back to its own default tab. promo_source is stored in both
                            // cases.
                            if (!it.shouldHideSettings) {
                                putSerializable("selected_tab", ShowingListingTab.Report)
                                putSerializable("promo_source", it.promoSource)
                            }
                            putSerializable("promo_source", it.promoSource)
                        }
                    )
                }
                is ShowingNavigationItem.ReportReservationDetail -> {
                    navGraph.setStartDestination(R.id.itineraryReservationDetailsFragment)
                    navController.setGraph(
                        navGraph,
                        Bundle().apply {
                            putSerializable("showing_listing", it.listing)
                            putSerializable("reservation_id", it.reservationId)
                            // This branch stores the promo source under the shared "source" key,
                            // unlike the "promo_source" key used by the listing branches.
                            putSerializable(SHOWINGS_CENTER_SOURCE_KEY, it.promoSource)
                        }
                    )
                }
            }
        } ?: run {
            // The default start destination gets whatever position and source were put on the
            // intent. Either one may be null if it was absent.
            navController.setGraph(
                R.navigation.showings_center_graph,
                Bundle().apply {
                    putSerializable(
                        SHOWINGS_CENTER_POSITION_KEY,
                        this@ShowingsActivity.intent.getSerializableExtra(SHOWINGS_CENTER_POSITION_KEY)
                    )
                    putParcelable(
                        SHOWINGS_CENTER_SOURCE_KEY,
                        this@ShowingsActivity.intent.getParcelableExtra(
                            SHOWINGS_CENTER_SOURCE_KEY
                        )
                    )
                }
            )
        }

        // setSupportActionBar has to come first, because setupActionBarWithNavController works
        // through the supportActionBar it installs.
        setSupportActionBar(binding.showingsToolbar.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The listener is added after the graph is set and removed in onDestroy, so it does not
        // outlive the activity.
        navController.addOnDestinationChangedListener(upIndicatorListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        // If the NavController neither navigates up nor finishes through the fallback, the base
        // class handles Up.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        navController.removeOnDestinationChangedListener(upIndicatorListener)
        super.onDestroy()
    }

    companion object {
        fun newIntent(
            context: Context,
            showingsCenterPosition: ShowingsCenterPosition,
            source: ShowingsSourceType? = null
        ): Intent {
            return Intent(context, ShowingsActivity::class.java)
                .putExtra(SHOWINGS_CENTER_POSITION_KEY, showingsCenterPosition)
                .putExtra(SHOWINGS_CENTER_SOURCE_KEY, source as? Parcelable)
        }

        fun getIntent(
            context: Context,
            showingNavigationItem: ShowingNavigationItem
        ): Intent {
            return Intent(context, ShowingsActivity::class.java)
                .putExtra(SHOWINGS_NAVIGATION_ITEM, showingNavigationItem)
        }
        const val SHOWINGS_NAVIGATION_ITEM = "showings_navigation_item"
        const val SELECTED_LISTING_KEY = "selected_listing"
    }

    /**
     * This property is initialized when the activity is constructed, so it already exists when
     * onCreate registers it, even though it is declared later in the class.
     */
    private val upIndicatorListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        supportActionBar?.let {
            when (destination.id) {
                // These three screens show a white-tinted X icon. Every other destination passes
                // null, which restores the theme's default up arrow.
                R.id.createItinerary,
                R.id.itineraryReservationDetailsFragment,
                R.id.showingCancelFragment -> it.setHomeAsUpIndicator(
                    this.getTintedDrawable(
                        com.zenribex.shared_res.R.drawable.ic_x_black_24dp,
                        R.color.common_icon_white_tint
                    )
                )
                else -> it.setHomeAsUpIndicator(null)
            }
        }
    }
}
