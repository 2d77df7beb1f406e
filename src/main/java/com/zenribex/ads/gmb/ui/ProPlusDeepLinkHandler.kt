/*
 * Turns "pro/plus" deep links into a back stack that starts at the dashboard and ends at one Pro
 * Plus screen. canHandle decides whether a URI belongs here. getDeeplinkTaskStackBuilder then
 * merges the promo parameters and picks the top screen. The top screen comes from the "rr" flag,
 * the third path segment, or the user's Pro Plus and login state.
 */
package com.zenribex.ads.gmb.ui

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity
import com.zenribex.ads.listingads3.model.ordersummary.toPromoParams
import com.zenribex.core.data.deeplinking.DeepLinkHandler
import com.zenribex.core.data.deeplinking.UserManagerHelper
import com.zenribex.core.extensions.firstSegment
import com.zenribex.core.extensions.secondSegment
import com.zenribex.core.extensions.thirdSegment
import com.zenribex.core.utmMedium
import java.util.Locale
import javax.inject.Inject

class ProPlusDeepLinkHandler @Inject constructor(
    private val userManagerHelper: UserManagerHelper
) : DeepLinkHandler {

    /**
     * For the zenribex scheme this is a substring test on the whole URI string, so "pro/plus"
     * anywhere matches, including inside a longer path or a query. Any other scheme needs the
     * first two path segments to be exactly "pro" and "plus".
     */
    override fun canHandle(uri: Uri, context: Context): Boolean {
        return when (uri.scheme) {
            ZENRIBEX_SCHEME -> uri.toString().contains("$PATH_SEGMENT_PRO/$PATH_SEGMENT_PLUS")
            else -> uri.firstSegment == PATH_SEGMENT_PRO && uri.secondSegment == PATH_SEGMENT_PLUS
        }
    }

    override suspend fun getDeeplinkTaskStackBuilder(
        uri: Uri,
        context: Context,
        source: String?
    ): TaskStackBuilder {
        val utmParams = uri.toPromoParams()
        // A non-null source passed by the caller replaces the one parsed from the URI, while
        // medium is always taken from the context.
        val promoParams =
            utmParams.copy(source = source ?: utmParams.source, medium = context.utmMedium)
        // Per Android's Uri rules, a missing "rr" gives false, the values "false" or "0" (in any
        // case) give false, and any other value gives true.
        val openReviewRequest = uri.getBooleanQueryParameter(QUERY_PARAM_REQUEST_REVIEWS, false)
        val taskStackBuilder = dashboard(context, promoParams)

        // The review-request flag wins over any third path segment, so "pro/plus/order?rr=1" opens
        // the review request screen.
        val nextIntent = when {
            openReviewRequest -> RequestReviewsActivity.getIntent(
                context,
                "Email Link"
            )
            else -> {
                val feature = when {
                    uri.thirdSegment == PATH_SEGMENT_REPORT -> {
                        GmbProfileActivity.getIntent(context, null, promoParams)
                    }
                    uri.thirdSegment == PATH_SEGMENT_MANAGE -> {
                        val openMyReview =
                            uri.getQueryParameter(QUERY_PARAM_MY_REVIEWS) == "true"
                        val page = when {
                            openMyReview -> GmbManagementPage.Reviews
                            else -> GmbManagementPage.ContactInfo
                        }
                        GmbManagementToolActivity.getIntent(context, null, page)
                    }
                    uri.thirdSegment == PATH_SEGMENT_ORDER -> {
                        // Picks the first enum value, in declaration order, whose shortDescription
                        // appears anywhere in the lowercased URI, including query values.
                        // Locale.US keeps the lowercasing stable whatever the device locale.
                        val feature =
                            HsSubscriptionProPlusFeatureEnum.values().firstOrNull { feature ->
                                uri.toString().lowercase(Locale.US)
                                    .contains(feature.shortDescription.lowercase(Locale.US))
                            }
                        // A match yields [feature, ALL]; no match yields an empty list.
                        val focusedFeatures = when {
                            feature != null -> arrayListOf(
                                feature,
                                HsSubscriptionProPlusFeatureEnum.ALL
                            )
                            else -> arrayListOf()
                        }

                        GmbOrderSummaryActivity.getIntent(
                            context,
                            campaign = promoParams.campaign,
                            term = promoParams.term,
                            source = promoParams.source,
                            content = promoParams.content,
                            salesUserId = promoParams.salesUserId,
                            focusedFeatures
                        )
                    }
                    else -> {
                        // Used for a missing or unknown third segment. Users with Pro Plus go to
                        // the profile screen; everyone else goes to the POS screen, which gets
                        // promo params only when logged in.
                        when {
                            userManagerHelper.getHasProPlus() -> {
                                GmbProfileActivity.getIntent(
                                    context,
                                    null,
                                    promoParams
                                )
                            }
                            else -> GmbPosActivity.getIntent(
                                context,
                                null,
                                when {
                                    userManagerHelper.isLoggedIn() -> promoParams
                                    else -> null
                                },
                                false
                            )
                        }
                    }
                }

                feature
            }
        }
        // The chosen screen is pushed on top of the dashboard stack, so pressing Back lands on the
        // dashboard.
        return taskStackBuilder.addNextIntent(nextIntent)
    }
}

/**
 * Matched against uri.scheme in canHandle.
 */
private const val ZENRIBEX_SCHEME = "zenribex"
private const val PATH_SEGMENT_PRO = "pro"
private const val PATH_SEGMENT_PLUS = "plus"
private const val PATH_SEGMENT_MANAGE = "manage"
private const val PATH_SEGMENT_ORDER = "order"
private const val PATH_SEGMENT_REPORT = "report"
/**
 * Boolean flag that opens the review request screen.
 */
private const val QUERY_PARAM_REQUEST_REVIEWS = "rr"
/**
 * Compared to the literal "true" with a case-sensitive match, so "1" or "TRUE" falls back to the
 * contact-info page.
 */
private const val QUERY_PARAM_MY_REVIEWS = "mr"
