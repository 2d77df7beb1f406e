/*
 * Holds one composable row-content lambda that draws a button label with the additional showing
 * settings text, coloured with the theme's secondary colour.
 */
package com.zenribex.showings.listings.settings.confirmationtype

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zenribex.ButtonText
import com.zenribex.shared_res.R

object `ComposableSingletons$ShowingSettingsSectionKt` {
  internal val `lambda-1`: @Composable RowScope.() -> Unit = @Composable {
    ButtonText(text = stringResource(R.string.additional_showing_settings), color =
        MaterialTheme.colors.secondary)
  }
}
