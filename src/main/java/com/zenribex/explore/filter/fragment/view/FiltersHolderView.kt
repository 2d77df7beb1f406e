/*
 * Shows one FilterRowView per filter in a vertical stack and keeps rows alive across updates.
 * Setting rowData first removes rows whose filter description is missing from the new list. It
 * then reuses or creates a row for each entry and hands it the entry's data. Row callbacks are
 * forwarded to this view's own listeners.
 */
package com.zenribex.explore.filter.fragment.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenribex.explore.filter.model.MapFilter

class FiltersHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Keyed by filterType.description, so two entries with the same description share one row and
     * the later entry's data wins.
     */
    private val filterMap = HashMap<String, FilterRowView>()

    var rowData: List<FilterRowData<*>>? = null
        set(value) {
            field = value
            // A null list removes and adds nothing, so the rows already shown stay.
            if (value != null) {
                val selectedDescriptionSet = value
                    .map { it.filterType.description }

                // Drop rows whose filter is no longer part of the new data
                filterMap
                    .filterKeys { !selectedDescriptionSet.contains(it) }
                    .forEach {
                        // filterKeys builds a separate map, so removing from filterMap inside this
                        // loop is allowed.
                        removeView(it.value)
                        filterMap.remove(it.key)
                    }
            }

            value?.forEachIndexed { index, rowData ->
                val view = getOrCreateRowView(rowData.filterType.description, index)
                // Calling through this view's property means a listener assigned later still
                // reaches rows created earlier.
                view.listener = {
                    this@FiltersHolderView.listener(it)
                }
                view.permissionNeededListener = {
                    this@FiltersHolderView.permissionNeededListener(it)
                }
                view.data = rowData
            }
        }

    var listener: (SelectionType) -> Unit = {}

    var permissionNeededListener: (MapFilter?) -> Unit = { }

    private fun getOrCreateRowView(description: String, position: Int): FilterRowView {
        return filterMap[description] ?: run {
            val filter = FilterRowView(context)
            filterMap[description] = filter
            // The index only places new rows; reused rows keep their place. Example: with rows A
            // and B present, new data [A, C, B] inserts C at index 1, giving A, C, B.
            addView(filter, position)
            filter
        }
    }
}
