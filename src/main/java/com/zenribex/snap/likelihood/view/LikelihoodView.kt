/*
 * Renders the likelihood-to-list section from a view state: a titled header with an info icon, a
 * chart of coloured labels over coloured bars, and an optional horizontally scrolling row of key
 * factor cards. LikelihoodToListSection passes the state's status list and emphasized value to
 * ChartSection, and passes any non-empty key factors to KeyFactorListSection, which maps each
 * factor's type to a colour and draws it with LikelihoodFactorCard. Clicks are not handled here;
 * the info icons and cards only invoke the callbacks handed in by the caller.
 */
package com.zenribex.snap.likelihood.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenribex.Body1
import com.zenribex.SectionHeader
import com.zenribex.common.AutoResizeTextView
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.shared_res.R
import com.zenribex.snap.likelihood.model.KeyFactor
import com.zenribex.snap.likelihood.model.LikelihoodToList.LeastLikely
import com.zenribex.snap.likelihood.model.LikelihoodToList.Likely
import com.zenribex.snap.likelihood.model.LikelihoodToList.MostLikely
import com.zenribex.snap.likelihood.model.LikelihoodToList.Unknown
import com.zenribex.theme.AppTheme

/**
 * Shared sizing values: DefaultPadding also serves as the card corner radius, and the Focused
 * sizes are only used for the entry that equals the emphasized likelihood.
 */
private val DefaultPadding = 5.dp
private val IncreasedPadding = 8.dp
private val FocusedTextSize = 24.sp
private val NormalTextSize = 18.sp
private val ChartTextSize = 16.sp
private val CategoryTextSize = 11.sp
private val FocusedGraphHeight = 28.dp
private val GraphHeight = 15.dp
private val KeyFactorCardHeight = 100.dp
private val KeyFactorCardWidth = 150.dp

/**
 * Entry point for the section; the three callbacks are forwarded unchanged, with onKeyCardClicked
 * receiving the tapped KeyFactor.
 */
@Composable
fun LikelihoodToListSection(
    viewState: LikelihoodToListViewState,
    onInfoClicked: () -> Unit,
    onKeyInfoClicked: () -> Unit,
    onKeyCardClicked: (KeyFactor) -> Unit,
) {
    // keyFactors below is read through this receiver, while the chart arguments name viewState
    // explicitly; both refer to the same object.
    with(viewState) {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.background)
        ) {
            // The info icon's padding comes after clickableNoRipple, so the tappable area includes
            // the 5dp horizontal padding around the icon.
            SectionHeader(
                title = stringResource(R.string.likelihood_to_list),
                trailingIcon = {
                    Icon(
                        modifier = Modifier
                            .clickableNoRipple(onInfoClicked)
                            .padding(horizontal = DefaultPadding),
                        painter = painterResource(id = R.drawable.info_icon),
                        tint = MaterialTheme.colors.secondary,
                        contentDescription = stringResource(id = R.string.info),
                    )
                },
            )

            ChartSection(
                likelihoodValues = viewState.statusList,
                emphasizedLikelihood = viewState.emphasizedLikelihood,
            )

            // The key factor block is left out entirely when keyFactors is null or empty, so no
            // empty header or empty row is drawn.
            keyFactors?.takeIf { it.isNotEmpty() }?.let {
                KeyFactorListSection(
                    keyFactors = it,
                    onKeyCardClicked = onKeyCardClicked,
                    onKeyInfoClicked = onKeyInfoClicked,
                )
            }
        }
    }
}

/**
 * This function creates the 'chart' portion of
 * the Likelihood to List section
 *
 * @see [KeyFactorListSection]
 * */
@Composable
private fun ChartSection(
    likelihoodValues: List<LikelihoodToList>,
    emphasizedLikelihood: LikelihoodToList,
) {
    // Two rows are drawn from the same list in the same order: first the labels, then the bars, so
    // the label at index i sits above the bar at index i.
    Column(
        modifier = Modifier
            .padding(DefaultPadding)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Every label gets weight 1f, so the labels split the row width equally; with three
            // values, each takes a third.
            likelihoodValues.forEach { likelihood ->
                AutoResizeTextView(
                    text = stringResource(id = likelihood.descriptionRes),
                    modifier = Modifier
                        .padding(horizontal = DefaultPadding)
                        .weight(1f),
                    lineCount = 2,
                    maxLines = 3,
                    color = colorResource(id = likelihood.color),
                    textAlign = TextAlign.Center,
                    maxTextSize = if (likelihood == emphasizedLikelihood) {
                        FocusedTextSize
                    } else {
                        ChartTextSize
                    },
                    style = MaterialTheme.typography.h4.copy(
                        fontWeight = FontWeight.Bold
                    ),
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // The bars use the same weight of 1f as the labels, so each bar lines up under its
            // label; the colour comes from the same likelihood.color resource as the label text.
            likelihoodValues.forEach { likelihood ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            if (likelihood == emphasizedLikelihood) {
                                FocusedGraphHeight
                            } else {
                                GraphHeight
                            }
                        )
                        .weight(1f)
                        .background(colorResource(id = likelihood.color))
                )
            }
        }
    }
}

