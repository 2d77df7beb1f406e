package com.zenribex.vendor.contacts.view

import androidx.recyclerview.widget.DiffUtil
import com.zenribex.vendor.contacts.VendorContact

/** Same contact when the vendor's contact number matches; same content when every field does. */
internal class DiffCallback : DiffUtil.ItemCallback<VendorContact>() {
    override fun areItemsTheSame(oldItem: VendorContact, newItem: VendorContact) = oldItem.contactNumeric == newItem.contactNumeric

    override fun areContentsTheSame(oldItem: VendorContact, newItem: VendorContact) = oldItem == newItem
}
