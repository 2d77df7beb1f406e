package com.zenribex.ads

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenribex.core.api.ApiCookieManager
import com.zenribex.user.hiltUserManager
import com.zenribex.user.signIn
import stubserver.StubServer

/**
 * The seed's agent alex@ (2001) signed in to the program against the server stand-in, with the paid products the
 * test sets in the server's data (no seed user is paid) and a card on file; each purchase still ends unpaid.
 */
internal object PaidProductsAgent {
    const val ID = 2001L

    fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    fun signIn(server: StubServer) {
        val alex = server.store().byId("users", "UserID", ID)
        alex.add("CurrentDetails", json("""{"Products": {"Pro": 1, "ProPlus": 1, "ListingAds": 1, "AgentAds": 1, "ProBrand": 0,
            "ProBusiness": 1, "LegacyVideoAds": 1, "Concierge": 1, "RealEstateWebsite": 0, "Showings": 1}, "AdsAccess": 3, "Status": 4}"""))
        server.store().add("cards", json("""{"UserID": $ID, "CardID": "card_1", "Brand": "Visa", "LastFour": "4242",
            "ExpirationMonth": "12", "ExpirationYear": "2030", "IsDefault": true}"""))
        // the session cookie the server hands the signed-in agent, kept as the app keeps it
        ApiCookieManager.parseResponseHeaderAndSaveCookies(
            mapOf("set-cookie" to listOf("User=ID=$ID&Hash=${alex.get("Hash").asString}; Path=/")), "PaidProductsAgent")
        signIn(hiltUserManager(ApplicationProvider.getApplicationContext()), server, ID)
    }

    /** Taps the shown view whose text is [text], as a person taps a button. */
    fun tap(screen: Activity, text: String) {
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        all(screen.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }.performClick()
    }

    /** The text a person sees in the view [id] of [screen], or null while it isn't shown. */
    fun shown(screen: Activity, id: Int): String? =
        screen.findViewById<View>(id)?.takeIf { it.isShown }?.let { (it as? TextView)?.text?.toString() ?: "" }
}
