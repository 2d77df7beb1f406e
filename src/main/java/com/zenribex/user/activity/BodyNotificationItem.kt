/*
 * Groupie item that shows one notification preference as a card, with the PreferenceBody name as
 * the header title and its description as the text below.
 */
package com.zenribex.user.activity

import android.widget.TextView
import com.zenribex.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class BodyNotificationItem(private val preferenceBody: PreferenceBody) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.card_header_title).text =
            preferenceBody.name
        viewHolder.containerView.findViewById<TextView>(R.id.card_header_title_text).text =
            preferenceBody.description
    }

    override fun getLayout(): Int {
        return R.layout.notification_row_view
    }
}
