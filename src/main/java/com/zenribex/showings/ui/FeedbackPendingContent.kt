/*
 * Renders one row of the pending-feedback list: a user profile block, then a horizontal strip of
 * contact buttons. The row state supplies both the profile data and the list of contact methods.
 * Each method becomes one button whose icon and label come from a fixed per-method pair. A tap
 * hands that method back through the callback, and the composable holds no state of its own.
 */
package com.zenribex.showings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun FeedbackPendingContent(
    modifier: Modifier = Modifier,
    model: FeedbackPendingState.RowState,
    onContactMethodClicked: (FeedbackPendingState.RowState.ContactMethod) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ShowingsUserProfile(
            data = model.profileState
        )

        // Adds an 8dp vertical gap between the profile block and the button strip.
        Spacer(modifier = Modifier.padding(top = 8.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Buttons follow the list's order. An empty list leaves an empty row, and a repeated
            // method gives repeated buttons.
            model.notificationMethods.forEach { method ->
                val icon = when (method) {
                    // Each pair holds the drawable id first and the string id second. The when has
                    // no else branch, so a new ContactMethod constant will not compile until it is
                    // mapped here.
                    FeedbackPendingState.RowState.ContactMethod.Call -> Pair(
                        com.zenribex.shared_res.R.drawable.ic_phone_white_24dp,
                        com.zenribex.shared_res.R.string.call
                    )
                    FeedbackPendingState.RowState.ContactMethod.Email -> Pair(
                        com.zenribex.shared_res.R.drawable.ic_email_white_24dp,
                        com.zenribex.shared_res.R.string.email
                    )
                    FeedbackPendingState.RowState.ContactMethod.MessageInApp -> Pair(
                        com.zenribex.shared_res.R.drawable.ic_message_black_24dp,
                        com.zenribex.shared_res.R.string.send_a_message
                    )
                }
                // The lambda captures this iteration's method, so each button reports its own
                // contact method.
                IconButton(onClick = { onContactMethodClicked(method) }) {
                    Icon(
                        painter = painterResource(icon.first),
                        contentDescription = stringResource(icon.second),
                        tint = MaterialTheme.colors.secondary
                    )
                }
            }
        }

    }
}
