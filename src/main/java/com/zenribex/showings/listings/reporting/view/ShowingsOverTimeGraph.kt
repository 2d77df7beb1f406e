/*
 * Renders a card of showing counts over time: a headline total, a line chart of daily showings per
 * tour type plus a combined line, and a tappable legend. The composable unwraps an Lce state and,
 * unless the state is flagged empty, hosts an MPAndroidChart LineChart through AndroidView. Both
 * the chart's factory and update blocks call toLineData, which turns the state's per-tour-type
 * daily counts into chart data sets. Days become x values through toXValue, and the same
 * conversion is used for data points and for the highlights that place the listing-update marker,
 * so the two line up. Legend taps go out through onLegendClicked, and the state's disabled tour
 * types decide which lines toLineData leaves out.
 */
package com.zenribex.showings.listings.reporting.view

import android.content.Context
import android.view.ViewGroup

import androidx.compose.foundation.Image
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.LargeTitleBold
import com.zenribex.ads.subscriptionAd.report.DateAxisValueFormatter
import com.zenribex.common.models.Day
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.LceSection
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.shared_res.R
import com.zenribex.showings.common.TourType

import timber.log.Timber

/**
 * Line width applied to every data set built in toLineData, including the update-point set.
 */
private const val GRAPH_LINE_WIDTH = 2.5f

