/*
 * Fills a recycled SearchPropertyUnitView from one HsPropertyAddressItem: both setup calls read
 * the item's delegate, and the click listener is reset on every bind.
 */
package com.zenribex.snap.view.viewproperty

import androidx.recyclerview.widget.RecyclerView
import com.zenribex.snap.api.model.HsPropertyAddressItem
import kotlinx.android.extensions.LayoutContainer

class PropertyImageViewHolder(override val containerView: SearchPropertyUnitView) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bind(itemState: HsPropertyAddressItem, listener: (HsPropertyAddressItem) -> Unit) : SearchPropertyUnitView {
        containerView.setupItem(itemState.delegate())
        containerView.setupBedsBaths(itemState.delegate())
        // Setting the listener again on each bind makes a recycled row report the item it now
        // shows.
        containerView.setOnClickListener {
            listener.invoke(itemState)
        }

        return containerView
    }
}
