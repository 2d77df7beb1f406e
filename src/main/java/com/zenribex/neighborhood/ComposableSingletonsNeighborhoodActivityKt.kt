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
    val lambda_1: @Composable () -> Unit = {
        ZenribexBlockingCircularProgressIndicator(true)
    }

    val lambda_2: @Composable () -> Unit = {}

    // Shows the market stats section only when there are stats to display
    val lambda_3: @Composable (MarketStatViewState?) -> Unit = { marketStats ->
        if (null != marketStats && marketStats.statList.isNotEmpty()) {
            SpacerComponent()
            MarketStatSection(marketStats)
        }
    }

    val lambda_4: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(R.string.homes_for_sale))
    }

    val lambda_5: @Composable LazyItemScope.() -> Unit = {
        SpacerComponent()
        SectionHeader(stringResource(R.string.homes_for_rent))
    }

    val lambda_6: @Composable () -> Unit = {
        ZenribexBlockingCircularProgressIndicator(true)
    }

    val lambda_7: @Composable () -> Unit = {}
}
