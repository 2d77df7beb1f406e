/*
 * Displays one heatmap filter as a row with a name, an on/off switch, an icon, a badge and a
 * nested list of option rows. The view binding exists only after onFinishInflate, so state must be
 * assigned after inflation. Assigning state refreshes every view and re-wires one option row per
 * option, creating rows on first use and caching them by description. Switch toggles, including
 * taps on the row itself, go to listener, and option changes go to optionListener.
 */
package com.zenribex.explore.filter.heatmap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenribex.R
import com.zenribex.databinding.HeatmapFilterRowBinding
import com.zenribex.explore.filter.model.Heatmap
import com.zenribex.explore.filter.model.HeatmapOption

class HeatmapFilterRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: HeatmapFilterRowBinding

    var state: Heatmap? = null
        set(value) {
            field = value

            // A null state only stores null and leaves the views showing the previous heatmap.
            value?.let {
                binding.filterName.setText(it.type.heatmapDescription)
                binding.filterSwitch.isChecked = it.isEnabled
                binding.filterColorsIcon.setImageResource(it.type.iconResId)
                binding.proPlusBadge.isVisible = it.type.isProPlus
                binding.filterOptions.isVisible = it.isEnabled
                it.options.forEach { option ->
                    getOrCreateOptionView(option.heatmapOption).apply {
                        state = option
                        // The lambda reads optionListener when it is called, so a listener set
                        // after state still receives option changes.
                        setListener { optionState ->
                            optionListener(optionState)
                        }
                    }
                }
            }
        }

    /**
     * Keyed by option description, so options with equal descriptions share one row.
     */
    private val optionViews: HashMap<String, HeatmapOptionRow> = hashMapOf()

    private fun getOrCreateOptionView(option: HeatmapOption): HeatmapOptionRow {
        val optionViewByDescription = optionViews[option.description]
        if (optionViewByDescription != null) {
            return optionViewByDescription
        }

        // Inflated with attachToRoot false so layout params come from filterOptions, then cached
        // and added explicitly.
        return (LayoutInflater.from(context).inflate(
            R.layout.heatmap_filter_option_row,
            binding.filterOptions,
            false,
        ) as HeatmapOptionRow).apply {
            optionViews[option.description] = this
            binding.filterOptions.addView(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = HeatmapFilterRowBinding.bind(this)
        setOnClickListener {
            binding.filterSwitch.performClick()
        }
        binding.filterSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener(isChecked)
        }
    }

    private var listener: (Boolean) -> Unit = {}

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    private var optionListener: (Pair<HeatmapOption, Boolean>) -> Unit = {}

    fun setOptionListener(optionListener: (Pair<HeatmapOption, Boolean>) -> Unit) {
        this.optionListener = optionListener
    }
}
