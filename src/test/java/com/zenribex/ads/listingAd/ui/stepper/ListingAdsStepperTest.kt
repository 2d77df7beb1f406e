package com.zenribex.ads.listingAd.ui.stepper

import android.view.View
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.core.AppStartTest
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The listing ad's design, in the stepper that the running ad's report opens: a save that can't reach the server
 * is told to the person, who may save again.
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
}
