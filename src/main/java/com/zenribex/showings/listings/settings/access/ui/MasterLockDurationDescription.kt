/*
 * Turns a secure-access window duration into its localized description by reading the string
 * resource it points to; it can only be called from composable code.
 */
package com.zenribex.showings.listings.settings.access.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.showings.listings.settings.access.models.SecureAccessWindowDuration

object MasterLockDurationDescription {
    @Composable
    fun description(duration: SecureAccessWindowDuration): String =
        stringResource(id = duration.descriptionRes)
}
