/*
 * Adapts a flat list of filter selections to RecyclerView rows, one selection per row.
 * getItemViewType picks a layout resource for each selection kind, and that resource id doubles as
 * the view type that onCreateViewHolder inflates. Binding passes each selection and its disabled
 * flag to SpinnerSelectionViewHolder. Disabled positions live in a shared set that
 * updateDisabledFields keeps in step with the latest model and that subclasses read when binding.
 */
package com.zenribex.explore.filter.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import com.zenribex.databinding.FilterSelectionSegmentedButtonBinding
import com.zenribex.explore.filter.model.DisableFieldModel
import com.zenribex.explore.filter.model.FilterSelection
import com.zenribex.explore.filter.model.FilterSelection.DropDown
import com.zenribex.explore.filter.model.FilterSelection.ModelType
import com.zenribex.explore.filter.model.FilterSelection.Range
import com.zenribex.explore.filter.model.FilterSelection.SegmentedButton
import com.zenribex.explore.filter.model.FilterSelection.Slider
import com.zenribex.explore.filter.model.FilterSelection.Text
import com.zenribex.explore.filter.model.FilterSelection.Toggle
import com.zenribex.explore.filter.model.FilterSelection.ValueType

private const val PARKING_SEGMENTED_BUTTON_COUNT = 5

open class SpinnerSelectionAdapter(
    protected val type: ModelType,
    protected var selectionModel: List<FilterSelection<*>>,
    protected val onUpdateSelection: (Int, ValueType<*>) -> Unit,
) : RecyclerView.Adapter<SpinnerSelectionViewHolder>() {

    /**
     * Holds selection indices; every bind reads it to decide the disabled flag.
     */
    protected val disabledFieldPositions: MutableSet<Int> = mutableSetOf()

    fun updateDisabledFields(disabledFieldModels: List<DisableFieldModel>) {
        // Diffs old and new so only positions whose state flips are rebound. With {1, 3} stored
        // and [3, 4] given, 1 is removed, 4 is added and 3 is left alone. minus builds a new set,
        // so removing entries during that loop does not disturb it, and duplicates in the new list
        // are added and notified once.
        val newDisabledFields = disabledFieldModels.map { it.position }

        // notify removed disabled fields
        disabledFieldPositions.minus(newDisabledFields).forEach { disabledField ->
            disabledFieldPositions.remove(disabledField)
            notifyItemChanged(disabledField)
        }

        // notify added disabled fields
        newDisabledFields.forEach { disabledField ->
            if (!disabledFieldPositions.contains(disabledField)) {
                disabledFieldPositions.add(disabledField)
                notifyItemChanged(disabledField)
            }
        }
    }

    fun update(selectionModel: List<FilterSelection<*>>) {
        this.selectionModel = selectionModel
        // Signals a change for every index of the new list so each row rebinds against the
        // replaced model.
        notifyItemRangeChanged(0, selectionModel.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerSelectionViewHolder {
        val view = parent.inflate(viewType, parent, false).apply {
            // Segmented button rows get their option buttons created here, hidden until the holder
            // labels and shows them. Only Parking has a known count; any other model type throws.
            if (viewType == R.layout.filter_selection_segmented_button) {
                val binding = FilterSelectionSegmentedButtonBinding.bind(this)
                when (type) {
                    ModelType.Parking -> {
                        repeat(PARKING_SEGMENTED_BUTTON_COUNT) {
                            binding.selectionButtonGroup.addView(
                                binding.selectionButtonGroup.inflate(R.layout.filter_selection_segmented_button_option).apply {
                                    this.visibility = View.GONE
                                }
                            )
                        }
                    }
                    else -> throw IllegalArgumentException("Could not determine number of segmented buttons needed for ${type.description}")
                }
            }
        }

        return SpinnerSelectionViewHolder(view, onUpdateSelection)
    }

    override fun onBindViewHolder(holder: SpinnerSelectionViewHolder, position: Int) {
        holder.bind(
            selectionModel[position],
            disabledFieldPositions.contains(position),
        )
    }

    override fun getItemCount(): Int = selectionModel.size

    /**
     * Compact toggles and any kind not listed throw here; CompactSpinnerSelectionAdapter overrides
     * this for compact toggles.
     */
    override fun getItemViewType(position: Int): Int =
        when (val selection = selectionModel[position]) {
            is Range -> R.layout.filter_selection_range
            is Toggle.Primary, is Toggle.PrimaryWithSubOptions -> R.layout.filter_selection_toggle_primary_with_suboptions_row
            is SegmentedButton -> R.layout.filter_selection_segmented_button
            is Slider -> R.layout.filter_selection_slider
            is Text -> R.layout.filter_selection_text
            is DropDown -> R.layout.filter_selection_dropdown
            else -> throw IllegalArgumentException("Could not match layout file for type: ${selection::class.java.simpleName}")
        }
    override fun getItemId(position: Int): Long = position.toLong()
}
