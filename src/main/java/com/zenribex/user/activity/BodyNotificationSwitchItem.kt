/*
 * Groupie row with a switch for one notification delivery method. bind shows the method's name and
 * saved checked state. Each toggle is reported to the listener as a CheckboxItemStatus holding
 * that method and the switch's new state.
 */
package com.zenribex.user.activity

import android.view.View
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zenribex.R
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodCheckboxItem
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class BodyNotificationSwitchItem(
    private val items: HsNotificationPreferenceDeliveryMethodCheckboxItem,
    private val listener: (CheckboxItemStatus) -> Unit,
    private val isLastElement: Boolean,
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.notification_switch_text_view).text =
            items.name
        // The old listener is cleared first so that the isChecked assignment below cannot trigger
        // a listener left by an earlier binding of this recycled view. Otherwise the row would
        // report a change the user never made.
        viewHolder.containerView.findViewById<SwitchMaterial>(
            R.id.notification_switch,
        ).setOnCheckedChangeListener(null)
        viewHolder.containerView.findViewById<SwitchMaterial>(
            R.id.notification_switch,
        ).isChecked = items.checked
        viewHolder.containerView.findViewById<View>(R.id.radio_divider).visibility =
            when (isLastElement) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        // The state is read back from the switch view because items.checked still holds the value
        // from bind time.
        viewHolder.containerView.findViewById<SwitchMaterial>(R.id.notification_switch)
            .setOnCheckedChangeListener { _, _ ->
                val isChecked =
                    viewHolder.containerView.findViewById<SwitchMaterial>(
                        R.id.notification_switch,
                    ).isChecked
                listener(CheckboxItemStatus(items, isChecked))
            }
    }

    override fun getLayout(): Int {
        return R.layout.notification_radio_view
    }
}
