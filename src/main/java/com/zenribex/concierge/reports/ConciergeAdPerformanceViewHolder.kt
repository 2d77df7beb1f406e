/*
 * Binds each section of the ad-performance report: a time-period spinner, a tabbed pair of stacked
 * line charts with legends, a four-figure engagement funnel, and pie charts for device, gender and
 * age. Each nested holder of the sealed class takes its AdPerformanceState and passes the work to
 * top-level functions here. setupTabView fills and styles both line charts and wires the tabs, and
 * populateLegend builds the legend rows. populatePieChart turns metric totals into rounded
 * percentages before populatePieChartEntries and getColorList draw them. Metrics and colours are
 * picked by exact string comparison of names, labels and descriptions.
 */
package com.zenribex.concierge.reports

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

import com.zenribex.R
import com.zenribex.concierge.models.ActivityTopLevelCategory
import com.zenribex.concierge.models.HsSubscriptionConciergeMetricTimePeriodEnum
import com.zenribex.databinding.ConciergeActivityByAgeBinding
import com.zenribex.databinding.ConciergeActivityByDeviceBinding
import com.zenribex.databinding.ConciergeActivityByGenderBinding
import com.zenribex.databinding.ConciergeEngagementFunnelBinding
import com.zenribex.databinding.ConciergePeformanceLineChartViewBinding
import com.zenribex.databinding.ConciergeSpinnerRowViewBinding

import java.text.NumberFormat
import java.util.Locale

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.EntryXComparator
import com.google.android.material.tabs.TabLayout
import com.zenribex.ads.gmb.model.HSDateValuePair
import com.zenribex.ads.subscriptionAd.report.DateAxisValueFormatter
import com.zenribex.ads.subscriptionAd.report.views.PieChartMarkerView
import com.zenribex.concierge.models.ActivityByAgeCategories
import com.zenribex.concierge.models.ActivityByDeviceCategories
import com.zenribex.concierge.models.ActivityByGenderCategories
import com.zenribex.concierge.models.HsSubscriptionConciergeMetric
import com.zenribex.databinding.ConciergeLegendViewBinding
import java.text.DecimalFormat

/**
 * Sealed, so the adapter's when over holder types stays exhaustive and needs no else branch.
 */
