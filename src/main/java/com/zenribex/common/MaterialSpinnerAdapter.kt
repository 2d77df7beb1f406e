package com.zenribex.common

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.annotation.LayoutRes

/**
 * Adapter of a material exposed drop down: it always offers every item, whatever text the field
 * shows, as a spinner does.
 */
class MaterialSpinnerAdapter(
    context: Context,
    @LayoutRes layoutRes: Int,
    private val items: Array<String>
) : ArrayAdapter<String>(context, layoutRes, items) {

    private val noFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            values = items
            count = items.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = noFilter
}
