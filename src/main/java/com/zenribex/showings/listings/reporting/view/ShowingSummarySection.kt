/*
 * Renders a showings summary section from an Lce state. Once content is available it shows a
 * titled block with a star rating bar for overall client interest and three pie-chart rows, for
 * listing rating, showing experience and listing price rating. Each row hosts an MPAndroidChart
 * PieChart through AndroidView. The chart is configured once, in the view factory, from helpers
 * that derive its colors, entries and center text from the same ShowingsSummaryItem. Those helpers
 * line up by list index, so the titles, percentages and rounded values must stay in the same
 * order. An empty item draws a single gray circle with no legend, no slice gaps and no extra
 * offsets.
 */
package com.zenribex.showings.listings.reporting.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.zenribex.Body1
import com.zenribex.Caption
import com.zenribex.Headline
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSection
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.LceSection
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.reporting.models.ShowingsSummaryItem
import java.util.Locale
import kotlin.math.roundToLong

@Composable
fun ShowingSummarySection(state: Lce<ShowingSummaryState>) {
    // Both positional lambdas are empty, so only the content slot renders anything: it receives
    // the state's data and shows the summary.
    LceSection(
        state = state,
        {},
        {},
        content = {
            ShowingSummaryContent(it)
        }
    )
}

@Composable
internal fun ShowingSummaryContent(data: ShowingSummaryState) = Column(
    verticalArrangement = Arrangement.Center
) {
    ZenribexSection(
        title = "Showings Summary",
        content = {
            Column(
                verticalArrangement = Arrangement.Center
            ) {
                OverallClientInterestSection(data.clientInterest)
                ShowingsSummaryRow(stringResource(id = R.string.overall_listing_rating), data.listing)
                ShowingsSummaryRow(stringResource(id = R.string.overall_showing_experience), data.experience)
                // Only the price row passes disclosure = true, so it is the only row that can show
                // the total caption.
                ShowingsSummaryRow(stringResource(id = R.string.listing_price_rating), data.price, true)
            }
        }
    )
}

@Composable
private fun OverallClientInterestSection(item: ShowingsSummaryItem, maxRating: Int = 5) = Column(
    modifier = Modifier.background(colorResource(id = R.color.gray_100)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Headline(
        stringResource(id = R.string.overall_client_interest_uppercase),
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 23.dp),
        textAlign = TextAlign.Center
    )

    OverallClientInterestRatingBar(item, maxRating)

    // Empty items get the star bar but no category caption underneath.
    if (!item.isEmpty()) {
        // The caption's alignment follows the score: 0 to 2 inclusive aligns left, 3 to 4
        // inclusive centers, and any other value, such as 4.5, aligns right.
        val textAlign =
            when (item.averageScore) {
                in 0f..2f -> TextAlign.Left
                in 3f..4f -> TextAlign.Center
                else -> TextAlign.Right
            }
        Body1(
            stringResource(id = item.averageCategoryName),
            Modifier
                .fillMaxWidth()
                .padding(start = 23.dp, top = 0.dp, end = 23.dp, bottom = 23.dp),
            textAlign = textAlign
        )
    }
}

@Composable
private fun OverallClientInterestRatingBar(item: ShowingsSummaryItem, maxRating: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 46.dp, top = 0.dp, end = 46.dp, bottom = 23.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Average score rounded to the nearest half
        val rating = (item.averageScore * 2).roundToLong() / 2.0

        // With maxRating 5 this emits five stars and four dividers, since a divider follows every
        // star except the last.
        for (i in 1..maxRating) {
            // A star is half filled when the rating falls strictly between i - 1 and i. For rating
            // 3.5, stars 1 to 3 are filled, star 4 is half filled and star 5 is empty.
            val halfFilled = i > rating && i - 1 < rating

            OverallClientInterestRatingItem(this, i <= rating, halfFilled)
            if (i < maxRating) {
                OverallClientInterestRatingDivider(this)
            }
        }
    }
}