internal sealed class ConciergeAdPerformanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class SpinnerView(
        private val binding: ConciergeSpinnerRowViewBinding,
    ) : ConciergeAdPerformanceViewHolder(binding.root) {
        /**
         * A new ArrayAdapter is built on every bind, so a recycled row shows the current
         * filtersList. The selection is set from selectedDescription before the listener is
         * attached.
         */
        fun bind(
            itemState: AdPerformanceState.SpinnerView,
            currentTabPosition: () -> Int,
            listener: (SpinnerSelected) -> Unit,
        ) {
            val spinnerAdapter = ArrayAdapter(
                binding.root.context,
                R.layout.gmb_filter_spinner_item,
                itemState.filtersList,
            )
            spinnerAdapter.setDropDownViewResource(R.layout.social_pieces_filter_spinner_view_dropdown_item)

            binding.timePeriodConciergeSpinner.apply {
                adapter = spinnerAdapter
                setSelection(
                    spinnerAdapter.getPosition(itemState.selectedDescription),
                    false,
                )
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        val filterItem = spinnerAdapter.getItem(position)
                        // The chosen label is matched back to a time-period enum by its
                        // description. A label with no match falls back to ThirtyDays instead of
                        // failing.
                        val timePeriodItem = enumValues<HsSubscriptionConciergeMetricTimePeriodEnum>()
                            .find { it.description == filterItem }
                            ?: HsSubscriptionConciergeMetricTimePeriodEnum.ThirtyDays

                        // currentTabPosition is called here, at selection time, so the event
                        // carries whichever overview tab is showing at that moment.
                        val selectedItem = SpinnerSelected(
                            tabPosition = currentTabPosition(),
                            timePeriodEnum = timePeriodItem,
                        )

                        listener.invoke(selectedItem)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
            }
        }
    }

    class PerformanceOverview(
        private val binding: ConciergePeformanceLineChartViewBinding,
    ) : ConciergeAdPerformanceViewHolder(binding.root) {
        /**
         * setupTabView runs first and fills both charts. Each legend is then rebuilt from the same
         * metrics, one per tab, and tab selection decides which chart and legend pair is visible.
         */
        fun bind(itemState: AdPerformanceState.PerformanceOverview, currentTabUpdated: (Int) -> Unit) {
            binding.setupTabView(
                metrics = itemState.metrics.toMutableList(),
                currentTabPosition = itemState.currentTabPosition,
                currentTabUpdated = currentTabUpdated,
            )

            populateLegend(
                itemState.metrics,
                binding.root.context,
                binding.conciergeExposureLegendWrapper,
                PerformanceChart.ExposureTab(),
            )

            populateLegend(
                itemState.metrics,
                binding.root.context,
                binding.conciergeLeadsLegendWrapper,
                PerformanceChart.LeadsTab(),
            )
        }
    }

    class EngagementFunnel(
        private val binding: ConciergeEngagementFunnelBinding,
    ) : ConciergeAdPerformanceViewHolder(binding.root) {
        fun bind(itemState: AdPerformanceState.EngagementFunnel) {
            // Counts use US digit grouping, so 12345 becomes "12,345". A null or zero count shows
            // "--" instead of "0".
            val formatter = NumberFormat.getNumberInstance(Locale.US)

            binding.totalViewsValue.text = itemState.totalViews?.takeIf { it != 0 }
                ?.let { formatter.format(it) } ?: "--"
            binding.totalClicksValue.text = itemState.totalClicks?.takeIf { it != 0 }
                ?.let { formatter.format(it) } ?: "--"
            binding.totalLeadsValue.text = itemState.totalLeads?.takeIf { it != 0 }
                ?.let { formatter.format(it) } ?: "--"
            binding.totalHotleadsValue.text = itemState.hotLeads?.takeIf { it != 0 }
                ?.let { formatter.format(it) } ?: "--"
        }
    }

    class ActivityByDevice(
        private val binding: ConciergeActivityByDeviceBinding,
    ) : ConciergeAdPerformanceViewHolder(binding.root) {
        /**
         * The title passed on is the matching ActivityTopLevelCategory description. getColorList
         * chooses its palette by comparing against that same string, so both must stay in step.
         */
        fun bind(itemState: AdPerformanceState.ActivityByDevice) {
            populatePieChart(
                itemState.activityByDeviceMetrics,
                binding.pieChart,
                ActivityTopLevelCategory.ActivityByDevice.description,
            )
        }
    }

    class ActivityByGender(
        private val binding: ConciergeActivityByGenderBinding,
    ) : ConciergeAdPerformanceViewHolder(binding.root) {
        /**
         * Same flow as the device chart; the gender title selects the gender palette in
         * getColorList.
         */
        fun bind(itemState: AdPerformanceState.ActivityByGender) {
            populatePieChart(
                itemState.activityByGender,
                binding.pieChart,
                ActivityTopLevelCategory.ActivityByGender.description,
            )
        }
    }

    class ActivityByAge(
        private val binding: ConciergeActivityByAgeBinding,
    ) : ConciergeAdPerformanceViewHolder(binding.root) {
        /**
         * Same flow as the device chart; the age title selects the age-range palette in
         * getColorList.
         */
        fun bind(itemState: AdPerformanceState.ActivityByAge) {
            populatePieChart(
                itemState.activityByAge,
                binding.pieChart,
                ActivityTopLevelCategory.ActivityByAge.description,
            )
        }
    }
}

/**
 * Both line charts are filled and styled on every bind, whether visible or not; switching tabs
 * only changes visibility. Listeners are cleared first so a recycled holder does not collect
 * listeners from earlier binds, each of which would fire its own callback. Selecting the stored
 * tab at the end applies visibility. A different tab triggers onTabSelected, and the
 * already-selected tab triggers onTabReselected, which forwards to it. For an out-of-range
 * position, getTabAt returns null and nothing is selected.
 */
