/*
 * Maps a showing type to its localized description, read from the type's string resource.
 */
package com.zenribex.showings.itinerary

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zenribex.showings.common.ShowingType

internal val ShowingTypeDescription: @Composable (ShowingType) -> String = {
  stringResource(it.descriptionRes)
}
