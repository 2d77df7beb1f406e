/*
 * Renders a centered contact card for a showing reservation: an avatar, the full name, optional
 * office, email and phone rows, then a full-width send-message button. The composable keeps no
 * state of its own; it reads everything from the passed state and reports taps through the three
 * callbacks. The office, email and phone rows are drawn only when their field is non-null.
 */
package com.zenribex.showings.itinerary.details.reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.AppTextButton
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.common.UserIcon
import com.zenribex.user.model.Phone
import com.zenribex.shared_res.R

import unnamed.PrimaryButton

@Composable
fun ShowingReservationContactInfoRow(
    state: ShowingContactRowState,
    sendMessageClicked: (ShowingContactRowState) -> Unit,
    emailClicked: (String) -> Unit,
    phoneClicked: (Phone) -> Unit
) {
    // Read once per composition because the phone row needs a Context to format the number for
    // display.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UserIcon(
            initials = state.initials,
            imageUrl = state.imageUrl
        )

        Spacer(modifier = Modifier.height(8.dp))

        CallOut(text = state.fullName)

        Spacer(modifier = Modifier.height(8.dp))

        // When the office name is null, both the text and its spacer are skipped, so the gap above
        // the email row stays 8dp rather than doubling.
        state.officeName?.let {
            Body1(text = it)
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The email row has no trailing spacer, so a present phone row sits directly beneath it.
        state.email?.let {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Body1(text = stringResource(id = com.zenribex.shared_res.R.string.user_settings_lbl_email))
                // The lambda captures the email string and hands it to the caller unchanged.
                AppTextButton(buttonText = it, buttonAction = { emailClicked(it) })
            }
        }
        state.phone?.let {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Body1(text = stringResource(id = com.zenribex.shared_res.R.string.user_settings_lbl_phone))
                // The button shows the formatted text, but the callback receives the original
                // Phone object rather than that string.
                AppTextButton(
                    buttonText = it.toFormattedString(context),
                    buttonAction = { phoneClicked(it) })
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The whole state is passed back, so the caller decides which contact the message goes to.
        PrimaryButton(
            text = stringResource(id = R.string.showing_reservation_btn_send_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            onClick = {
                sendMessageClicked(state)
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
private fun ContactRowPreview() {
    // Fixed sample data, with one null argument, lets the card be inspected in the IDE preview
    // without a running app.
    ShowingReservationContactInfoRow(
        state = ShowingContactRowState(
            "jk",
            "www.example.com",
            "Mrs. Customer",
            null,
            Phone("555-010-0199"),
            "sample.user@mail.example"
        ),
        sendMessageClicked = {},
        emailClicked = {},
        phoneClicked = {}
    )
}
