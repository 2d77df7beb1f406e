package com.zenribex.ads.listingAd.ui.stepper

import android.view.View
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.ads.LeadAdFormPreviewActivity
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.listingads3.model.creative.HsAdCreativeType
import com.zenribex.ads.listingads3.model.creative.HsEntityContentTemplate
import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent
import com.zenribex.core.AppStartTest
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The listing ad's design, in the stepper that the running ad's report opens: a save that can't reach the server
 * is told to the person, who may save again. The landing page's preview of a video template plays that video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class ListingAdsStepperTest {

    @After
    fun tearDown() = endApp()

    @Test
    fun aSaveThatFailsIsToldAndTheStepperCanBeUsedAgain() {
        val report = PaidProductsAgent.runningAdReport(AppStartTest.server)
        waitFor { report.findViewById<View>(R.id.ad_design)?.isShown == true }
        report.findViewById<View>(R.id.ad_design).performClick()

        val stepper = PaidProductsAgent.next(report, ListingAdsStepperActivity::class.java)
        AppStartTest.server.stop()
        stepper.findViewById<View>(R.id.ms_stepCompleteButton).performClick()
        Person.waitFor(10) { PaidProductsAgent.shown(stepper, R.id.progress) == null }
        assertEquals("There was an error saving your ad. Please try again later", ShadowToast.getTextOfLatestToast())
        assertNull(PaidProductsAgent.shown(stepper, R.id.progress))
        assertTrue(stepper.findViewById<View>(R.id.ms_stepCompleteButton).isEnabled)
        assertFalse(stepper.isFinishing)
    }

    @Test
    fun aVideoTemplatesPreviewIsGivenItsVideo() {
        val video = HsEntityContent(51, 1, "Tour", null, null, null, Date(), Date(), 0)
        val preview = Robolectric.buildActivity(LeadAdFormPreviewActivity::class.java, LeadAdFormPreviewActivity.newInstance(ApplicationProvider.getApplicationContext(),
            "https://example.com/form.png", HsEntityContentTemplate("Video", "", video, HsAdCreativeType.EntityContent, 1, 0))).setup().get()
        assertEquals(preview.urlBuilder.buildEntityContentUrl(video), shadowOf(preview.findViewById<VideoView>(R.id.entityContentPreview)).videoPath)
    }
}
