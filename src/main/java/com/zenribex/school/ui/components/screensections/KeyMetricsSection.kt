/*
 * Renders a school's key-metrics card in Jetpack Compose from a SchoolKeyMetricsSectionViewState:
 * two numeric figures shown as centered text and three distributions shown as charts.
 * KeyMetricsSection decides which blocks appear and sends each distribution through
 * DistributionPlot, which picks either HorizontalBar (a column of HorizontalBarBase rows) or
 * PieChart (a PieChartBase donut beside a DistributionLegend). Both chart paths sort entries by
 * descending value and color them by index from the same six chart colors, so a slice and its
 * legend row share a color. The private dp constants at the end set the spacing and sizes used
 * throughout.
 */
package com.zenribex.school.ui.components.screensections

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.Body2
import com.zenribex.Caption
import com.zenribex.SectionHeader
import com.zenribex.Title2
import com.zenribex.core.format
import com.zenribex.school.model.DistributionVisualizationType
import com.zenribex.school.model.SchoolKeyMetricsSectionViewState
import com.zenribex.shared_res.R

/**
 * Share of a bar row's weight that the largest bar gets; the value label after it gets the
 * remaining 1 - 0.75 = 0.25.
 */
private const val HorizontalBarMaxWidthRatio = 0.75f

@Composable
fun KeyMetricsSection(modifier: Modifier = Modifier, state: SchoolKeyMetricsSectionViewState = SchoolKeyMetricsSectionViewState()) {
  // The card is composed only when at least one of the five fields has content; if all are null or
  // empty, nothing is emitted, not even the header.
  if (state.studentToTeacherRatio != null || state.expenditurePerStudentTotal != null || state.studentsByGradeDistribution.isNotEmpty() || state.ethnicityDistribution.isNotEmpty() || state.reducedLunchDistribution.isNotEmpty()) {
    Card(modifier.padding(bottom = DefaultPadding), shape = MaterialTheme.shapes.large, elevation = DefaultElevation) {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SectionHeader(stringResource(R.string.key_metrics))
        // The boolean picks the layout: true renders the value as a ratio to one, false as a
        // dollar amount.
        state.studentToTeacherRatio?.let { TextSubsection(stringResource(R.string.student_teacher_ratio), it, true) }
        state.expenditurePerStudentTotal?.let { TextSubsection(stringResource(R.string.spending_per_student), it, false) }
        if (state.studentsByGradeDistribution.isNotEmpty()) DistributionPlot(stringResource(R.string.students_by_grade), state.studentsByGradeDistribution, type = DistributionVisualizationType.HorizontalBar)
        // Ethnicity is the only distribution shown as percentages of its total; free/reduced lunch
        // shows raw counts and drops the divider because it is the last block in the card.
        if (state.ethnicityDistribution.isNotEmpty()) DistributionPlot(stringResource(R.string.ethnicity), state.ethnicityDistribution, true, type = DistributionVisualizationType.PieChart)
        if (state.reducedLunchDistribution.isNotEmpty()) DistributionPlot(stringResource(R.string.free_reduced_lunches), state.reducedLunchDistribution, includeBottomDivider = false, type = DistributionVisualizationType.PieChart)
      }
    }
  }
}

@Composable
private fun TextSubsection(name: String, value: Int, isStudentToTeacherRatio: Boolean, modifier: Modifier = Modifier) = Column(
  modifier = modifier
    .background(Color.White)
    .padding(horizontal = DefaultPadding),
  verticalArrangement = Arrangement.Top,
  horizontalAlignment = Alignment.CenterHorizontally
) {
  Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
    // For a ratio of 17 this shows 17 TO 1; otherwise the template "$$value" emits a literal
    // dollar sign before the number, e.g. $250.
    if (isStudentToTeacherRatio) {
      Title2(value.toString())
      Text(text = " TO ", color = Color.LightGray)
      Title2("1")
    } else Title2("$$value")
  }
  Body2(name, modifier = modifier.padding(bottom = DefaultBottomPadding))
  Divider(modifier.padding(bottom = DefaultBottomPadding), color = colorResource(R.color.lighter_gray), thickness = DefaultDividerThickness)
}

