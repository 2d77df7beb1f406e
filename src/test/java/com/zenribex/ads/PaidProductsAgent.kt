package com.zenribex.ads

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity
import com.zenribex.core.api.ApiCookieManager
import com.zenribex.user.hiltUserManager
import com.zenribex.user.signIn
import stubserver.StubServer

/**
 * The seed's agent alex@ (2001) signed in to the program against the server stand-in, with the paid products the
 * test sets in the server's data (no seed user is paid) and the card the seed keeps on file; each purchase still ends unpaid.
 */
internal object PaidProductsAgent {
    const val ID = 2001L

    fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    fun signIn(server: StubServer) {
        val alex = server.store().byId("users", "UserID", ID)
        alex.add("CurrentDetails", json("""{"Products": {"Pro": 1, "ProPlus": 1, "ListingAds": 1, "AgentAds": 1, "ProBrand": 0,
            "ProBusiness": 1, "LegacyVideoAds": 1, "Concierge": 1, "RealEstateWebsite": 0, "Showings": 1}, "AdsAccess": 3, "Status": 4}"""))
        // the session cookie the server hands the signed-in agent, kept as the app keeps it
        ApiCookieManager.parseResponseHeaderAndSaveCookies(
            mapOf("set-cookie" to listOf("User=ID=$ID&Hash=${alex.get("Hash").asString}; Path=/")), "PaidProductsAgent")
        signIn(hiltUserManager(ApplicationProvider.getApplicationContext()), server, ID)
    }

    /** The agent's ad of their listing 5100 (12 River Rd) on Facebook, running and 40% complete (the seed's offer prices it). */
    fun runningAd(server: StubServer) {
        server.store().add("listingads3/", json("""{"ID": 7001, "UserID": $ID, "ListingID": 5100, "PercentComplete": 0.4, "AggregateState": "2",
            "Metrics": [], "Platforms": [{"PlatformType": 1, "Name": "Facebook", "Description": "Ads on Facebook and Instagram"}]}"""))
    }

    /** The signed-in agent's running ad opened from the ads dashboard: its report. */
    fun runningAdReport(server: StubServer): CampaignReportActivity {
        signIn(server)
        runningAd(server)
        val dashboard = org.robolectric.Robolectric.buildActivity(AdvertiseListingsActivity::class.java, AdvertiseListingsActivity.getIntent(
            ApplicationProvider.getApplicationContext(), utm = HsPromoParams(source = "pro-tab"), initialPage = 1)).setup().get()
        com.zenribex.user.waitFor { showsText(dashboard, "12 River Rd") }
        tap(dashboard, "12 River Rd")
        return next(dashboard, CampaignReportActivity::class.java)
    }

    /** The activity that [screen] started next, of class [type], built and shown as the system would. */
    fun <T : Activity> next(screen: Activity, type: Class<T>): T {
        var intent: android.content.Intent? = null
        com.zenribex.user.waitFor { org.robolectric.Shadows.shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == type.name }?.also { intent = it } != null }
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Whether [screen] shows a view with the text [text]. */
    fun showsText(screen: Activity, text: String): Boolean = all(screen.window.decorView).any { it.isShown && (it as? TextView)?.text?.toString() == text }

    private fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown view whose text is [text] (or the row that holds it), as a person taps a button. */
    fun tap(screen: Activity, text: String) {
        var view: View? = all(screen.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /** The text a person sees in the view [id] of [screen], or null while it isn't shown. */
    fun shown(screen: Activity, id: Int): String? =
        screen.findViewById<View>(id)?.takeIf { it.isShown }?.let { (it as? TextView)?.text?.toString() ?: "" }
}