/**
 * This composable represents a section that displays the key factors.
 *
 * @param keyFactors List of [KeyFactor] objects representing the factors that are most important in determining the likelihood
 * @param onKeyInfoClicked Function to invoke when the header information icon is clicked
 * @param onKeyCardClicked Function to invoke when one of the key factors cards are clicked
 *
 * The section has two parts: header and body.
 * The **header** displays the title and information icon.
 * The **body** displays the key factors in a horizontal, scrolling list.
 *
 * @see [ChartSection]
 *
 */
@Composable
private fun KeyFactorListSection(
    keyFactors: List<KeyFactor>,
    onKeyInfoClicked: () -> Unit,
    onKeyCardClicked: (KeyFactor) -> Unit,
) {
    Column(
        modifier = Modifier.background(MaterialTheme.colors.background)
    ) {
        // The inner Column holds the key factors title row above the card row.
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title string is upper-cased at runtime rather than stored in capitals in the
                // resource.
                Body1(
                    text = stringResource(id = R.string.key_factors).uppercase(),
                    modifier = Modifier.padding(
                        vertical = IncreasedPadding,
                        horizontal = DefaultPadding,
                    ),
                    fontSize = NormalTextSize
                )
                // Unlike the section header icon, this icon has no padding, so its tappable area
                // is only the icon itself.
                Icon(
                    modifier = Modifier.clickableNoRipple(onKeyInfoClicked),
                    painter = painterResource(id = R.drawable.info_icon),
                    tint = MaterialTheme.colors.secondary,
                    contentDescription = stringResource(id = R.string.info),
                )
            }

            // key factor cards (horizontal, scrollable list)
            LazyRow(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Items are not given keys, so the list is identified by position only.
                items(keyFactors) { keyFactor ->
                    val color = when (keyFactor.type) {
                        LeastLikely,
                        Unknown,
                        -> colorResource(id = R.color.least_likely_to_list)

                        Likely -> colorResource(id = R.color.likely_to_list)
                        MostLikely -> colorResource(id = R.color.most_likely_to_list)
                    }

                    LikelihoodFactorCard(
                        onKeyCardClicked = onKeyCardClicked,
                        keyFactor = keyFactor,
                        color = color,
                    )
                }
            }
        }
    }
}

/**
 * A composable that displays a Likelihood Factor card with the given [keyFactor], [onKeyCardClicked]
 * callback and [color] to change card color.
 *
 * This composable displays the card in a box with rounded corners,
 * the given [keyFactor] value and label, and the given [color].
 *
 * @param onKeyCardClicked Function to invoke when the card is clicked.
 * @param keyFactor The [KeyFactor] instance to display on the card.
 * @param color The [Color] instance to apply as the card background.
 */
@Composable
private fun LikelihoodFactorCard(
    onKeyCardClicked: (KeyFactor) -> Unit,
    keyFactor: KeyFactor,
    color: Color,
) {
    // The corner radius reuses DefaultPadding, giving 5dp rounded corners.
    val cardShape = RoundedCornerShape(DefaultPadding)
    // Padding is applied before size and click, so the card itself is 150dp by 100dp, and each
    // slot in the row takes 160dp by 116dp including the gaps; taps in the gaps do not reach the
    // card.
    val modifier = Modifier
        .padding(
            horizontal = DefaultPadding,
            vertical = IncreasedPadding,
        )
        .size(
            KeyFactorCardWidth,
            KeyFactorCardHeight,
        )
        .clickableNoRipple {
            // The lambda captures this card's keyFactor, so the caller learns which factor was
            // tapped.
            onKeyCardClicked(keyFactor)
        }

    Card(
        modifier = modifier,
        shape = cardShape,
        elevation = 3.dp,
        backgroundColor = color,
    ) {
        // The start padding comes before the background, so a 5dp strip on the left shows the
        // card's type colour, and the rest of the card shows the background colour.
        Column(
            modifier = Modifier
                .padding(start = DefaultPadding)
                .background(colorResource(id = R.color.background)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The factor's value is the prominent text, capped at 18sp and bold.
            AutoResizeTextView(
                text = keyFactor.value,
                modifier = Modifier.padding(horizontal = DefaultPadding),
                lineCount = 2,
                maxLines = 3,
                textAlign = TextAlign.Center,
                maxTextSize = NormalTextSize,
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.Bold
                ),
            )
            // The label is kept to a single line and capped at 11sp, so long labels shrink rather
            // than wrap.
            AutoResizeTextView(
                text = keyFactor.label,
                modifier = Modifier.padding(horizontal = IncreasedPadding),
                maxLines = 1,
                textAlign = TextAlign.Center,
                maxTextSize = CategoryTextSize,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewLikelihoodToList() {
    AppTheme {
    }
}
