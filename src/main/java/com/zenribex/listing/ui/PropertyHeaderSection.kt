/*
 * Renders a listing's header: an optional historical-listing banner, a media area, and a headline
 * with favorite, message and share buttons. Below these come the subheadline, monthly taxes and
 * fees, status badges, the address and a row of key stats. The AbstractComposeView wrapper keeps
 * its state and callbacks in Compose mutable state, so assigning them from view code recomposes
 * Content, which draws the composable inside AppTheme. The layout branches on isBuilding and on
 * whether headline is null. When headline is null, the badges take the headline's slot; buildings
 * get a larger title and a caption subheadline, and they skip the address block.
 */
package com.zenribex.listing.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.badges.StatusBadgeViewState
import com.zenribex.placard.Labels
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.zenribex.AppTextButton
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.Caption
import com.zenribex.ImagePager
import com.zenribex.SubHeadline
import com.zenribex.Title2
import com.zenribex.Title3
import com.zenribex.badges.StatusBadge
import com.zenribex.common.AppDivider
import com.zenribex.common.CircleContent
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.core.extensions.pixelsToDp
import com.zenribex.listingmedia.view.SkyCam
import kotlin.math.ceil

/**
 * Wrapper for [PropertyHeaderSection].
 */
public class PropertyHeaderSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /** State for PropertyHeaderSection. */
    @set:JvmName("setState")
    public var state: PropertyHeaderSectionViewState by mutableStateOf(
        PropertyHeaderSectionViewState(
            false,
            null,
            emptyList(),
            null,
            null,
            false,
            false,
            Labels(
                StatusBadgeViewState(
                    "Off Market",
                    Color(context.getColor(R.color.color_off_market))
                )
            ),
            "",
            "",
            null,
            emptyList(),
            null,
            null
        )
    )

    /**
     * Each callback defaults to a no-op lambda. Because each one is held in mutableStateOf,
     * reassigning it recomposes the view with the new lambda.
     */
    @set:JvmName("setOnMediaClicked")
    public var onMediaClicked: () -> Unit by mutableStateOf({})

    /**
     * Receives the new checked value from IconToggleButton, which is the opposite of the current
     * state.isFavorited.
     */
    @set:JvmName("setOnFavoriteClicked")
    public var onFavoriteClicked: (Boolean) -> Unit by mutableStateOf({})

    /**
     * Passed to the composable as onSubheadlineClicked, so it fires when a non-building
     * subheadline is tapped.
     */
    @set:JvmName("setOnEstimatedMonthlyPaymentClicked")
    public var onEstimatedMonthlyPaymentClicked: () -> Unit by mutableStateOf({})

    @set:JvmName("setOnViewCurrentListingClicked")
    public var onViewCurrentListingClicked: () -> Unit by mutableStateOf({})

    @set:JvmName("setOnMessageClicked")
    public var onMessageClicked: () -> Unit by mutableStateOf({})

    @set:JvmName("setOnShareClicked")
    public var onShareClicked: () -> Unit by mutableStateOf({})

    /**
     * Reads state and every callback property during composition, so a change to any of them
     * schedules a recomposition.
     */
    @Composable
    override fun Content() = AppTheme {
        PropertyHeaderSection(
            state,
            onMediaClicked,
            onFavoriteClicked,
            onEstimatedMonthlyPaymentClicked,
            onViewCurrentListingClicked,
            onMessageClicked,
            onShareClicked,
        )
    }
}

/**
 * Callers pass every callback except onShareClicked, which defaults to doing nothing.
 */
