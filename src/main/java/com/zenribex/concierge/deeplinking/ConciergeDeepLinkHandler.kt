/*
 * Turns concierge deep-link URIs into TaskStackBuilder back stacks. getDeeplinkTaskStackBuilder
 * first loads the subscription state from ConciergeDeepLinkRepository and merges the optional
 * source into promo params read from the URI. It then picks a destination from the URI's second
 * path segment, its query parameters and that state. Each repository call runs under a five-second
 * withTimeout and maps ApiResult errors to null or a sentinel. The private builders stack intents
 * on top of explore(context), the lead center or the point-of-sale screen, and many end with an
 * optional campaign preview taken from the URI.
 */
package com.zenribex.concierge.deeplinking

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.ordersummary.toPromoParams
import com.zenribex.concierge.deeplinking.DeepLinkConciergeSubscriptionState.POST_PURCHASE
import com.zenribex.concierge.deeplinking.DeepLinkConciergeSubscriptionState.PRE_PURCHASE
import com.zenribex.concierge.deeplinking.DeepLinkConciergeSubscriptionState.PROCESSING
import com.zenribex.concierge.gls.ui.view.GlsCallReportActivity
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterActivity
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterAdapter
import com.zenribex.concierge.leadcenter.LeadDetailsActivity
import com.zenribex.concierge.leadcenter.LeadInfo
import com.zenribex.concierge.models.HsSubscriptionConciergeConfigErrorCodeEnum
import com.zenribex.concierge.models.HsSubscriptionConciergeOfferLevel
import com.zenribex.concierge.models.HsSubscriptionConciergePointOfSaleTypeEnum
import com.zenribex.concierge.pos.ConciergeCampaignPreviewActivity
import com.zenribex.concierge.pos.ConciergeOrderSummaryActivity
import com.zenribex.concierge.pos.ConciergePOSActivity
import com.zenribex.concierge.pos.ConciergePOSAdapter
import com.zenribex.concierge.pos.Preview
import com.zenribex.concierge.reports.ConciergeAdPerformanceActivity
import com.zenribex.concierge.reports.leadqualification.view.LeadQualificationReportActivity
import com.zenribex.concierge.tracking.ConciergePosPromoSource
import com.zenribex.core.activity.TranslucentDialogActivity
import com.zenribex.core.data.deeplinking.DeepLinkHandler
import com.zenribex.core.extensions.addNextIntentIfNotNull
import com.zenribex.core.extensions.getFirstSegment
import com.zenribex.core.extensions.getSecondSegment
import com.zenribex.core.extensions.getThirdSegment
import com.zenribex.network.core.ApiResult
import com.zenribex.user.UserManager

import javax.inject.Inject

import kotlinx.coroutines.withTimeout

/**
 * First path segment that canHandle accepts; lead-entity links are accepted without it.
 */
private const val CONCIERGE = "concierge"
private const val CONCIERGE_LEADS = "leads"
private const val CONCIERGE_ADJUST_BUDGET = "adjust-budget"
private const val CONCIERGE_GLS = "gls"
private const val CONCIERGE_RANKING = "ranking"
private const val CONCIERGE_PREVIEWS = "previews"
private const val CONCIERGE_REPORT = "report"
private const val CONCIERGE_VERSE_REPORTING = "qualification-stats"

private const val MODAL_UTM = "modal"
private const val UPSELL_LEVEL_UTM = "off"

private const val INVALID_PRICE_POINT_ID = -1

/**
 * Second-segment route keys matched in getDeeplinkTaskStackBuilder; GLS is compared against the
 * third segment under REPORT.
 */
private const val PREVIEWS = "previews"
private const val REPORT = "report"
private const val GLS = "gls"
private const val QUALIFICATION_STATS = "qualification-stats"
private const val LEADS = "leads"
private const val RANKING = "ranking"
private const val ADJUST_BUDGET = "adjust-budget"
/**
 * Query parameter names; the offer branch runs only when both are present, and OFF carries the
 * upsell level.
 */
