/*
 * Converts concierge API responses into app models, view states and requests. Converting a config
 * fans out to the sales-message, order-option and FAQ-group mappers, so a whole nested response is
 * converted in one call. Create and confirm-location results become an ApiResult by checking only
 * for the SUCCESS error code; any other code wraps the server's error text in a Throwable. A
 * subscription's state is reduced to one of three deep-link states.
 */
package com.zenribex.concierge.models

import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.listingads3.model.HsListingAdPreview
import com.zenribex.ads.listingads3.model.HsListingAdPreviewStatus
import com.zenribex.ads.listingads3.ui.PreviewUrl
import com.zenribex.ads.listingads3.ui.PreviewViewState
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.concierge.HsSubscriptionConcierge
import com.zenribex.concierge.HsSubscriptionConciergeConfig
import com.zenribex.concierge.HsSubscriptionConciergeConfirmLocationErrorCodeEnum
import com.zenribex.concierge.HsSubscriptionConciergeConfirmLocationResult
import com.zenribex.concierge.HsSubscriptionConciergeCreateErrorEnum
import com.zenribex.concierge.HsSubscriptionConciergeCreateResult
import com.zenribex.concierge.HsSubscriptionConciergeOrderOption
import com.zenribex.concierge.HsSubscriptionConciergeOrderSummary
import com.zenribex.concierge.HsSubscriptionConciergePlacement
import com.zenribex.concierge.HsSubscriptionConciergeSalesMessage
import com.zenribex.concierge.HsSubscriptionConciergeStateEnum
import com.zenribex.concierge.ListPlacementsRequest
import com.zenribex.concierge.deeplinking.DeepLinkConciergeSubscriptionState
import com.zenribex.concierge.pos.Preview
import com.zenribex.core.api.model.HsKeyValueEnhanced
import com.zenribex.core.extensions.toLink
import com.zenribex.core.extensions.toSection
import com.zenribex.network.core.ApiResult
import com.zenribex.shared_res.R

/**
 * Order options are mapped one by one and keep the server's order, and googleScreenedImageUrl is
 * carried over under the shorter name googleScreenedUrl.
 */
fun HsSubscriptionConciergeConfig.toConciergeConfig() =
    ConciergeConfig(
        id = id,
        hasProPlus = hasProPlus,
        hasActiveConciergeSubscription = hasActiveConciergeSubscription,
        orderOptions = orderOptions.map { it.toOrderOption() },
        salesMessage = subscriptionConciergeSalesMessage.toSalesMessage(),
        canAccessConfigurator = canAccessConfigurator,
        googleScreenedUrl = googleScreenedImageUrl,
    )

/**
 * The estimated-leads FAQ group is built into a HowItWorks page here, so converting a config also
 * builds that page.
 */
fun HsSubscriptionConciergeSalesMessage.toSalesMessage() =
    SalesMessage(
        headline = headline,
        description = description,
        callToAction = callToAction,
        marketingMessage = marketingMessage,
        video = video,
        calendlyURL = calendlyURL,
        estimatedOutcomesHowItWorks = this.estimatedLeadsFaq.toHowItWorksConcierge(),
        features = features,
    )

fun HsSubscriptionConciergeOrderOption.toOrderOption() =
    OrderOption(
        id = id,
        originalPrice = originalPrice,
        finalPrice = finalPrice,
        paymentInterval = paymentInterval,
        offerHeadline = offerHeadline,
        offerSummary = offerSummary,
        offerDescription = offerDescription,
        qualifiedLeads = qualifiedLeads,
        totalLeads = totalLeads,
    )

/**
 * The discountItems safe call keeps a missing discount list as null rather than an empty list,
 * while lineItems is mapped with no null check.
 */
fun HsSubscriptionConciergeOrderSummary.toOrderSummary() =
    OrderSummary(
        price = price,
        pricePointId = pricePointId,
        paymentInterval = paymentInterval,
        amountDue = amountDue,
        lineItems = this.lineItems.map { it.toKeyValuePair() },
        discountItems = this.discountItems?.map { it.toKeyValuePair() },
        monthlyPrice = this.monthlyPrice,
        monthlyPriceAfterDiscount = this.monthlyPriceAfterDiscount,
        credit = this.credit,
        offerHeadline = this.offerHeadline,
        prorationText = this.prorationText,
        legalTerms = this.legalTerms
    )

fun HsKeyValueEnhanced.toKeyValuePair() =
    KeyValuePair(
        key = this.key,
        value = this.value,
    )

/**
 * Every error code other than SUCCESS yields an error, and on success data is passed through
 * exactly as the response carried it.
 */
fun HsSubscriptionConciergeCreateResult.toResult(): ApiResult<HsSubscriptionConcierge> = when (errorCode) {
    HsSubscriptionConciergeCreateErrorEnum.SUCCESS -> ApiResult.Success(data)
    else -> ApiResult.Error(Throwable(errorText))
}

fun HsSubscriptionConciergeConfirmLocationResult.toResult(): ApiResult<Unit> = when (errorCode) {
    HsSubscriptionConciergeConfirmLocationErrorCodeEnum.SUCCESS -> ApiResult.Success(Unit)
    else -> ApiResult.Error(Throwable(errorText))
}

/**
 * Each placement becomes a single-image preview with no status and isLoading false, so it starts
 * out as fully loaded.
 */
fun HsSubscriptionConciergePlacement.toPreviewViewState() = PreviewViewState(
    placementTitle = name,
    preview = PreviewUrl(
        previewType = HsListingAdPreview.SingleImage(
            url = url,
            status = HsListingAdPreviewStatus.None
        )
    ),
    isLoading = false
)

fun HsSubscriptionConciergeConfig.toDeepLinkConciergeSubscriptionState() =
    when (this.conciergeSubscription?.state) {
        HsSubscriptionConciergeStateEnum.PAUSED, HsSubscriptionConciergeStateEnum.RUNNING -> DeepLinkConciergeSubscriptionState.POST_PURCHASE
        HsSubscriptionConciergeStateEnum.PROCESSING -> DeepLinkConciergeSubscriptionState.PROCESSING
        HsSubscriptionConciergeStateEnum.CANCELLED, HsSubscriptionConciergeStateEnum.NONE, null -> DeepLinkConciergeSubscriptionState.PRE_PURCHASE
    }

/**
 * Only listingId and guideType are copied into the placements request.
 */
fun Preview.toListPlacementsRequest() = ListPlacementsRequest(
    listingId = this.listingId,
    guideType = this.guideType,
)

fun HsFaqGroup.toHowItWorksConcierge(): HowItWorks {
    val headerText = this.header
    val faqs = this.faqs
    // Only the first FAQ's MP4 video is used for the page; an empty FAQ list or a first FAQ
    // without a video gives null.
    val videoUrl = faqs.firstOrNull()?.video?.videoUrlMp4
    val footerLink = this.footerLink?.toLink()
    // Every FAQ becomes one section, in the same order as the group's list.
    val instructionSections = faqs.map { it.toSection() }
    // The divider color and toolbar layout are fixed concierge resources, not values from the FAQ
    // group.
    return HowItWorks(
        pageTitle = headerText,
        videoUrlMp4 = videoUrl,
        footerButton = footerLink,
        sections = instructionSections,
        dividerColor = R.color.concierge_green,
        toolbarLayoutRes = com.zenribex.R.layout.concierge_how_it_works_toolbar,
    )
}
