/*
 * Shows a Material alert dialog with a title, a message and two text buttons, passing the caller's
 * callbacks straight through; both buttons share one private styling helper.
 */
package com.zenribex.showings.ui

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.window.DialogProperties

import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.shared_res.R

@Composable
fun GenericAlertDialog(
    title: String,
    message: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    dialogProperties: DialogProperties = DialogProperties(),
) {
    // onDismiss serves both the dismiss button and the dialog's own dismiss request, so every way
    // of closing without confirming reaches the same callback.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogButton(confirmButtonText, onConfirm)
        },
        dismissButton = {
            AlertDialogButton(dismissButtonText, onDismiss)
        },
        title = {
            CallOut(title)
        },
        text = {
            Body1(message)
        },
        properties = dialogProperties,
    )
}

@Composable
private fun AlertDialogButton(buttonText: String, onClick: () -> Unit) {
    // The transparent background leaves only the label visible, giving a text-style button.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = colorResource(id = R.color.zenribex_blue),
    )
    TextButton(onClick = onClick, colors = colors) {
        CallOut(buttonText, color = MaterialTheme.colors.secondary)
    }
}
