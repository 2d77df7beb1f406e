package com.zenribex.ads.clientadreports.existingrecipients

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenribex.ads.clientadreports.service.ClientAdReportRepository
import com.zenribex.ads.clientadreports.service.ClientAdReportService
import com.zenribex.ads.clientadreports.service.EngagementFrequencyEnum
import com.zenribex.programRetrofit
import com.zenribex.shared_res.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * Client ad reports: "turn off" removes a recipient's report, and a failed save tells the agent. (The job
 * through its screens: ads.clientadreports.ClientAdReportTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClientAdReportExistingRecipientsViewModelTest {

    private val server = StubServer.start()

    @After
    fun tearDown() = server.stop()

    /** As util.HsModule builds the service; the cookie plays agent 2001's session. */
    private fun service() = programRetrofit(server.baseUrl(), 2001).create(ClientAdReportService::class.java)

    private fun report(userId: Int, address: String) = server.store().add("clientadreports/email", JsonParser.parseString(
        """{"AgentUserID": 2001, "ListingID": 5, "UserID": $userId, "Frequency": "20", "CcAgentOnEmail": false,
           "UserEmailAddress": "$address", "UserDBStatus": 0, "UserHasPhoto": false}"""
    ) as JsonObject)

    private fun reports() = server.store().table("clientadreports/email")

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun loaded(): ClientAdReportExistingRecipientsViewModel {
        report(1001, "casey@example.com")
        report(2002, "pat@example.com")
        return ClientAdReportExistingRecipientsViewModel(ClientAdReportRepository(service())).apply {
            listingId = 5
            fetchExistingClientAdReports()
            waitFor { existingClientAdReports.value != null }
        }
    }

    @Test
    fun turnOffRemovesTheReportAndAFailedSaveIsShown() {
        val vm = loaded()
        val casey = vm.existingClientAdReports.value!![0]
        assertFalse(vm.handleFrequencyClick(0, casey))

        vm.handleFrequencyClick(R.id.turn_off, casey)
        waitFor { vm.updateRecipient.value != null }
        assertEquals(listOf(2002L), reports().map { it.get("UserID").asLong })
        assertEquals(EngagementFrequencyEnum.NONE, vm.existingClientAdReports.value!![0].frequency)

        server.stop()
        vm.turnBackOn(vm.existingClientAdReports.value!![0])
        waitFor { vm.errorToastText.value != null }
        assertEquals("There was a problem updating the recipient", vm.errorToastText.value!!.peekContent())
        assertTrue(reports().none { it.get("UserID").asLong == 1001L })
    }
}
