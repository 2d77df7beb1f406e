package com.zenribex.snap.activity

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.user.api.UserSettingsService
import com.zenribex.user.api.UsersService
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import com.zenribex.user.repo.UserRepository
import com.zenribex.mls.api.ValidationService
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The what's-new carousel tells the server once that it was opened, with the promo it came from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarouselActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun carouselOpeningIsTrackedOnceWithItsPromo() {
        val r = programRetrofit(server.baseUrl())
        val model = CarouselActivity.CarouselViewModel(Dispatchers.IO, UserRepository(r.create(UsersService::class.java),
            r.create(UserSettingsService::class.java), r.create(ValidationService::class.java), RepoHelper(Dispatchers.IO)))
        val promo = HsPromoParams(campaign = "whats-new", source = CarouselActivity.CarouselPromoSource.PRO_TAB_AD_UNIT.source)

        model.trackUserEvent(HsUserTrackUserEventTypeEnum.WhatsNewCarouselOpened, promo)
        model.trackUserEvent(HsUserTrackUserEventTypeEnum.WhatsNewCarouselOpened, promo) // a page turn: not again

        val deadline = System.currentTimeMillis() + 10_000
        while (events().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        Thread.sleep(300)
        val sent = events()
        assertEquals(1, sent.size)
        assertTrue(sent[0].toString(), sent[0].toString().contains("\"PromoCampaign\":\"whats-new\""))
        assertTrue(sent[0].toString().contains("Pro Tab Ad Unit"))
    }

    private fun events() = server.store().select("events") { it.toString().contains("rackUserEvent", ignoreCase = true) }
}
