package com.zenribex.showings.listings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.analytics.AnalyticsService
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.showings.ShowingScreens
import com.zenribex.showings.backend.repo.AddParticipantRepository
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.backend.service.ShowingConfigurationService
import com.zenribex.showings.backend.service.ShowingsParticipantsService
import com.zenribex.showings.listings.settings.AdvanceNoticeState
import com.zenribex.showings.listings.settings.AdvanceNoticeType
import com.zenribex.showings.listings.settings.ShowingAdditionalSettingsViewModel
import com.zenribex.showings.listings.settings.additional.AdditionalShowingSettingsUseCase
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleUseCase
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel
import com.zenribex.showings.listings.settings.availability.availabilityrule.RULE_ID
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityViewModel
import com.zenribex.showings.listings.settings.contacts.ContactsSectionUseCase
import com.zenribex.showings.listings.settings.instructions.ShowingInstructionsAndNotesViewModel
import com.zenribex.showings.listings.settings.instructions.ShowingsInstructionsAndNotesUseCase
import com.zenribex.showings.usecase.MainAvailabilityUseCase
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A listing agent's showing settings: from "Showings", "My listings' showings" on the agents tab, the
 * listing's "Showing settings"; the program's screens against the server stand-in. Its screens made before the listing's settings
 * have loaded show them when they come.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ListingShowingSettingsJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun aListingAgentHasEveryApproverConfirmItsShowings() {
        ShowingScreens.giveShowingsProduct(2001)
        val listings = ShowingScreens.center("alex@example.com", R.string.pro_tab_showings_listings)
        ShowingScreens.scrollTo(listings, app.getString(R.string.showing_settings))
        ShowingScreens.tap(listings, app.getString(R.string.showing_settings))
        ShowingScreens.waitFor(listings, "Confirm all")
        ShowingScreens.tap(listings, "Confirm all")
        val showing = DeviceApp.server.store().table("showingsconfiguration/showing").first { it.get("ListingId").asInt == 5100 }
        assertTrue(Person.waitFor { showing.toString().contains("\"ApprovalRequired\":{\"Cardinality\":2}") })
    }

    @Test
    fun settingsScreensMadeBeforeTheSettingsLoadShowThemWhenTheyCome() {
        // the program's settings repository on the listing agent's session, and the screens' view models as their fragments make them
        val retrofit = programRetrofit(DeviceApp.server.baseUrl(), 2001)
        val settings = ShowingsSettingsRepository(retrofit.create(ShowingConfigurationService::class.java),
            retrofit.create(AnalyticsService::class.java), RepoHelper(Dispatchers.IO))
        val availability = MainAvailabilityUseCase(settings)
        val participants = AddParticipantRepository(settings, retrofit.create(ShowingsParticipantsService::class.java), RepoHelper(Dispatchers.IO))
        // each screen is made, and reads its state, before the listing's settings have come
        val additional = ShowingAdditionalSettingsViewModel(AdditionalShowingSettingsUseCase(settings)).state
        val main = MainAvailabilityViewModel(availability).state
        val rule = AvailabilityRuleViewModel(AvailabilityRuleUseCase(settings, participants, ContactsSectionUseCase(settings), availability),
            SavedStateHandle(mapOf(RULE_ID to UUID.randomUUID())), "androidapp").state
        DeviceApp.server.store().table("showingsconfiguration/defaultsettings").single().addProperty("PublicInstructions", "Ring twice")
        val instructions = ShowingInstructionsAndNotesViewModel(ShowingsInstructionsAndNotesUseCase(settings)).state
        runBlocking { settings.getShowingSettings(5100) { it } }
        Person.idle()
        // the listing's settings: nine showing types, two hours' notice; a rule it doesn't have yet is a new one; the public instructions it has
        assertEquals(9, additional.value.showingTypes.size)
        assertEquals(AdvanceNoticeState(2, AdvanceNoticeType.Hours), main.value.advanceNoticeState)
        assertTrue(rule.value.isNewRule)
        assertEquals(AdvanceNoticeState(2, AdvanceNoticeType.Hours), rule.value.advanceNoticeState)
        assertEquals("Ring twice", instructions.value.publicInstructions)
    }
}
