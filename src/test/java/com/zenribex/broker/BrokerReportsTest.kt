package com.zenribex.broker

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zenribex.R
import com.zenribex.agent.ListingsActivity
import com.zenribex.agent.model.HsGetConnectionResults
import com.zenribex.broker.model.HsBrokerReportInstanceResult
import com.zenribex.core.AppStartTest
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.adapter.HasItems
import com.zenribex.core.api.task.GenericTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 57 (broker reports and agent connections) through the program's APIFacade, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class BrokerReportsTest {

    private val app get() = ApplicationProvider.getApplicationContext<ZenriBexApplication>()
    private val store get() = AppStartTest.server.store()
    private val screen = ListingsActivity()

    @Before
    fun setUp() = app.component.inject(screen)

    private fun <T> call(start: (GenericTask.Callback<T>) -> Unit): T {
        var got: T? = null
        start(object : GenericTask.Callback<T> {
            override fun onSuccess(successResult: T) { got = successResult }
            override fun onFailure(failure: Any?) = throw AssertionError("call failed")
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (got == null) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
        return got!!
    }

    private fun row(json: String) = JsonParser.parseString(json).asJsonObject

    @Test
    fun myReportsListTheRecentOnesAndTheFormRunsANewOne() {
        store.add("brokerreports/recentdefinition", row("""{"ID":7,"AreaID":10,"Area":{"AreaID":10,"Name":"Springfield"},"AgentRole":1,"PriceMin":0,"PriceMax":500000}"""))
        // the agents tab's "Business reports" opens my reports: the recent definitions as sentences
        val reports = Robolectric.buildActivity(ActivityMyReports::class.java).setup().visible().get()
        val rows = reports.findViewById<LinearLayout>(R.id.previous_rows)
        val deadline = System.currentTimeMillis() + 10_000
        while (rows.childCount == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
        val sentence = rows.getChildAt(0).findViewById<TextView>(R.id.previous_report_text).text.toString()
        assertTrue(sentence, sentence.contains("Springfield"))

        // "Create report" opens the form; its area's search list sits below the area row once laid out
        reports.findViewById<View>(R.id.create_report).performClick()
        val create = shadowOf(reports).nextStartedActivity
        assertEquals(ActivityCreateReport::class.java.name, create.component!!.className)
        val form = Robolectric.buildActivity(ActivityCreateReport::class.java, create).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = form.findViewById<View>(R.id.viewGroupFragmentSearchAndFilterSearchListContainer)
        assertTrue(list.layoutParams.toString(), list.layoutParams is RelativeLayout.LayoutParams)
        form.findViewById<View>(R.id.run_report).performClick()
        assertEquals(ActivityReport::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)

        store.add("agents/connection", row("""{"ErrorCode":0,"FirstDegreeAgentsInMyOffice":[{"UserID":2002,"FullName":"Pat Paid"}]}"""))
        val connections = call<HsGetConnectionResults> { screen.apiFacade.agentsGetConnections(2001, 1, 2001, it) }
        assertEquals(listOf("Pat Paid"), connections.firstDegreeAgentsInMyOffice.map { it.fullName })
    }

    @Test
    fun reportResultsPageUntilAShortPage() {
        for ((rank, instance) in listOf(1 to 5, 2 to 5, 3 to 5, 1 to 6)) {
            store.add("brokerreports/instanceresult", row("""{"InstanceID":$instance,"Rank":$rank,"Sides":${10 - rank}}"""))
        }
        val first = call<HasItems<HsBrokerReportInstanceResult>> { screen.apiFacade.listInstanceResults(5, null, 2, it) }
        assertEquals(listOf(1, 2), first.list.map { it.rank })
        assertTrue(first.hasMore()) // a full page
        val next = call<HasItems<HsBrokerReportInstanceResult>> { screen.apiFacade.listInstanceResults(5, first, 2, it) }
        assertEquals(listOf(1, 2, 3), next.list.map { it.rank }) // the shown ones first; the other report's row stays out
        assertFalse(next.hasMore())
    }
}
