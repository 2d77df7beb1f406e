/*
 * Builds filter rows with nested sub-options, inflating one child view per sub-option when each
 * row's holder is created. Exclusive secondary toggles become radio buttons in the single-select
 * container and all other sub-options go into the multi-select container, in sub-option order.
 * SubOptionSpinnerSelectionViewHolder relies on that order to find each child, and reports
 * sub-option changes to onUpdateSubSelection with both the row position and the sub-option index.
 */
package com.zenribex.explore.filter.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import com.zenribex.explore.filter.model.FilterSelection
import com.zenribex.explore.filter.model.FilterSelection.Header
import com.zenribex.explore.filter.model.FilterSelection.Range
import com.zenribex.explore.filter.model.FilterSelection.SegmentedButton
import com.zenribex.explore.filter.model.FilterSelection.Slider
import com.zenribex.explore.filter.model.FilterSelection.SubOptionParent
import com.zenribex.explore.filter.model.FilterSelection.Toggle

/** Handles Filter model selection views that have a hierarchy */
class SubOptionSpinnerSelectionAdapter(
    type: FilterSelection.ModelType,
    selectionModel: List<FilterSelection<*>>,
    onUpdateSelection: (position: Int, selection: FilterSelection.ValueType<*>?) -> Unit,
    private val onUpdateSubSelection: (
        position: Int,
        subPosition: Int,
        selection: FilterSelection.ValueType<*>?
    ) -> Unit,
) :
    SpinnerSelectionAdapter(type, selectionModel.toMutableList(), onUpdateSelection) {

    /**
     * viewType equals the position (see getItemViewType), so selectionModel[viewType] is the model
     * item this holder is built for.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubOptionSpinnerSelectionViewHolder {
        val layoutId = getTopItemViewType(viewType)
        val topView = parent.inflate(layoutId, parent, false)
        // Only a ViewGroup root can host the sub-option children; any other root is returned with
        // none added.
        if (topView is ViewGroup) {
            (selectionModel[viewType] as? SubOptionParent)?.subOptions?.forEachIndexed { subIndex, selection ->
                // Exclusive toggles go into the single-select container, everything else into the multi-select one
                val viewGroup: LinearLayout = if (selection is Toggle.Secondary && selection.isExclusive) {
                    topView.findViewById(R.id.single_select_sub_options)
                } else {
                    topView.findViewById(R.id.multi_select_sub_options)
                }
                // Children are appended in subOptions order, so [exclusive toggle, exclusive
                // toggle, Slider] yields radio buttons at single-container indexes 0 and 1 and the
                // slider at multi-container index 0.
                viewGroup.addView(viewGroup.inflate(getSubItemViewType(viewType, subIndex)))
            }
        }
        return SubOptionSpinnerSelectionViewHolder(topView, onUpdateSelection, onUpdateSubSelection)
    }

    /** The layout to use for the top-level item at the given position */
    private fun getTopItemViewType(position: Int): Int =
        when (selectionModel[position]) {
            is Header -> R.layout.filter_selection_header
            else -> super.getItemViewType(position)
        }

    /**
     * Only called for SubOptionParent items; a sub-option type with no layout listed here throws
     * instead of producing an empty row.
     */
    private fun getSubItemViewType(position: Int, subPosition: Int): Int {
        val selection = (selectionModel[position] as SubOptionParent).subOptions[subPosition]
        return when {
            selection is Range -> R.layout.filter_selection_range
            selection is SegmentedButton -> R.layout.filter_selection_segmented_button
            selection is Slider -> R.layout.filter_selection_slider
            selection is Toggle.Secondary && selection.isExclusive -> R.layout.filter_sub_option_radio_btn
            selection is Toggle.Secondary && !selection.isExclusive -> R.layout.filter_sub_option_check_box
            else -> throw IllegalArgumentException("Could not match layout file for sub option type: ${selection.javaClass.simpleName}")
        }
    }

    /**
     * Using the position as the view type keeps the RecyclerView from recycling a holder built for
     * one item's sub-option set into a row with a different set.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
