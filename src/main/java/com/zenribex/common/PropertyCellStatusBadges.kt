/*
 * Builds the status badges that label a listing on a placard or map info window from its status
 * flags, special-feature flags, open-house item and MLS attributes. getStatusBadgeLabels returns a
 * primary badge, taken from an ordered status check, and an optional secondary badge, taken from
 * an ordered feature check that skips the feature the primary already shows. getPlacardLabel
 * reduces that pair to the single badge a placard shows, with an off-market override and a heatmap
 * mode. getAttributes and getOpenHouseDescription are shared helpers that read the MLS attributes
 * and format open-house text.
 */
package com.zenribex.common

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.content.ContextCompat
import com.zenribex.badges.StatusBadgeViewState
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.placard.Labels
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItemAttributes
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.api.model.PropertyDetailDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.HsOpenHouseItem
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * With Locale.US this renders a month abbreviation and day, e.g. "Mar 5", which is appended after
 * a space to closed, contract and off-market labels.
 */
private val dateFormatter = SimpleDateFormat("MMM d", Locale.US)
/**
 * Renders day of week and 12-hour time, e.g. "Sat 1:00 PM", which is passed as the argument of the
 * open-house date string resources.
 */
private val openDateFormatter = SimpleDateFormat("EEE h:mm a", Locale.US)

/**
 * Chooses one badge in this order: the heatmap secondary badge, then the off-market override, then
 * the secondary text in the primary color (unless the open house is appointment-only), and
 * otherwise the primary badge.
 */
fun HasListingHeaderInfo.getPlacardLabel(
    context: Context,
    heatmapEnum: HsExploreSearchOffMarketHeatmapEnum? = null,
): Labels {
    val (primaryStatusBadgeViewState, secondaryStatusBadgeViewState) = getStatusBadgeLabels(context, heatmapEnum)
    // Only the status returned by getFirst is tested, so a listing whose first status is inactive,
    // removed or none is shown as off-market whatever other statuses the set holds.
    val offMarketOverride =
        setOf(SListingStatus.INACTIVE, SListingStatus.REMOVED, SListingStatus.NONE).contains(SListingStatus.getFirst(sListingStatus))

    // A secondary badge can only be present here when the heatmap lookup returned one, so it
    // replaces the status; if that lookup gave null, the checks below apply as usual.
    if (heatmapEnum != null && secondaryStatusBadgeViewState != null) {
        return Labels(secondaryStatusBadgeViewState)
    } else if (offMarketOverride) {
        return Labels(getPlacardLabelOffMarketOverride(context))
    } else if (secondaryStatusBadgeViewState != null && openHouseItem?.isAppointmentOnly != true) {
        // The secondary text keeps the primary color, e.g. an active listing with an open house
        // that is also contingent shows the contingent text in the open-house color.
        return Labels(secondaryStatusBadgeViewState.copy(color = primaryStatusBadgeViewState.color))
    }
    return Labels(primaryStatusBadgeViewState)
}

/**
 * Same as passing a null heatmap, so the heatmap branch of the overload above never applies.
 */
fun HasListingHeaderInfo.getPlacardLabel(context: Context): Labels = getPlacardLabel(context, null)

/**
 * Always uses the inactive sale text, followed by the off-market date when the attributes have
 * one, e.g. the inactive text plus " Mar 5"; without attributes or a date there is no suffix.
 */
private fun HasListingHeaderInfo.getPlacardLabelOffMarketOverride(context: Context): StatusBadgeViewState {
    val status = context.getString(SListingStatus.INACTIVE.stringSaleResId)
    val dateSuffix =
        getAttributes()?.offmarketDate?.let { " " + dateFormatter.format(it) }
    return StatusBadgeViewState(
            status + (dateSuffix ?: ""),
            ComposeColor(context.getColor(SListingStatus.INACTIVE.colorResId)),
        )
}

/**
 * Function to determine what description and color should be shown as the status badge/primary label  for placard/mapinfo window
 */
