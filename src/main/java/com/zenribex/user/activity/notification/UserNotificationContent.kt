/*
 * Renders a scrollable notification-preference screen from a list of categories. Each category
 * gets a header, and each preference gets a title and description block. Under that block, each
 * delivery method with status NONE becomes a row chosen by its type. Checkbox methods become
 * switch rows that write the new value into the model before passing the whole preference to
 * onCheckboxItemChecked. Single-select methods become a labelled text button that shows the
 * current choice and hands the option list to onSingleSelectItemChecked. Multi-select methods draw
 * nothing but still take part in the divider logic.
 */
package com.zenribex.user.activity.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenribex.ButtonText
import com.zenribex.CallOut
import com.zenribex.Caption1
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSwitchRow
import com.zenribex.notifications.model.HsNotificationPreferenceCategoryItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodCheckboxItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodMultiSelectItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodSingleSelectItem
import com.zenribex.notifications.model.HsNotificationPreferenceItem
import com.zenribex.notifications.model.HsPreferenceItem
import com.zenribex.notifications.model.PreferenceStatus
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

@Composable
fun UserNotificationContent(
    notificationGroups: List<HsNotificationPreferenceCategoryItem>,
    onCheckboxItemChecked: (HsNotificationPreferenceItem) -> Unit,
    onSingleSelectItemChecked: (HsNotificationPreferenceItem, List<HsPreferenceItem>) -> Unit
) {
    AppTheme {
        LazyColumn {
            // There is one lazy item per category; the preferences inside a category are composed
            // eagerly within that item, not as separate lazy items.
            items(notificationGroups) { group ->
                NotificationHeader(group.name)

                group.preferences.forEach { item ->
                    NotificationTitleAndDescription(item.name, item.description)

                    Column(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .background(Color.White),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Only delivery methods whose status is NONE are shown; all others are
                        // skipped here and also ignored when choosing dividers below.
                        item.items.filter { it.status == PreferenceStatus.NONE }.forEach { deliveryMethodItem ->
                            when (deliveryMethodItem) {
                                is HsNotificationPreferenceDeliveryMethodCheckboxItem -> {
                                    SwitchRow(item, deliveryMethodItem, onCheckboxItemChecked)
                                }
                                is HsNotificationPreferenceDeliveryMethodMultiSelectItem -> {
                                    // Multi-select delivery methods are not rendered
                                }
                                is HsNotificationPreferenceDeliveryMethodSingleSelectItem -> {
                                    ButtonRow(item, deliveryMethodItem, onSingleSelectItemChecked)
                                }
                            }
                            // The same filter with last finds the final visible method; last
                            // cannot throw here because the loop runs only when at least one
                            // method matches. With visible methods A, B and C, A and B are
                            // followed by the inset SwitchRowDivider and C by a plain Divider. The
                            // check uses equality, so an earlier method that compares equal to the
                            // last one also gets the plain Divider.
                            if (item.items.last { it.status == PreferenceStatus.NONE } != deliveryMethodItem) {
                                SwitchRowDivider()
                            } else {
                                Divider(modifier = Modifier.padding(top = 16.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun NotificationHeader(headerText: String) {
    Caption1(
        headerText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp),
        color = colorResource(id = R.color.DarkGray)
    )
}

@Composable
internal fun NotificationTitleAndDescription(title: String, description: String) {
    // The order of modifiers matters: the first 8dp top padding sits outside the white background,
    // and the vertical 8dp padding sits inside it.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .background(Color.White)
            .padding(vertical = 8.dp)
    ) {
        CallOut(
            title,
            modifier = Modifier.padding(start = 16.dp),
            color = colorResource(id = R.color.Black),
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
        )
        Text(
            text = description,
            modifier = Modifier.padding(start = 16.dp),
            color = colorResource(id = R.color.MediumGray),
            fontSize = 13.sp,
        )

        // The start inset of 16dp lines the divider up with the title and description text above
        // it.
        AppDivider(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp))
    }
}

@Composable
internal fun ColumnScope.SwitchRow(
    item: HsNotificationPreferenceItem,
    deliveryMethodItem: HsNotificationPreferenceDeliveryMethodCheckboxItem,
    onCheckboxItemChecked: (HsNotificationPreferenceItem) -> Unit,
) {
    // The change lambda writes the new checked value into every entry of item.items that equals
    // deliveryMethodItem, changing the model in place. It then reports the whole preference, not
    // just the changed method.
    ZenribexSwitchRow(
        deliveryMethodItem.checked,
        { checked ->
            item.items
                .filter { it == deliveryMethodItem }
                .forEach { (it as HsNotificationPreferenceDeliveryMethodCheckboxItem).checked = checked }
            onCheckboxItemChecked(item)
        },
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp),
        content = {
            SwitchRowText(modifier = Modifier.weight(1f), text = deliveryMethodItem.name)
        },
    )
}

@Composable
internal fun ColumnScope.ButtonRow(
    item: HsNotificationPreferenceItem,
    deliveryMethodItem: HsNotificationPreferenceDeliveryMethodSingleSelectItem,
    onSingleSelectItemChecked: (HsNotificationPreferenceItem, List<HsPreferenceItem>) -> Unit,
) {
    // Shows the last option flagged as selected, or the first option when none is flagged. The
    // items list must therefore be non-empty, since items[0] throws on an empty list.
    val selectedItem = deliveryMethodItem.items.lastOrNull { it.selected } ?: deliveryMethodItem.items[0]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CallOut(deliveryMethodItem.name, modifier = Modifier
            .weight(1f)
            .padding(start = 16.dp)
        )
        // The click passes the full option list rather than the chosen option, so picking a value
        // is left to the caller. The label changes only after the selected flags change and this
        // row recomposes, because selectedItem is computed during composition.
        TextButton(onClick = {
           onSingleSelectItemChecked(item, deliveryMethodItem.items)
        }) {
            ButtonText(
                text = selectedItem.name,
                color = MaterialTheme.colors.secondary
            )
        }
    }
}

/**
 * The modifier is accepted so the caller can apply a weight from its own row scope to the label.
 */
@Composable
private fun SwitchRowText(modifier: Modifier = Modifier, text: String) {
    CallOut(text, modifier = modifier)
}

@Composable
internal fun SwitchRowDivider() {
    // Used between visible delivery methods; the bottom padding keeps it apart from the next row.
    AppDivider(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 8.dp))
}
