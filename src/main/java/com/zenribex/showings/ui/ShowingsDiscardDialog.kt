/*
 * Builds a two-button confirm dialog whose button labels, callbacks and message all switch on
 * isSavable. When true, the buttons are Save (onSave) and Discard (onDiscard); when false, they
 * are Discard (onDiscard) and Cancel (onDismiss). Dismissing the dialog from outside always calls
 * onDismiss. A private helper renders each button with a transparent background.
 */
package com.zenribex.showings.ui

import androidx.annotation.StringRes
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.zenribex.Body1
import com.zenribex.ButtonText
import com.zenribex.shared_res.R

/**
 * onSave defaults to a no-op, so if a caller passes isSavable = true without it, the Save button
 * does nothing.
 */
@Composable
fun ShowingsDiscardDialog(
    isSavable: Boolean,
    onDismiss: () -> Unit,
    onSave: () -> Unit = {},
    onDiscard: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            ShowingsDiscardDialogButton(
                buttonText = if (isSavable) R.string.save else R.string.discard,
                onClick = if (isSavable) onSave else onDiscard
            )
        },
        dismissButton = {
            ShowingsDiscardDialogButton(
                buttonText = if (isSavable) R.string.discard else R.string.cancel,
                onClick = if (isSavable) onDiscard else onDismiss
            )
        },
        title = {
            Body1(text = stringResource(id = R.string.discard))
        },
        text = {
            Body1(
                text = stringResource(
                    id = when {
                        // The title stays the discard string in both cases; only this body text
                        // changes.
                        isSavable -> R.string.do_you_want_to_save_these_changes
                        else -> R.string.confirm_discard_changes
                    }
                )
            )
        }
    )
}

@Composable
private fun ShowingsDiscardDialogButton(@StringRes buttonText: Int, onClick: () -> Unit) {
    // Both dialog buttons come from this helper, so they share the same styling.
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = colorResource(R.color.zenribex_blue)
        )
    ) {
        ButtonText(
            text = stringResource(id = buttonText),
            color = MaterialTheme.colors.secondary
        )
    }
}

@Preview
@Composable
private fun DiscardDialogPreview() {
    // Shows only the non-savable case, with the Discard and Cancel buttons.
    ShowingsDiscardDialog(isSavable = false, onDismiss = {}, onSave = {}, onDiscard = {})
}
