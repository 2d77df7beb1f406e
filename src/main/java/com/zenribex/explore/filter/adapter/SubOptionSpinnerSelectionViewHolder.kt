/*
 * Binds a filter row and the nested sub-option views that SubOptionSpinnerSelectionAdapter
 * inflated. After the base binding, it sets a header label, shows or hides both sub-option
 * containers from a primary toggle's value, then walks the sub-options with separate counters for
 * the single- and multi-select containers to reach each child by index. Each toggle or seek bar is
 * refreshed with its listener detached, then given a listener that reports the row position and
 * sub-option index to onUpdateSubSelection.
 */
package com.zenribex.explore.filter.adapter

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.SeekBar
import com.zenribex.R
import com.zenribex.core.CalloutSeekbar
import com.zenribex.databinding.FilterSelectionHeaderBinding
import com.zenribex.databinding.FilterSelectionTogglePrimaryWithSuboptionsRowBinding
import com.zenribex.explore.filter.model.FilterSelection
import com.zenribex.explore.filter.model.FilterSelection.Header
import com.zenribex.explore.filter.model.FilterSelection.Slider
import com.zenribex.explore.filter.model.FilterSelection.SubOptionParent
import com.zenribex.explore.filter.model.FilterSelection.Toggle
import com.zenribex.explore.filter.model.FilterSelection.ValueType

class SubOptionSpinnerSelectionViewHolder(
    containerView: View,
    onUpdateSelection: (position: Int, selection: FilterSelection.ValueType<*>) -> Unit,
    private val onUpdateSubSelection: (
        position: Int,
        subPosition: Int,
        selection: FilterSelection.ValueType<*>?
    ) -> Unit,
) :
    SpinnerSelectionViewHolder(containerView, onUpdateSelection) {

    override fun bind(selection: FilterSelection<*>, isDisabled: Boolean) {
        super.bind(selection, isDisabled)

        (selection as? Header)?.let {
            FilterSelectionHeaderBinding.bind(containerView).selectionHeaderLabel.text = it.label
        }

        (selection as? Toggle.PrimaryWithSubOptions)?.data?.value?.let { value ->
            FilterSelectionTogglePrimaryWithSuboptionsRowBinding.bind(containerView).apply {
                // When the primary toggle is off, both containers are set to GONE, so they take no
                // layout space.
                val visibility = if (value) View.VISIBLE else View.GONE
                this.singleSelectSubOptions.visibility = visibility
                this.multiSelectSubOptions.visibility = visibility
            }
        }

        val singleLayout = containerView.findViewById<LinearLayout>(R.id.single_select_sub_options)
        val multiLayout = containerView.findViewById<LinearLayout>(R.id.multi_select_sub_options)
        // The counters must advance in the same order the adapter added children. An exclusive
        // toggle takes the next single-container index, and a non-exclusive toggle or Slider takes
        // the next multi-container index. For [Slider, exclusive toggle, non-exclusive toggle] the
        // indexes are 0 (multi), 0 (single), 1 (multi).
        var singleIndex = 0
        var multiIndex = 0
        (selection as? SubOptionParent)?.subOptions?.forEachIndexed { index, subOption ->
            val childIndex = when {
                subOption is Toggle.Secondary && subOption.isExclusive -> singleIndex++
                subOption is Toggle.Secondary || subOption is Slider -> multiIndex++
                else -> -1
            }
            // A sub-option whose data value is null is skipped, so its child keeps whatever text,
            // state and listener it had before.
            when (subOption) {
                is Toggle.Secondary -> subOption.data.value?.let { value ->
                    ((if (subOption.isExclusive) singleLayout else multiLayout).getChildAt(childIndex) as? CompoundButton)?.apply {
                        text = subOption.label
                        // Detaching the listener first keeps the programmatic isChecked change
                        // from being reported through onUpdateSubSelection as if the user had
                        // tapped it.
                        setOnCheckedChangeListener(null)
                        isChecked = value
                        // The row position is read now and stored in the listener, which keeps
                        // reporting that value until the next bind.
                        setOnCheckedChangeListener(getToggleCheckedChangeListener(bindingAdapterPosition, index))
                        isEnabled = !isDisabled
                    }
                }
                is Slider -> subOption.data.value?.let { value ->
                    (multiLayout.getChildAt(childIndex) as? CalloutSeekbar)?.apply {
                        // Progress is zero-based, so 5 positions gives a range of 0 to 4.
                        max = subOption.numberOfPositions - 1
                        setMinMaxLabels(subOption.minMaxLabels)
                        calloutTextTransformer = subOption.calloutTransformer
                        onSeekbarChangeListener = null
                        progress = value
                        onSeekbarChangeListener = getSeekBarChangeListener(bindingAdapterPosition, index)
                        isEnabled = !isDisabled
                    }
                }
                else -> bind(subOption, isDisabled)
            }
        }
    }

    private fun getToggleCheckedChangeListener(position: Int, subPosition: Int) =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onUpdateSubSelection.invoke(position, subPosition, ValueType.Toggle(isChecked))
        }

    private fun getSeekBarChangeListener(position: Int, subPosition: Int) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only user drags are reported; progress set during bind arrives with fromUser false
            // and is ignored.
            if (fromUser) {
                onUpdateSubSelection.invoke(position, subPosition, ValueType.RawInt(progress))
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
