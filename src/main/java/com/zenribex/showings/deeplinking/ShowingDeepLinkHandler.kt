/*
 * Turns "showings" deep links into a stack of screens to open. canHandle claims any URI whose
 * first path segment is "showings". getDeeplinkTaskStackBuilder then switches on the second
 * segment, parses ids from later segments, loads the matching reservation, itinerary or listing
 * from the repository and wraps it in a navigation item. Each in-app route goes through showings,
 * which starts from the role-based fallback tab (pro for agents, explore otherwise) and adds at
 * most one ShowingsActivity intent. A missing, malformed or unknown id falls back to a tab rather
 * than failing the link.
 */
package com.zenribex.showings.deeplinking

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.zenribex.core.data.deeplinking.DeepLinkHandler
import com.zenribex.core.data.deeplinking.webView
import com.zenribex.core.extensions.getFifthSegment
import com.zenribex.core.extensions.getFirstSegment
import com.zenribex.core.extensions.getFourthSegment
import com.zenribex.core.extensions.getSecondSegment
import com.zenribex.core.extensions.getThirdSegment
import com.zenribex.showings.ShowingsActivity
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.center.ShowingsCenterPosition
import com.zenribex.showings.common.ShowingNavigationItem
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.user.UserManager
import java.util.UUID
import javax.inject.Inject

