/*
 * Draws a listing-views card: a headline view count, then a locked teaser, an empty-state picture,
 * or a line chart of daily views per user type with a tappable legend, followed by two action
 * buttons. The chart view is created once in the AndroidView factory and gets fresh data from
 * toLineData on every recomposition. toLineData drops the user types listed in disabledUserTypes
 * and turns each day's count into a chart point whose x is that day's time value. Legend taps are
 * passed to the caller as a ListingViewUserType, and all other state comes in through the Lce
 * wrapper.
 */
package com.zenribex.showings.listings.reporting.view

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.zenribex.AppTextButton
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.Caption2
import com.zenribex.Footnote1
import com.zenribex.LargeTitleBold
import com.zenribex.ads.subscriptionAd.report.DateAxisValueFormatter
import com.zenribex.common.models.Day
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.LceSection
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.shared_res.R
import unnamed.PrimaryButton

/**
 * Stateless card: everything shown comes from stateLce, and the three callbacks are only invoked,
 * never stored, so the caller decides what a legend tap, "who's viewed" tap or promote tap does.
 */
@Composable
fun ListingViewsGraph(
    stateLce: Lce<ListingViewsGraphState>,
    onLegendClicked: (ListingViewUserType) -> Unit,
    onWhosViewedClicked: () -> Unit,
    onPromoteClicked: () -> Unit
) {
    // Only the third lambda, which receives the loaded state, draws anything; the two before it
    // are empty.
    LceSection(
        stateLce,
        { },
        { },
        { state ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CallOut(text = stringResource(R.string.listing_views_over_time))
                    Image(
                        painterResource(R.drawable.ic_logo_proplus_badge),
                        contentDescription = stringResource(R.string.cd_zenribex_pro_plus_badge)
                    )
                }
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LargeTitleBold(
                        text = state.numOfViewsPastWeek.toString(),
                        color = if (state.isEmptyState) {
                            colorResource(R.color.congrats_progress_bar_value)
                        } else {
                            MaterialTheme.colors.primary
                        }
                    )
                    Spacer(Modifier.padding(horizontal = 8.dp))
                    // The day count is passed as the format argument of the string, so the caption
                    // matches whatever range the state covers.
                    Body1(text = stringResource(R.string.total_showings_in_the_past_x_days, state.numOfDaysInRange))
                }
                // Locked cards show a teaser and skip both the chart and the legend, but the two
                // buttons below still show in either case.
                if (state.isGraphUnlocked) {
                    if (state.isEmptyState) {
                        Image(
                            painterResource(R.drawable.listing_views_empty_graph),
                            contentDescription = stringResource(R.string.cd_empty_listing_views_graph),
                            modifier = Modifier
                                .aspectRatio(1.5f)
                                .padding(horizontal = 32.dp)
                        )
                    } else {
                        // The factory runs once per view instance and sets up axes and styling,
                        // while update runs on later recompositions, clearing the chart and
                        // assigning new data, so data changes such as a toggled user type reach
                        // the chart without rebuilding the view.
                        AndroidView(
                            factory = { context ->
                                LineChart(context).apply {
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    setPadding(8, 8, 8, 8)
                                    data = state.toLineData(context)
                                    legend.isEnabled = false
                                    // Labels are tilted so date strings on neighbouring ticks
                                    // don't overlap.
                                    xAxis.labelRotationAngle = -45f
                                    xAxis.setTextColor(ContextCompat.getColor(context, R.color.newsfeed_header_text_color))
                                    xAxis.setDrawGridLines(false)
                                    xAxis.setDrawLabels(true)
                                    // A granularity of 1 stops the axis from choosing a tick step
                                    // smaller than one x unit.
                                    xAxis.granularity = 1f
                                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                                    xAxis.valueFormatter = DateAxisValueFormatter()
                                    axisRight.isEnabled = false
                                    // With whole-number granularity and a floor of 0, the
                                    // view-count axis never shows fractional or negative ticks.
                                    axisLeft.granularity = 1f
                                    axisLeft.setTextColor(ContextCompat.getColor(context, R.color.newsfeed_header_text_color))
                                    axisLeft.enableGridDashedLine(15f, 15f, 15f)
                                    axisLeft.axisMinimum = 0f
                                    // All touch, drag, scale and zoom input is off, so the chart
                                    // is a static picture; taps fall through to nothing.
                                    setTouchEnabled(false)
                                    setDragEnabled(false)
                                    setScaleEnabled(false)
                                    setDoubleTapToZoomEnabled(false)
                                    description.isEnabled = false
                                }
                            },
                            modifier = Modifier
                                .aspectRatio(1.5f)
                                .padding(horizontal = 32.dp),
                            update = { chart ->
                                chart.clear()
                                chart.data = state.toLineData(chart.context)
                            }
                        )
                        Spacer(Modifier.height(16.dp))
                    }
                    FlowRow(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        mainAxisAlignment = MainAxisAlignment.Center,
                        mainAxisSpacing = 2.dp
                    ) {
                        // The legend lists every enum value, including disabled ones, so a hidden
                        // type can still be tapped to report it again.
                        ListingViewUserType.values().forEach { userType ->
                            Row(
                                modifier = Modifier
                                    .clickableNoRipple {
                                        // In the empty state taps are swallowed, since there is no
                                        // chart for the legend to act on.
                                        if (!state.isEmptyState) {
                                            onLegendClicked(userType)
                                        }
                                    }
                                    .padding(horizontal = 4.dp)
                                    .height(IntrinsicSize.Min),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // The tint is the type's own colour only when there is data and
                                // the type isn't disabled; e.g. with disabledUserTypes containing
                                // one type, that type's circle turns grey while the others keep
                                // their colours.
                                Icon(
                                    painterResource(R.drawable.ic_checked_circle),
                                    contentDescription = stringResource(R.string.cd_third_party_showing_service_icon),
                                    tint = colorResource(
                                        if (!state.isEmptyState && !state.disabledUserTypes.contains(userType)) {
                                            userType.colorRes
                                        } else {
                                            R.color.disabled_entry
                                        }
                                    )
                                )
                                Spacer(Modifier.width(2.dp))
                                Caption2(stringResource(userType.titleRes))
                            }
                        }
                    }
                } else {
                    // Locked branch: an explanation plus an image stand in for the chart, and the
                    // extra spacer makes up for the chart branch's own spacing.
                    Footnote1(
                        stringResource(R.string.locked_whos_viewed_description),
                        modifier = Modifier.padding(horizontal = 46.dp, vertical = 12.dp),
                        textAlign = TextAlign.Center
                    )
                    Image(
                        painterResource(R.drawable.locked_user_icons),
                        contentDescription = stringResource(R.string.cd_whos_viewed_locked_image),
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(16.dp))
                }
                Spacer(Modifier.height(16.dp))
                // The label is a string resource id chosen by the state, so the same button can
                // read differently for locked and unlocked cards.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(state.whosViewedButtonLabel),
                    onClick = onWhosViewedClicked
                )
                Spacer(Modifier.height(4.dp))
                // Centred on its own through the Column scope's align, while the rest of the
                // column stays start-aligned.
                AppTextButton(
                    buttonText = stringResource(R.string.promote_listing),
                    buttonAction = onPromoteClicked,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.height(24.dp))
            }
        }
    )
}

