package com.zenribex.core

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import com.google.accompanist.themeadapter.material.MdcTheme

@Composable fun ZenribexTheme(content: @Composable () -> Unit) {
    val mdcTheme = MdcTheme.createMdcTheme(
        context = LocalContext.current,
        layoutDirection = LocalLayoutDirection.current
    )
    MaterialTheme(
        colors = ZenribexTheme.withZenribexColors(mdcTheme.colors ?: MaterialTheme.colors),
        typography = ZenribexTheme.withZenribexTypography(mdcTheme.typography ?: MaterialTheme.typography),
        shapes = ZenribexTheme.withZenribexShapes(mdcTheme.shapes ?: MaterialTheme.shapes)
    ) {
        content()
    }
}
