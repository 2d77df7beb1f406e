/*
 * Groupie item for a section header in the notification settings list. It only sets the header
 * text to the given title.
 */
package com.zenribex.user.activity

import android.widget.TextView
import com.zenribex.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class HeaderNotificationItem(private val title: String) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.header_text).text = title
    }

    override fun getLayout(): Int {
        return R.layout.notification_group_header_layout
    }
}
