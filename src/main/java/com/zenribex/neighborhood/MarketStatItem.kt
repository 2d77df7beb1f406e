package com.zenribex.neighborhood

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zenribex.core.activity.LceSection

internal class MarketStatItem(private val state: State<NeighborhoodViewModel.State>) {
    val content: @Composable LazyItemScope.() -> Unit = {
        LceSection(
            state.value.marketStatDetails,
            `ComposableSingletons$NeighborhoodActivityKt`.lambda_1,
            `ComposableSingletons$NeighborhoodActivityKt`.lambda_2,
            `ComposableSingletons$NeighborhoodActivityKt`.lambda_3
        )
    }

}
