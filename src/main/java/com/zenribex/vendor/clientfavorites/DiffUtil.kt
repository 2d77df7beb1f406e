package com.zenribex.vendor.clientfavorites

import com.zenribex.snap.api.model.PropertyAddressItemDelegate

/** Same favorite when listing and property match; same content when the delegates are equal. */
class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<PropertyAddressItemDelegate>() {
    override fun areItemsTheSame(oldItem: PropertyAddressItemDelegate, newItem: PropertyAddressItemDelegate) =
        oldItem.listingId == newItem.listingId && oldItem.propertyId == newItem.propertyId

    override fun areContentsTheSame(oldItem: PropertyAddressItemDelegate, newItem: PropertyAddressItemDelegate) = oldItem == newItem
}
