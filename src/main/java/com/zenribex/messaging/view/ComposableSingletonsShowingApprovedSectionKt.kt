/*
 * Holds one composable lambda, created once as an object field, that draws the Details label
 * inside a RowScope.
 */
package com.zenribex.messaging.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$ShowingApprovedSectionKt` {
  // Button content showing the "Details" label
  internal val lambda_1: @Composable RowScope.() -> Unit = {
      Text("Details")
  }

}
