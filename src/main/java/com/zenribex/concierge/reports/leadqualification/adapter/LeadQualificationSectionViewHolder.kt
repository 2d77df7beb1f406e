package com.zenribex.concierge.reports.leadqualification.adapter

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.zenribex.concierge.reports.leadqualification.model.LeadQualificationViewModel
import com.zenribex.concierge.reports.leadqualification.model.TimePeriod
import com.zenribex.core.extensions.inflater
import com.zenribex.databinding.LeadEngagementStatsRowBinding
import com.zenribex.databinding.LeadEngagementTimeOfDayBinding
import com.zenribex.databinding.LeadQualificationTimeSpinnerBinding
import com.zenribex.databinding.LeadQualificationsBreakdownBinding
import com.zenribex.shared_res.R
import kotlin.math.roundToInt

/** The rows of the lead qualification report, one kind per section of [LeadQualificationSectionAdapter]. */
sealed class LeadQualificationSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class Header(private val view: TextView) : LeadQualificationSectionViewHolder(view) {
        fun bind(@StringRes title: Int) {
            view.setText(title)
        }
    }

    class TimePicker(private val binding: LeadQualificationTimeSpinnerBinding) :
        LeadQualificationSectionViewHolder(binding.root) {
        private val periods = TimePeriod.values().filter { it != TimePeriod.Custom }

        fun bind(selected: TimePeriod, actionListener: (LeadQualificationViewModel.Action) -> Unit) {
            binding.timePeriodSpinner.apply {
                adapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    periods.map { it.description }
                )
                setSelection(periods.indexOf(selected).coerceAtLeast(0), false)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        actionListener(LeadQualificationViewModel.Action.SelectTimePeriod(periods[position]))
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    class EstimatedTimeSaved(private val view: TextView) : LeadQualificationSectionViewHolder(view) {
        fun bind(hoursSaved: Int) {
            view.text = view.resources.getQuantityString(R.plurals.lead_qualification_hours_saved, hoursSaved, hoursSaved)
        }
    }

    class StatsTable(private val view: LinearLayout) : LeadQualificationSectionViewHolder(view) {
        fun bind(stats: List<Pair<Int, Int>>) {
            view.orientation = LinearLayout.VERTICAL
            view.removeAllViews()
            stats.forEach { (label, count) ->
                val row = LeadEngagementStatsRowBinding.inflate(view.inflater, view, false)
                row.key.setText(label)
                row.value.text = count.toString()
                view.addView(row.root)
            }
        }
    }

    class EngagementTimeOfDay(private val binding: LeadEngagementTimeOfDayBinding) :
        LeadQualificationSectionViewHolder(binding.root) {
        fun bind(trends: Pair<Double, Double>?) {
            val context = binding.root.context
            binding.businessHoursLabel.setText(R.string.business_hours)
            binding.nightsWeekendsLabel.setText(R.string.nights_and_weekends)
            binding.businessHoursPercent.text =
                context.getString(R.string.lead_qualification_percent, (trends?.first ?: 0.0).roundToInt())
            binding.nightsWeekendsPercent.text =
                context.getString(R.string.lead_qualification_percent, (trends?.second ?: 0.0).roundToInt())
        }
    }

    class StatusBreakdown(private val binding: LeadQualificationsBreakdownBinding) :
        LeadQualificationSectionViewHolder(binding.root) {
        fun bind(chartData: LeadQualificationViewModel.ViewData.LeadQualificationChartData?) {
            val context = binding.root.context
            binding.totalLeadsRow.key.setText(R.string.total_leads)
            binding.totalLeadsRow.value.text = (chartData?.totalLeadCount ?: 0).toString()
            val buckets = chartData?.buckets.orEmpty()
            val dataSet = PieDataSet(buckets.map { PieEntry(it.count.toFloat(), it.name) }, "").apply {
                setColors(buckets.map { ContextCompat.getColor(context, it.color) })
                setDrawValues(false)
            }
            binding.leadQualificationResultChart.apply {
                data = PieData(dataSet)
                description.isEnabled = false
                setDrawEntryLabels(false)
                invalidate()
            }
        }
    }

    class InProcess(private val view: TextView) : LeadQualificationSectionViewHolder(view) {
        fun bind(leadsInProcess: Int) {
            view.text = view.resources.getQuantityString(
                R.plurals.lead_qualification_leads_in_process, leadsInProcess, leadsInProcess
            )
        }
    }
}
