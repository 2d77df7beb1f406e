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

internal sealed class ConciergeAdPerformanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class SpinnerView(
        private val binding: ConciergeSpinnerRowViewBinding,
    ) : ConciergeAdPerformanceViewHolder(binding.root) {
        fun bind(
            itemState: AdPerformanceState.SpinnerView,
            currentTabPosition: Int,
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
                        val timePeriodItem = enumValues<HsSubscriptionConciergeMetricTimePeriodEnum>()
                            .find { it.description == filterItem }
                            ?: HsSubscriptionConciergeMetricTimePeriodEnum.ThirtyDays

                        val selectedItem = SpinnerSelected(
                            currentTabPosition = currentTabPosition,
                            selectedTimePeriod = timePeriodItem,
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
        fun bind(itemState: AdPerformanceState.PerformanceOverview, currentTabUpdated: (Int) -> Unit) {
            binding.setupTabView(
                tabs = itemState.metrics.toMutableList(),
                currentPosition = itemState.currentTabPosition,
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
        fun bind(itemState: AdPerformanceState.ActivityByAge) {
            populatePieChart(
                itemState.activityByAge,
                binding.pieChart,
                ActivityTopLevelCategory.ActivityByAge.description,
            )
        }
    }
}
