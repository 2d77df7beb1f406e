package com.zenribex.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.zenribex.R

@Composable
fun withBaseColors(colors: Colors): Colors = colors.copy(
    primary = colorResource(R.color.color_primary),
    primaryVariant = colorResource(R.color.colorPrimaryDark),
    secondary = colorResource(R.color.color_secondary),
    onPrimary = colorResource(R.color.color_on_primary),
    background = colorResource(R.color.color_background),
    onBackground = colorResource(R.color.color_on_background),
    onSurface = colorResource(R.color.color_on_surface),
    error = colorResource(R.color.color_error)
)

@Composable
fun withHomesColors(colors: Colors): Colors = withBaseColors(colors).copy(
    primary = colorResource(R.color.zenribex_blue),
    secondary = colorResource(R.color.zenribex_blue)
)
