/*
 * Groupie row for a multi-select notification setting that reuses the single-select layout but
 * shows only a title. Its button is disabled and labelled with a dash, and bind sets no click
 * listener.
 */
package com.zenribex.user.activity

import android.widget.Button
import android.widget.TextView
import com.zenribex.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class BodyNotificationMultiSelectItem(private val title: String) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.notification_single_select_text_view).text =
            title
        viewHolder.containerView.findViewById<Button>(R.id.notification_button).isEnabled = false
        viewHolder.containerView.findViewById<Button>(R.id.notification_button).text = "-"
    }

    override fun getLayout(): Int {
        return R.layout.notification_single_select_view
    }
}