private const val MODAL = "modal"
private const val OFF = "off"

class ConciergeDeepLinkHandler @Inject constructor(
    private val repository: ConciergeDeepLinkRepository
) : DeepLinkHandler {

    /**
     * Accepts a URI whose first segment is concierge, or one that isEntityType reports as a lead
     * entity whatever its first segment.
     */
    override fun canHandle(uri: Uri, context: Context) = uri.getFirstSegment() == CONCIERGE || uri.isOldLead()

    /**
     * Returns null when the subscription state cannot be loaded or, on the offer branch, when no
     * price point id comes back. A repository call slower than five seconds makes withTimeout
     * throw TimeoutCancellationException out of this suspend function instead.
     */
    override suspend fun getDeeplinkTaskStackBuilder(
        uri: Uri,
        context: Context,
        source: String?
    ): TaskStackBuilder? {
        // Fetched once with no offer level, and every branch below reuses this value.
        val subscriptionState = fetchSubscriptionState() ?: return null
        var promoParams = uri.toPromoParams()
        // A non-null source overrides the source parsed from the URI, so every destination
        // receives the caller's source.
        source?.let {
            promoParams = promoParams.copy(source = source)
        }

        // Checked before segment dispatch because lead-entity links need not carry a concierge
        // route. Pre-purchase users get the point-of-sale stack; everyone else gets the lead list,
        // plus lead details when the third segment is a number.
        if (uri.isOldLead()) {
            return posIfPrePurchase(context, promoParams, subscriptionState)
                ?: leads(context, promoParams, uri)
        }

        // Routes on the second path segment. For example, /concierge/leads/42 reaches LEADS and
        // opens lead 42, while an unknown or missing segment falls to the else branch, which reads
        // query parameters.
        return when (uri.getSecondSegment()) {
            PREVIEWS -> {
                posIfPrePurchase(context, promoParams, subscriptionState)
                    ?: previews(context, promoParams, uri.getThirdSegment())
            }

            REPORT -> {
                // Only the exact third segment gls opens the GLS call report; any other third
                // segment, or none, opens the ad performance report.
                if (uri.getThirdSegment() == GLS) {
                    posIfPrePurchase(context, promoParams, subscriptionState)
                        ?: glsCallReport(context, promoParams)
                } else {
                    posIfPrePurchase(context, promoParams, subscriptionState)
                        ?: reporting(context, promoParams, uri)
                }
            }

            QUALIFICATION_STATS -> {
                posIfPrePurchase(context, promoParams, subscriptionState)
                    ?: verseReporting(context, promoParams, uri)
            }

            LEADS -> {
                posIfPrePurchase(context, promoParams, subscriptionState)
                    ?: leads(context, promoParams, uri)
            }

            RANKING -> {
                // Pre-purchase users land on the configurator tab of the point-of-sale screen
                // rather than specials. No else is needed because the when covers every state, so
                // adding a state breaks compilation here.
                when (subscriptionState) {
                    PRE_PURCHASE -> configurator(context, promoParams, uri)
                    POST_PURCHASE -> newsfeed(context, promoParams, uri)
                    PROCESSING -> dashboard(context, promoParams)
                }
            }

            ADJUST_BUDGET -> {
                // Checked before the subscription state, so configurator access takes precedence
                // over it.
                val canAccessConfigurator = canAccessConfigurator()
                if (canAccessConfigurator == true) {
                    // Users allowed into the configurator go to updateRanking whatever their
                    // subscription state.
                    updateRanking(context, ConciergePosPromoSource.UtmSource(promoParams), uri)
                } else {
                    // Otherwise, live subscriptions see a budget error dialog over the lead center
                    // overview, and all other states land on specials.
                    if (subscriptionState.isLive()) {
                        emptyDialogActivity(
                            context,
                            promoParams,
                            uri,
                            DialogFields(
                                context.getString(com.zenribex.shared_res.R.string.monthly_budget_text),
                                context.getString(com.zenribex.shared_res.R.string.monthly_budget_error_text)
                            )
                        )
                    } else {
                        specials(context, promoParams, uri)
                    }
                }
            }

            else -> {
                // Both parameters are required; with either one missing, routing falls back to the
                // state-based choice below.
                val modal = uri.getQueryParameter(MODAL)
                val upsellLevel = uri.getQueryParameter(OFF)

                if (modal != null && upsellLevel != null) {
                    // An off value that matches no upSellLevel resolves to None. For example,
                    // off=xyz with no level whose upSellLevel is xyz gives None, and None is still
                    // sent to the price-point lookup.
                    val hsSubscriptionConciergeOfferLevel: HsSubscriptionConciergeOfferLevel =
                        HsSubscriptionConciergeOfferLevel.values()
                            .firstOrNull { it.upSellLevel == upsellLevel }
                            ?: HsSubscriptionConciergeOfferLevel.None

                    // A null id, which comes from an error carrying the success code, makes the
                    // whole method return null through the trailing elvis; every branch inside let
                    // yields a builder.
                    fetchPricePointId(hsSubscriptionConciergeOfferLevel)
                        ?.let { pricePointId ->
                            when {
                                // The -1 sentinel from fetchPricePointId shows the special-offer
                                // error dialog over the lead center overview, whatever the
                                // subscription state.
                                pricePointId == -1 ->
                                    emptyDialogActivity(
                                        context,
                                        promoParams,
                                        uri,
                                        DialogFields(
                                            context.getString(com.zenribex.shared_res.R.string.special_offer_text),
                                            context.getString(com.zenribex.shared_res.R.string.special_offer_error)
                                        )
                                    )

                                // Live subscriptions with a real price point go to the order
                                // summary, and the same isLive() check is passed on as
                                // hasConciergeRunning.
                                subscriptionState.isLive() ->
                                    orderSummary(
                                        context,
                                        promoParams,
                                        uri,
                                        hsSubscriptionConciergeOfferLevel,
                                        subscriptionState.isLive(),
                                        pricePointId
                                    )

                                else -> specials(context, promoParams, uri)
                            }
                        } ?: return null
                } else {
                    // Same state mapping as RANKING, except that pre-purchase users get specials
                    // instead of the configurator; specials and newsfeed both stack the URI's
                    // preview when there is one.
                    when (subscriptionState) {
                        PRE_PURCHASE -> specials(context, promoParams, uri)
                        POST_PURCHASE -> newsfeed(context, promoParams, uri)
                        PROCESSING -> dashboard(context, promoParams)
                    }
                }
            }
        }
    }

    /**
     * Stacks explore, then the order summary for the given price point with the point of sale
     * fixed to Specials, then an optional modal preview from the URI. The last intent added is the
     * one shown.
     */
    private fun orderSummary(
        context: Context,
        promoParams: HsPromoParams,
        uri: Uri? = null,
        upsellLevel: HsSubscriptionConciergeOfferLevel,
        hasConciergeRunning: Boolean = false,
        pricePointId: Int
    ): TaskStackBuilder =
        explore(context).addNextIntent(
            ConciergeOrderSummaryActivity.getIntent(
                context,
                pricePointId,
                ConciergePosPromoSource.UtmSource(promoParams),
                hasConciergeRunning,
                upsellLevel,
                HsSubscriptionConciergePointOfSaleTypeEnum.Specials
            )
        ).addNextIntentIfNotNull(previewsIntent(context, promoParams, uri, true))


    /**
     * Errors become null, which makes the caller return no stack; offerLevel defaults to null, and
     * the caller never passes one.
     */
    private suspend fun fetchSubscriptionState(
        offerLevel: HsSubscriptionConciergeOfferLevel? = null
    ): DeepLinkConciergeSubscriptionState? =
        withTimeout(5000L) {
            when (val result = repository.fetchSubscriptionState(offerLevel)) {
                is ApiResult.Success -> result.data
                is ApiResult.Error -> null
            }
        }

    /**
     * Shares the five-second limit, so a timeout throws rather than yielding -1 or null.
     */
    private suspend fun fetchPricePointId(
        offerLevel: HsSubscriptionConciergeOfferLevel? = null
    ): Int? =
        withTimeout(5000L) {
            when (val result = repository.fetchPricePoint(offerLevel)) {
                is ApiResult.Success -> result.data
                // -1 marks an unavailable offer; an error carrying the success code yields no result
                is ApiResult.Error ->
                    if (result.errorCode == HsSubscriptionConciergeConfigErrorCodeEnum.Success.value) null else -1
            }
        }

    /**
     * Null on error; the caller compares the result with true, so null and false both deny access.
     */
    private suspend fun canAccessConfigurator(): Boolean? =
        withTimeout(5000L) {
            when (val result = repository.canAccessConfigurator()) {
                is ApiResult.Success -> result.data
                is ApiResult.Error -> null
            }
        }

    private suspend fun hasActiveConcierge(): Boolean? =
        withTimeout(5000L) {
            when (val result = repository.canAccessConfigurator()) {
                is ApiResult.Success -> result.data
                is ApiResult.Error -> null
            }
        }

    /**
     * Used both by canHandle and to route lead links before segment dispatch.
     */
    private fun Uri.isOldLead() = isEntityType(this, UserManager.EntityTypeEnum.LEAD)

    /**
     * Stacks the lead center overview, then the translucent dialog with the given title and
     * message, then a non-modal preview from the URI above the dialog. newsfeed gets no URI, so
     * the preview is added only once.
     */
    private fun emptyDialogActivity(
        context: Context,
        promoParams: HsPromoParams,
        uri: Uri? = null,
        dialog: DialogFields
    ): TaskStackBuilder =
        newsfeed(context, promoParams)
            .addNextIntent(TranslucentDialogActivity.getIntent(context, dialog.title, dialog.msg))
            .addNextIntentIfNotNull(previewsIntent(context, promoParams, uri, false))

    /**
     * Puts the lead center overview tab above explore; when a URI is given, any matching preview
     * is stacked on top in non-modal mode.
     */
    private fun newsfeed(
        context: Context,
        promoParams: HsPromoParams,
        uri: Uri? = null
    ): TaskStackBuilder =
        explore(context)
            .addNextIntent(
                ConciergeLeadCenterActivity.getIntent(
                    context,
                    promoParams,
                    ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.OVERVIEW
                )
            )
            .addNextIntentIfNotNull(previewsIntent(context, promoParams, uri, false))

    /**
     * Puts the lead center leads tab above explore, and adds lead details only when the third
     * segment parses as an integer.
     */
    private fun leads(
        context: Context,
        promoParams: HsPromoParams,
        uri: Uri
    ): TaskStackBuilder =
        explore(context)
            .addNextIntent(
                ConciergeLeadCenterActivity.getIntent(
                    context,
                    promoParams,
                    ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.LEADS
                )
            )
            .addNextIntentIfNotNull(leadDetails(context, promoParams, uri))

    /**
     * For example, third segment 42 gives details for lead id 42, while a missing or non-numeric
     * segment such as abc gives null and leaves the lead list on top.
     */
    private fun leadDetails(
        context: Context,
        promoParams: HsPromoParams,
        uri: Uri
    ): Intent? =
        uri.getThirdSegment()
            ?.toIntOrNull()
            ?.let {
                LeadDetailsActivity.getIntent(
                    context,
                    LeadInfo.LeadIdWrapper(it),
                    promoParams,
                    true
                )
            }


    /**
     * The GLS report sits above the lead center overview, so going back returns there; newsfeed
     * gets no URI, so no preview is stacked.
     */
    private fun glsCallReport(
        context: Context,
        promoParams: HsPromoParams
    ): TaskStackBuilder =
        newsfeed(context, promoParams)
            .addNextIntent(GlsCallReportActivity.getIntent(context, promoParams))

    /**
     * Unlike the GLS report, this forwards the URI to the ad performance screen.
     */
    private fun reporting(
        context: Context,
        promoParams: HsPromoParams,
        uri: Uri
    ): TaskStackBuilder =
        newsfeed(context, promoParams)
            .addNextIntent(ConciergeAdPerformanceActivity.getIntent(context, promoParams, uri))

    /**
     * Same shape as reporting, with the lead qualification report and the URI on top.
     */
    private fun verseReporting(
        context: Context,
        promoParams: HsPromoParams,
        uri: Uri
    ): TaskStackBuilder =
        newsfeed(context, promoParams)
            .addNextIntent(LeadQualificationReportActivity.getIntent(context, promoParams, uri))

    /**
     * Puts the point-of-sale screen above explore. Callers with no URI, such as posIfPrePurchase,
     * get no preview; otherwise any matching preview opens in modal mode.
     */
    private fun specials(
        context: Context,
        promoParams: HsPromoParams,
        uri: Uri? = null
    ): TaskStackBuilder =
        explore(context)
            .addNextIntent(
                ConciergePOSActivity.getIntent(
                    context,
                    ConciergePosPromoSource.UtmSource(promoParams)
                )
            )
            .addNextIntentIfNotNull(previewsIntent(context, promoParams, uri, true))

    /**
     * Same stack as specials, but opened on the configurator tab.
     */
    private fun configurator(
        context: Context,
        promoParams: HsPromoParams,
        uri: Uri
    ): TaskStackBuilder =
        explore(context)
            .addNextIntent(
                ConciergePOSActivity.getIntent(
                    context,
                    ConciergePosPromoSource.UtmSource(promoParams),
                    ConciergePOSAdapter.ConciergePOSItem.CONFIGURATOR
                )
            )
            .addNextIntentIfNotNull(previewsIntent(context, promoParams, uri, true))

    /**
     * Takes the preview from the third path segment via Preview.fromString and opens it in modal
     * mode over the lead center overview, unlike previewsIntent, which reads the whole URI.
     */
    private fun previews(
        context: Context,
        promoParams: HsPromoParams,
        previewSegment: String?
    ): TaskStackBuilder =
        explore(context)
            .addNextIntent(
                ConciergeLeadCenterActivity.getIntent(
                    context,
                    promoParams,
                    ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.OVERVIEW
                )
            )
            .addNextIntentIfNotNull(
                ConciergeCampaignPreviewActivity.getIntent(
                    context,
                    ConciergePosPromoSource.UtmSource(promoParams),
                    preview = Preview.fromString(previewSegment),
                    modalMode = true
                )
            )

    /**
     * Null when Preview.fromUri finds nothing, so addNextIntentIfNotNull leaves the stack
     * unchanged. pushed becomes modalMode: true from the point-of-sale and order summary stacks,
     * false from the lead center ones.
     */
    private fun previewsIntent(
        context: Context,
        promoParams: HsPromoParams,
        uri: Uri?,
        pushed: Boolean
    ): Intent? =
        Preview.fromUri(uri)?.let { preview ->
            ConciergeCampaignPreviewActivity.getIntent(
                context,
                ConciergePosPromoSource.UtmSource(promoParams),
                preview = preview,
                modalMode = pushed
            )
        }


    /**
     * Replaces the requested screen with specials only for pre-purchase users; a null result lets
     * the caller's elvis build the requested stack instead.
     */
    private fun posIfPrePurchase(
        context: Context,
        promoParams: HsPromoParams,
        subscriptionState: DeepLinkConciergeSubscriptionState
    ): TaskStackBuilder? {
        return if (subscriptionState == PRE_PURCHASE) {
            specials(context, promoParams)
        } else {
            null
        }
    }
}
