/*
 * Groupie row for a single-select notification setting that shows a title and, on its button, the
 * name of the currently selected preference item.
 */
package com.zenribex.user.activity

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zenribex.R
import com.zenribex.notifications.model.HsPreferenceItem
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class BodyNotificationSingleSelectItem(
    private val title: String,
    private val selectedItem: HsPreferenceItem,
    private val preferenceBody: PreferenceBody,
    private val block: (PreferenceBody) -> Unit,
    private val isLastElement: Boolean,
) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.notification_single_select_text_view).text =
            title
        viewHolder.containerView.findViewById<Button>(R.id.notification_button).text =
            selectedItem.name
        // Hiding the divider on the last row leaves no line under the final entry of its group.
        viewHolder.containerView.findViewById<View>(R.id.single_select_divider).visibility =
            if (isLastElement) View.GONE else View.VISIBLE
        // A tap does not change the selection here. It only hands preferenceBody to block, and the
        // caller decides what happens next.
        viewHolder.containerView.findViewById<Button>(R.id.notification_button)
            .setOnClickListener {
                block(preferenceBody)
            }
    }

    override fun getLayout(): Int {
        return R.layout.notification_single_select_view
    }
}