fun HasListingHeaderInfo.getStatusBadgeLabels(
    context: Context,
    heatmapEnum: HsExploreSearchOffMarketHeatmapEnum? = null,
): Labels {
    val resources = context.resources
    val sListingStatuses = SListingStatus.getSetFromInteger(sListingStatus)
    val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(specialFeature)
    val openHouseItem = openHouseItem
    val attributes = getAttributes()
    // transaction type 2 is a rental
    val isRental = transactionType == 2.toByte()
    val primarySpecialFeature: SpecialFeature?
    val primaryDescriptions: StatusBadgeViewState
    // Branches are tested in order, so a set holding both ACTIVE and CLOSED takes an active
    // branch, and coming soon wins over an open house, which wins over plain active.
    // primarySpecialFeature records which feature the primary badge already shows, so the
    // secondary chain below does not repeat it.
    when {
        sListingStatuses.contains(SListingStatus.ACTIVE) && specialFeatures.contains(SpecialFeature.COMING_SOON) -> {
            primarySpecialFeature = SpecialFeature.COMING_SOON
            primaryDescriptions =
                StatusBadgeViewState(
                    resources.getString(SpecialFeature.COMING_SOON.stringResId),
                    ComposeColor(ContextCompat.getColor(context, SpecialFeature.COMING_SOON.colorResId)),
                )
        }
        sListingStatuses.contains(SListingStatus.ACTIVE) && (
            openHouseItem != null &&
                !openHouseItem.isAppointmentOnly
            ) -> {
            // Broker open is used when the listing has that feature, otherwise a regular open
            // house; both labels come from the same open-house description logic.
            primarySpecialFeature = SpecialFeature.BROKER_OPEN.takeIf(specialFeatures::contains) ?: SpecialFeature.OPEN_HOUSE
            primaryDescriptions =
                StatusBadgeViewState(
                    label = getOpenHouseDescription(resources, openHouseItem, primarySpecialFeature.stringResId, openDateFormatter),
                    color = ComposeColor(ContextCompat.getColor(context, primarySpecialFeature.colorResId)),
                    iconRes = if (openHouseItem.isLiveNow) R.drawable.ic_live_open else null,
                )
        }
        sListingStatuses.contains(SListingStatus.ACTIVE) -> {
            primarySpecialFeature = null
            primaryDescriptions =
                StatusBadgeViewState(
                    resources.getString(if (isRental) SListingStatus.ACTIVE.stringRentResId else SListingStatus.ACTIVE.stringSaleResId),
                    ComposeColor(ContextCompat.getColor(context, SListingStatus.ACTIVE.colorResId)),
                )
        }
        sListingStatuses.contains(SListingStatus.CLOSED) -> {
            primarySpecialFeature = null
            primaryDescriptions =
                StatusBadgeViewState(
                    "${resources.getString(
                        if (isRental) {
                            SListingStatus.CLOSED.stringRentResId
                        } else {
                            SListingStatus.CLOSED
                                .stringSaleResId
                        },
                    ) +
                        (soldDate?.let { " " + dateFormatter.format(it) } ?: "")}",
                    ComposeColor(ContextCompat.getColor(context, SListingStatus.CLOSED.colorResId)),
                )
        }
        sListingStatuses.contains(SListingStatus.CONTRACT) -> {
            primarySpecialFeature = null
            primaryDescriptions =
                StatusBadgeViewState(
                    "${resources.getString(
                        if (isRental) {
                            SListingStatus.CONTRACT.stringRentResId
                        } else {
                            SListingStatus
                                .CONTRACT.stringSaleResId
                        },
                    ) +
                        (contractDate?.let { " " + dateFormatter.format(it) } ?: "")}",
                    ComposeColor(ContextCompat.getColor(context, SListingStatus.CONTRACT.colorResId)),
                )
        }
        // Reached only when no ACTIVE, CLOSED or CONTRACT status is set. contains(null) is false,
        // so attributes and mlsStatus are non-null inside this branch.
        listOf(
            HsPropertyAddressItemMLSStatusEnum.Expired,
            HsPropertyAddressItemMLSStatusEnum.Cancelled,
            HsPropertyAddressItemMLSStatusEnum.Withdrawn,
            HsPropertyAddressItemMLSStatusEnum.Hold,
        ).contains(attributes?.mlsStatus) -> {
            primarySpecialFeature = null
            primaryDescriptions =
                StatusBadgeViewState(
                    "${attributes?.mlsStatus?.description +
                        (attributes?.offmarketDate?.let { " " + dateFormatter.format(it) } ?: "")}",
                    ComposeColor(ContextCompat.getColor(context, R.color.listing_status_blue)),
                )
        }
        else -> {
            // Catches every other case, including null attributes and other MLS statuses: the
            // inactive sale text with no date.
            primarySpecialFeature = null
            primaryDescriptions =
                StatusBadgeViewState(
                    resources.getString(SListingStatus.INACTIVE.stringSaleResId),
                    ComposeColor(ContextCompat.getColor(context, SListingStatus.INACTIVE.colorResId)),
                )
        }
    }

    // The first matching branch wins. The heatmap branch needs both attributes and a heatmap, and
    // if getSecondaryTextAndColor returns null the result is null rather than falling back to the
    // feature checks.
    val secondaryDescriptions: StatusBadgeViewState? =
        if (attributes != null && heatmapEnum != null) {
            attributes.getSecondaryTextAndColor(context, heatmapEnum)?.let {
                StatusBadgeViewState(it.description, ComposeColor(it.backgroundColor))
            }
        } else if (specialFeatures.contains(SpecialFeature.COMING_SOON) && primarySpecialFeature != SpecialFeature.COMING_SOON) {
            StatusBadgeViewState(
                resources.getString(SpecialFeature.COMING_SOON.stringResId),
                ComposeColor(ContextCompat.getColor(context, SpecialFeature.COMING_SOON.colorResId)),
            )
        } else if (specialFeatures.contains(SpecialFeature.BROKER_OPEN) && primarySpecialFeature != SpecialFeature.BROKER_OPEN) {
            // openHouseItem may be null here because only the feature flag is checked, in which
            // case the text falls back to the broker-open string and no live icon is set.
            StatusBadgeViewState(
                label = getOpenHouseDescription(resources, openHouseItem, SpecialFeature.BROKER_OPEN.stringResId, openDateFormatter),
                color = ComposeColor(ContextCompat.getColor(context, SpecialFeature.BROKER_OPEN.colorResId)),
                iconRes = if (openHouseItem?.isLiveNow == true) R.drawable.ic_live_open else null,
            )
        } else if (specialFeatures.contains(SpecialFeature.OPEN_HOUSE) && primarySpecialFeature != SpecialFeature.OPEN_HOUSE) {
            StatusBadgeViewState(
                label = getOpenHouseDescription(resources, openHouseItem, SpecialFeature.OPEN_HOUSE.stringResId, openDateFormatter),
                color = ComposeColor(ContextCompat.getColor(context, SpecialFeature.OPEN_HOUSE.colorResId)),
                iconRes = if (openHouseItem?.isLiveNow == true) R.drawable.ic_live_open else null,
            )
        } else if (openHouseItem?.isAppointmentOnly == true) {
            // Both lambdas build an appointment-only badge with the same text, one with gray_100
            // plus a gray_500 fourth argument and one with the appointment_only_background color;
            // DivergentTargetLogic.provideFor decides which one is used.
            DivergentTargetLogic.provideFor(
                {
                    StatusBadgeViewState(
                        context.getString(R.string.appointment_only),
                        ComposeColor(context.getColor(R.color.gray_100)),
                        null,
                        ComposeColor(context.getColor(com.zenribex.R.color.gray_500)),
                    )
                },
                {
                    StatusBadgeViewState(
                        context.getString(R.string.appointment_only),
                        ComposeColor(context.getColor(com.zenribex.R.color.appointment_only_background)),
                    )
                },
            )
        } else if (specialFeatures.contains(SpecialFeature.CONTINGENT)) {
            // Contingent, auction, short sale and foreclosure are checked in that fixed order, so
            // only the first one present becomes the secondary badge.
            StatusBadgeViewState(
                resources.getString(SpecialFeature.CONTINGENT.stringResId),
                ComposeColor(ContextCompat.getColor(context, SpecialFeature.CONTINGENT.colorResId)),
            )
        } else if (specialFeatures.contains(SpecialFeature.AUCTION)) {
            StatusBadgeViewState(
                resources.getString(SpecialFeature.AUCTION.stringResId),
                ComposeColor(ContextCompat.getColor(context, SpecialFeature.AUCTION.colorResId)),
            )
        } else if (specialFeatures.contains(SpecialFeature.SHORT_SALE)) {
            StatusBadgeViewState(
                resources.getString(SpecialFeature.SHORT_SALE.stringResId),
                ComposeColor(ContextCompat.getColor(context, SpecialFeature.SHORT_SALE.colorResId)),
            )
        } else if (specialFeatures.contains(SpecialFeature.FORECLOSURE)) {
            StatusBadgeViewState(
                resources.getString(SpecialFeature.FORECLOSURE.stringResId),
                ComposeColor(ContextCompat.getColor(context, SpecialFeature.FORECLOSURE.colorResId)),
            )
        } else {
            // No secondary badge applies, so placards fall back to the primary badge.
            null
        }
    return Labels(primaryDescriptions, secondaryDescriptions)
}

