package com.zenribex.ads.gmb.management.posts

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.gmb.management.posts.create.GmbCreatePostActivity
import com.zenribex.ads.gmb.ui.GmbProfileActivity
import com.zenribex.core.AppStartTest
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import java.io.File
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
 * Business-profile management (job 72), as a person posts: on the business profile, "Create a post" opens the post
 * form; a photo, text and a "learn more" link are published to the server and close the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class GmbCreatePostTest {

    @After
    fun tearDown() = endApp()

    @Test
    fun postCreatedFromTheBusinessProfileIsPublished() {
        val server = AppStartTest.server
        PaidProductsAgent.signIn(server)
        server.store().add("subscriptionproplus/config", PaidProductsAgent.json("""{"UserID": 2001, "State": 1, "ProPlusStatus": 1,
            "ManagementMode": 0, "Location": {"ID": "6f1c2a52-1b7e-4d35-9c39-1a2b3c4d5e6f", "BusinessName": "Alex Agent - Riverside Realty",
            "LocationCode": "L1", "ResourceName": "locations/1", "CanUpdate": true, "IsPublished": true, "IsVerified": true,
            "AverageRating": 4.5, "TotalReviews": 2, "TotalViews": 120, "TotalSearches": 80, "TotalActions": 14,
            "MapsURL": "https://maps.example/alex", "SearchURL": "https://search.example/alex", "ProfileImageURL": "https://example.com/2001.png",
            "CoverImageURL": "https://example.com/c2001.png", "StreetAddress": "1 Main St", "City": "Springfield", "State": "PA",
            "PostalCode": "19001", "HoursMode": 0, "Hours": [], "HoursOptions": [], "AutomationSettings": [], "Status": 0}}"""))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val profile = Robolectric.buildActivity(GmbProfileActivity::class.java, GmbProfileActivity.getIntent(app, null, null)).setup().get()
        waitFor { PaidProductsAgent.showsText(profile, "Create a post") }
        PaidProductsAgent.tap(profile, "Create a post")

        val create = PaidProductsAgent.next(profile, GmbCreatePostActivity::class.java)
        create.findViewById<View>(R.id.post_photo).performClick()
        waitFor { shadowOf(create).peekNextStartedActivityForResult() != null }
        val photo = File.createTempFile("photo", ".png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        create.findViewById<EditText>(R.id.post_text).setText("Open house Sunday")
        PaidProductsAgent.tap(create, "Learn more")
        create.findViewById<EditText>(R.id.leads_url).setText("https://example.com/open")
        PaidProductsAgent.tap(create, "Publish")

        waitFor { create.isFinishing }
        val sent = server.store().table("gmblocations/localpost").single()
        assertEquals("Open house Sunday", sent.get("Summary").asString)
        assertEquals("https://example.com/open", sent.get("ActionUrl").asString)
        assertEquals("3", sent.get("ActionType").asString)
        assertTrue(sent.get("MediaContent").asString.isNotBlank())
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
    }
}
