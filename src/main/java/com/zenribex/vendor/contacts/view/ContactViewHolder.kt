/*
 * Binds one vendor contact to a UserRowView: copies its name, email and phone into a new
 * HsUserItem, hides the button panel and makes the whole row clickable.
 */
package com.zenribex.vendor.contacts.view

import androidx.recyclerview.widget.RecyclerView

import com.zenribex.user.api.model.HsUserItem
import com.zenribex.user.view.UserRowView
import com.zenribex.vendor.contacts.VendorContact

import kotlinx.android.extensions.LayoutContainer

internal class ContactViewHolder(
    override val containerView: UserRowView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
        contact: VendorContact,
        listener: (VendorContact) -> Unit
    ) {
        containerView
            .apply {
                setUserItem(
                    HsUserItem().apply {
                        firstName = contact.firstName
                        lastName = contact.lastName
                        email = contact.email
                        phone = contact.phone
                    }
                )
                hideButtonPanel()
            }
            .setOnClickListener {
                // Rebinding replaces this listener, so a recycled row reports its newly bound
                // contact.
                listener(contact)
            }
    }

}
