/*
 * Turns an access strategy into its localized description by reading the string resource it points
 * to; it works only inside composition.
 */
package com.zenribex.showings.listings.settings.access.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.showings.listings.settings.access.models.AccessStrategy

object StrategyDescription {
    @Composable
    fun description(strategy: AccessStrategy): String = stringResource(id = strategy.descriptionRes)
}
