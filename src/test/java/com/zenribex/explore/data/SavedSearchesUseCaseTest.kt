package com.zenribex.explore.data

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.explore.api.SavedSearchesService
import com.zenribex.explore.filter.model.ActiveCategoryType
import com.zenribex.explore.filter.model.DEFAULT_MAP_BOUNDS
import com.zenribex.explore.filter.model.HsExploreSearchModeEnum
import com.zenribex.explore.filter.model.HsExploreSearchVisualizationConfiguration
import com.zenribex.explore.filter.model.HsGeographyFilter
import com.zenribex.explore.filter.model.RangeFilter
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.filter.model.SearchFilters
import com.zenribex.explore.filter.model.ShapeType
import com.zenribex.explore.filter.model.SimpleCategoryType
import com.zenribex.explore.model.HSAreasPolygonTypeEnum
import com.zenribex.explore.model.HsSavedSearchEntityJoin
import com.zenribex.explore.model.HsSavedSearchNotificationIntervalEnum
import com.zenribex.explore.model.HsSavedSearchTypeEnum
import com.zenribex.explore.model.RecipientType
import com.zenribex.explore.savedsearch.model.EmailFrequency
import com.zenribex.programRetrofit
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.network.core.ApiResult
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Saved searches: a filtered search is saved for the signed-in user, listed and deleted through the
 * program's use case and Retrofit service; the alert settings map to and from the server's preference bits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavedSearchesUseCaseTest {

    private lateinit var server: StubServer
    private lateinit var service: SavedSearchesService

    @Before
    fun setUp() {
        server = StubServer.start()
        // signed in as the seed's first user
        service = programRetrofit(server.baseUrl(), 1001).create(SavedSearchesService::class.java)
    }

    @After
    fun tearDown() = server.stop()

    private fun criteria(): SearchCriteria {
        val filters = SearchFilters.buildDefault(SearchCriteria.FOR_RENT)
        return SearchCriteria(
            mode = HsExploreSearchModeEnum.ForRent, comingSoon = SimpleCategoryType.NONE, active = ActiveCategoryType.DEFAULT,
            openHouse = SimpleCategoryType.NONE, brokerOpen = SimpleCategoryType.NONE, contract = SimpleCategoryType.NONE,
            sold = SimpleCategoryType.NONE, offmarket = 0, boundingBox = DEFAULT_MAP_BOUNDS,
            // in the seed's area Hilltop (12)
            filters = filters.copy(geographies = listOf(HsGeographyFilter(ShapeType.AREA, 12)), price = RangeFilter(0, 3_000),
                beds = RangeFilter(2, filters.beds.maximum)),
            places = null, visualization = HsExploreSearchVisualizationConfiguration(),
        )
    }

    @Test
    fun saveListAndDeleteASearch() {
        val useCase = SavedSearchesUseCase(service, Schedulers.trampoline(), Schedulers.trampoline())
        val saved = useCase.saveSearch("Rentals", criteria(), HsSavedSearchTypeEnum.EXPLICIT, null, HsPromoParameters())
            .blockingGet().result.let { (it as ApiResult.Success).data }
        // the filters went out as the request's criteria
        assertEquals("For rent, up to $3000, 2+ beds", saved.description)

        val listed = useCase.getList(0, 20, HSAreasPolygonTypeEnum.GOOGLE).blockingGet()
        assertEquals(listOf("Rentals"), listed.map { it.name })
        assertEquals(SearchCriteria.FOR_RENT, listed.single().criteria?.filters?.transactionType)
        // the search's area comes back as its entity, from which the map restores the area's chip and outline
        assertEquals("Hilltop", listed.single().boundaryEntities?.single()?.hsAreaItem?.name)

        assertTrue(useCase.deleteSavedSearch(saved.id!!).blockingGet().isSuccess())
        assertTrue(useCase.getList(0, 20, HSAreasPolygonTypeEnum.GOOGLE).blockingGet().isEmpty())
    }

    @Test
    fun alertPreferencesKeepUnknownBits() {
        // no push (2) and no texts (4, a flag the app doesn't show), daily e-mails
        val join = HsSavedSearchEntityJoin(7, RecipientType.Owner, HsUserDetails(), 6, HsSavedSearchNotificationIntervalEnum.Daily)
        val alert = listOf(join).toAlertPreferences().single()
        assertFalse(alert.push)
        assertEquals(EmailFrequency.Daily, alert.email)
        assertEquals(listOf(join), listOf(alert).toEntityJoins())

        val off = listOf(alert.copy(push = true, email = EmailFrequency.None)).toEntityJoins().single()
        assertEquals(1 or 4, off.preferences)
        assertEquals(HsSavedSearchNotificationIntervalEnum.None, off.frequency)
    }
}