@Composable
@Suppress("UNUSED_PARAMETER")
private fun OverallClientInterestRatingItem(
    scope: RowScope,
    isFilled: Boolean = true,
    halfFilled: Boolean = false,
    filledIconDrawable: Int = R.drawable.ic_star_24dp,
    unFilledIconDrawable: Int = R.drawable.ic_star_empty_24dp,
    halfFilledIconDrawable: Int = R.drawable.ic_star_half_24dp,
    filledTint: Color = MaterialTheme.colors.primary,
    unfilledTint: Color = colorResource(id = R.color.gray_350)
) {
    // A half star starts from the empty icon in the unfilled tint. The half icon is then layered
    // over it in the filled tint.
    val icon = if (halfFilled) unFilledIconDrawable else (if (isFilled) filledIconDrawable else unFilledIconDrawable)
    val tint = if (halfFilled) unfilledTint else (if (isFilled) filledTint else unfilledTint)

    // Box stacks its children, so the half icon drawn second sits on top of the empty star at the
    // same 36dp size.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = R.string.cd_rating_icon),
            modifier = Modifier.size(36.dp),
            tint = tint
        )

        if (halfFilled) {
            Icon(
                painter = painterResource(id = halfFilledIconDrawable),
                contentDescription = stringResource(id = R.string.cd_rating_icon),
                modifier = Modifier.size(36.dp),
                tint = filledTint
            )
        }
    }
}

@Composable
@Suppress("UNUSED_PARAMETER")
private fun OverallClientInterestRatingDivider(scope: RowScope) = Divider(
    modifier = Modifier
        .width(22.dp)
        .padding(5.dp)
        .background(colorResource(R.color.gray_350))
)

@Composable
private fun ShowingsSummaryRow(
    title: String,
    item: ShowingsSummaryItem,
    disclosure: Boolean = false
) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The total caption appears only when the row asks for disclosure and the item has data.
        val shouldShowTotal = if (item.isEmpty()) false else disclosure

        Headline(
            title,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 23.dp),
            color = colorResource(R.color.gray_250),
            textAlign = TextAlign.Center
        )

        // The chart is built from its item in the view's factory, so a new item makes a new chart
        key(item) { PieChartSection(item) }

        if (shouldShowTotal) {
            // The disclosure string is formatted with item.total.
            Caption(
                stringResource(R.string.disclosure, item.total),
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.secondary_color),
                textAlign = TextAlign.Center
            )
        }

        AppDivider(Modifier.padding(top = 8.dp))
    }
}

@Composable
private fun PieChartSection(item: ShowingsSummaryItem) {
    AndroidView(
        factory = { context ->
            val colors = getPieChartColors(item)
            val entries = pieChartEntries(item, context)
            val centerString = centerString(item, context)

            // Legend spacing shrinks as the number of slices grows
            val entrySpace = when(colors.size) {
                5 -> {
                    1f
                }
                4 -> {
                    4f
                }
                else -> {
                    6f
                }
            }

            val dataSet = PieDataSet(entries, "").apply {
                setDrawIcons(false)
                // Empty items have only one slice, so no gap is drawn.
                sliceSpace = if (item.isEmpty()) 0f else 3f
                setColors(colors.map { ContextCompat.getColor(context, it) })
            }

            val pieData = PieData(dataSet).apply {
                setDrawValues(false)
            }

            PieChart(context).apply {
                // The width is a fixed 600 pixels, not dp, while the height matches the parent.
                layoutParams = ViewGroup.LayoutParams(600, ViewGroup.LayoutParams.MATCH_PARENT)
                setDrawEntryLabels(false)
                // Touch and rotation are off, so the chart is display-only.
                isTouchEnabled = false
                setUsePercentValues(false)
                // Only non-empty charts reserve bottom space for the legend placed below the pie.
                extraBottomOffset = if (item.isEmpty()) 0f else 28f
                isRotationEnabled = false
                description.isEnabled = false
                this.centerText = centerString
                data = pieData

                legend.apply {
                    horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                    verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                    orientation = Legend.LegendOrientation.VERTICAL
                    form = Legend.LegendForm.CIRCLE
                    formSize = 12f
                    yEntrySpace = entrySpace
                    textColor = ContextCompat.getColor(context, R.color.gray_250)
                    textSize = 14f
                    // With the legend off and its size limit at 0 for empty items, the gray
                    // placeholder circle has no legend.
                    isEnabled = !item.isEmpty()
                    yOffset = if (item.isEmpty()) 0f else 30f
                    maxSizePercent = if (item.isEmpty()) 0f else 0.3f
                }
            }
        },
        modifier = Modifier
            .aspectRatio(1f)
            .wrapContentHeight()
            .wrapContentWidth(),
        update = {}
    )
}

