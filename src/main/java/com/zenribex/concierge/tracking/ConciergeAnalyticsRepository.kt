/*
 * Sends concierge and lead analytics events through AnalyticsService via RepoHelper.apiCall, each
 * as a TrackEventRequest made of an event name and a payload object. Each public method maps one
 * user action to a fixed event name and picks a payload: the plain promo wrapper, an entity detail
 * payload, a qualification-status change, or a time-period payload. The UTM medium is read once
 * from the Context at construction and shared by every event that builds or overrides promo
 * parameters with it. Call results are discarded, so callers receive nothing back.
 */
package com.zenribex.concierge.tracking

import android.content.Context
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.analytics.AnalyticsService
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventRequest
import com.zenribex.concierge.models.HsSubscriptionConciergeMetricTimePeriodEnum
import com.zenribex.concierge.models.HsSubscriptionConciergeOfferLevel
import com.zenribex.concierge.reports.leadqualification.model.TimePeriod
import com.zenribex.core.getUtmMedium
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.UserManager
import javax.inject.Inject

private const val CONCIERGE_PAGE_VIEWED = "SubscriptionConciergePageViewed"
private const val AD_PREVIEWS_CAROUSEL_VIEWED = "SubscriptionConciergeAdPreviewsCarouselViewed"
private const val FEATURES_VIEWED = "SubscriptionConciergeFeaturesViewed"
private const val ORDER_SUMMARY_VIEWED = "SubscriptionConciergeOrderSummaryViewed"
private const val CONFIGURATOR_VIEWED = "SubscriptionConciergeConfiguratorViewed"
private const val SUBSCRIPTION_CONCIERGE_LEAD_TAKE_ACTION = "SubscriptionConciergeLeadTakeAction"
private const val CONCIERGE_NEWSFEED_VIEWED = "SubscriptionConciergeNewsFeedViewed"
private const val CALENDY_PAGE_VIEWED = "SubscriptionConciergeCalendlyAppointmentPageViewed"
private const val CONCIERGE_GLS_REPORT_VIEWED = "ConciergeGlsReportViewed"
private const val CONCIERGE_QUALIFICATION_STATS_VIEWED = "SubscriptionConciergeQualificationStatsPageViewed"
private const val CONCIERGE_QUALIFICATION_STATS_TIME_PERIOD_CHANGED = "SubscriptionConciergeQualificationStatsTimePeriodChanged"
private const val CONCIERGE_CAMPAIGN_ANALYTICS = "SubscriptionConciergeCampaignAnalyticsReportViewed"
private const val CONCIERGE_CAMPAIGN_ANALYTICS_TIME_PERIOD = "SubscriptionConciergeCampaignAnalyticsReportTimePeriodChanged"
private const val LEAD_QUALIFICATION_STATUS_CHANGED = "LeadQualificationStatusChanged"

private const val LEAD_LIST_VIEWED = "LeadListViewed"
private const val ADD_TO_ADDRESS_BOOK = "AddToAddressBook"
private const val ENTITY_CALLED = "EntityCalled"
private const val ENTITY_DETAIL_VIEWED = "EntityDetailViewed"
private const val ENTITY_EMAILED = "EntityEmailed"
private const val ENTITY_SHARED = "EntityShared"

private const val ENTITY_SMS = "EntitySMS"
private const val MESSAGE_SENT = "MessageSent"
private const val LEADS_CSV_DOWNLOADED = "LeadsCsvDownloaded"

