/*
 * Holds fixed composable lambdas for a neighborhood screen: blocking loading indicators, blank
 * error slots, a market stats block and headers for homes for sale and for rent. Each is one
 * shared object value, so every caller receives the same lambda instance.
 */
package com.zenribex.neighborhood

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.SectionHeader
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator
import com.zenribex.neighborhood.model.MarketStatViewState
import com.zenribex.neighborhood.ui.MarketStatSection
import com.zenribex.neighborhood.ui.SpacerComponent
import com.zenribex.shared_res.R

internal object `ComposableSingletons$NeighborhoodActivityKt` {
    val loadingIndicator: @Composable () -> Unit = {
        ZenribexBlockingCircularProgressIndicator(true)
    }

    /**
     * Draws nothing, so an error leaves this slot empty.
     */
    val emptyErrorContent: @Composable () -> Unit = {}

    // Shows the market stats section only when there are stats to display
    val marketStatsContent: @Composable (MarketStatViewState?) -> Unit = { marketStats ->
        if (null != marketStats && marketStats.statList.isNotEmpty()) {
            // The spacer sits inside the check, so no gap appears when stats are null or the list
            // is empty.
            SpacerComponent()
            MarketStatSection(marketStats)
        }
    }

    val homesForSaleHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(R.string.homes_for_sale))
    }

    /**
     * Unlike the sale header, this one starts with a spacer to separate it from the content above.
     */
    val homesForRentHeader: @Composable LazyItemScope.() -> Unit = {
        SpacerComponent()
        SectionHeader(stringResource(R.string.homes_for_rent))
    }

    val schoolsLoadingIndicator: @Composable () -> Unit = {
        ZenribexBlockingCircularProgressIndicator(true)
    }

    val schoolsEmptyErrorContent: @Composable () -> Unit = {}
}
