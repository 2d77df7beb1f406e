/*
 * Turns listing field groups into a details section: the list extensions drop groups and fields
 * that lack names or values and map each field to a row state, and the EndpointDetails composable
 * renders those states. The composable shows optional remarks first, then each group's heading and
 * rows. When a collapsable list has more than COLLAPSED_GROUP_COUNT groups, it also shows a
 * read-more/read-less button. Collapse state is not held here: the caller passes isCollapsed and
 * must flip it in onCollapseButtonClick.
 */
package com.zenribex.snap.view.viewendpoint

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenribex.CallOut
import com.zenribex.ExpandTextComponent
import com.zenribex.ListingDetailsRow
import com.zenribex.ListingDetailsRowState
import com.zenribex.SubHeadline
import com.zenribex.snap.api.model.FieldDelegate
import com.zenribex.snap.api.model.ListingFieldGroupDelegate
import com.zenribex.shared_res.R

/**
 * This is a count of whole groups, not rows, so a collapsed list can still show many rows if the
 * first groups are large.
 */
private const val COLLAPSED_GROUP_COUNT = 3

private val EndpointDetailsPaddingHorizontal = 8.dp
private val EndpointDetailsPaddingBottom = 16.dp
private val GroupNamePaddingTop = 22.dp
private val GroupNamePaddingBottom = 9.dp

@Composable
fun EndpointDetails(
    remarks: String? = null,
    items: List<EndpointDetailsState> = listOf(),
    isCollapsable: Boolean = false,
    isCollapsed: Boolean = true,
    onClick: (ListingDetailsRowState) -> Unit,
    onCollapseButtonClick: () -> Unit = {}
) {
    // The label names the action the button will take: read more while collapsed and read less
    // while expanded.
    val button = stringResource(if (isCollapsed) R.string.read_more else R.string.read_less)
    val fullItems = when {
        // For example, 5 groups that are collapsable and collapsed render only indices 0–2. With 3
        // or fewer groups, or when not collapsable, the whole list renders.
        items.size > COLLAPSED_GROUP_COUNT && isCollapsable && isCollapsed -> items.subList(
            0,
            COLLAPSED_GROUP_COUNT
        )

        else -> items
    }
    Column(
        Modifier
            .padding(
                start = EndpointDetailsPaddingHorizontal,
                end = EndpointDetailsPaddingHorizontal,
                bottom = EndpointDetailsPaddingBottom
            )
            .animateContentSize(),
        Arrangement.Top,
        Alignment.Start
    ) {
        remarks?.let {
            ExpandTextComponent(text = it)
        }
        fullItems.forEach {
            // A group with an empty name still renders its rows, just without a heading.
            if (it.groupName.isNotEmpty()) {
                CallOut(
                    text = it.groupName,
                    modifier = Modifier.padding(
                        top = GroupNamePaddingTop,
                        bottom = GroupNamePaddingBottom
                    )
                )
            }
            it.detailItems.forEach { state ->
                ListingDetailsRow(item = state, onClick = onClick)
            }
        }
        // This tests the full items size rather than fullItems, so the button stays visible after
        // expanding and lets the user collapse again.
        if (items.size > COLLAPSED_GROUP_COUNT && isCollapsable) {
            TextButton(onClick = onCollapseButtonClick, modifier = Modifier.fillMaxWidth()) {
                SubHeadline(
                    text = button,
                    color = MaterialTheme.colors.secondary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

internal fun List<ListingFieldGroupDelegate>.filterInvalidFieldGroups(): List<ListingFieldGroupDelegate> {
    return filter { group ->
        !(group.name.isNullOrEmpty() || group.fields.isNullOrEmpty() || !group.fields.hasAtLeastOneValidItem())
    }
}

internal fun List<FieldDelegate>.filterInvalidFields(): List<FieldDelegate> {
    // This is stricter than the group check: each field needs both a non-empty name and a
    // non-empty value.
    return filter { !(it.name.isNullOrEmpty() || it.value.isNullOrEmpty()) }
}

private fun List<FieldDelegate>.hasAtLeastOneValidItem(): Boolean {
    // Only names are checked here, so a group whose named fields all have empty values still
    // passes.
    return any { !it.name.isNullOrEmpty() }
}

internal fun List<FieldDelegate>.toEndpointDetailsItemList(): List<ListingDetailsRowState> {
    return map {
        when {
            // The phone check runs first, so a field flagged as both phone and URL becomes a phone
            // link. It shows the raw value even when valueDisplay is set.
            it.status?.contains(FieldDelegate.Status.IS_PHONE) == true ->
                ListingDetailsRowState(
                    name = it.name,
                    description = it.value,
                    linkValue = it.value,
                    linkValueIsPhone = true
                )

            it.status?.contains(FieldDelegate.Status.IS_URL) == true -> {
                val partial = when {
                    it.value.startsWith("http://") -> it.value
                    it.value.startsWith("https://") -> it.value
                    else -> "http://${it.value}"
                }
                // The displayed text prefers valueDisplay, but the link always uses the possibly
                // prefixed raw value.
                ListingDetailsRowState(
                    name = it.name,
                    description = it.valueDisplay ?: it.value,
                    linkValue = partial,
                    linkValueIsPhone = it.status?.contains(FieldDelegate.Status.IS_PHONE) ?: false
                )
            }

            else -> ListingDetailsRowState(
                name = it.name,
                description = it.valueDisplay ?: it.value,
                linkValueIsPhone = it.status?.contains(FieldDelegate.Status.IS_PHONE) ?: false
            )
        }
    }
}
