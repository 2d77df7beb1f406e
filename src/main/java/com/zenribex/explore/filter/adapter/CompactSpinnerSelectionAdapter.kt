/*
 * Lays out compact toggle selections three to a row. Each RecyclerView item is a horizontal
 * container of three inflated toggle views. A row position becomes a flat index into the inherited
 * selection list by multiplying it by the column count. The row's view type, its slice of
 * selections and its disabled flags all start from that flat index.
 * CompactSpinnerSelectionViewHolder does the binding and reports changes with flat indices through
 * the shared onUpdateSelection callback.
 */
package com.zenribex.explore.filter.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import com.zenribex.explore.filter.model.FilterSelection
import com.zenribex.explore.filter.model.FilterSelection.ModelType
import com.zenribex.explore.filter.model.FilterSelection.Toggle
import com.zenribex.explore.filter.model.FilterSelection.ValueType
import kotlin.math.ceil

private const val DEFAULT_NUM_OF_COLUMNS = 3

class CompactSpinnerSelectionAdapter(
    type: ModelType,
    selectionModel: List<FilterSelection<*>>,
    onUpdateSelection: (Int, ValueType<*>) -> Unit,
) :
    SpinnerSelectionAdapter(type, selectionModel.toMutableList(), onUpdateSelection) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompactSpinnerSelectionViewHolder {
        val containerView = LinearLayoutCompat(parent.context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
        }

        repeat(DEFAULT_NUM_OF_COLUMNS) { i ->
            containerView.inflate(viewType).apply {
                // Only the first two columns get zero width with weight 1, so they split the
                // leftover space evenly; the last column keeps the layout params it was inflated
                // with.
                if (i < DEFAULT_NUM_OF_COLUMNS - 1) {
                    layoutParams = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.MATCH_PARENT, 1f)
                }
            }.let { columnView ->
                containerView.addView(columnView)
            }
        }

        return CompactSpinnerSelectionViewHolder(DEFAULT_NUM_OF_COLUMNS, containerView, onUpdateSelection)
    }

    override fun onBindViewHolder(holder: SpinnerSelectionViewHolder, position: Int) {
        // Row 2 maps to flat index 6. With seven selections the slice is [6, 7), while the
        // disabled flags still cover indices 6, 7 and 8, so the flag list always has three
        // entries, even for a short last row.
        val realPosition = toTruePosition(position)
        (holder as CompactSpinnerSelectionViewHolder).bind(
            selectionModel.subList(
                fromIndex = realPosition,
                toIndex = (realPosition + DEFAULT_NUM_OF_COLUMNS).coerceAtMost(selectionModel.size)
            ),
            (realPosition until realPosition + DEFAULT_NUM_OF_COLUMNS).map { disabledFieldPositions.contains(it) },
        )
    }

    /**
     * Rounds up so a partial last row still shows: seven selections give ceil(7 / 3.0) = 3 rows,
     * and zero selections give 0.
     */
    override fun getItemCount(): Int = ceil(selectionModel.size / DEFAULT_NUM_OF_COLUMNS.toDouble()).toInt()

    /**
     * The whole row takes its layout from its first selection; any kind there other than a compact
     * toggle throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (val selection = selectionModel[toTruePosition(position)]) {
            is Toggle.Compact -> {
                when (type) {
                    ModelType.NearbyTransit -> R.layout.filter_selection_toggle_transit
                    else -> R.layout.filter_selection_toggle_compact
                }
            }
            else -> throw IllegalArgumentException("Could not match layout file for type: ${selection::class.java.simpleName}")
        }

    override fun getItemId(position: Int): Long = position.toLong()
    private fun toTruePosition(index: Int) = index * DEFAULT_NUM_OF_COLUMNS
}
