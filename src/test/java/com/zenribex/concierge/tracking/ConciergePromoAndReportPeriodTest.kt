package com.zenribex.concierge.tracking

import android.net.Uri
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterActivity
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterAdapter
import com.zenribex.concierge.leadcenter.EditStatusDialogFragment
import com.zenribex.concierge.leadcenter.LeadDetailsActivity
import com.zenribex.concierge.leadcenter.LeadInfo
import com.zenribex.core.AppStartTest
import com.zenribex.concierge.reports.leadqualification.model.TimePeriod
import com.zenribex.core.data.GsonManager
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Concierge buy sends where the shopper came from as promo parameters with each order call; the lead
 * qualification report opens on the period its deep link names. The lead center, as the agents tab
 * opens it: its Leads tab lists the agent's new lead, tapping the row opens the lead's details page, and its status editor
 * sets the lead's status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConciergePromoAndReportPeriodTest {

    @Test
    fun orderPromoCarriesSourceAndMedium() {
        val params = ConciergePosPromoSource.ProTab.getPromoParams("androidapp")
        assertEquals(HsPromoParams(source = "pro-tab", medium = "androidapp"), params)
        val json = GsonManager.instance.toJsonTree(params).asJsonObject
        assertEquals("pro-tab", json.get("PromoSource").asString)
        assertEquals("androidapp", json.get("PromoMedium").asString)
    }

    @Test
    fun utmSourceKeepsItsCampaignAndTakesTheMedium() {
        val utm = ConciergePosPromoSource.UtmSource(HsPromoParams(campaign = "spring", source = "email", medium = "web"))
        val parameters = utm.getPromoParameters("androidapp")
        assertEquals("spring", parameters.campaign)
        assertEquals("email", parameters.source)
        assertEquals("androidapp", parameters.medium)
    }

    @Test
    fun reportPeriodFromDeepLink() {
        assertEquals(TimePeriod.YearToDate, TimePeriod.fromUri(Uri.parse("zenribex://pro/concierge/report?t=ytd")))
        assertEquals(TimePeriod.LastMonth, TimePeriod.fromUri(Uri.parse("zenribex://pro/concierge/report?t=14")))
        assertEquals(TimePeriod.LastMonth, TimePeriod.fromUri(Uri.parse("zenribex://pro/concierge/report")))
        assertEquals(TimePeriod.AllTime, GsonManager.instance.fromJson("\"255\"", TimePeriod::class.java))
    }

    @Test
    @Config(application = AppStartTest.StartApplication::class)
    fun leadCenterListsTheLeadAndOpensItsDetails() {
        try {
            val server = AppStartTest.server
            PaidProductsAgent.signIn(server)
            server.store().add("leads/lead", PaidProductsAgent.json("""{"__type": "HSLeadFormSubmission:#HS", "UserID": 2001, "ID": 801,
                "PlatformType": 1, "Platform": 1, "Text": "I'd like to see 12 River Rd", "CreateDate": "/Date(1797000000000)/",
                "UpdateDate": "/Date(1797000000000)/", "Status": 0, "QualificationStatus": 128, "Stage": 0,
                "Details": {"FirstName": "Casey", "LastName": "Consumer", "Email": "casey@example.com", "Phone": "2155550101"}}"""))
            val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
            val center = Robolectric.buildActivity(ConciergeLeadCenterActivity::class.java, ConciergeLeadCenterActivity.getIntent(app,
                HsPromoParams("concierge", "pro-tab", "androidapp"), ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.OVERVIEW)).setup().get()
            center.findViewById<TabLayout>(R.id.concierge_reporting_tab_layout).getTabAt(1)!!.select()
            waitFor { PaidProductsAgent.shown(center, R.id.lead_name) == "Casey Consumer" }
            assertEquals("New", PaidProductsAgent.shown(center, R.id.status_badge))

            var row: View? = center.findViewById(R.id.lead_name)
            while (row != null && !row.isClickable) row = row.parent as? View
            row!!.performClick()
            var next: android.content.Intent? = null
            waitFor { shadowOf(center).nextStartedActivity?.takeIf { it.component?.className == LeadDetailsActivity::class.java.name }?.also { next = it } != null }
            val details = Robolectric.buildActivity(LeadDetailsActivity::class.java, next!!).setup().get()
            waitFor { PaidProductsAgent.shown(details, R.id.lead_source_description) == "I'd like to see 12 River Rd" }
            assertEquals("Casey Consumer", details.findViewById<TextView>(R.id.lead_details_name).text.toString())
            assertEquals("New", details.findViewById<TextView>(R.id.lead_details_status_badge).text.toString())

            // Edit: the status editor, laid out in its dialog, lists the status definitions with the lead's own marked; Save updates the lead
            details.findViewById<View>(R.id.edit_lead_details).performClick()
            val editor = { (details.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0]
                .childFragmentManager.findFragmentByTag(EditStatusDialogFragment.TAG) as? EditStatusDialogFragment)?.dialog }
            waitFor { (editor()?.findViewById<RecyclerView>(R.id.edit_status_recycler_view)?.getChildAt(0)?.width ?: 0) > 0 }
            val rows = editor()!!.findViewById<RecyclerView>(R.id.edit_status_recycler_view)
            val status = { name: String -> (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.status_text).text == name } }
            assertTrue(status("New").findViewById<RadioButton>(R.id.status_radio).isChecked)
            status("Hot").performClick()
            val save = editor()!!.findViewById<View>(R.id.edit_status_save_button)
            assertTrue(save.isShown && save.height > 0)
            save.performClick()
            waitFor { editor() == null && server.store().byId("leads/lead", "ID", 801).get("QualificationStatus").asString == "1" }
        } finally {
            endApp()
        }
    }

    @Test
    @Config(application = AppStartTest.StartApplication::class)
    fun leadDetailsOpenForALeadThatLeftNoPhone() {
        try {
            val server = AppStartTest.server
            PaidProductsAgent.signIn(server)
            server.store().add("leads/lead", PaidProductsAgent.json("""{"__type": "HSLeadFormSubmission:#HS", "UserID": 2001, "ID": 802,
                "PlatformType": 1, "Platform": 1, "Text": "Is 4 Elm St still available?", "CreateDate": "/Date(1797000000000)/",
                "UpdateDate": "/Date(1797000000000)/", "Status": 0, "QualificationStatus": 128, "Stage": 0,
                "Details": {"FirstName": "Robin", "LastName": "Renter", "Email": "robin@example.com", "Phone": ""}}"""))
            val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
            val details = Robolectric.buildActivity(LeadDetailsActivity::class.java, LeadDetailsActivity.getIntent(app,
                LeadInfo.LeadIdWrapper(802), HsPromoParams("concierge", "pro-tab", "androidapp"), true)).setup().get()
            waitFor { PaidProductsAgent.shown(details, R.id.lead_source_description) == "Is 4 Elm St still available?" }
            assertEquals("Robin Renter", details.findViewById<TextView>(R.id.lead_details_name).text.toString())
        } finally {
            endApp()
        }
    }

}
