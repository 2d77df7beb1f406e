/*
 * Shows a label and its value side by side on one line, with the label in callout style followed
 * by a separator string resource and the value in body style.
 */
package com.zenribex.showings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.shared_res.R

@Composable
fun LabelRow(
    label: String,
    description: String
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The separator comes from a string resource rather than a literal, so it can differ per
        // locale.
        CallOut("$label${stringResource(id = R.string.colon_space)}")
        // This fixed 4dp gap is added after whatever spacing the separator text already contains.
        Spacer(modifier = Modifier.width(4.dp))
        // With top alignment, a wrapped multi-line description keeps its first line level with the
        // label.
        Body1(description)
    }
}