@Composable
private fun HorizontalBarBase(modifier: Modifier = Modifier, widthFactor: Float, name: String, value: Int, color: Color) = Row(
  modifier = modifier
    .fillMaxWidth()
    .background(Color.White)
    .padding(vertical = DefaultBottomPadding),
  horizontalArrangement = Arrangement.Start,
  verticalAlignment = Alignment.CenterVertically
) {
  // Weights are shared among the row's weighted children, so the bar gets widthFactor * 0.75 out
  // of that plus 0.25: a factor of 1 gives 75% of the row, and a factor of 0.6 gives 0.45 / 0.70,
  // about 64%. A factor that is zero, negative or NaN fails the > 0 check and falls back to
  // Float.MIN_VALUE, because Compose rejects weights that are not positive.
  Box(modifier = modifier
    .background(color)
    .height(HorizontalBarHeight)
    .weight((widthFactor * HorizontalBarMaxWidthRatio).takeIf { it > 0f } ?: Float.MIN_VALUE),
    contentAlignment = Alignment.CenterStart
  ) {
    Body1(
      name,
      modifier = modifier.padding(start = HorizontalBarTextPadding),
      color = Color.White
    )
  }
  // The label's fixed weight keeps the numbers lined up in a column to the right of the bars.
  Body1(value.toString(), modifier = modifier
    .padding(horizontal = HorizontalBarTextPadding)
    .weight(1f - HorizontalBarMaxWidthRatio))
}

@Composable
private fun HorizontalBar(name: String, modifier: Modifier = Modifier, distribution: Map<String, Float>) {
  Column(
    modifier = modifier
      .background(Color.White)
      .padding(horizontal = DefaultPadding)
      .padding(bottom = HorizontalBarBottomPadding),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // toMap keeps the sorted order, so bars run from largest to smallest and colors are assigned
    // in that order.
    val orderedDistribution = distribution.toList().sortedByDescending { it.second }.toMap()
    // maxBy throws on an empty map; KeyMetricsSection only calls this path for non-empty
    // distributions.
    val maxValue = orderedDistribution.maxBy { it.value }.value
    val colors = listOf(
      colorResource(R.color.chartColor0),
      colorResource(R.color.chartColor1),
      colorResource(R.color.chartColor2),
      colorResource(R.color.chartColor3),
      colorResource(R.color.chartColor4),
      colorResource(R.color.chartColor5)
    )
    // Each bar is scaled against the largest value: for Pre-K 75 and Middle School 45 the factors
    // are 1.0 and 0.6. If every value is 0, the division gives NaN and each bar falls back to the
    // minimum weight. Colors repeat after six entries, and the shown value is truncated to an Int.
    orderedDistribution.entries.forEachIndexed { index, entry ->
      HorizontalBarBase(
        modifier,
        widthFactor = entry.value / maxValue,
        name = entry.key,
        value = entry.value.toInt(),
        color = colors[index % colors.size]
      )
    }
    Body2(name, modifier = modifier.padding(top = HorizontalBarBottomPadding, bottom = DefaultBottomPadding))
    Divider(color = colorResource(R.color.lighter_gray), thickness = DefaultDividerThickness)
  }
}

@Composable
private fun DistributionEntryDescription(
  modifier: Modifier = Modifier,
  entryName: String,
  entryValue: Float,
  expressedAsPercentage: Boolean = false,
  color: Color
) = Row(
  modifier = modifier.background(Color.White),
  verticalAlignment = Alignment.CenterVertically,
  horizontalArrangement = Arrangement.Center
) {
  Box(modifier = modifier
    .padding(end = DefaultBottomPadding)
    .padding(DefaultBottomPadding)
    .size(PieChartLegendColorBoxSize)
    .background(color))
  // Percentages go through the shared format extension; raw counts are truncated with toInt, so
  // 12.9 shows as 12.
  Caption(entryName + " - " + if (expressedAsPercentage) "${entryValue.format()}%" else entryValue.toInt().toString())
}

@Composable
private fun DistributionLegend(
  modifier: Modifier = Modifier,
  distribution: Map<String, Float>,
  expressedAsPercentage: Boolean = false,
  colors: List<Color>
) = Column(
  modifier = modifier.padding(DefaultBottomPadding),
  verticalArrangement = Arrangement.SpaceEvenly,
  horizontalAlignment = Alignment.Start
) {
  // Colors are picked by position in the map. PieChartBase iterates the same map with the same
  // index, so each legend swatch matches its slice.
  distribution.entries.forEachIndexed { index, entry ->
    DistributionEntryDescription(
      entryName = entry.key,
      entryValue = entry.value,
      expressedAsPercentage = expressedAsPercentage,
      color = colors[index % colors.size]
    )
  }
}

