package com.zenribex.showings

import android.app.Activity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zenribex.DeviceApp
import com.zenribex.Person
import org.junit.Assert.assertTrue

/** The Compose side of the showings screens, as a person sees and uses them (Person has the Views side). */
object ShowingScreens {
    /** What a device does each frame: Compose measures and lays out what changed (the host draws nothing). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun frame(activity: Activity) = repeat(3) {
        Person.views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        Person.idle(50)
    }

    private fun nodes(activity: Activity) = Person.nodes(activity.window.decorView)

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.trim() ?: ""

    /** Every text on the screen, once Compose has laid out what changed. */
    fun texts(activity: Activity): List<String> {
        frame(activity)
        return Person.texts(activity)
    }

    /** Waits until the screen shows [text]. */
    fun waitFor(activity: Activity, text: String, seconds: Int = 10) =
        assertTrue("no \"$text\" in ${texts(activity)}", Person.waitFor(seconds) { texts(activity).contains(text) })

    /** Taps the [nth] thing that can be tapped and shows [text], a Compose node or a view. */
    fun tap(activity: Activity, text: String, nth: Int = 0) {
        frame(activity)
        fun under(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { under(it) }
        val node = nodes(activity).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && under(n).any { text(it) == text } }.getOrNull(nth)
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke() else assertTrue("no \"$text\" to tap in ${texts(activity)}", Person.tap(activity, text))
        Person.waitFor(1)
    }

    /** Types [value] into the [index]-th text field of the screen. */
    fun type(activity: Activity, index: Int, value: String) {
        frame(activity)
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        Person.waitFor(1)
    }

    /** The user's showings product, which a subscription gives (tests set it: the server stand-in sells none). */
    fun giveShowingsProduct(userId: Long) = DeviceApp.server.store().byId("users", "UserID", userId).add("CurrentDetails",
        com.google.gson.JsonParser.parseString("""{"Status":0,"AdsAccess":0,"Products":{"Pro":1,"ProPlus":0,"ListingAds":0,"AgentAds":0,
            "ProBrand":0,"ProBusiness":0,"LegacyVideoAds":0,"Concierge":0,"RealEstateWebsite":0,"Showings":1}}"""))
}