/**
 * Returns color resource ids, not resolved colors. PieChartSection resolves them through
 * ContextCompat.
 */
@ColorRes
private fun getPieChartColors(item: ShowingsSummaryItem): List<Int> {
    if (item.isEmpty()) {
        // Matches the single placeholder entry that pieChartEntries returns for an empty item.
        return listOf(R.color.gray_350)
    }

    val colors = listOf(
        R.color.chartColor0,
        R.color.chartColor1,
        R.color.chartColor2,
        R.color.chartColor3,
        R.color.secondary_color
    )

    // Colors are capped by the shortest of the palette, titles and percentages. For example, 3
    // titles and 3 percentages take the first 3 colors, and 7 titles with 7 percentages still take
    // only 5.
    return colors.slice(0 until minOf(colors.size, minOf(item.titles.size, item.percentages.size)))
}

@SuppressLint("WrongConstant")
private fun pieChartEntries(item: ShowingsSummaryItem, context: Context): List<PieEntry> {
    if (item.isEmpty()) {
        // One entry of value 1 fills the whole circle, drawn in the gray color from
        // getPieChartColors.
        return listOf(PieEntry(1f, ""))
    }

    // zip stops at the shorter list. Labels pair rounded values with titles, such as a title
    // followed by ", 40%".
    val labels = item.roundedValues.zip(item.titles).map {
        val (value, titleRes) = it

        "${context.getString(titleRes)}, $value%"
    }

    // Slice sizes use the raw percentages, while the legend text shows the rounded values. The
    // entry count is the smallest of the three list sizes.
    return item.percentages.zip(labels).map {
        val (value, label) = it

        PieEntry(value.toFloat(), label)
    }
}

private fun centerString(item: ShowingsSummaryItem, context: Context): SpannableString {
    // Exact float comparison picks the first match, so ties resolve to the earliest slice. For 40,
    // 40, 20 the first 40 wins. No match gives -1.
    val highestValueIndex = item.percentages.indexOfFirst { it == item.highestValue }
    // An index of -1 falls back to 0 here and to R.string.none below. toInt truncates, so 39.7
    // displays as 39.
    val highestValue = item.percentages.getOrElse(highestValueIndex) { 0f }.toInt()
    val label = context.getString(item.titles.getOrElse(highestValueIndex) { R.string.none }).uppercase(Locale.getDefault())
    // This color is passed to pieChartCenterString, which applies it to the percentage line, not
    // to the label line.
    val labelTextColor = ContextCompat.getColor(context, if (item.isEmpty()) R.color.gray_350 else R.color.primary_text_color)

    return pieChartCenterString("$highestValue%", label, labelTextColor)
}

private fun pieChartCenterString(
    first: String,
    second: String,
    color: Int
): SpannableString {
    // The percentage and the label go on separate lines of one spannable.
    val string = SpannableString("$first\n$second")

    string.apply {
        // Both spans cover only the first line, so the percentage is drawn 2.4 times larger in the
        // given color. The label keeps the chart's default center-text style.
        setSpan(RelativeSizeSpan(2.4f), 0, first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(color), 0, first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return string
}

@Preview(showBackground = true)
@Composable
private fun ComponentPreview() {
    // Two equal 40 values show the first-match tie rule in the chart center.
    val percentages = listOf(40f, 40f, 20f)
    val titles = listOf(R.string.yes, R.string.no, R.string.add)
    val item = ShowingsSummaryItem(3.5f, R.string.name, percentages, titles, 6)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OverallClientInterestSection(item)

        // Disclosure is left at its default false, so the preview row never shows the total
        // caption.
        ShowingsSummaryRow("howdy", item)
    }
}
