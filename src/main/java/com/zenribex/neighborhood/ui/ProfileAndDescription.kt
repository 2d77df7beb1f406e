package com.zenribex.neighborhood.ui

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = { }
internal val lambda2: @Composable () -> Unit = { }
