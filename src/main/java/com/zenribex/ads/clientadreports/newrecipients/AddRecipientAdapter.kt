/*
 * Shows a FilterableList of NewRecipient contacts in a RecyclerView: each row is inflated from the
 * new-recipient layout and bound with the CC-toggle and send callbacks passed in. contacts is
 * mutable, so a caller that replaces it needs a notify call to refresh the rows.
 */
package com.zenribex.ads.clientadreports.newrecipients

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R

class AddRecipientAdapter(private val onCcMeCheckedChangedListener:(contact: NewRecipient, checked: Boolean) -> Unit,
                          private val sendIfCan: (contact: NewRecipient) -> Unit,
                          var contacts: FilterableList
) : RecyclerView.Adapter<NewRecipientViewHolder>() {
    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewRecipientViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.client_ad_report_new_recipient_row, parent, false)
        return NewRecipientViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewRecipientViewHolder, position: Int) {
        // A null lookup skips binding, leaving the holder with its previous content.
        contacts[position]?.let {
            holder.bind(it, onCcMeCheckedChangedListener, sendIfCan)
        }
    }
}