/**
 * Only the two delegate kinds expose attributes; any other HasListingHeaderInfo gets null, which
 * turns off the heatmap secondary badge, the MLS-status branch and the off-market date.
 */
private fun HasListingHeaderInfo.getAttributes(): HsPropertyAddressItemAttributes? =
    when {
        this is PropertyDetailDelegate -> propertyDetail.delegate()
        this is PropertyAddressItemDelegate -> this
        else -> null
    }?.attributes

/**
 * A virtual open house that is live now gives the live-now string. Otherwise the start date is
 * formatted into live_with_date for virtual or open_with_date for in-person, e.g. an in-person
 * house starting Saturday at 1 PM fills open_with_date with "Sat 1:00 PM". With no item, or an
 * item without a start date, the default string is used.
 */
private fun getOpenHouseDescription(
    resources: Resources,
    openHouseItem: HsOpenHouseItem?,
    defaultStringRes: Int,
    openDateFormatter: SimpleDateFormat,
): String =
    openHouseItem
        ?.let { openHouseItem ->
            when {
                openHouseItem.isVirtual && openHouseItem.isLiveNow -> resources.getString(R.string.live_now)
                else ->
                    openHouseItem.startDate
                        ?.let {
                            resources.getString(
                                if (openHouseItem.isVirtual) R.string.live_with_date else R.string.open_with_date,
                                openDateFormatter.format(it),
                            )
                        }
            }
        } ?: resources.getString(defaultStringRes)
