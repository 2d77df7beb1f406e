/*
 * Routes deep links whose first path segment is "action" and whose "a" query parameter holds a
 * known ActionType id. canHandle also rejects links carrying a user id that differs from the
 * current or impersonated user. getDeeplinkTaskStackBuilder then builds the back stack: RunAdNow
 * puts a campaign report for the "lid" listing on top of the dashboard, and any other action opens
 * the link in a WebViewActivity on top of explore.
 */
package com.zenribex.core.data.deeplinking

import android.content.Context
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.ordersummary.toPromoParams
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.listingads3.ui.reporting.CampaignReportActivity
import com.zenribex.core.activity.WebViewActivity
import com.zenribex.core.extensions.addNextIntentIfNotNull
import com.zenribex.core.extensions.getFirstSegment
import com.zenribex.core.getUtmMedium
import javax.inject.Inject

class ActionDeepLinkHandler @Inject constructor(
    private val userManagerHelper: UserManagerHelper
) : DeepLinkHandler {
    override fun canHandle(uri: Uri, context: Context): Boolean {
        val actionId = uri.getQueryParameter(ACTION_ID_PARAMETER_NAME)?.toIntOrNull()
        val allowedActionIds = ActionType.values().map { it.id }
        // A missing or non-numeric action id becomes null, which is never in the list, so the link
        // is rejected.
        if (actionId !in allowedActionIds) return false

        val id = uri.getQueryParameter(ID_QUERY_PARAMETER_NAME)?.toIntOrNull()
        val currentUserId = userManagerHelper.currentOrImpersonatedId()

        // An absent or non-numeric id passes; a present one must match, so id=5 with current user
        // 7 returns false.
        return (id == null || id == currentUserId) && uri.getFirstSegment() == "action"
    }

    override suspend fun getDeeplinkTaskStackBuilder(uri: Uri, context: Context, source: String?): TaskStackBuilder {
        val actionType =
            ActionType.fromInt(uri.getQueryParameter(ACTION_ID_PARAMETER_NAME)?.toInt())

        return when (actionType) {
            ActionType.RunAdNow -> {
                // Promo parameters come from the link, but the medium is replaced with the
                // context's UTM medium.
                val promoParams = uri.toPromoParams().copy(medium = context.getUtmMedium())
                listingAdReport(
                        context,
                        promoParams,
                        uri.getQueryParameter(LISTING_ID_QUERY_PARAMETER_NAME)?.toLongOrNull(),
                        shouldRunAdNow = true
                    )
            }
            else -> {
                webView(context, uri)
            }
        }
    }

    private fun webView(context: Context, uri: Uri) = explore(context)
        .addNextIntent(WebViewActivity.getIntent(context, uri))

    private fun listingAdReport(
        context: Context,
        promoParams: HsPromoParams,
        listingId: Long?,
        shouldRunAdNow: Boolean,
    ): TaskStackBuilder {

        val parentIntent = dashboard(context, promoParams)
        // An absent or non-numeric lid gives a null redirect intent, which is passed to
        // addNextIntentIfNotNull.
        val redirectIntent = listingId?.let { CampaignReportActivity.getIntent(context, CampaignPOSActivity.POSData.ListingId(listingId), promoParams, shouldRunAdNow) }
        return parentIntent.addNextIntentIfNotNull(redirectIntent)
    }
}
