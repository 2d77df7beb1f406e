/*
 * Renders a contact form from a ContactInputFormViewState: a free-text message field, optional
 * name and email fields, and a phone field, stacked in a centered column. The composable keeps no
 * state of its own. Each field shows the text half of its state pair and reports edits through the
 * matching callback, and the caller must turn those edits into a new state for the change to
 * appear.
 */
package com.zenribex.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.ContactInputField
import com.zenribex.common.PhoneNumberVisualTransformation
import com.zenribex.shared_res.R
import helper.TextValidationErrorMessage
import helper.TextValidator

/**
 * The name, email and phone callbacks receive a validity flag with the text, which
 * ContactInputField supplies; the message callback carries text only, so the message never affects
 * isEnabled.
 */
@Composable
fun ContactInputForm(
    state: ContactInputFormViewState,
    onMessageTextChange: (String) -> Unit,
    onUserNameTextChange: (String, isValid: Boolean) -> Unit,
    onEmailTextChange: (String, isValid: Boolean) -> Unit,
    onPhoneNumberTextChange: (String, isValid: Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message field fills with the theme background, uses onSecondary for its unfocused
        // underline, and takes its placeholder text from the state rather than a string resource.
        TextField(
            value = state.messageText,
            onValueChange = onMessageTextChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            placeholder = { Body1(state.placeholderText) },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.background,
                unfocusedIndicatorColor = MaterialTheme.colors.onSecondary
            ),
        )

        // When this is false, neither name nor email is drawn, and isEnabled then ignores their
        // validity flags.
        if (state.shouldShowUserNameAndEmail) {
            // Name is paired with the NotEmpty validator and the NameRequired message; email below
            // uses the Email validator with the EmailFormat message.
            ContactInputField(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
                placeholder = R.string.leadGenNameHint,
                value = state.userName.first,
                onValueChange = onUserNameTextChange,
                errorMessage = TextValidationErrorMessage.NameRequired,
                validator = TextValidator.NotEmpty
            )

            ContactInputField(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
                placeholder = R.string.leadGenEmailHint,
                value = state.userEmail.first,
                onValueChange = onEmailTextChange,
                errorMessage = TextValidationErrorMessage.EmailFormat,
                validator = TextValidator.Email
            )
        }

        // Phone is always drawn, with a phone keyboard; the visual transformation only changes how
        // the text is displayed, so the value passed to onPhoneNumberTextChange stays as typed.
        ContactInputField(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            placeholder = R.string.leadGenPhoneHint,
            value = state.userPhoneNumber.first,
            onValueChange = onPhoneNumberTextChange,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            visualTransformation = PhoneNumberVisualTransformation()
        )
    }
}
