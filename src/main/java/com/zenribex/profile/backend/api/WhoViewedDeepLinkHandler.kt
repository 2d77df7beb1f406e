/*
 * Recognizes Who Viewed links by their path segments and builds a back stack that puts
 * WhoViewedActivity above Explore. The profile-views form uses the WhoViewedMyProfile state. The
 * listing form passes the numeric second segment as the listing id into WhoViewedMyListing. Promo
 * parameters from the URI are forwarded in both cases.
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
import com.zenribex.core.extensions.thirdSegment
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.whoviewed.view.WhoViewedActivity
import com.zenribex.user.whoviewed.view.WhoViewedState

/**
 * DeepLinkHandler that handles 'Who Viewed' deeplinks, both for the user's own profile and for a listing:
 * - /me/profile-views
 * - /listing/{listingId}/views
 */
class WhoViewedDeepLinkHandler : DeepLinkHandler {
    override fun canHandle(uri: Uri, context: Context): Boolean =
        when {
            uri.firstSegment == "me" && uri.secondSegment == WHO_VIEWED -> true
            // Matches /listing/123/views, where the id must be all digits and the third segment
            // exactly views, so /listing/123 alone is rejected here.
            uri.firstSegment == LISTING && uri.secondSegment?.isDigitsOnly() == true && uri.thirdSegment == LISTING_VIEWS -> true
            else -> false
        }

    override suspend fun getDeeplinkTaskStackBuilder(
        uri: Uri,
        context: Context,
        source: String?
    ): TaskStackBuilder? =
        if (uri.firstSegment == "me" && uri.secondSegment == WHO_VIEWED) {
            explore(context).addNextIntent(
                WhoViewedActivity.getIntent(
                    context,
                    WhoViewedState.WhoViewedMyProfile,
                    uri.toPromoParams()
                )
            )
        } else {
            // Reached for every accepted link other than /me/profile-views, so once canHandle has
            // accepted the link the second segment holds the digit-only listing id.
            explore(context).apply {
                val params = uri.toPromoParams()
                val listingId = uri.secondSegment
                // For /listing/123/views this is 123, which is converted to Long for
                // WhoViewedMyListing.
                if (listingId != null) {
                    addNextIntent(
                        WhoViewedActivity.getIntent(
                            context,
                            WhoViewedState.WhoViewedMyListing(listingId.toLong(), null, null),
                            params
                        )
                    )
                } else {
                    addNextIntent(
                        ActivityUserProfile.getIntent(context, uri.secondSegment)
                    )
                }
            }
        }
}
