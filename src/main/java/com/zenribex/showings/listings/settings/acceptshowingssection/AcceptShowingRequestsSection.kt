/*
 * Draws a settings block with a switch for accepting showing requests and, while that is on, a
 * tappable booking-link text under the label. The state is hoisted: the caller owns
 * isAcceptingRequests and must update it from onCheckedChange, or the switch will not move. A
 * private preview renders the block in its accepting state.
 */
package com.zenribex.showings.listings.settings.acceptshowingssection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.ButtonText
import com.zenribex.CallOut
import com.zenribex.common.ZenribexSwitchRow
import com.zenribex.shared_res.R

@Composable
fun AcceptShowingRequestsSection(
    isAcceptingRequests: Boolean,
    onCheckedChange: (checked: Boolean) -> Unit,
    onClickBookingLink: () -> Unit
) {
    Surface(color = colorResource(id = R.color.gray_100)) {
        Column {
            ZenribexSwitchRow(
                checked = isAcceptingRequests,
                onCheckedChange = onCheckedChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, top = 11.dp, end = 12.dp, bottom = 11.dp)
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    CallOut(stringResource(R.string.accepting_showings))

                    // The link is only composed while requests are accepted, so turning the switch
                    // off removes it entirely rather than disabling it, and it cannot be tapped.
                    if (isAcceptingRequests) {
                        ButtonText(
                            text = stringResource(R.string.get_booking_link),
                            modifier = Modifier
                                .clickable(enabled = true, onClick = onClickBookingLink),
                            color = MaterialTheme.colors.secondary
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview passes true so the booking link appears, and its no-op callbacks leave the switch
 * fixed in that state.
 */
@Preview
@Composable
private fun AcceptShowingsSectionPreview() {
    AcceptShowingRequestsSection(
        isAcceptingRequests = true,
        onCheckedChange = { /* no-op */ },
        onClickBookingLink = { /* no-op */ }
    )
}
