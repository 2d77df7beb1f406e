/*
 * Shows vendor contacts in a RecyclerView, one UserRowView per row; ListAdapter diffs each
 * submitted list with DiffCallback, so only changed rows rebind, and a row click passes its
 * contact to the listener.
 */
package com.zenribex.vendor.contacts.view

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zenribex.user.view.UserRowView
import com.zenribex.vendor.contacts.VendorContact

internal class Adapter(
    private val listener: (VendorContact) -> Unit
) : ListAdapter<VendorContact, ContactViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(
            containerView = UserRowView(parent.context)
        )
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.bind(item, listener)
        }
    }

}
