/*
 * Renders the access-details section of listing settings from an AccessDetailsSummary.State.
 * AccessSummarySection uses showEmptyState to choose both the header link label and the body. When
 * it is true, the link reads "add" and the body is an empty-state placeholder, with a red-bordered
 * warning banner above it if showWarning is set. Otherwise the link reads "edit" and the body has
 * one label/description row per entry of the state's property map. In both cases, clicks on the
 * header link go to the caller's callback.
 */
package com.zenribex.showings.listings.settings.access.summarysection

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.Body1
import com.zenribex.common.ZenribexSection
import com.zenribex.shared_res.R
import com.zenribex.showings.ui.ShowingSettingsDescriptionRow
import com.zenribex.showings.ui.ShowingsSectionEmptyState

@Composable
fun AccessSummarySection(
    state: AccessDetailsSummary.State,
    modifier: Modifier = Modifier,
    onAccessDetailsClicked: () -> Unit,
) {
    // The same showEmptyState flag drives the link label here and the body below, so "add" always
    // pairs with the placeholder and "edit" with the detail rows.
    val actionText = stringResource(
        when (state.showEmptyState) {
            true -> R.string.add
            else -> R.string.edit
        }
    )
    ZenribexSection(
        title = stringResource(id = R.string.access_details),
        modifier = modifier,
        linkText = actionText,
        linkClickListener = onAccessDetailsClicked,
    ) {
        when (state.showEmptyState) {
            true -> EmptyStateWithWarning(showWarning = state.showWarning)
            else -> AccessSummaryDetail(state = state)
        }
    }
}

@Composable
private fun AccessSummaryDetail(state: AccessDetailsSummary.State) {
    Column {
        // Each key is a string resource id used as the row label, and its value is shown as the
        // description text. Rows follow the map's iteration order, and an empty map yields an
        // empty column.
        state.accessSummarySectionState.propertiesMap.forEach { entry ->
            ShowingSettingsDescriptionRow(
                label = stringResource(id = entry.key),
                description = entry.value,
            )
        }
    }
}

@Composable
private fun EmptyStateWithWarning(showWarning: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // showWarning is read only in the empty-state branch; the detail branch ignores it.
        if (showWarning) {
            // The first padding insets the bordered box from the section edges, while the padding
            // after border spaces the icon and text inside the outline.
            Row(
                modifier = Modifier
                    .padding(top = 18.dp, start = 11.dp, end = 11.dp)
                    .fillMaxWidth()
                    .border(1.dp, colorResource(id = R.color.warning_red), RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp, vertical = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.error),
                    contentDescription = stringResource(id = R.string.cd_error_icon),
                    modifier = Modifier.padding(start = 4.dp),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.warning_red))
                )
                // weight(1f) gives the message the row's remaining width, so long text wraps
                // beside the icon rather than pushing it aside.
                Body1(
                    text = stringResource(id = R.string.dont_forget_to_add_important_access_details),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f),
                    color = colorResource(id = R.color.warning_red)
                )
            }
        }
        ShowingsSectionEmptyState(
            icon = R.drawable.ic_accessdetails,
            iconContentDescription = R.string.cd_access_details_lock_icon,
            instructions = R.string.make_sure_to_add_access_details,
        )
    }
}

/**
 * Sample state with both flags true, showing the warning banner above the placeholder and the
 * "add" link.
 */
@Composable
private fun EmptyStatePreview() {
    AccessSummarySection(
        state = AccessDetailsSummary.State(
            showEmptyState = true,
            showWarning = true
        ),
        onAccessDetailsClicked = {}
    )
}
