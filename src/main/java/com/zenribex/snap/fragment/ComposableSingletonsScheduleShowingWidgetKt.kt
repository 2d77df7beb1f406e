/*
 * Keeps one reusable composable row lambda that shows the localized schedule-showing label as
 * text.
 */
package com.zenribex.snap.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.R

internal object `ComposableSingletons$ScheduleShowingWidgetKt` {
  // Content of the "schedule showing" button
  internal var lambda_1: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.schedule_showing))
  }
}
