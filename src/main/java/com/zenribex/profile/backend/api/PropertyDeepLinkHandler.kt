/*
 * Builds back stacks for property and address deep links, each rooted at explore(context).
 * canHandle looks only at path segments, while getDeeplinkTaskStackBuilder branches on a
 * bookshowing substring and suspends on repository lookups. Numeric links are looked up by id and
 * other book-showing links by the full URL. Any null in those lookups falls back to the generic
 * endpoint intent.
 */
package com.zenribex.profile.backend.api

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import androidx.core.text.isDigitsOnly
import com.zenribex.ads.listingads3.model.ordersummary.toPromoParams
import com.zenribex.core.data.deeplinking.DeepLinkHandler
import com.zenribex.core.extensions.firstSegment
import com.zenribex.core.extensions.secondSegment
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.deeplinking.ShowingDeepLinkRepository
import com.zenribex.showings.itinerary.ScheduleShowingActivity
import com.zenribex.snap.activity.ActivityEndpoint
import javax.inject.Inject

/**
 * Handles property deep links (/listing/123, /property/123, /propertyaddress/456) and address links
 * whose first segment is a state code.
 * Links containing the bookshowing segment open ScheduleShowingActivity when both the listing and its
 * showing info can be loaded; all other links, and book-showing links that can't be resolved, open
 * ActivityEndpoint on top of Explore.
 */
class PropertyDeepLinkHandler @Inject constructor(
    private val repository: ShowingDeepLinkRepository
) : DeepLinkHandler {

    override fun canHandle(uri: Uri, context: Context): Boolean =
        when {
            // A listing or property link needs an all-digit second segment, so /listing/123 is
            // accepted and /listing/abc is rejected.
            uri.firstSegment in listOf(LISTING, PROPERTY, PROPERTY_ADDRESS) ->
                uri.secondSegment?.isDigitsOnly() == true

            // Any link whose first segment is exactly one uppercase state code is accepted, such
            // as /CA/..., whatever the remaining segments are.
            uri.firstSegment?.matches(STATE_PATTERN) == true -> true

            else -> false
        }

    /**
     * Only the book-showing branch suspends. The check is a substring test on the whole URI
     * string, so the marker also counts when it appears in a query string.
     */
    override suspend fun getDeeplinkTaskStackBuilder(
        uri: Uri,
        context: Context,
        source: String?
    ): TaskStackBuilder? =
        if (uri.toString().contains(BOOK_SHOWING)) {
            // This is null when the second segment is missing, not numeric or beyond Int range, as
            // for a /CA/... address link, which then takes the URL branch.
            val listingId = uri.secondSegment?.toString()?.toIntOrNull()
            (
                if (listingId == null) {
                    // Resolves the listing from the whole URL first, then uses its listingId,
                    // narrowed to Int, to fetch showing info; a null at either step yields null.
                    repository
                        .getListingByUrl(uri.toString())
                        ?.let { listing ->
                            listing.listingId?.let { id -> repository.getShowingInfo(id.toInt()) }
                                ?.let { listingInfo ->
                                    explore(context).addNextIntent(
                                        ScheduleShowingActivity
                                            .getIntent(
                                                context,
                                                listing,
                                                listingInfo,
                                                ShowingsSourceType.BookingUrl
                                            )
                                    )
                                }
                        }
                } else {
                    // For /listing/123/bookshowing this fetches showing info for 123 before
                    // loading the listing by 123 as a Long.
                    repository
                        .getShowingInfo(listingId)
                        ?.let { listingInfo ->
                            repository
                                .getListingById(listingId.toLong())
                                ?.let { listing ->
                                    explore(context).addNextIntent(
                                        ScheduleShowingActivity
                                            .getIntent(
                                                context,
                                                listing,
                                                listingInfo,
                                                ShowingsSourceType.BookingUrl
                                            )
                                    )
                                }
                        }
                }
            ) ?: explore(context).addNextIntent(
                // The listing or its showing info couldn't be loaded
                ActivityEndpoint.getIntent(
                    context,
                    uri.toString(),
                    uri.toPromoParams()
                )
            )
        } else {
            // Links without the bookshowing marker skip the repository and open the endpoint with
            // the URI and its promo params.
            explore(context).addNextIntent(
                ActivityEndpoint.getIntent(
                    context,
                    uri.toString(),
                    uri.toPromoParams()
                )
            )
        }
}