@Composable
fun ShowingsOverTimeGraph(state: Lce<ShowingsOverTimeGraphState>, onLegendClicked: (TourTypeGraphLine) -> Unit) {
    // Inside this content lambda, it is the ShowingsOverTimeGraphState being shown.
    LceSection(state = state, {}, {}) {
        Column {
            CallOut(stringResource(id = R.string.showings_over_time))

            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LargeTitleBold(
                    it.numOfShowingsPastWeek.toString(),
                    color = if (it.isEmptyState) colorResource(id = R.color.grey5) else MaterialTheme.colors.primary
                )
                Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                Body1(stringResource(id = R.string.total_showings_in_the_past_x_days, it.numOfDaysInRange))
            }

            // The empty state swaps the chart for a static illustration with the same 1.5 aspect
            // ratio and padding, so the card keeps its size.
            if (it.isEmptyState) {
                Image(
                    painter = painterResource(id = R.drawable.showings_over_time_empty_graph),
                    contentDescription = stringResource(id = R.string.cd_empty_showings_over_time_graph),
                    modifier = Modifier
                        .aspectRatio(1.5f)
                        .padding(horizontal = 32.dp)
                )
            } else {
                // The factory block runs once to create and configure the chart, and the update
                // block runs on recomposition to replace the data and highlights. Anything that
                // depends on the state must therefore be set in both places.
                AndroidView(
                    { context ->
                        LineChart(context).apply {
                            // The marker gets the chart and the current listing updates and is
                            // drawn at each highlighted point. Because touch is turned off below,
                            // those highlights are the only way it appears.
                            val marker = ListingUpdateMarkerView(context)
                            marker.setChartView(this)
                            marker.updates = it.listingUpdates

                            this.marker = marker
                            // -1 is ViewGroup.LayoutParams.MATCH_PARENT for width and height, so
                            // the chart fills the space the Compose modifier gives it.
                            layoutParams = ViewGroup.LayoutParams(-1, -1)
                            setPadding(8, 8, 8, 8)
                            data = it.toLineData(context)
                            legend.isEnabled = false
                            xAxis.apply {
                                labelRotationAngle = -45f
                                textColor = ContextCompat.getColor(context, com.zenribex.shared_res.R.color.newsfeed_header_text_color)
                                setDrawGridLines(false)
                                setDrawLabels(true)
                                granularity = 1f

                                position = XAxis.XAxisPosition.BOTTOM
                                valueFormatter = DateAxisValueFormatter()
                            }
                            axisRight.isEnabled = false

                            axisLeft.apply {
                                granularity = 1f
                                textColor = ContextCompat.getColor(context, com.zenribex.shared_res.R.color.newsfeed_header_text_color)
                                enableGridDashedLine(15f, 15f, 15f)
                                // Showing counts are never negative, so the left axis is pinned to
                                // start at zero.
                                axisMinimum = 0f
                            }

                            // Touch, drag and zoom are all off, so the chart is static and the
                            // user cannot move highlights.
                            setTouchEnabled(false)
                            isDragEnabled = false
                            setScaleEnabled(false)
                            isDoubleTapToZoomEnabled = false
                            description.isEnabled = false
                            setDrawMarkers(true)

                            // Set initial highlighting for all points that have a listing update on them
                            highlightValues(
                                it.listingUpdates.map { entry ->
                                    Timber.d("Highlighting ${entry.key} - ${entry.value} in initial pass")
                                    // Highlight(x, dataSetIndex = 0, stackIndex = -1) targets the
                                    // first data set. toLineData puts the update-point set there
                                    // when the combined line is shown and at least one update
                                    // exists.
                                    Highlight(
                                        entry.key.toXValue(),
                                        0,
                                        -1
                                    )
                                }.toTypedArray()
                            )
                        }
                    },
                    Modifier
                        .aspectRatio(1.5f)
                        .padding(horizontal = 32.dp),
                    update = { updatedChart ->
                        val context = updatedChart.context
                        val updatedData = it.toLineData(context)
                        (updatedChart.marker as? ListingUpdateMarkerView)?.updates = it.listingUpdates
                        updatedChart.clear()
                        if (updatedData.entryCount > 0) {
                            // The chart was cleared just above, so if the new data has no entries
                            // it stays blank instead of showing stale lines. Data and highlights
                            // are only reapplied when there is something to draw.
                            updatedChart.data = updatedData

                            // Set highlighting for all points that have a listing update on them
                            updatedChart.highlightValues(
                                it.listingUpdates.map { entry ->
                                    Timber.d("Highlighting ${entry.key} - ${entry.value} in update")
                                    Highlight(
                                        entry.key.toXValue(),
                                        0,
                                        -1
                                    )
                                }.toTypedArray()
                            )
                        }
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))
            }

            // The legend lists every TourTypeGraphLine value, including lines with no data, in a
            // centered row that wraps.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                mainAxisAlignment = MainAxisAlignment.Center,
                mainAxisSpacing = 2.dp
            ) {
                TourTypeGraphLine.values().forEach { line ->
                    Row(
                        modifier = Modifier
                            .clickableNoRipple {
                                // Taps are ignored in the empty state, where every legend entry is
                                // also drawn in the disabled color.
                                if (!it.isEmptyState) {
                                    onLegendClicked(line)
                                }
                            }
                            .padding(horizontal = 4.dp)
                            .height(IntrinsicSize.Min)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_checked_circle),
                            contentDescription = stringResource(id = R.string.cd_third_party_showing_service_icon),
                            tint = colorResource(
                                id = if (it.isEmptyState || line in it.disabledTourTypes) {
                                    // The disabled color is used in the empty state or for a
                                    // disabled line; otherwise the icon takes the line's own
                                    // color, which matches the chart line color set in toLineData.
                                    R.color.disabled_entry
                                } else {
                                    line.colorRes
                                }
                            )
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            stringResource(id = line.titleRes),
                            fontSize = 10.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds one set per enabled tour type, then, unless All is disabled, a combined set and an
 * update-point set. Both are prepended, so the final order is update points, combined line, then
 * tour type lines.
 */
private fun ShowingsOverTimeGraphState.toLineData(context: Context): LineData {
    val data = mutableListOf<ILineDataSet>()
    // Tour type keys are mapped to their legend line so they can be checked against
    // disabledTourTypes. Each day-to-count map then becomes a list of entries in the map's
    // iteration order.
    val graphData = dailyShowingsByTourType.mapKeys { it.key.toGraphLine() }.filterNot { disabledTourTypes.contains(it.key) }
        .mapValues { it.value.map { it.toGraphEntry() } }
        .map {
            LineDataSet(it.value, context.getString(it.key.titleRes)).apply {
                mode = LineDataSet.Mode.LINEAR
                colors = listOf(ContextCompat.getColor(context, it.key.colorRes))
                setDrawCircles(false)
                setDrawValues(false)
                setDrawFilled(false)
                lineWidth = GRAPH_LINE_WIDTH
                // Highlighting is off on the plain lines, so only the update-point set can take a
                // highlight.
                setHighlightEnabled(false)
            }
        }
    data.addAll(graphData)

    // Combined line for all tour types, unless it has been disabled
    if (!disabledTourTypes.contains(TourTypeGraphLine.All)) {
        // Sums counts per day across every tour type, including disabled ones, since it reads
        // dailyShowingsByTourType unfiltered. For example, InPerson {Mon: 2} and Virtual {Mon: 1,
        // Tue: 3} give {Mon: 3, Tue: 3}.
        val showingsPerDay = mutableMapOf<Day, Int>()
        dailyShowingsByTourType.entries.forEach {
            it.value.forEach { (day, count) ->
                showingsPerDay[day] = (showingsPerDay[day] ?: 0) + count
            }
        }
        val graphData = showingsPerDay.map { it.toGraphEntry() }
        val totalLineDataSet = LineDataSet(
            graphData,
            context.getString(TourTypeGraphLine.All.titleRes)
        )

        // Points on the combined line for each day with a listing update
        val zeroDateToUpdateOn = listingUpdates.map { update ->
            Entry(update.key.toXValue(), showingsPerDay[update.key]?.toFloat() ?: 0f, update.key)
        }
        // Each update day gets one entry at that day's combined count, or 0 when no showings were
        // recorded that day, with the Day attached as the entry's data.
        val highlightedLine = LineDataSet(zeroDateToUpdateOn, "")

        totalLineDataSet.apply {
            mode = LineDataSet.Mode.LINEAR
            colors = listOf(ContextCompat.getColor(context, TourTypeGraphLine.All.colorRes))
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(false)
            lineWidth = GRAPH_LINE_WIDTH
            setHighlightEnabled(false)
        }

        // Inserted at index 0 so the combined line sits ahead of the tour type sets.
        data.add(0, totalLineDataSet)

        // If we have any updates to show
        if (highlightedLine.entryCount > 0) {
            // The update set draws a transparent line, so only its solid black circles show.
            // Highlighting is enabled on this set alone, and indicator lines are off so a
            // highlight shows just the marker.
            highlightedLine.apply {
                mode = LineDataSet.Mode.LINEAR
                colors = listOf(ContextCompat.getColor(context, R.color.transparent))
                setCircleColors(listOf(ContextCompat.getColor(context, R.color.black)))
                lineWidth = 0f
                setDrawCircles(true)
                setDrawCircleHole(false)
                setDrawFilled(false)
                setDrawValues(false)
                lineWidth = GRAPH_LINE_WIDTH
                setHighlightEnabled(true)
                setDrawHighlightIndicators(false)
            }

            // Added last at index 0, this set ends up first, which is the index the Highlight
            // objects in the composable use.
            data.add(0, highlightedLine)
        }
    }

    return LineData(data.toList())
}

/**
 * The when is an expression over TourType, so a tour type without a graph line here fails to
 * compile.
 */
private fun TourType.toGraphLine() = when (this) {
    TourType.InPerson -> TourTypeGraphLine.InPerson
    TourType.Virtual -> TourTypeGraphLine.Virtual
}

/**
 * Converts a Day to epoch milliseconds as a Float. Entries and highlights both go through this
 * function, so their x values match.
 */
private fun Day.toXValue() = this.toDateTime().toDate().time.toFloat()

/**
 * Builds a chart point at the day's x value, with the count as y and the Day attached as the
 * entry's data.
 */
private fun Map.Entry<Day, Int>.toGraphEntry() = Entry(this.key.toXValue(), this.value.toFloat(), this.key)