class ShowingDeepLinkHandler @Inject constructor(
    private val repository: ShowingDeepLinkRepository,
    private val userManager: UserManager,
) : DeepLinkHandler {

    /**
     * Lazy, so the agent check runs once, on first use, and later changes to the user's details
     * are not seen by this instance.
     */
    private val isAgent by lazy {
        userManager.myUserDetails.agentDetails != null
    }

    override fun canHandle(uri: Uri, context: Context): Boolean = uri.getFirstSegment() == PATH_SEGMENT_SHOWINGS

    // Non-agents only get showing reports in the app; every other showings link opens in a web view.
    override suspend fun getDeeplinkTaskStackBuilder(
        uri: Uri, context: Context, source: String?
    ): TaskStackBuilder = if (isAgent || uri.getSecondSegment() == PATH_SEGMENT_REPORT) {
        when (uri.getSecondSegment()) {
            PATH_SEGMENT_CALENDAR -> showingsCalendar(context)
            PATH_SEGMENT_LISTINGS -> showingsMyListings(context)
            // Expects showings/reservations/<uuid>; a third segment that is not a UUID, or a
            // lookup that returns null, makes the chain null so the elvis falls back to the
            // default tab.
            PATH_SEGMENT_RESERVATIONS -> uri.getThirdSegment()?.toUuidOrNull()?.let { reservationId ->
                repository.getAppointmentDetails(reservationId = reservationId)?.let { itinReservationDetail ->
                    showings(context, navItem = itinReservationDetail)
                }
            } ?: defaultFallbackTab(context)

            PATH_SEGMENT_ITINERARIES -> {
                val itineraryId = uri.getThirdSegment()?.toUuidOrNull()

                // Expected shape is showings/itineraries/<itineraryId>/<any>/<itineraryItemId>;
                // the fourth segment is never checked, only the fifth is parsed.
                val itineraryBuilder = if (itineraryId != null) {
                    val itineraryItemId = uri.getFifthSegment()?.toUuidOrNull()

                    val reservationDetailBuilder = if (itineraryItemId != null) {
                        val listing = repository.getListingByShowingAppointmentDetail(
                            itineraryId = itineraryId, itineraryItemId = itineraryItemId
                        )

                        if (listing != null) {
                            showingsItineraryReservationDetail(
                                context, listing, itineraryId, itineraryItemId
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // If no reservation detail could be built (no item id or no listing found),
                    // try the itinerary itself before falling back.
                    reservationDetailBuilder
                        ?: repository.getItineraryById(itineraryId)?.let { itinerary ->
                            showingsItineraryDetail(context, itinerary)
                        }
                } else {
                    null
                }

                itineraryBuilder ?: if (isAgent) {
                    showingsMyItineraries(context)
                } else {
                    defaultFallbackTab(context)
                }
            }

            // Expects showings/appointments/<appointmentId>/<reservationId>. If the appointment
            // lookup returns null, the inner let yields null and the outer elvis still lands on
            // the fallback tab.
            PATH_SEGMENT_APPOINTMENTS -> uri.getThirdSegment()?.toUuidOrNull()?.let { reservationAppointmentId ->
                val reservationId = uri.getFourthSegment()?.toUuidOrNull()
                if (reservationId != null) {
                    repository.getAppointmentDetails(
                        reservationAppointmentId, reservationId
                    )?.let { itinReservationDetail ->
                        showings(context, navItem = itinReservationDetail)
                    }
                } else {
                    defaultFallbackTab(context)
                }
            } ?: defaultFallbackTab(context)

            PATH_SEGMENT_REPORT -> {
                // The listing id here is parsed as a Long, not a UUID. For example,
                // showings/report/123 opens the report for listing 123, while
                // showings/report/123/reservations/<uuid> opens that reservation's detail instead.
                uri.getThirdSegment()?.toLongOrNull()?.let { listingId ->
                    repository.getListingById(listingId)?.let { listing ->
                        val reservationId = uri.getFifthSegment()?.toUuidOrNull()

                        // Both conditions are needed: a valid UUID in the fifth segment alone is
                        // not enough unless the fourth segment is "reservations".
                        if (reservationId != null && uri.getFourthSegment() == PATH_SEGMENT_RESERVATIONS) {
                            // This local shadows the source parameter, so the value passed on
                            // comes from the utm_source query parameter, not from the caller's
                            // argument.
                            val source = uri.getQueryParameter("utm_source")
                            showingReportReservationDetail(context, listing, reservationId, source)
                        } else {
                            showingReport(context, listing)
                        }
                    } ?: defaultFallbackTab(context)
                } ?: defaultFallbackTab(context)
            }

            else -> {
                if (isAgent) {
                    showingsMyListings(context)
                } else {
                    defaultFallbackTab(context)
                }
            }
        }
    } else {
        // Non-agents on any non-report link get the explore tab with the original URI loaded in a
        // web view on top.
        explore(context).webView(context, uri)
    }

    private fun showingsCalendar(context: Context): TaskStackBuilder =
        showings(context, showingsCenterTab = ShowingsCenterPosition.MyCalendar)

    private fun showingsMyListings(context: Context): TaskStackBuilder =
        showings(context, showingsCenterTab = ShowingsCenterPosition.MyListings)

    private fun showingsMyItineraries(context: Context): TaskStackBuilder =
        showings(context, showingsCenterTab = ShowingsCenterPosition.MyItineraries)

    /**
     * Settings are hidden for non-agents, and the promo source is always recorded as HsMessage for
     * links routed here.
     */
    private fun showingReport(context: Context, listing: PropertyAddressItemDelegate): TaskStackBuilder =
        showings(
            context,
            navItem = ShowingNavigationItem.Report(
                listing, shouldHideSettings = !isAgent, promoSource = ShowingsSourceType.HsMessage
            )
        )

    private fun showingsItineraryDetail(
        context: Context, itinerary: ShowingItinerary
    ): TaskStackBuilder = showings(
        context,
        navItem = ShowingNavigationItem.ItineraryDetail(itinerary)
    )

    private fun showingsItineraryReservationDetail(
        context: Context,
        listing: PropertyAddressItemDelegate,
        itineraryId: UUID? = null,
        itineraryItemId: UUID? = null,
        reservationId: UUID? = null
    ): TaskStackBuilder = showings(
        context,
        navItem = ShowingNavigationItem.ItineraryReservationDetail(
            listing, itineraryId, itineraryItemId, reservationId
        )
    )

    private fun showingReportReservationDetail(
        context: Context,
        listing: PropertyAddressItemDelegate,
        reservationId: UUID,
        source: String?
    ): TaskStackBuilder = showings(
        context,
        navItem = ShowingNavigationItem.ReportReservationDetail(listing, reservationId, source)
    )

    /**
     * When both navItem and showingsCenterTab are given, navItem wins; when neither is given, the
     * result is just the fallback tab.
     */
    private fun showings(
        context: Context, navItem: ShowingNavigationItem? = null, showingsCenterTab: ShowingsCenterPosition? = null
    ): TaskStackBuilder {
        // Starting from the fallback tab puts it beneath ShowingsActivity in the back stack, so
        // leaving the showings screen lands on pro or explore.
        var taskStackBuilder = defaultFallbackTab(context)

        // run returns the assignment's Unit, never null, so the elvis branch runs only when
        // navItem itself is null.
        navItem?.run {
            taskStackBuilder =
                taskStackBuilder.addNextIntent(ShowingsActivity.getIntent(context, this))
        } ?: showingsCenterTab?.run {
            taskStackBuilder =
                taskStackBuilder.addNextIntent(ShowingsActivity.newIntent(context, this))
        }

        return taskStackBuilder
    }

    /**
     * Also used directly as the target whenever an id fails to parse or a lookup returns nothing.
     */
    private fun defaultFallbackTab(context: Context) = if (isAgent) {
        proTab(context)
    } else {
        explore(context)
    }
}

private const val PATH_SEGMENT_APPOINTMENTS = "appointments"
private const val PATH_SEGMENT_CALENDAR = "calendar"
private const val PATH_SEGMENT_ITINERARIES = "itineraries"
private const val PATH_SEGMENT_LISTINGS = "listings"
private const val PATH_SEGMENT_REPORT = "report"
private const val PATH_SEGMENT_RESERVATIONS = "reservations"
private const val PATH_SEGMENT_SHOWINGS = "showings"

/**
 * UUID.fromString throws IllegalArgumentException on malformed text; that is turned into null so
 * callers can chain with ?. and ?:.
 */
internal fun String.toUuidOrNull(): UUID? = try {
    UUID.fromString(this)
} catch (e: IllegalArgumentException) {
    null
}
