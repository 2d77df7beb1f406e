package com.zenribex.likelihoodtosell

import android.os.Looper
import android.text.SpannableStringBuilder
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zenribex.common.api.AnalyticsRepoHelper
import com.zenribex.analytics.AnalyticsService
import com.zenribex.common.cle.ViewState
import com.zenribex.likelihoodtosell.backendapi.LikelihoodToSellService
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellAnalyticsRepository
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellRepository
import com.zenribex.likelihoodtosell.ui.main.ConfigError
import com.zenribex.likelihoodtosell.ui.main.InputError
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellData
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellViewModel
import com.zenribex.likelihoodtosell.ui.main.ViewData
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reactivecircus.flowbinding.android.widget.AfterTextChangeEvent
import stubserver.StubServer

/**
 * The likelihood-to-sell rules that its screen test (AgentProToolsTest, through the admin panel) doesn't reach: the view model shows
 * the price point at or above the price the agent tries, its bars shortest time on market first; a tried price more than
 * 30% off the current value is refused and reset returns to it; a hidden tool asks nothing of the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LikelihoodToSellViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        server.store().add("likelihoodtosell/predictionmodel", JsonParser.parseString(
            """{"PredictionModels":[
                 {"PricePoint":450000,"PredictedWeeksOnMarket":{"GreaterThan12Weeks":0.5,"LessThanOrEqualTo2Weeks":0.1}},
                 {"PricePoint":500000,"PredictedWeeksOnMarket":{"GreaterThan12Weeks":0.3,"LessThanOrEqualTo2Weeks":0.2}},
                 {"PricePoint":550000,"PredictedWeeksOnMarket":{"GreaterThan12Weeks":0.6,"LessThanOrEqualTo2Weeks":0.05}}],
               "Config":{"HasProPlus":false,"IsRelatedAgent":true,"ListingDOM":12,"ZipAvgDOM":30.0,"Zip":"19001",
                 "LikelihoodToSellSettings":{"ListingID":77,"IsHidden":false},"CurrentValue":480000}}"""
        ).asJsonObject)
    }

    @After
    fun tearDown() = server.stop()

    private fun viewModel(hidden: Boolean = false): LikelihoodToSellViewModel {
        val retrofit = programRetrofit(server.baseUrl())
        val repository = LikelihoodToSellRepository(retrofit.create(LikelihoodToSellService::class.java), RepoHelper(Dispatchers.IO))
        val analytics = LikelihoodToSellAnalyticsRepository(
            "androidapp", AnalyticsRepoHelper(retrofit.create(AnalyticsService::class.java), GlobalScope)
        )
        val data = LikelihoodToSellData(42L, UserManager.EntityTypeEnum.values()[1], hidden, false, true, false, false)
        return LikelihoodToSellViewModel(data, repository, analytics, Dispatchers.Main)
    }

    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun type(vm: LikelihoodToSellViewModel, text: String) = vm.onTextChangeEvent(
        AfterTextChangeEvent(EditText(ApplicationProvider.getApplicationContext()), SpannableStringBuilder(text))
    )

    @Test
    fun showsThePricePointOfTheCurrentValueAndFollowsATypedPrice() {
        val vm = viewModel()
        var shown: ViewData? = null
        vm.viewData.observeForever { shown = it }
        vm.viewConfig.observeForever { }
        assertEquals(480000, await { shown }.adjustedPrice)
        assertEquals(1, shown!!.seekbarIndex) // 500,000 is the first point at or above 480,000
        // the buckets come shortest time on market first
        assertEquals(listOf(0.2f, 0.3f), shown!!.barDataSet.map { it.y })

        type(vm, "530,000")
        assertEquals(2, shown!!.seekbarIndex)
        assertEquals("+50,000", shown!!.calloutText)
    }

    @Test
    fun aPriceFarFromTheValueIsRefusedAndResetReturnsToIt() {
        val vm = viewModel()
        var shown: ViewData? = null
        vm.viewData.observeForever { shown = it }
        await { shown }
        type(vm, "700000")
        assertTrue(shown!!.inputError is InputError.TooHigh)
        type(vm, "300000")
        assertTrue(shown!!.inputError is InputError.TooLow)
        vm.onResetClicked()
        assertEquals(480000, shown!!.adjustedPrice)
        assertEquals(InputError.None, shown!!.inputError)
    }

    @Test
    fun aHiddenToolAsksNothingOfTheServer() {
        val vm = viewModel(hidden = true)
        var config: ViewState<*, ConfigError>? = null
        vm.viewConfig.observeForever { config = it }
        assertEquals(ViewState.Error(ConfigError.TOOL_IS_HIDDEN), await { config })
    }
}
