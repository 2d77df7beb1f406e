package com.zenribex.ads.gmb.management.posts

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState.Off
import androidx.compose.ui.state.ToggleableState.On
import androidx.test.core.app.ApplicationProvider
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.gmb.management.posts.create.GmbCreatePostActivity
import com.zenribex.ads.gmb.management.posts.settings.PostSettingsActivity
import com.zenribex.ads.gmb.model.HsGmbMetricTimePeriodEnum
import com.zenribex.ads.gmb.ui.GmbManagementToolActivity
import com.zenribex.ads.gmb.ui.GmbProfileActivity
import com.zenribex.common.ZenribexExposedDropDown
import com.zenribex.core.AppStartTest
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import java.io.File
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
import org.robolectric.shadows.ShadowDialog

/**
 * Business-profile management, as a person posts: on the business profile, "Create a post" opens the post
 * form; a photo, text and a "learn more" link are published to the server and close the form. The profile shows its
 * actions and the periods to pick, and a post setting turned on under "Manage settings" stays on. A reply deleted
 * from "See all reviews" goes, and the review's own text stays.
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
        server.store().add("subscriptionproplus/config", PaidProductsAgent.json("""{"UserID": 2001, "State": 1, "ProPlusStatus": 1, "ManagementMode": 0}"""))
        server.store().add("gmblocations/latestinsight", PaidProductsAgent.json("""{"UserID": 2001, "TimePeriod": 40, "MetricType": 3, "Total": 14, "Metrics": []}"""))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        fun profile() = Robolectric.buildActivity(GmbProfileActivity::class.java, GmbProfileActivity.getIntent(app, null, null)).setup().get()
            .also { p -> waitFor { PaidProductsAgent.showsText(p, "Create a post") } }
        val profile = profile()
        waitFor { PaidProductsAgent.shown(profile, R.id.total_actions_name) == "Total actions" }
        assertEquals("14", PaidProductsAgent.shown(profile, R.id.total_actions))
        assertEquals(HsGmbMetricTimePeriodEnum.values().map { it.text }, profile.findViewById<ZenribexExposedDropDown>(R.id.time_period_views_spinner).options)

        // a post setting turned on is saved, and shows on when the settings are opened again
        fun settings(p: GmbProfileActivity): PostSettingsActivity {
            waitFor { PaidProductsAgent.tap(p, "Manage settings"); shadowOf(p).peekNextStartedActivity() != null }
            return PaidProductsAgent.next(p, PostSettingsActivity::class.java)
        }
        val settings = settings(profile)
        Person.tapSwitch(settings, 1)
        Person.tapId(settings, R.id.save_settings)
        waitFor { settings.isFinishing }
        assertEquals(listOf(Off, On, Off, Off), Person.switches(settings(profile())).map { it.config[SemanticsProperties.ToggleableState] })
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
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val sent = server.store().table("gmblocations/localpost").single()
        assertEquals("Open house Sunday", sent.get("Summary").asString)
        assertEquals("https://example.com/open", sent.get("ActionUrl").asString)
        assertEquals("3", sent.get("ActionType").asString)
        assertTrue(sent.get("MediaContent").asString.isNotBlank())
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
    }

    @Test
    fun reviewWithoutSuggestedReplyIsAnswered() {
        val server = AppStartTest.server
        PaidProductsAgent.signIn(server)
        server.store().add("subscriptionproplus/config", PaidProductsAgent.json("""{"UserID": 2001, "State": 1, "ProPlusStatus": 1, "ManagementMode": 0}"""))
        // a review with no reply yet and no suggested reply: the reply form opens empty
        server.store().add("gmblocations/review", PaidProductsAgent.json("""{"ID": "6f1c2d4e-0000-4000-8000-000000000001", "UserID": 2001,
            "LocationID": "6f1c2d4e-0000-4000-8000-000000000002", "LocationCode": "", "ResourceName": "", "Reviewer": "Sam Seller",
            "IsAnonymous": false, "Comment": "Sold our home fast", "StarRating": 5, "CreateTime": "/Date(1700000000000)/",
            "UpdateTime": "/Date(1700000000000)/", "ReplyComment": null, "SuggestedReplyComments": [], "ErrorCode": "0", "ErrorText": ""}"""))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val profile = Robolectric.buildActivity(GmbProfileActivity::class.java, GmbProfileActivity.getIntent(app, null, null)).setup().get()
        waitFor { PaidProductsAgent.showsText(profile, "REPLY") }
        PaidProductsAgent.tap(profile, "REPLY")

        val reply = ShadowDialog.getLatestDialog() as AlertDialog
        reply.findViewById<EditText>(R.id.response_edit_text)!!.setText("Thank you, Sam")
        reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { server.store().table("gmblocations/review").single().get("ReplyComment").let { !it.isJsonNull && it.asString == "Thank you, Sam" } }
    }

    @Test
    fun deletedReplyLeavesTheReviewText() {
        val server = AppStartTest.server
        PaidProductsAgent.signIn(server)
        server.store().add("subscriptionproplus/config", PaidProductsAgent.json("""{"UserID": 2001, "State": 1, "ProPlusStatus": 1, "ManagementMode": 0}"""))
        server.store().add("gmblocations/review", PaidProductsAgent.json("""{"ID": "6f1c2d4e-0000-4000-8000-000000000003", "UserID": 2001,
            "LocationID": "6f1c2d4e-0000-4000-8000-000000000002", "LocationCode": "", "ResourceName": "", "Reviewer": "Sam Seller",
            "IsAnonymous": false, "Comment": "Sold our home fast", "StarRating": 5, "CreateTime": "/Date(1700000000000)/",
            "UpdateTime": "/Date(1700000000000)/", "ReplyComment": "Thank you, Sam", "SuggestedReplyComments": [], "ErrorCode": "0", "ErrorText": ""}"""))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val profile = Robolectric.buildActivity(GmbProfileActivity::class.java, GmbProfileActivity.getIntent(app, null, null)).setup().get()
        waitFor { PaidProductsAgent.showsText(profile, "See all reviews") }
        PaidProductsAgent.tap(profile, "See all reviews")
        val tool = PaidProductsAgent.next(profile, GmbManagementToolActivity::class.java)
        waitFor { PaidProductsAgent.showsText(tool, "Delete reply") }
        PaidProductsAgent.tap(tool, "Delete reply")
        waitFor { server.store().table("gmblocations/review").single().get("ReplyComment").isJsonNull }
        waitFor { !PaidProductsAgent.showsText(tool, "Thank you, Sam") }
        assertTrue(PaidProductsAgent.showsText(tool, "Sold our home fast"))
    }
}
