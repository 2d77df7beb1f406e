/*
 * Fills one header row of a report list from a HeaderItem and reports user actions back to the
 * owner through the callback. The score bar, promo image and time-period dropdown are all refilled
 * on every bind, so a recycled holder keeps no state from a previous item.
 */
package com.zenribex.concierge.gls.ui.view

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.common.MaterialSpinnerAdapter
import com.zenribex.concierge.gls.model.TimePeriod
import com.zenribex.concierge.gls.ui.model.HeaderItem
import com.zenribex.core.extensions.context
import com.zenribex.core.extensions.inflater
import com.zenribex.databinding.GlsCallReportHeaderBinding
import com.squareup.picasso.Picasso

class GlsHeaderViewHolder(val binding: GlsCallReportHeaderBinding,
	private val callback: (GlsCallReportPageAdapter.Companion.Action) -> Unit) : RecyclerView.ViewHolder(binding.root) {
	fun bind(item: HeaderItem) = with(binding) {
		// The tooltip group is only shown when a responsive score is available
		tooltipGroup.isVisible = item.responsiveScore != null
		if (tooltipGroup.isVisible) {
			// The fractional score is scaled to a whole percent and truncated by toInt, so 0.756
			// becomes 75.6 and then 75.
			responsiveScoreTooltipBar.progress = (item.responsiveScore!! * PERCENT_CONVERTER).toInt()
			responsiveScoreTooltipBar.setTooltip(item.responsiveDescription ?: "")
		}

		Picasso.with(context)
			.load(item.promoImageUrl)
			.into(glsCallReportPromo)

		toolTip.setOnClickListener {
			callback(GlsCallReportPageAdapter.Companion.Action.ShowToolTip)
		}

		context.run {
			val adapter = MaterialSpinnerAdapter(this, R.layout.material_spinner_item,
				TimePeriod.values().map { it.period }.toTypedArray())
			filledExposedDropdown.setAdapter(adapter)
			// Passing false stops the dropdown from filtering its list down to the text being set,
			// so every period stays selectable.
			filledExposedDropdown.setText(item.timePeriod.period, false)
		}

		// The position indexes TimePeriod.values() directly, which only works because the adapter
		// was filled from those same values in the same order.
		filledExposedDropdown.setOnItemClickListener { _, _, position, _ ->
			callback(GlsCallReportPageAdapter.Companion.Action.TimePeriodChanged(TimePeriod.values()[position]))
		}
	}

	companion object {
		fun create(parent: ViewGroup, callback: (GlsCallReportPageAdapter.Companion.Action) -> Unit): GlsHeaderViewHolder {
			val binding = GlsCallReportHeaderBinding.inflate(parent.inflater)
			return GlsHeaderViewHolder(binding, callback)
		}
	}
}