@Composable
fun PropertyHeaderSection(
    state: PropertyHeaderSectionViewState,
    onMediaClicked: () -> Unit,
    onFavoriteClicked: (Boolean) -> Unit,
    onSubheadlineClicked: () -> Unit,
    onViewCurrentListingClicked: () -> Unit,
    onMessageClicked: () -> Unit,
    onShareClicked: () -> Unit = {},
) {
    // The context is needed for pixelsToDp when sizing the address. The resources are used to tell
    // plural key-stat labels from plain string labels.
    val context = LocalContext.current
    val resources = context.resources

    // The outer column paints onyx_100, and each inner section paints its own white background on
    // top of it.
    Column(
        modifier = Modifier.background(colorResource(R.color.color_onyx_100)),
    ) {
        // The banner appears only for historical listings, and its button calls
        // onViewCurrentListingClicked.
        if (state.isHistorical) {
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.zenribex_core_white))
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Body1(stringResource(R.string.viewing_historical_listing))
                // The weighted spacer takes up the free width, which pushes the button to the end
                // of the row.
                Spacer(Modifier.weight(1f))
                AppTextButton(
                    buttonText = stringResource(R.string.view_current),
                    buttonAction = onViewCurrentListingClicked
                )
            }
        }

        // A non-null skyCam replaces the image pager. Otherwise the pager shows imageUrls at a 1.5
        // aspect ratio with a fallback drawable, and a tap anywhere on it calls onMediaClicked.
        state.skyCam?.let { skyCamViewState ->
            SkyCam (
                state = skyCamViewState,
                onClick = onMediaClicked,
            )
        } ?: ImagePager(
            imageList = state.imageUrls,
            aspectRatio = 1.5f,
            modifier = Modifier.clickable(onClick = onMediaClicked),
            fallbackImageId = R.drawable.ic_empty_state,
        )

        // The white body stacks its groups with 16dp between them.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.zenribex_core_white))
                .padding(16.dp)
            ,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            // Groups the headline row, subheadline, divider and monthly costs without the outer
            // 16dp spacing.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Headline (or status badges) followed by the action icons
                Row(
                    modifier = Modifier
                    ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The headline gets weight 1 so it fills the width left over by the action
                    // buttons. Buildings use Title2 and other properties use Title3. With no
                    // headline, the badge flow row fills this slot instead.
                    state.headline?.let { headline ->
                        if (state.isBuilding) {
                            Title2(headline, Modifier.weight(1f))
                        } else {
                            Title3(headline, Modifier.weight(1f))
                        }
                    } ?: StatusBadgesFlowRow(labels = state.labels, modifier = Modifier.weight(1f))
                    // PropertyActions emits its buttons and spacers with no container of its own,
                    // so they become direct children of this Row, after the headline.
                    PropertyActions(state, onFavoriteClicked, onMessageClicked, onShareClicked)
                }

                // For buildings the subheadline is a plain caption. For other properties it is
                // clickable without a ripple.
                state.subHeadline?.let {
                    if (state.isBuilding) {
                        Caption(it)
                    } else {
                        SubHeadline(
                            it,
                            modifier = Modifier.clickableNoRipple(onSubheadlineClicked),
                            color = colorResource(R.color.zenribex_core_onyx_main),
                        )
                    }
                }


                // Divider spanning the left half
                if (state.monthlyTaxes != null || state.monthlyFees != null) {
                    // Shown only when taxes or fees are present. Two equal weights give the
                    // divider the left half of the width.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                        ,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Divider(
                            modifier = Modifier.weight(1f),
                        )
                        // The empty spacer fills the right half.
                        Spacer(Modifier.weight(1f))
                    }
                }

                // Monthly taxes, monthly fees
                state.monthlyTaxes?.let {
                    // Each cost line is emitted only when it is non-null, so either one can appear
                    // alone.
                    Caption(it)
                }
                state.monthlyFees?.let {
                    Caption(it)
                }
            }

            // The badges and address block are shown only for non-buildings.
            if (!state.isBuilding) {
                // With a headline, the badges go here below it. Without one, they were already
                // drawn in the header row, so they are not repeated.
                state.headline?.let {
                    StatusBadgesFlowRow(labels = state.labels)
                }

                Column(
                    modifier = Modifier
                    ,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A value of 0 means the address has not been measured yet. The remember has
                    // no keys, so the measured width survives recompositions.
                    var adjustedAddressTextWidth by remember { mutableStateOf(0) }

                    // Places the property type label directly after the address text.
                    Row(
                        modifier = Modifier
                        ,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Once the address wraps, shrink it to the width of its longest line
                        CallOut(
                            state.addressLinePrimary,
                            modifier = if (adjustedAddressTextWidth == 0) Modifier.weight(1f, fill = false) else Modifier.width(adjustedAddressTextWidth.dp),
                            onTextLayout = {textLayoutResult ->
                                if (adjustedAddressTextWidth == 0 && textLayoutResult.lineCount > 1) {
                                    // Picks the line with the most visible characters, not the
                                    // widest in pixels. For example, lines of 18 and 9 characters
                                    // give index 0. The range is never empty, because this branch
                                    // needs lineCount > 1.
                                    val maxIndex = (0 until textLayoutResult.lineCount)
                                        .maxBy { lineIndex ->
                                            textLayoutResult.getLineEnd(lineIndex, visibleEnd = true) - textLayoutResult.getLineStart(lineIndex)
                                        }
                                    // The pixel width of that line is the sum of its characters'
                                    // bounding-box widths.
                                    var width = 0f
                                    for (index in textLayoutResult.getLineStart(maxIndex) until textLayoutResult.getLineEnd(maxIndex, visibleEnd = true)) {
                                        width += textLayoutResult.getBoundingBox(index).width
                                    }
                                    // Converts the pixel sum to dp and rounds up, so 201.3dp
                                    // becomes 202. This keeps the line from being narrowed and
                                    // reflowing. Storing a non-zero value switches the modifier to
                                    // a fixed width and stops further measuring.
                                    adjustedAddressTextWidth = ceil(width.pixelsToDp(context)).toInt()
                                }
                            },
                        )
                        // Prefixes the label with " | ", so "Condo" is shown as " | Condo" on a
                        // single line.
                        state.propertyTypeText?.let { propertyTypeText ->
                            Body1(
                                "$REGULAR_WHITE_SPACE$DIVIDER $propertyTypeText",
                                maxLines = 1,
                            )
                        }
                    }
                    // The secondary address line goes under the address row at full width.
                    Body1(
                        state.addressLineSecondary
                    )
                }
            }

            // Exactly four stats are spread across the full width. Any other count is packed from
            // the start with 32dp gaps. The dividers count as children for both arrangements.
            val spacingMethod = when(state.keyStats.size) {
                4 -> Arrangement.SpaceBetween
                else -> Arrangement.spacedBy(32.dp)
            }
            // IntrinsicSize.Min caps the row at its tallest stat, so the fillMaxHeight dividers
            // match that height instead of growing.
            Row(
                // Key Stats
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = spacingMethod,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Each stat is destructured into a quantity string, shown as the title, and a
                // resource id for its label.
                state.keyStats.forEachIndexed { index, (quantity, localization) ->
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Title3(quantity)
                        // The resource type name tells whether the id is a plurals resource or a
                        // plain string.
                        val quantityTypeName = resources.getResourceTypeName(localization)
                        Body1(
                            if (quantityTypeName.contains("plurals")) {
                                // Only the exact text "1" selects the count of 1. Anything else,
                                // such as "2" or "1.5", passes 0 to getQuantityString.
                                resources.getQuantityString(localization, if (quantity == "1") 1 else 0)
                            } else { // Must be a string
                                // Any resource type other than plurals is read with
                                // stringResource.
                                stringResource(id = localization)
                            }
                        )
                    }
                    // Dividers go only between stats, so 3 stats get dividers after indices 0 and
                    // 1.
                    if (index < state.keyStats.size-1) {
                        AppDivider(
                            modifier = Modifier.fillMaxHeight().width(1.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Flows the primary badge and then the secondary badge, wrapping with 8dp gaps in both directions.
 * A null badge is skipped, and if both are null the row is empty.
 */
@Composable
private fun StatusBadgesFlowRow(labels: Labels, modifier: Modifier = Modifier) {
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp,
    ) {
        listOf(
            labels.primary,
            labels.secondary,
        ).forEach { statusBadgeViewState ->
            statusBadgeViewState?.let { StatusBadge(it) }
        }
    }
}

/**
 * Emits three 30dp circular buttons separated by 16dp spacers, for favorite, message and share in
 * that order.
 */
@Composable
private fun PropertyActions(
    state: PropertyHeaderSectionViewState,
    onFavoriteClicked: (Boolean) -> Unit,
    onMessageClicked: () -> Unit,
    onShareClicked: () -> Unit,
) {
    CircleContent {
        // Toggling passes the new checked value to onFavoriteClicked. The icon follows
        // state.isFavorited, so it changes only after the caller updates the state.
        IconToggleButton(
            checked = state.isFavorited,
            onCheckedChange = onFavoriteClicked,
            modifier = Modifier
                .background(colorResource(R.color.color_icon_background))
                .size(30.dp)
            ,
        ) {
            PropertyActionsFavoriteIcon(state = state)
        }
    }

    Spacer(Modifier.width(16.dp))
    CircleContent {
        IconButton(
            onClick = onMessageClicked,
            modifier = Modifier
                .background(colorResource(R.color.color_icon_background))
                .size(30.dp)
            ,
        ) {
            // Uses the message drawable, a described content label and the standard_100 tint, at
            // 16dp.
            MessageIcon()
        }
    }

    Spacer(Modifier.width(16.dp))
    CircleContent {
        IconButton(
            onClick = onShareClicked,
            modifier = Modifier
                .background(colorResource(R.color.color_icon_background))
                .size(30.dp),
        ) {
            // Uses the share drawable, sized and tinted like the message icon.
            ShareIcon()
        }
    }
}

@Composable
private fun MessageIcon() = Icon(painterResource(R.drawable.ic_message_black_24dp), stringResource(R.string.cd_message_icon),
    Modifier.size(16.dp), tint = colorResource(com.zenribex.R.color.standard_100))

@Composable
private fun ShareIcon() = Icon(painterResource(com.zenribex.R.drawable.ic_send_black_24dp), stringResource(R.string.cd_share_icon),
    Modifier.size(16.dp), tint = colorResource(com.zenribex.R.color.standard_100))

/**
 * Joined with REGULAR_WHITE_SPACE to build the " | " prefix before the property type.
 */
private const val DIVIDER = "|"
private const val REGULAR_WHITE_SPACE = " "
