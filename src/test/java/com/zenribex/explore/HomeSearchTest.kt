package com.zenribex.explore

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.FirebaseApp
import com.zenribex.core.AppStartTest
import com.zenribex.core.MainActivity
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.filter.model.HsListingsSortTypeEnum
import com.zenribex.explore.filter.model.RangeFilter
import com.zenribex.explore.fragment.FragmentExplore
import com.zenribex.explore.map.MapBoundsZoom
import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.usecase.ExploreAction
import com.zenribex.explore.model.usecase.ExploreStateMachine
import com.zenribex.profile.frontend.views.AboutSectionView
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Exploring homes: the homes tab's state machine, as Hilt hands it to FragmentExplore in the started program,
 * searches the map's bounds through its listing use case and the program's Retrofit against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class HomeSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var machine: ExploreStateMachine

    // The seed's Springfield: 12 River Rd (id 100, $325K) in the small box, 48 Mill St (101, $489K, newer) just east of it.
    private val small = LatLngBounds(LatLng(40.0, -75.02), LatLng(40.013, -75.01))
    private val wide = LatLngBounds(LatLng(40.0, -75.02), LatLng(40.02, -75.0))

    @Before
    fun setUp() {
        // frames come as the clock moves, as on a device: an animation that runs on would otherwise keep the first idle from ending
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        runBlocking { EntryPoints.get(app, AboutSectionView.UserManagerInterface::class.java).userManager.getNewMyUserDetails() }
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(app)).setup().get()
        machine = main.supportFragmentManager.fragments.filterIsInstance<FragmentExplore>().single().exploreStateMachine
        // The screen's first search: the map goes where the server places the device's address, then searches there.
        var last: Any? = null
        var quiet = 0
        waitFor { idle(); state().let { quiet = if (!it.isLoadingBoundingBoxResult && it.rawListings != null && it.rawListings === last) quiet + 1 else 0; last = it.rawListings }; quiet >= 5 }
    }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        AppStartTest.server.stop()
    }

    @Test
    fun searchesTheMapBoundsAndAFilterNarrowsIt() {
        assertEquals(listOf(100L), search(ExploreAction.MapMoved(MapBoundsZoom(small, 14f))))
        assertEquals(setOf(100L, 101L), search(ExploreAction.MapMoved(MapBoundsZoom(wide, 14f))).toSet())

        val criteria = state().searchCriteria
        val upTo400K = criteria.copy(filters = criteria.filters.copy(price = RangeFilter(0, 400_000)))
        assertEquals(listOf(100L), search(ExploreAction.FilterSelected.SearchCriteriaSelected(upTo400K)))
    }

    @Test
    fun resultsComeInTheChosenOrder() {
        // newest listing first by default, then as the user sorts
        assertEquals(listOf(101L, 100L), search(ExploreAction.MapMoved(MapBoundsZoom(wide, 14f))))
        assertEquals(listOf(100L, 101L), search(ExploreAction.SortSelected(HsListingsSortTypeEnum.PRICE_ASCENDING)))
        assertEquals(HsListingsSortTypeEnum.PRICE_ASCENDING, state().searchCriteria.orderBy)
    }

    @Test
    fun aZoomedInBuildingIsNotAlsoAPlainHome() {
        // 1 Tower Pl (110) has no property id of its own; its units 2A and 5C are for sale, so it shows as their building
        val tower = LatLngBounds(LatLng(40.0225, -75.0058), LatLng(40.0239, -75.0038))
        search(ExploreAction.MapMoved(MapBoundsZoom(tower, 16f)))
        assertEquals(listOf(110L), state().buildings.orEmpty().map { it.id })
        assertEquals(emptyList<Long>(), state().properties.orEmpty().map { it.id })
    }

    @Test
    fun aStreetRemovedWithADoubleTapLeavesTheMapSearching() {
        val street = HsStreetArea(id = 1, name = "River Rd", url = "/PA/Springfield/River-Rd", area = null,
            north = 40.0105, south = 40.0097, east = -75.0140, west = -75.0160, status = 0)
        machine.input.accept(ExploreAction.StreetSearched(street, false))
        settle()
        // the person taps the street's remove button twice before it goes
        repeat(2) { machine.input.accept(ExploreAction.RemoveExplicitSearchSelected(ExplicitSearch.Street(street))) }
        settle()
        assertEquals(listOf(100L), search(ExploreAction.MapMoved(MapBoundsZoom(small, 14f))))
    }

    private fun state(): ExploreUiData = machine.state.blockingFirst()

    /** Waits until the searches the last actions started are done. */
    private fun settle() {
        var last: Any? = null
        var quiet = 0
        waitFor { idle(); state().let { quiet = if (!it.isLoadingBoundingBoxResult && it.rawListings === last) quiet + 1 else 0; last = it.rawListings }; quiet >= 5 }
    }

    /** Hands the screen's action to the state machine and waits for the listings of the search it starts. */
    private fun search(action: ExploreAction): List<Long> {
        val before = state().rawListings
        machine.input.accept(action)
        waitFor { idle(); !state().isLoadingBoundingBoxResult && state().rawListings !== before }
        return state().listings.orEmpty().map { it.id }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }
}
