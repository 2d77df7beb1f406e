package com.zenribex

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ButtonDefaults {
    private val start = 8.dp
    private val top = 16.dp
    private val end = 8.dp

    /**
     * Extension function that applies standard padding
     *
     * @param paddingBottom padding below the content
     */
    fun Modifier.applyPadding(paddingBottom: Dp): Modifier = this.then(
        Modifier
            .padding(start, top, end, paddingBottom),
    )
}