fun ConciergePeformanceLineChartViewBinding.setupTabView(
    metrics: List<HsSubscriptionConciergeMetric>,
    currentTabPosition: Int,
    currentTabUpdated: (Int) -> Unit,
) {
    // These tab descriptors supply the metric names used to filter each chart's data, and the
    // tabName text used to recognise tabs below.
    val leadsTab = PerformanceChart.LeadsTab()
    val exposureTab = PerformanceChart.ExposureTab()

    leadsLineChart.apply {
        populateLineChartValues(
            this,
            leadsTab,
            metrics
        )
    }
    exposureLineChart.apply {
        populateLineChartValues(
            this,
            exposureTab,
            metrics
        )
    }

    // Styling runs after the data is set; setupLineChart also picks each chart's no-data text by
    // comparing it with leadsLineChart.
    setupLineChart(leadsLineChart)
    setupLineChart(exposureLineChart)
    conciergePerformanceTabLayout.clearOnTabSelectedListeners()
    conciergePerformanceTabLayout.addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is reported before the text check, so even a tab whose text matches
                // neither name updates the stored position.
                currentTabUpdated.invoke(tab.position)
                // Tabs are told apart by their text compared with tabName. A tab whose text equals
                // neither name leaves visibility as it was.
                when (tab.text) {
                    leadsTab.tabName -> {
                        leadsLineChart.visibility = View.VISIBLE
                        exposureLineChart.visibility = View.GONE
                        conciergeExposureLegendWrapper.visibility = View.GONE
                        conciergeLeadsLegendWrapper.visibility = View.VISIBLE
                    }
                    exposureTab.tabName -> {
                        exposureLineChart.visibility = View.VISIBLE
                        leadsLineChart.visibility = View.GONE
                        conciergeExposureLegendWrapper.visibility = View.VISIBLE
                        conciergeLeadsLegendWrapper.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabSelected(tab)
            }
        })
    conciergePerformanceTabLayout.getTabAt(currentTabPosition)?.select()

}

/**
 * Written as an extension on the binding so the chart can be compared with leadsLineChart to
 * choose the no-data message. Touch, drag and zoom are all switched off, so the charts only
 * display data.
 */
private fun ConciergePeformanceLineChartViewBinding.setupLineChart(lineChart: LineChart) {
    lineChart.apply {
        legend.form = Legend.LegendForm.NONE
        xAxis.apply {
            setLabelRotationAngle(-45f)
            textColor = ContextCompat.getColor(context, R.color.gray_600)
            setDrawGridLines(false)
            setDrawLabels(true)
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            // x values are the dates' time values as floats, and DateAxisValueFormatter turns them
            // back into axis labels.
            valueFormatter = DateAxisValueFormatter()
        }

        axisRight.isEnabled = false

        axisLeft.apply {
            granularity = 1f
            textColor = ContextCompat.getColor(context, R.color.gray_600)
            gridColor = ContextCompat.getColor(context, R.color.transparent)
            setDrawZeroLine(false)
        }

        setTouchEnabled(false)
        isDragEnabled = false
        setScaleEnabled(false)
        setDoubleTapToZoomEnabled(false)
        description.isEnabled = false
        extraBottomOffset = -28f
        setNoDataTextColor(ContextCompat.getColor(context,R.color.gray_600))
        setNoDataText(
            if(this == leadsLineChart){
                context.getString(R.string.no_leads_available_time_period)
            }else{
                context.getString(R.string.no_views_available_time_period)

            }
        )
    }
}

/**
 * Rebuilds the legend rows from scratch; removeAllViews drops rows from an earlier bind before new
 * ones are inflated. Only the given tab's two metrics are kept, in reverse of their order in
 * metrics. A row is shown at half opacity when its metric total is zero. The badge tint comes from
 * matching the label against names in the ConciergeLineChartColor classes. A label that matches
 * none keeps the layout's default badge colour.
 */
