/*
 * Shows an alert for a failed network request. It resolves the title, the caller's message
 * resource and upper-cased button labels from string resources, then hands them to
 * GenericAlertDialog, where confirm calls onRetry and dismiss calls onCancel. The preview renders
 * it with no-op callbacks.
 */
package com.zenribex.core.view

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenribex.shared_res.R
import com.zenribex.showings.ui.GenericAlertDialog

@Composable
fun NetworkFailedDialog(@StringRes errorMessage: Int, onRetry: () -> Unit, onCancel: () -> Unit) {
    val title = stringResource(id = R.string.network_request_failed)
    val message = stringResource(id = errorMessage)
    // The retry label comes from the Places library's resources, not shared_res.
    val retryText = stringResource(id = com.google.android.libraries.places.R.string.places_try_again).uppercase()
    val cancelText = stringResource(id = R.string.cancel).uppercase()

    GenericAlertDialog(
        title = title,
        message = message,
        confirmButtonText = retryText,
        dismissButtonText = cancelText,
        onDismiss = onCancel,
        onConfirm = onRetry
    )
}

@Preview
@Composable
private fun ContactSupportSectionPreview() {
    NetworkFailedDialog(
        errorMessage = R.string.your_showing_was_not_saved,
        onRetry = { },
        onCancel = { })
}
