package com.zenribex.listing.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DocumentsAlertDialog(
    onDismissRequest: () -> Unit,
    onDismissButton: () -> Unit,
    onConfirmButton: () -> Unit,
    ) {
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirmButton()
                },
                modifier = Modifier.fillMaxWidth()
            ) { }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onDismissButton()
                },
                modifier = Modifier.fillMaxWidth()
            ) { }
        }
    )
}
