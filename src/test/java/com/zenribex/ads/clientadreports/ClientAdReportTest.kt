package com.zenribex.ads.clientadreports

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.clientadreports.existingrecipients.ClientAdReportExistingRecipientsActivity
import com.zenribex.ads.clientadreports.newrecipients.ClientAdReportNewRecipientsActivity
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity
import com.zenribex.core.AppStartTest
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Client ad reports, from the campaign report: "Email this report" lists the listing's seller recipients;
 * "Add recipient" offers the agent's contacts, Send sends the report to one, and Done lists the seller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class ClientAdReportTest {

    @After
    fun tearDown() = endApp()

    @Test
    fun reportSentToASellerFromTheAgentsContacts() {
        PaidProductsAgent.signIn(AppStartTest.server)
        PaidProductsAgent.runningAd(AppStartTest.server)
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
}