@Composable
private fun PieChart(
  modifier: Modifier = Modifier,
  name: String,
  distribution: Map<String, Float>,
  expressedAsPercentage: Boolean = false,
  includeBottomDivider: Boolean = true,
  radius: Float = 140f
) {
  // The list is built once here so that the chart and the legend receive the very same colors.
  val colors = listOf(
    colorResource(R.color.chartColor0),
    colorResource(R.color.chartColor1),
    colorResource(R.color.chartColor2),
    colorResource(R.color.chartColor3),
    colorResource(R.color.chartColor4),
    colorResource(R.color.chartColor5)
  )
  Column(
    modifier = modifier
      .background(Color.White)
      .padding(horizontal = DefaultPadding)
      .padding(top = HorizontalBarTextPadding)
      .padding(bottom = DefaultBottomPadding),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // A mutable copy lets percentages overwrite values in place. Replacing the values of
      // existing keys does not change the map's structure, so the loop below can write while it
      // iterates and the descending order is kept.
      val orderedDistribution = distribution.toList().sortedByDescending { it.second }.toMap().toMutableMap()
      // The total is taken from the unsorted input; sorting does not change it.
      val overallSum = distribution.asIterable().map { it.value }.sum()
      if (expressedAsPercentage) {
        // With the preview ethnicity data the total is 254, so Asian 74 becomes about 29.13, and
        // the converted values add up to 100.
        orderedDistribution.entries.forEach { it -> orderedDistribution[it.key] = it.value / overallSum * 100f }
        orderedDistribution.toMap()
      }
      // Chart and legend both read the converted map. Slice sizes stay the same because
      // PieChartBase normalizes by the total anyway. The radius here (default 140) overrides
      // PieChartBase's own default.
      PieChartBase(modifier.padding(end = 60.dp, bottom = 12.dp), distribution = orderedDistribution, colors = colors, radius = radius)
      DistributionLegend(distribution = orderedDistribution, expressedAsPercentage = expressedAsPercentage, colors = colors)
    }
    Body2(name, modifier = modifier.padding(bottom = DefaultBottomPadding))
    if (includeBottomDivider) Divider(color = colorResource(R.color.lighter_gray), thickness = DefaultDividerThickness)
  }
}

/**
 * Draws a donut on a square canvas whose side is radius in dp; the arcs fill the whole canvas
 * because drawArc defaults to the full draw area.
 */
@Composable
private fun PieChartBase(modifier: Modifier = Modifier, distribution: Map<String, Float>, colors: List<Color>, radius: Float = 125f) = Canvas(
  modifier = modifier
    .size(radius.dp)
    .background(Color.White)
) {
  // Converting values to degrees makes the slices total 360. For lunch counts 1222 and 3319 (sum
  // 4541), Free/Reduced sweeps about 263.1 degrees and Full about 96.9.
  val degreesPerUnit = 360f / distribution.asIterable().map { it.value }.sum()
  // Angles run clockwise from 3 o'clock, so -90 starts the first and largest slice at 12 o'clock.
  var currentAngle = -90f
  distribution.entries.forEachIndexed { index, (_, value) ->
    val degrees = value * degreesPerUnit
    drawArc(color = colors[index % colors.size], startAngle = currentAngle, sweepAngle = degrees, useCenter = true)
    currentAngle += degrees
  }
  // Below draws the hollow center
  drawCircle(color = Color.White, radius = radius / 1.5f)
  // The hole and its outline are sized in pixels from radius, whereas the canvas side is radius in
  // dp, so their proportion to the ring depends on screen density. colors[2] needs at least three
  // colors; both callers pass six.
  drawCircle(color = colors[2], radius = radius / 1.5f, style = Stroke(width = radius * 0.05f))
}

@Composable
private fun DistributionPlot(
  name: String,
  distribution: Map<String, Float>,
  expressedAsPercentage: Boolean = false,
  includeBottomDivider: Boolean = true,
  type: DistributionVisualizationType,
) {
  // Any type other than PieChart takes the bar path, which ignores expressedAsPercentage and
  // includeBottomDivider and always draws its divider.
  when (type) {
    DistributionVisualizationType.PieChart -> {
      PieChart(
        name = name,
        distribution = distribution,
        expressedAsPercentage = expressedAsPercentage,
        includeBottomDivider = includeBottomDivider
      )
    }
    else -> {
      HorizontalBar(name, distribution = distribution)
    }
  }
}

@Preview
@Composable
private fun KeyMetricsSectionPreview() {
  // The arguments are positional, so the preview's values are matched to the state's constructor
  // parameters by order.
  KeyMetricsSection(
    state = SchoolKeyMetricsSectionViewState(
      17,
      250,
      mapOf(
        "Pre-K" to 75f,
        "Middle School" to 45f
      ),
      mapOf(
        "Asian" to 74f,
        "Hispanic" to 63f,
        "Black" to 25f,
        "Pacific" to 37f,
        "White" to 55f
      ),
      mapOf(
        "Full" to 1222f,
        "Free/Reduced" to 3319f
      ),
    )
  )
}

private val DefaultPadding = 8.dp
/**
 * Also used as small general spacing around legend swatches, dividers and bar rows, not only as
 * bottom padding.
 */
private val DefaultBottomPadding = 4.dp
private val DefaultDividerThickness = 1.dp
private val DefaultElevation = 5.dp
private val HorizontalBarHeight = 32.dp
/**
 * Used both for the text inset inside bars and for the pie section's top padding.
 */
private val HorizontalBarTextPadding = 15.dp
private val HorizontalBarBottomPadding = 12.dp
private val PieChartLegendColorBoxSize = 8.dp
