package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val spacerItem1: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(8.dp))
}

internal val spacerItem2: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(8.dp))
}
