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
import com.zenribex.R
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.backendmodels.showings.VisitationReason
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ReservationArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ShowingItineraryItemArgs
import com.zenribex.showings.backend.models.details.arguments.DateInput
import com.zenribex.showings.backend.models.details.arguments.TimeInput
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.backend.service.ShowingItineraryService
import com.zenribex.showings.backend.service.ShowingsReservationsService
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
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

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.trim()
        ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: ""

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

    /** Scrolls the screen's lists down (or by [x], [y]) until it shows [text]. */
    fun scrollTo(activity: Activity, text: String, x: Float = 0f, y: Float = 600f) = repeat(10) {
        if (texts(activity).contains(text)) return
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(x, y) }
        Person.waitFor(1)
    }.also { waitFor(activity, text, 1) }

    /** [email] signs in and opens [entry] under "Showings" on the agents tab, in the showings center. */
    fun center(email: String, entry: Int): Activity {
        val main = Person.signIn(email).get()
        // the agents tab decides once, as it is made, whether the user has showings: a person lets the user's details load first
        val users = dagger.hilt.EntryPoints.get(main.applicationContext, com.zenribex.profile.frontend.views.AboutSectionView.UserManagerInterface::class.java).userManager
        assertTrue(Person.waitFor(30) { users.myUserDetails.firstName != null })
        Person.tab(main, R.id.agents)
        val showings = main.getString(R.string.pro_tab_zenribex_showings)
        waitFor(main, showings, 30)
        tap(main, showings)
        tap(main, main.getString(entry))
        return Person.next(main).get().also { assertTrue(it is ShowingsActivity) }
    }

    /** Types [value] into the [index]-th text field of the screen. */
    fun type(activity: Activity, index: Int, value: String) {
        frame(activity)
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        Person.waitFor(1)
    }

    /** The user's showings product, which a subscription gives (tests set it: the server stand-in sells none). */
    fun giveShowingsProduct(userId: Long) = DeviceApp.server.store().byId("users", "UserID", userId).add("CurrentDetails",
        com.google.gson.JsonParser.parseString("""{"Status":0,"AdsAccess":0,"Products":{"Pro":0,"ProPlus":0,"ListingAds":0,"AgentAds":0,
            "ProBrand":0,"ProBusiness":0,"LegacyVideoAds":0,"Concierge":0,"RealEstateWebsite":0,"Showings":1}}"""))

    /** [userId]'s itinerary [name] on [day], with no showings yet, made through the program's own repository on that user's session. */
    fun planItinerary(userId: Long, name: String, day: LocalDate): UUID = runBlocking {
        val args = ItineraryArgs(date = DateInput(day.year, day.monthOfYear, day.dayOfMonth), name = name)
        (itineraries(userId).createItinerary(args, HsPromoParameters()) { it } as ApiResult.Success).data.model.id
    }

    /**
     * What a person booked before (as the booking screens would): [userId]'s itinerary [name] on [day] with a showing request for the
     * listing's showing at [hour], made through the program's own repository on that user's session.
     */
    fun bookShowing(userId: Long, name: String, day: LocalDate, hour: Int, showingId: UUID = UUID.fromString("5e1c0000-0000-4000-8000-000000005100")): UUID {
        val id = planItinerary(userId, name, day)
        val date = DateInput(day.year, day.monthOfYear, day.dayOfMonth)
        val request = ReservationArgs(showingId = showingId, day = date, start = TimeInput(hour, 0), end = TimeInput(hour + 1, 0),
            visitationReason = VisitationReason.FirstShowing)
        runBlocking { assertTrue(itineraries(userId).addItineraryItem(id, ShowingItineraryItemArgs(reservation = request), HsPromoParameters()) { it } is ApiResult.Success) }
        return id
    }

    private fun itineraries(userId: Long): ShowingsItinerariesRepository {
        val retrofit = programRetrofit(DeviceApp.server.baseUrl(), userId)
        return ShowingsItinerariesRepository(retrofit.create(ShowingItineraryService::class.java),
            retrofit.create(ShowingsReservationsService::class.java), RepoHelper(Dispatchers.IO))
    }
}

