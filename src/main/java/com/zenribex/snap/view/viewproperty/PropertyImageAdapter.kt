/*
 * Shows HsPropertyAddressItem entries as SearchPropertyUnitView rows, and
 * PropertyImageDiffCallback decides which rows change when a new list is submitted. Tapping a row
 * hands its item to the listener given to the constructor.
 */
package com.zenribex.snap.view.viewproperty

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import com.zenribex.snap.api.model.HsPropertyAddressItem

class PropertyImageAdapter(private val listener: (HsPropertyAddressItem) -> Unit) : ListAdapter<HsPropertyAddressItem, PropertyImageViewHolder>(PropertyImageDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyImageViewHolder {
        // The cast needs the root of unit_search_view to be a SearchPropertyUnitView, or it
        // throws.
        return PropertyImageViewHolder(
            parent.inflate(R.layout.unit_search_view) as SearchPropertyUnitView
        )
    }

    override fun onBindViewHolder(holder: PropertyImageViewHolder, position: Int) {
        val itemState = getItem(position)

        holder.bind(itemState, listener)
    }
}
