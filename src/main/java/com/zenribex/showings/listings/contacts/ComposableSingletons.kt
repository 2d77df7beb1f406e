/*
 * Holds fixed composable slot contents as shared lambdas: labels for viewing a profile, approval
 * authority and notification preference, a smart-notifications button row, and a removal label.
 */
package com.zenribex.showings.listings.contacts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.ButtonText
import com.zenribex.shared_res.R

// Static composable content used by ShowingsAddNewContactFragment.
internal object `ComposableSingletons$ShowingsAddNewContactFragmentKt` {
  /**
   * As object fields, each lambda is created once and the same instance is passed wherever it is
   * used.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.view_profile))
  }

  internal val lambda_2: @Composable BoxScope.() -> Unit = {
    Text(stringResource(R.string.approval_authority))
  }

  internal val lambda_3: @Composable BoxScope.() -> Unit = {
    Text(stringResource(R.string.notification_preference))
  }

  /**
   * Places the button text, a 4 dp gap, then a play icon with no content description, in row
   * order.
   */
  internal val lambda_4: @Composable RowScope.() -> Unit = {
    ButtonText(
      stringResource(R.string.what_are_smart_notifications),
      color = MaterialTheme.colors.secondary
    )
    Spacer(Modifier.width(4.dp))
    Image(painterResource(R.drawable.play_icon), null)
  }

  /**
   * Colors this label with the hs_red_text color resource instead of the default text color.
   */
  internal val lambda_5: @Composable RowScope.() -> Unit = {
    Text(
      stringResource(R.string.remove_from_showing),
      color = colorResource(R.color.hs_red_text)
    )
  }
}
