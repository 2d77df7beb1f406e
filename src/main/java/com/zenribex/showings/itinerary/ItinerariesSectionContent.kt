package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.shared_res.R

/**
 * Shown when the itineraries can't be had: the maintenance notice, or the given content.
 */
@Composable
internal fun AlException(
    childContent: @Composable () -> Unit = {
        AlEmptyStateText(title = stringResource(R.string.our_showings_service_is_under_maintenance))
    }
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        childContent()
    }
}

@Composable
internal fun AlEmptyStateText(title: String) {
    Body1(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun AlSectionTitle(title: String, addVerticalPadding: Boolean = false) {
    CallOut(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = if (addVerticalPadding) 12.dp else 0.dp)
    )
}
