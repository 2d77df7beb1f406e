/*
 * Wraps content in MaterialTheme: AppTheme uses the base colors and typography, HomesTheme the
 * homes variants, each built from the enclosing MaterialTheme colors.
 */
package com.zenribex.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = withBaseColors(MaterialTheme.colors),
        typography = baseTypography,
        content = content
    )
}

@Composable
fun HomesTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = withHomesColors(MaterialTheme.colors),
        typography = homesTypography,
        content = content
    )
}
