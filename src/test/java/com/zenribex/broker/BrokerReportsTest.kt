package com.zenribex.broker

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.agent.ListingsActivity
import com.zenribex.broker.model.HsBrokerReportDefinition
import com.zenribex.broker.model.HsBrokerReportInstanceResult
import com.zenribex.core.AppStartTest
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.adapter.HasItems
import com.zenribex.core.api.task.GenericTask
import com.zenribex.core.data.GsonManager
import com.zenribex.cycle.util.LocationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Broker reports and agent connections: a broker runs a report from the agents tab (past its first-time tip) and opens an agent's connections; result pages through the program's APIFacade. */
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

    @After
    fun tearDown() { LocationUtil.instance = null }

    @Test
    @Config(application = DeviceApp::class)
    fun brokerRunsAReportFromTheAgentsTab() {
        DeviceApp.server.store().add("brokerreports/recentdefinition", row("""{"ID":7,"AreaID":10,"Area":{"AreaID":10,"Name":"Springfield"},"AgentRole":1,"PriceMin":0,"PriceMax":500000}"""))
        Person.deviceAt(40.0105, -75.0105)
        val main = Person.signIn("blair@example.com").get()
        Person.tab(main, R.id.agents)
        assertTrue(Person.tap(main, "Business reports"))
        // my reports: the recent definitions as sentences
        val reports = Person.next(main).get()
        assertTrue(Person.waitFor { Person.texts(reports).any { it.contains("Springfield") } })
        // the first-time tip: its one button
        val tip = ShadowDialog.getShownDialogs().map { Person.views(it.window!!.decorView).filter { v -> v.isShown } }
            .last { it.any { v -> (v as? TextView)?.text == "Create a report" } }
        assertEquals(listOf("OK"), tip.filterIsInstance<Button>().map { it.text.toString() })
        // the form starts in the office's town (no area of the server holds the person's place) and runs the report
        assertTrue(Person.tap(reports, "Create report"))
        val form = Person.next(reports).get()
        assertTrue(Person.texts(form).toString(), Person.waitFor { Person.texts(form).any { it.contains("in Springfield") } })
        assertTrue(Person.tap(form, "Run report"))
        val report = Person.next(form).get()
        assertTrue(Person.texts(report).toString(), Person.waitFor { Person.texts(report).containsAll(listOf("Top agents", "Pat Paid")) })
        // the form's period, "Last 12 months": a year back to today
        val day = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        assertTrue(Person.texts(report).toString(), Person.texts(report).contains("${today.minusYears(1).format(day)} - ${today.format(day)}"))
        // its deals up to $500K in the area: 48 Mill St, 12 River Rd and 7 Summit Ave, listed within it; the older ones stay out
        assertTrue(Person.texts(report).toString(), Person.texts(report).contains("\$816K"))
    }

    @Test
    @Config(application = DeviceApp::class)
    fun brokerSeesTheAgentsOfTheOfficeWhoKnowAnAgent() {
        // Blair as a paid agent (set by the test alone), whose agents tab finds the office's agents
        DeviceApp.server.store().first("users") { it["UserID"].asLong == 3001L }.apply { addProperty("Permissions", this["Permissions"].asLong or 0x200L) }
        val main = Person.signIn("blair@example.com").get()
        Person.tab(main, R.id.agents)
        assertTrue(Person.tap(main, "Find an agent"))
        assertTrue(Person.tap(main, "Office agents"))
        val office = Person.next(main).get()
        assertTrue(Person.waitFor { Person.tap(office, "Alex Agent") })
        val profile = Person.next(office).get()
        assertTrue(Person.waitFor { Person.texts(profile).containsAll(listOf("Connections", "Deal flow")) })
        assertTrue(Person.tap(profile, "Connections"))
        // Pat, of Blair's office, was the buyer's agent of Alex's 5 Oak Ct
        val connections = Person.next(profile).get()
        assertTrue(Person.texts(connections).toString(), Person.waitFor { Person.texts(connections).contains("Pat Paid") })
    }

    @Test
    fun aDefinitionOfAgentRole4ReadsAsASentence() {
        val definition = GsonManager.getInstance().fromJson(row("""{"ID":8,"AreaID":10,"Area":{"AreaID":10,"Name":"Springfield"},"AgentRole":4,"PriceMin":0,"PriceMax":500000}"""), HsBrokerReportDefinition::class.java)
        val sentence = Sentence(true).buildSentence(definition).toString()
        assertTrue(sentence, sentence.contains("who represented buyers & sellers in deals") && sentence.contains("in Springfield"))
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
