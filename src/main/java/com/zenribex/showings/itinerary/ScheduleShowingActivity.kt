/*
 * Hosts the navigation graph that walks a user through scheduling a showing. A caller builds the
 * launch intent with getIntent, and onCreate copies those extras into the bundle that becomes the
 * graph start destination's arguments. The toolbar is tied to the nav controller so that up steps
 * back through the graph, and up from the graph's root closes the activity.
 */
package com.zenribex.showings.itinerary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import com.zenribex.R
import com.zenribex.databinding.ScheduleShowingActivityLayoutBinding
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.itinerary.models.AvailabilitySlot
import com.zenribex.showings.itinerary.models.ReschedulingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingInfo
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Activity required to launch the scheduling of onetime showings
 */
@AndroidEntryPoint
public class ScheduleShowingActivity : Hilt_ScheduleShowingActivity() {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, which holds as long as the binding is
     * only touched on the main thread; it is first inflated when onCreate calls setContentView.
     */
    private val viewBinding: ScheduleShowingActivityLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ScheduleShowingActivityLayoutBinding.inflate(layoutInflater)
    }

    /**
     * The fragment is looked up on every read, so it can only be read after setContentView has
     * inflated the layout that holds it.
     */
    private val navHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private val navController
        get() = navHostFragment.navController

    /**
     * NavigationUI calls this listener when navigateUp has nothing left to pop, so the activity
     * finishes, and returning true reports the up event as handled.
     */
    private val appBarConfiguration = AppBarConfiguration.Builder().setFallbackOnNavigateUpListener {
        finish()
        true
    }.build()

    override fun layoutMainMenu(): Boolean = false
    override fun shouldHandleUp(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.showingsToolbar.toolbar)
        // This must follow setSupportActionBar, because it binds titles and the up arrow to the
        // action bar set there.
        setupActionBarWithNavController(this.navController, appBarConfiguration)

        // The intent extras are handed to the graph's start destination as its arguments
        // by passing the bundle to 'navController.setGraph()'
        navController.setGraph(R.navigation.schedule_showing_graph, Bundle().apply {
            // Keys absent from the intent are stored as null; getIntent never sets this key or the
            // availability key.
            putSerializable(SHOWING_UUID_KEY, intent.getSerializableExtra(SHOWING_UUID_KEY))
            putSerializable(SELECTED_LISTING_KEY, intent.getSerializableExtra(SELECTED_LISTING_KEY))
            putParcelable(SHOWING_AVAILABILITY_KEY, intent.getParcelableExtra<Parcelable>(SHOWING_AVAILABILITY_KEY))
            // These literal keys must match the strings used in getIntent, or the destination
            // receives null.
            putParcelable("showing_info", intent.getParcelableExtra<Parcelable>("showing_info"))
            putParcelable(PROMO_SOURCE, intent.getParcelableExtra<Parcelable>(PROMO_SOURCE))
            putSerializable("reschedule_itinerary", intent.getSerializableExtra("reschedule_itinerary"))
            putParcelable(SELECTED_SLOT, intent.getParcelableExtra<Parcelable>(SELECTED_SLOT))
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // The superclass is asked only when NavigationUI neither popped the back stack nor handled
        // the fallback.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    public companion object {
        public const val PROMO_SOURCE: String = "promo_source"
        public const val SHOWING_UUID_KEY: String = "showing_uuid"
        public const val SHOWING_AVAILABILITY_KEY: String = "showing_availability"
        public const val SELECTED_LISTING_KEY: String = "selected_listing"
        public const val SHOWING_WAYPOINT_KEY: String = "selected_waypoint"
        public const val SELECTED_SLOT: String = "selected_slot"

        /**
         * Returns an Intent to launch the ScheduleShowingActivity.
         */
        @JvmStatic
        @JvmOverloads
        public fun getIntent(
            context: Context,
            listing: PropertyAddressItemDelegate?,
            showingInfo: ShowingInfo,
            promoSource: ShowingsSourceType,
            itineraryToReschedule: ReschedulingItineraryItem? = null,
            selectedSlot: AvailabilitySlot? = null,
        ): Intent {
            // promoSource is cast to Parcelable to select the Parcelable putExtra overload, and
            // the cast throws if the value isn't one.
            return Intent(
                context,
                ScheduleShowingActivity::class.java,
            ).putExtra(SELECTED_LISTING_KEY, listing)
            .putExtra("showing_info", showingInfo)
            .putExtra("reschedule_itinerary", itineraryToReschedule)
            .putExtra(SELECTED_SLOT, selectedSlot)
            .putExtra(PROMO_SOURCE, promoSource as Parcelable)
        }
    }
}