/**
 * Builds one dataset per enabled user type: the map is filtered, each day map becomes a list of
 * Entry points, and each list is wrapped in a styled LineDataSet. E.g. three types with one
 * disabled gives a LineData with two datasets, in the map's iteration order. If every type is
 * disabled, the LineData has no datasets.
 */
private fun ListingViewsGraphState.toLineData(context: Context): LineData {
    return dailyViewsByUserType
        .mapNotNull { (type, dailyViews) ->
            if (type in disabledUserTypes) {
                null
            } else {
                type to dailyViews
            }
        }
        .toMap()
        .mapValues { (_, dailyViews) -> dailyViews.map { it.toGraphEntry() } }
        .map { (type, entries) ->
            LineDataSet(entries, context.getString(type.titleRes)).apply {
                // Straight segments between days rather than smoothed curves, so each point shows
                // the real count.
                mode = LineDataSet.Mode.LINEAR
                val entryColor = ContextCompat.getColor(context, type.colorRes)
                colors = listOf(entryColor)
                fillColor = entryColor
                // An alpha of 255 makes the fill fully opaque, so where areas overlap, a dataset
                // drawn later covers the ones before it.
                fillAlpha = 255
                setDrawCircles(false)
                // Circles, value labels and highlighting are all off, so the filled area is the
                // only thing drawn for each point.
                setDrawValues(false)
                setDrawFilled(true)
                isHighlightEnabled = false
                // Truncates any label value to a whole number, e.g. 3.7 becomes "3"; it only
                // matters where value labels are drawn.
                valueFormatter = IValueFormatter { value, _, _, _ ->
                    value.toInt().toString()
                }
            }
        }.let {
            LineData(it)
        }
}

/**
 * The x value is the Day's time from toDateTime().toDate(), and the y value is the count. Float
 * keeps only about seven significant digits, so large time values lose their lowest digits, while
 * points a day apart still stay distinct.
 */
private fun Map.Entry<Day, Int>.toGraphEntry(): Entry =
    Entry(
        key.toDateTime().toDate().time.toFloat(),
        value.toFloat()
    )
