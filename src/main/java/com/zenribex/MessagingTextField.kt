/*
 * Renders a one-row message input: a Material TextField with a send button as its trailing icon.
 * The caller owns all of its state. The text, placeholder and enabled flag come in through
 * MessagingTextFieldViewState, and each edit goes back out with the validator's verdict attached.
 * The private getters below supply colours from the theme and from resources while the UI is being
 * composed.
 */
package com.zenribex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R

import helper.TextValidator

/**
 * The validator's result is only handed to onValueChange; the send button's enabled look and
 * clicks follow state.isEnabled alone.
 */
@Composable
fun MessagingTextField(
    state: MessagingTextFieldViewState,
    onValueChange: (String, Boolean) -> Unit,
    onSendClick: () -> Unit,
    validator: TextValidator = TextValidator.NotEmpty
) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val messageText = state.messageText
            val placeholderText = state.placeholderText
            // The field shows state.messageText, so typing appears only once the caller writes the
            // new text back into state.
            TextField(
                value = messageText,
                onValueChange = { newText -> onValueChange(newText, validator.isValid(newText)) },
                trailingIcon = {
                    IconButton(onClick = onSendClick, enabled = state.isEnabled) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_action_send),
                            contentDescription = stringResource(R.string.send_message_text),
                            tint = if (state.isEnabled) IconButtonColor else DisabledIconButtonColor
                        )
                    }
                },
                modifier = Modifier.weight(1f),
                colors = color,
                placeholder = placeholderText?.let { { Body1(it) } }
            )
        }
    }
}

/**
 * These getters are composable because colorResource and MaterialTheme need composition, so values
 * are re-read each time they are used.
 */
private val color: TextFieldColors
    @Composable get() {
        return TextFieldDefaults.textFieldColors(
            textColor = colorResource(id = R.color.color_text),
            backgroundColor = MaterialTheme.colors.background,
            unfocusedIndicatorColor = colorResource(id = R.color.color_on_secondary),
            placeholderColor = colorResource(id = R.color.color_text)
        )
    }

private val IconButtonColor: Color
    @Composable get() = MaterialTheme.colors.secondary

private val DisabledIconButtonColor: Color
    @Composable get() = colorResource(id = R.color.color_icon_inactive_tint)
