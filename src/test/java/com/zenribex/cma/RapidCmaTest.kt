package com.zenribex.cma

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.squareup.otto.Subscribe
import com.zenribex.agent.ListingsActivity
import com.zenribex.core.AppStartTest
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.api.RapidCmaReportRequest
import com.zenribex.core.api.RapidCmaReportResult
import com.zenribex.core.api.RapidCmaStatusRequest
import com.zenribex.core.api.RapidCmaStatusResult
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rapid CMA: the report is sent, then the waiting screen asks for its status until the PDF is ready. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class RapidCmaTest {

    private val app get() = ApplicationProvider.getApplicationContext<ZenriBexApplication>()
    private val screen = ListingsActivity()

    class Seen {
        var sent: RapidCmaReportResult? = null
        var status: RapidCmaStatusResult? = null
        @Subscribe fun on(e: RapidCmaReportResult) { sent = e }
        @Subscribe fun on(e: RapidCmaStatusResult) { status = e }
    }

    private val seen = Seen()

    @Before
    fun setUp() {
        app.component.inject(screen)
        screen.bus.register(seen)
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

    @Test
    fun aSentReportGetsAnIdToFollow() {
        screen.apiFacade.sendRapidCmaReport(RapidCmaReportRequest(
            0, "casey@example.com", "Your home", 1100, 5100, 2, 0, 3, 325000, 1, 1978, longArrayOf(5101), longArrayOf()
        ))
        val sent = await { seen.sent }
        assertFalse(sent.hasError())
        assertTrue("the waiting screen follows this id", sent.cmaId > 0)
    }

    @Test
    fun aReadyReportLinksItsPdf() {
        AppStartTest.server.store().add("reports/cma",
            JsonParser.parseString("""{"ID":1234,"CMAID":1234,"Status":0,"AccessToken":"tok"}""").asJsonObject)
        screen.apiFacade.getRapidCmaStatus(RapidCmaStatusRequest(1234))
        val status = await { seen.status }
        assertTrue(status.isReady)
        assertTrue(status.cmaPdfUrlString, status.cmaPdfUrlString.endsWith("/4321_tok.pdf")) // the id reversed
    }
}