class ConciergeAnalyticsRepository @Inject constructor(
    context: Context,
    private val service: AnalyticsService,
    private val repoHelper: RepoHelper
) {

    /**
     * Read once when the repository is built and reused for every event that needs a medium.
     */
    private val medium: String = context.getUtmMedium()

    /**
     * Intentionally tracks nothing.
     */
    fun proPlusTransferRequested() {
    }

    /**
     * Tracks the "Take Action" event for a lead
     */
    suspend fun trackLeadTakeActionEvent(leadId: Int, source: String) {
        // Builds promo parameters directly from the caller's source and the stored medium. It
        // sends them together with the lead id in TakeActionEventData instead of the plain promo
        // wrapper.
        track(
            "SubscriptionConciergeLeadTakeAction",
            TakeActionEventData(HsPromoParameters(source = source, medium = medium), leadId)
        )
    }

    /**
     * Page-level events go through trackPosEvent, which lets the source build its own promo
     * parameters from the stored medium.
     */
    suspend fun specialsOpened(source: PosPageViewedSource) = trackPosEvent("SubscriptionConciergePageViewed", source)

    suspend fun configuratorOpened(source: PosPageViewedSource) =
        trackPosEvent("SubscriptionConciergeConfiguratorViewed", source)

    suspend fun calendyPageViewed(source: CalendyAppointmentPageViewedSource) =
        trackPosEvent("SubscriptionConciergeCalendlyAppointmentPageViewed", source)

    suspend fun featuresViewed(source: FeaturesViewedSource) = trackPosEvent("SubscriptionConciergeFeaturesViewed", source)

    suspend fun orderSummaryViewed(
        promo: PosPageViewedSource,
        selectedPricePointId: Int,
        upsellLevel: HsSubscriptionConciergeOfferLevel
    ) {
        // Unlike the other page events, this one sends the selected price point and offer level in
        // OrderSummaryViewedEventData, next to the source's promo parameters.
        track(
            "SubscriptionConciergeOrderSummaryViewed",
            OrderSummaryViewedEventData(promo.getPromoParameters(medium), selectedPricePointId, upsellLevel)
        )
    }

    suspend fun adPreviewsCarouselViewed(promo: AdPreviewsCarouselViewedSource) =
        trackPosEvent("SubscriptionConciergeAdPreviewsCarouselViewed", promo)

    /**
     * Events that take HsPromoParams use the track overload that converts them and replaces their
     * medium with the stored one.
     */
    suspend fun newsFeedViewed(promo: HsPromoParams) {
        track("SubscriptionConciergeNewsFeedViewed", promo)
    }

    suspend fun campaignAnalyticsReportViewed(promo: HsPromoParams) = track("SubscriptionConciergeCampaignAnalyticsReportViewed", promo)

    /**
     * GLS Report View
     */
    suspend fun glsReportViewed(promo: HsPromoParams) = track("ConciergeGlsReportViewed", promo)

    /**
     * - fired when the user selects a new time period
     */
    suspend fun campaignAnalyticsReportTimePeriodChanged(
        promo: HsPromoParams, timePeriod: HsSubscriptionConciergeMetricTimePeriodEnum
    ) {
        // Sends the chosen metric period in ReportingAnalyticsConcierge. The promo parameters are
        // converted, but their medium is not replaced with the stored one.
        trackCampaignAnalytics("SubscriptionConciergeCampaignAnalyticsReportTimePeriodChanged", promo, timePeriod)
    }

    suspend fun qualificationStatsViewed(promo: HsPromoParams) = track("SubscriptionConciergeQualificationStatsPageViewed", promo)

    /**
     * - fired when the user selects a new time period
     */
    suspend fun qualificationStatsTimePeriodChanged(promo: HsPromoParams, timePeriod: TimePeriod) {
        // Follows the same pattern as the campaign report period change, but sends the lead
        // qualification TimePeriod in LeadQualificationConcierge.
        trackLeadAnalytics("SubscriptionConciergeQualificationStatsTimePeriodChanged", promo, timePeriod)
    }

    suspend fun leadListViewed(promo: HsPromoParams) {
        track("LeadListViewed", promo)
    }

    suspend fun leadsCsvDownloaded(promo: HsPromoParams) {
        track("LeadsCsvDownloaded", promo)
    }

    /**
     * All entity events share trackDetail, which sends the entity id and type with the converted
     * promo parameters. Only the event name differs between them.
     */
    suspend fun entityDetailViewed(promo: HsPromoParams, associatedEntityId: Int, associatedEntityTypeEnum: UserManager.EntityTypeEnum) {
        trackDetail("EntityDetailViewed", promo, associatedEntityId, associatedEntityTypeEnum)
    }

    suspend fun leadQualificationStatusChanged(
        promo: HsPromoParams,
        associatedEntityId: Int,
        oldStatus: HsLeadQualificationStatusEnum,
        newStatus: HsLeadQualificationStatusEnum
    ) {
        // Sends both the previous and the new qualification status, so the change is recorded as a
        // pair together with the entity id.
        trackQualificationStatus("LeadQualificationStatusChanged", promo, associatedEntityId, oldStatus, newStatus)
    }

    suspend fun entityCalled(promo: HsPromoParams, associatedEntityId: Int, associatedEntityTypeEnum: UserManager.EntityTypeEnum) {
        trackDetail("EntityCalled", promo, associatedEntityId, associatedEntityTypeEnum)
    }

    suspend fun entitySms(promo: HsPromoParams, associatedEntityId: Int, associatedEntityTypeEnum: UserManager.EntityTypeEnum) {
        trackDetail("EntitySMS", promo, associatedEntityId, associatedEntityTypeEnum)
    }

    suspend fun entityEmailed(promo: HsPromoParams, associatedEntityId: Int, associatedEntityTypeEnum: UserManager.EntityTypeEnum) {
        trackDetail("EntityEmailed", promo, associatedEntityId, associatedEntityTypeEnum)
    }

    suspend fun entityShared(promo: HsPromoParams, associatedEntityId: Int, associatedEntityTypeEnum: UserManager.EntityTypeEnum) {
        trackDetail("EntityShared", promo, associatedEntityId, associatedEntityTypeEnum)
    }

    suspend fun messageSent(promo: HsPromoParams, associatedEntityId: Int, associatedEntityTypeEnum: UserManager.EntityTypeEnum) {
        trackDetail("MessageSent", promo, associatedEntityId, associatedEntityTypeEnum)
    }

    suspend fun addToAddressBook(promo: HsPromoParams, associatedEntityId: Int, associatedEntityTypeEnum: UserManager.EntityTypeEnum) {
        trackDetail("AddToAddressBook", promo, associatedEntityId, associatedEntityTypeEnum)
    }

    /**
     * The promo's medium is kept as converted here, unlike in the track overload that takes
     * HsPromoParams and overwrites it.
     */
    private suspend fun trackQualificationStatus(
        eventType: String,
        promo: HsPromoParams,
        associatedEntityId: Int,
        oldStatus: HsLeadQualificationStatusEnum,
        newStatus: HsLeadQualificationStatusEnum
    ) {
        repoHelper.apiCall {
            service.trackEvent(
                TrackEventRequest(
                    eventType,
                    QualificationStatusEventData(promo.toHsPromoParameters(), associatedEntityId, oldStatus, newStatus)
                )
            )
        }
    }

    /**
     * The payload is DetailEventData. Its medium comes from the promo as converted, not from the
     * stored value.
     */
    private suspend fun trackDetail(eventType: String, promo: HsPromoParams, associatedEntityId: Int, associatedEntityTypeEnum: UserManager.EntityTypeEnum) {
        repoHelper.apiCall {
            service.trackEvent(
                TrackEventRequest(eventType, DetailEventData(promo.toHsPromoParameters(), associatedEntityId, associatedEntityTypeEnum))
            )
        }
    }

    /**
     * The provider receives the stored medium and returns the promo parameters, which the matching
     * track overload then wraps.
     */
    private suspend fun trackPosEvent(eventType: String, promoParamProvider: PromoParamProvider) =
        track(eventType, promoParamProvider.getPromoParameters(medium))

    /**
     * Converts the promo, then copies it with the stored medium, so every event on this path
     * carries the medium read at construction. For example, a promo that arrives with a different
     * medium is still sent with the stored one.
     */
    private suspend fun track(eventType: String, promo: HsPromoParams) = track(eventType, promo.toHsPromoParameters().copy(medium = medium))

    /**
     * Wraps the parameters in ConciergeEventData, which serializes them under the key promo.
     */
    private suspend fun track(eventType: String, promo: HsPromoParameters) = track(eventType, ConciergeEventData(promo))

    /**
     * Final step shared by all plain events. The ApiResult returned by apiCall is dropped.
     */
    private suspend fun track(eventType: String, data: Any) {
        repoHelper.apiCall {
            service.trackEvent(TrackEventRequest(eventType, data))
        }
    }

    /**
     * timePeriod may be null; the only caller here always supplies one.
     */
    private suspend fun trackCampaignAnalytics(
        eventType: String, promo: HsPromoParams, timePeriod: HsSubscriptionConciergeMetricTimePeriodEnum? = null
    ) {
        repoHelper.apiCall {
            service.trackEvent(
                TrackEventRequest(eventType, ReportingAnalyticsConcierge(promo.toHsPromoParameters(), timePeriod))
            )
        }
    }

    /**
     * Mirrors trackCampaignAnalytics but uses the lead qualification TimePeriod, which may also be
     * null.
     */
    private suspend fun trackLeadAnalytics(
        eventType: String, promo: HsPromoParams, timePeriod: TimePeriod? = null
    ) {
        repoHelper.apiCall {
            service.trackEvent(
                TrackEventRequest(eventType, LeadQualificationConcierge(promo.toHsPromoParameters(), timePeriod))
            )
        }
    }
}
