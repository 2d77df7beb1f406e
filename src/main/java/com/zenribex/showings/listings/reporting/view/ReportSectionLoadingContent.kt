/*
 * Shows a placeholder while a report section loads: a full-width box with a circular progress
 * indicator centered in it.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ReportSectionLoadingContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 200.dp),
        contentAlignment = Alignment.Center) {

        CircularProgressIndicator()
    }
}
