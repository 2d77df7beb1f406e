/*
 * Renders a market statistics section from one MarketStatViewState: a header, up to three rows of
 * stats, then a footer caption. The header title and subtitle each join view-state text with a
 * string resource. The stat list is cut to its first six entries and split into pairs, and each
 * pair becomes a row with a left stat, a divider and an optional right stat. The footer shows
 * footerDetail in the hint color.
 */
package com.zenribex.neighborhood.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenribex.Caption
import com.zenribex.Footnote1
import com.zenribex.LargeTitle1
import com.zenribex.SectionHeader
import com.zenribex.common.AppDivider
import com.zenribex.neighborhood.model.MarketStatViewState
import com.zenribex.shared_res.R

/**
 * Both stat columns use this same weight, so in a full row they split the width left over after
 * the divider evenly.
 */
private const val ColumnWeight = 1f
private val HorizontalPadding = 15.dp
private val VerticalPadding = 15.dp
private val ColumnPadding = 8.dp
private val DividerPadding = 24.dp
/**
 * Market stats section: a header, up to three rows of paired stats and a footer detail.
 *
 */
@Composable
fun MarketStatSection(viewState: MarketStatViewState) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is the header text, a space, then the resource string, all joined into one
        // string.
        SectionHeader(
            title = "${viewState.headerTitle} ${stringResource(id = R.string.residential_market_stats)}",
            subTitle = {
            Caption(
                text = "For the week of ${viewState.date} ${stringResource(id = R.string.number_of_weeks)}",
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 5.dp),
                color = colorResource(id = R.color.color_text_hint),
            )
        })
        // Each chunk holds one or two stats, so five stats give rows of 2, 2 and 1; zero stats
        // give no rows, and anything past the sixth is never shown.
        viewState.statList.take(6).chunked(2).forEach { marketStatList ->
            Row(
                modifier = Modifier
                    .padding(horizontal = HorizontalPadding, vertical = VerticalPadding)
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Index 0 is always present, because chunked never yields an empty chunk.
                val leftMarketStat = marketStatList[0]
                Column(
                    modifier = Modifier
                        .weight(ColumnWeight)
                        .padding(horizontal = 0.dp, vertical = ColumnPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LargeTitle1(
                        text = leftMarketStat.value,
                        color = MaterialTheme.colors.onBackground
                    )
                    Footnote1(
                        text = stringResource(id = leftMarketStat.label.descriptionRes),
                        textAlign = TextAlign.Center
                    )
                }
                // The divider is drawn even when the row has no right stat.
                AppDivider(
                    modifier = Modifier
                        .padding(horizontal = DividerPadding, vertical = 0.dp),
                    color = colorResource(id = R.color.grey_dark)
                )
                // getOrNull returns null for the single-stat last row of an odd-length list, and
                // the right column is then skipped.
                val rightMarketStat = marketStatList.getOrNull(1)
                if (rightMarketStat != null) Column(
                    modifier = Modifier
                        .weight(ColumnWeight)
                        .padding(horizontal = 0.dp, vertical = ColumnPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LargeTitle1(
                        text = rightMarketStat.value,
                        color = MaterialTheme.colors.onBackground
                    )
                    Footnote1(
                        text = stringResource(id = rightMarketStat.label.descriptionRes),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // ColumnPadding is applied on all four sides here.
        Caption(
            text = viewState.footerDetail,
            modifier = Modifier.padding(ColumnPadding),
            color = colorResource(id = R.color.color_text_hint),
            textAlign = TextAlign.Left
        )
    }
}
