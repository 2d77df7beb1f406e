/*
 * Draws a Compose outlined text field that checks each edit with a TextValidator and shows an
 * error only after the user has focused the field. Two saved flags control the error display: one
 * records whether the last edit failed validation, and the other records whether the field has
 * ever had focus. Both flags are read in two places. They choose red or neutral colors and decide
 * whether the error text is shown below the field. The caller owns the text: each edit is passed
 * up with its validity, and the field only displays the value passed back in.
 */
package com.zenribex.showings.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.R
import com.zenribex.common.TextValidationErrorMessage
import com.zenribex.common.TextValidator

@Composable
fun ShowingsOutlinedTextField(
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    @StringRes label: Int? = null,
    @StringRes placeholder: Int,
    value: String,
    onValueChange: (value: String, isValid: Boolean) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    errorMessage: TextValidationErrorMessage = TextValidationErrorMessage.None,
    validator: TextValidator = TextValidator.ValidationNotRequired
) {
    // Starts false, so a field that begins with invalid text shows no error until the first edit.
    // Being saveable, it survives configuration changes.
    var showError = rememberSaveable { mutableStateOf(false) }
    // Changes from false to true once and never resets, so losing focus later does not hide an
    // error that is already showing.
    val alreadyFocused = rememberSaveable { mutableStateOf(false) }

    // Errors are only shown once the field has received focus at least once
    val outlinedTextFieldColors: TextFieldColors
    if (showError.value && alreadyFocused.value) {
        outlinedTextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = colorResource(R.color.listing_status_red),
            unfocusedBorderColor = colorResource(R.color.listing_status_red),
            focusedLabelColor = colorResource(R.color.listing_status_red),
            unfocusedLabelColor = colorResource(R.color.listing_status_red),
            placeholderColor = colorResource(R.color.listing_status_red)
        )
    } else {
        // Neutral colors are used whenever either flag is false, including an invalid field the
        // user has never focused.
        outlinedTextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = colorResource(R.color.zenribex_blue),
            unfocusedBorderColor = colorResource(R.color.gray_300),
            focusedLabelColor = colorResource(R.color.zenribex_blue),
            unfocusedLabelColor = colorResource(R.color.gray_300),
            placeholderColor = colorResource(R.color.gray_300)
        )
    }

    // The caller's modifier is applied to the text field, not to this Column.
    Column(modifier = Modifier) {
        // On each edit, showError is set before the caller is notified, and the validator runs
        // once for each. If the caller does not pass the new text back as value, the field keeps
        // showing the old text.
        OutlinedTextField(
            value = value,
            onValueChange = {
                showError.value = !validator.isValid(it)
                onValueChange(it, validator.isValid(it))
            },
            modifier = modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // The guard leaves the flag alone after the first focus event.
                    if (!alreadyFocused.value) {
                        alreadyFocused.value = true
                    }
                },
            enabled = enabled,
            label = label?.let {
                { Text(text = stringResource(id = label)) }
            },
            placeholder = { Text(text = stringResource(id = placeholder)) },
            singleLine = singleLine,
            colors = outlinedTextFieldColors,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions
        )
        // For example, focusing the field and typing text the validator rejects sets both flags to
        // true. That turns the colors red and shows this message. A later valid edit clears
        // showError and hides it again.
        if (showError.value && alreadyFocused.value) {
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = errorMessage.resource),
                color = colorResource(id = R.color.listing_status_red),
                modifier = Modifier.padding(start = 8.dp, top = 8.dp)
            )
        }
    }
}

@Preview(name = "OutlinedTextField")
@Composable
private fun ShowingsOutlinedTextFieldPreview() {
    // Passes an empty value and a callback that does nothing, so the preview shows only the label
    // and placeholder.
    ShowingsOutlinedTextField(
        placeholder = R.string.agent_only_information_hint,
        value = "",
        label = R.string.agent_only_information_label,
        onValueChange = { _, _ ->
        }
    )
}
