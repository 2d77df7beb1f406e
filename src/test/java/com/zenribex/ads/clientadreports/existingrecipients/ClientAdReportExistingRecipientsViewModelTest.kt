package com.zenribex.ads.clientadreports.existingrecipients

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsActivity
import com.zenribex.ads.clientadreports.service.ClientAdReportRepository
import com.zenribex.ads.clientadreports.service.ClientAdReportService
import com.zenribex.ads.clientadreports.service.EngagementFrequencyEnum
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity
import com.zenribex.core.AppStartTest
import com.zenribex.programRetrofit
import com.zenribex.shared_res.R
import com.zenribex.user.endApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * Client ad reports (job 69): from the campaign report, "Email this report" lists the listing's seller recipients;
 * "Add recipient" offers the agent's contacts, Send sends the report to one, and Done lists the seller. "Turn off"
 * removes a recipient's report, and a failed save tells the agent.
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
    @Config(application = AppStartTest.StartApplication::class)
    fun reportSentToASellerFromTheAgentsContacts() {
        try {
            PaidProductsAgent.signIn(AppStartTest.server)
            PaidProductsAgent.listingAd(AppStartTest.server, running = true)
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
            Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
            val report = Robolectric.buildActivity(CampaignReportActivity::class.java,
                CampaignReportActivity.getIntent(app, CampaignPOSActivity.POSData.ListingId(5100))).setup().get()
            waitFor { PaidProductsAgent.showsText(report, "Email this report") }
            PaidProductsAgent.tap(report, "Email this report")

            val recipients = PaidProductsAgent.next(report, ClientAdReportExistingRecipientsActivity::class.java)
            waitFor { PaidProductsAgent.showsText(recipients, "Add recipient") }
            PaidProductsAgent.tap(recipients, "Add recipient")
            val toContacts = shadowOf(recipients).peekNextStartedActivityForResult().intent
            val contacts = PaidProductsAgent.next(recipients, ClientAdReportNewRecipientsActivity::class.java)
            waitFor { PaidProductsAgent.showsText(contacts, "Sam Seller") }
            PaidProductsAgent.tap(contacts, "Send")
            waitFor { PaidProductsAgent.showsText(contacts, "Sent") }
            val sent = AppStartTest.server.store().table("clientadreports/email").single()
            assertEquals("sam.seller@example.com", sent.get("UserEmailAddress").asString)
            assertEquals(5100L, sent.get("ListingID").asLong)

            PaidProductsAgent.tap(contacts, "Done")
            assertTrue(contacts.isFinishing)
            shadowOf(recipients).receiveResult(toContacts, shadowOf(contacts).resultCode, shadowOf(contacts).resultIntent)
            waitFor { PaidProductsAgent.showsText(recipients, "sam.seller@example.com") }
        } finally {
            endApp()
        }
    }

    /** The phone's address book: one seller with an e-mail address. */
    class DeviceContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection).apply {
                when (uri.path) {
                    "/contacts" -> addRow(arrayOf<Any?>(1L, "Sam Seller", null))
                    "/data/emails" -> addRow(arrayOf<Any?>(1L, "sam.seller@example.com"))
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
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