fun populateLegend(
    metrics: List<HsSubscriptionConciergeMetric>,
    wrapperContext: Context,
    conciergeLegendWrapper: LinearLayout,
    performanceChartState:PerformanceChart
) {
    val filteredList = metrics.filter {
        when(performanceChartState){
            is PerformanceChart.ExposureTab -> {
                it.name == performanceChartState.totalClicks ||
                        it.name == performanceChartState.totalViews
            }
            is PerformanceChart.LeadsTab -> {
                it.name == performanceChartState.hotLeads ||
                        it.name == performanceChartState.totalLeads
            }
        }
    }.reversed().map {
        it.name to (it.total != 0)
    }
    val inflater = LayoutInflater.from(wrapperContext)
    conciergeLegendWrapper.removeAllViews()
    filteredList.forEach { (label, hasValue) ->
        val legendItemBinding: ConciergeLegendViewBinding =
            ConciergeLegendViewBinding.inflate(
                inflater,
                conciergeLegendWrapper,
                false
            )
        with(legendItemBinding) {
            statusText.text = label
            statusText.alpha = if (hasValue) 1f else 0.5f
            when (label) {
                ConciergeLineChartColor.DarkColor().totalLeads -> {
                    legendItemBinding.badgeColor.setColorFilter(
                        Color.parseColor(ConciergeLineChartColor.DarkColor().hexColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                ConciergeLineChartColor.MediumColor().totalViews -> {
                    legendItemBinding.badgeColor.setColorFilter(
                        Color.parseColor(ConciergeLineChartColor.MediumColor().hexColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                ConciergeLineChartColor.LightColor().totalClicks -> {
                    legendItemBinding.badgeColor.setColorFilter(
                        Color.parseColor(ConciergeLineChartColor.LightColor().hexColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                ConciergeLineChartColor.HotLeadColor().hotLeads -> {
                legendItemBinding.badgeColor.setColorFilter(
                    Color.parseColor(ConciergeLineChartColor.HotLeadColor().hexColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            }
        }
        conciergeLegendWrapper.addView(legendItemBinding.root)
    }
}

/**
 * Draws one filled line per non-zero metric of the tab, with each line stacked on the ones before
 * it. If no metric has data, the chart is cleared so its no-data text shows.
 */
private fun populateLineChartValues(
    lineChart: LineChart,
    performanceChartState:PerformanceChart,
    hsSubscriptionConciergeMetric: List<HsSubscriptionConciergeMetric>,
) {
    val colors: List<Int> = listOf(
        ContextCompat.getColor(lineChart.context, R.color.gray_400),
        ContextCompat.getColor(lineChart.context, R.color.gray_600),
        ContextCompat.getColor(lineChart.context, R.color.gray_350)
    )

    val dataSets = mutableListOf<LineDataSet>()

    // tabMetrics keeps the tab's metrics in input order, including zero totals. Its indexes are
    // used later to fix each line's colour.
    val tabMetrics = hsSubscriptionConciergeMetric
        .filter { conciergeMetric ->
            when(performanceChartState){
                is PerformanceChart.ExposureTab -> conciergeMetric.name ==  performanceChartState.totalClicks || conciergeMetric.name ==  performanceChartState.totalViews
                is PerformanceChart.LeadsTab -> conciergeMetric.name ==  performanceChartState.hotLeads || conciergeMetric.name ==  performanceChartState.totalLeads
            }
        }
    // Metrics with a zero total get no line. If all are zero, no data sets are built and the chart
    // is cleared.
    val filteredData = tabMetrics
        .filter {
            it.total != 0
        }

    val dateValues = filteredData.mapNotNull { it.totals }
    // Uses the same null filter as the mapNotNull above, so position i here and in dateValues
    // refer to the same metric. Each value is the metric's index in tabMetrics, so a metric keeps
    // its colour even when an earlier one was dropped for a zero total.
    val colorIndices = filteredData.filter { it.totals != null }.map { tabMetrics.indexOf(it) }

    // Stack each series on top of the previous one
    val cumulativeDateValues = mutableListOf<List<HSDateValuePair>>()
    // Each line is the point-by-point sum of its own series and all earlier ones. For example,
    // series [2, 3] and [1, 1] give lines [2, 3] and [3, 4]. zip pairs points by position, keeps
    // the later series' dates and stops at the shorter list. index - 1 is valid because every
    // earlier series has already been added.
    dateValues.forEachIndexed { index: Int, set: List<HSDateValuePair> ->
        if (cumulativeDateValues.isEmpty()) {
            cumulativeDateValues.add(set)
        } else {
            val previousSet = cumulativeDateValues[index - 1]
            val newSet = previousSet.zip(set) { a, b ->
                HSDateValuePair(b.date, a.value + b.value)
            }
            cumulativeDateValues.add(newSet)
        }
    }

    dateValues.forEachIndexed { index: Int, _: List<HSDateValuePair> ->
        // Create a line for each data set
        val entries = cumulativeDateValues[index].map { Entry(it.date.time.toFloat(), it.value.toFloat()) }
        // LineDataSet expects entries in ascending x order, so entries are sorted by x before the
        // set is built.
        val sortedEntries = entries.sortedWith(EntryXComparator())
        dataSets.add(buildDataSet(sortedEntries,performanceChartState,colorIndices[index] % colors.size))
    }

    if (dataSets.isNotEmpty()) {
        // Reversed so the highest cumulative line comes first and the lower filled areas are drawn
        // over it. With fully opaque fills, this leaves each band visible.
        lineChart.data = LineData(dataSets.reversed())
        lineChart.animateX(1000)
    } else {
        lineChart.clear()
    }
}

/**
 * index picks from a two-colour palette chosen by tab: exposure uses MediumColor then LightColor,
 * and leads uses DarkColor then HotLeadColor. The fill is opaque (fillAlpha 255) and uses the line
 * colour, so stacked areas read as solid bands.
 */
private fun buildDataSet(entries: List<Entry>,performanceChartState:PerformanceChart, index: Int): LineDataSet {
    val dataSet = LineDataSet(entries, "")
    dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
    val colors = when(performanceChartState){
        is PerformanceChart.ExposureTab -> listOf(Color.parseColor(ConciergeLineChartColor.MediumColor().hexColor),Color.parseColor(ConciergeLineChartColor.LightColor().hexColor))
        is PerformanceChart.LeadsTab -> listOf(Color.parseColor(ConciergeLineChartColor.DarkColor().hexColor),Color.parseColor(ConciergeLineChartColor.HotLeadColor().hexColor))
    }
    dataSet.apply {
        lineWidth = 2f
        this.color = colors[index]
        this.fillAlpha = 255
        this.fillColor = colors[index]
        setDrawCircles(false)
        setDrawValues(false)
        setDrawFilled(true)
        isHighlightEnabled = false
    }
    return dataSet
}

/**
 * Zero totals are dropped and metrics are grouped by name, with only the first metric of each
 * group counted. Each slice is that total's share of the sum of the counted totals, as a
 * percentage rounded with Math.rint (ties go to even). Totals 3 and 1 give 75 and 25; three totals
 * of 1 give 33 each, which sum to 99. A slice that rounds to 0, such as 1 out of 300, is removed.
 * Empty input gives no slices and no division.
 */
fun populatePieChart(
    metrics: List<HsSubscriptionConciergeMetric>,
    pieChart: PieChart,
    chartTitle: String,
) {

    val grouped = metrics
        .filter { it.total != 0 }
        .groupBy { it.name }
    // Each group is represented by the total of its first metric
    val pieEntriesUncut = grouped.values.sumOf { it.first().total }
    val pieEntries = grouped.map { (name, metrics) ->
        val total = metrics.first().total
        PieEntry(
            Math.rint((total.toFloat() * 100 / pieEntriesUncut).toDouble()).toFloat(),
            name
        )
    }.filter { it.value != 0f }

    populatePieChartEntries(pieEntries, pieChart, chartTitle)
}


/*
    This function populates the pie chart with the given entries and title
 */
private fun populatePieChartEntries(
    pieEntries: List<PieEntry>, pieChart: PieChart, chartTitle: String
) {
    val context: Context = pieChart.context
    // Colours are built in the same order as pieEntries, so PieDataSet matches each slice to its
    // colour by index.
    val colors = getColorList(pieEntries, chartTitle,pieChart.context)
    // total is the sum of the rounded percentages, so it can differ from 100 (99 in the three-way
    // example). The marker receives it as totalCount.
    val total = pieEntries.sumOf { it.value.toInt() }

    val dataSet = PieDataSet(pieEntries, "").apply {
        sliceSpace = 2f
        valueTextColor =
            ContextCompat.getColor(pieChart.context, R.color.black)
        valueTextSize = 12f
        label = ""
        setColors(colors)
        // Slice values and entry labels are not drawn on the chart; names appear in the legend,
        // and the marker gets the data and the total when a slice is tapped.
        setDrawValues(false)
        val formatter = DecimalFormat("#")
        valueFormatter = PercentFormatter(formatter)
    }

    pieChart.data = PieData(dataSet)
    pieChart.apply {
        description.isEnabled = false
        setTouchEnabled(true)
        isRotationEnabled = false
        setDrawMarkers(true)
        isHighlightPerTapEnabled = true
        setDrawEntryLabels(false)
        extraBottomOffset = 10f
        marker = PieChartMarkerView(
            context,
            com.zenribex.R.layout.pie_chart_marker_view
        ).apply {
            // The marker is given the chart data after pieChart.data is set, so it refers to the
            // data set built above.
            data = pieChart.data
            totalCount = total
            shouldShowEntryName = true
        }
        legend.apply {
            horizontalAlignment =
                Legend.LegendHorizontalAlignment.LEFT
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            orientation = Legend.LegendOrientation.VERTICAL
            textSize = 12f
            textColor = ContextCompat.getColor(pieChart.context, R.color.gray_500)
        }
        // invalidate redraws with the new data and settings, since no animation is started here.
        invalidate()
    }
}

/**
 * Returns one colour per entry, in entry order. The palette is chosen by chartTitle and the colour
 * within it by label. A label outside the known categories gets gray_100, the same shade used for
 * the oldest age range.
 */
private fun getColorList(
    pieEntries: List<PieEntry>,
    chartTitle: String,
    context: Context
): List<Int> {
    val colors = mutableListOf<Int>()
    val loadingGray50 = ContextCompat.getColor(context, R.color.gray_100)
    val entries = pieEntries.map { it.label }
    when (chartTitle) {
        ActivityTopLevelCategory.ActivityByDevice.description -> {
            entries.forEach {
                when (it) {
                    ActivityByDeviceCategories.Desktop.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_250))
                    }

                    ActivityByDeviceCategories.IPad.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_400))
                    }

                    ActivityByDeviceCategories.Iphone.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_600))
                    }

                    ActivityByDeviceCategories.AndroidPhone.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_350))
                    }

                    ActivityByDeviceCategories.AndroidTablet.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_150))
                    }
                    else -> colors.add(loadingGray50)
                }
            }
        }

        ActivityTopLevelCategory.ActivityByGender.description -> {
            entries.forEach {
                when (it) {
                    ActivityByGenderCategories.Female.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_250))
                    }

                    ActivityByGenderCategories.Unknown.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_600))
                    }

                    ActivityByGenderCategories.Male.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_350))
                    }

                    ActivityByGenderCategories.PreferNotToSay.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_150))
                    }

                    else -> colors.add(loadingGray50)
                }
            }
        }

        ActivityTopLevelCategory.ActivityByAge.description -> {
            entries.forEach {
                when (it) {
                    ActivityByAgeCategories.EighteenRange.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_250))
                    }

                    ActivityByAgeCategories.TwentyFiveRange.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_400))
                    }

                    ActivityByAgeCategories.ThirtyFiveRange.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_600))
                    }

                    ActivityByAgeCategories.FortyFiveRange.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_350))
                    }

                    ActivityByAgeCategories.FiftyFiveRange.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_150))
                    }

                    ActivityByAgeCategories.SixtyFivePlusRange.description -> {
                        colors.add(ContextCompat.getColor(context, R.color.gray_100))
                    }

                    else -> {colors.add(loadingGray50)}
                }
            }
        }
    }

    return colors
}
