/*
 * Shows an alert dialog with two full-width buttons, labelled from the view_document and
 * view_on_acris string resources. Each button tap, and any request to dismiss the dialog, goes
 * straight to the matching caller-supplied callback.
 */
package com.zenribex.listing.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R

@Composable
fun DocumentsAlertDialog(
    onDismissRequest: () -> Unit,
    onDismissButton: () -> Unit,
    onConfirmButton: () -> Unit,
    ) {
    // The dialog holds no shown/hidden state of its own, so a button tap does not close it; the
    // caller must stop composing it.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirmButton()
                },
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.view_document)) }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onDismissButton()
                },
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.view_on_acris)) }
        }
    )
}
