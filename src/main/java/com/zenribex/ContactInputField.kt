/*
 * Renders a Material text field that checks each edit against a TextValidator and hands the new
 * text and its validity back to the caller, which owns the value. Two saved flags control the
 * error state: one follows the validity of the last edit, the other is set by the first focus
 * change. While both are true, the field uses the error colors and shows the error message beneath
 * it.
 */
package com.zenribex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.zenribex.shared_res.R

import helper.TextValidationErrorMessage
import helper.TextValidator

//Create A Generic Text Input Field, that has support for validation
@Composable
fun ContactInputField(
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    label: Int? = null,
    placeholder: Int,
    value: String,
    onValueChange: (value: String, isValid: Boolean) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default, //for keyboard input changes
    keyboardActions: KeyboardActions = KeyboardActions.Default, //keyboard Buttons
    errorMessage: TextValidationErrorMessage = TextValidationErrorMessage.None, //when error appears, provide the backing string/text for the error
    validator: TextValidator = TextValidator.ValidationNotRequired, //pass in the Model's validator
    visualTransformation: VisualTransformation = VisualTransformation.None //allow transformation of the text such as turning password into ******
) {
    // Saved across configuration changes and recomputed only inside onValueChange, so a value
    // supplied from outside is not checked until the user edits it.
    var showError by rememberSaveable { mutableStateOf(false) } //set when the entered text fails validation
    // Once set to true it is never reset, so after the first focus event the error state depends
    // on validity alone.
    var alreadyFocused by rememberSaveable { mutableStateOf(false) } //ensures the user focused on this field first
    // Both flags must hold: an invalid edit made before any focus change still shows the default
    // colors.
    val colors = if (showError && alreadyFocused) getErrorColors() else getDefaultColors()

    Column {
        TextField(
            value = value,
            onValueChange = {
                showError = !validator.isValid(it)
                onValueChange(it, validator.isValid(it))
            },
            modifier = modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // The guard skips writing state on every later focus event, and any focus
                    // event counts, whether gained or lost.
                    if (!alreadyFocused) {
                        alreadyFocused = true
                    }
                },
            enabled = enabled,
            label = if (label != null) {
                {
                    // The label is a string resource id, resolved on each composition, and it is
                    // drawn in the normal text color.
                    Body1(text = stringResource(label), color = colorResource(R.color.color_text))
                }
            } else {
                // A null label passes no label slot to the TextField, so no label space is
                // reserved.
                null
            },
            placeholder = {
                Body1(
                    text = stringResource(placeholder)
                )
            },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = colors,
            singleLine = singleLine
        )
        // Uses the same condition as the color choice, so the message and the error colors always
        // appear together; errorMessage.resource must be a string resource id.
        if (showError && alreadyFocused) {
            Body1(
                text = stringResource(errorMessage.resource),
                modifier = Modifier.padding(start = 8.dp),
                color = MaterialTheme.colors.error
            )
            // Adds a small gap below the error message, only when the message is shown.
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}

/**
 * Builds the filled-field colors from app color resources, with separate text and placeholder
 * colors for the disabled state.
 */
@Composable
private fun getDefaultColors() = TextFieldDefaults.textFieldColors(
    textColor = colorResource(R.color.color_text),
    disabledTextColor = colorResource(R.color.color_text_disabled),
    backgroundColor = colorResource(R.color.color_onyx_200),
    cursorColor = colorResource(R.color.color_secondary),
    focusedIndicatorColor = colorResource(R.color.color_secondary),
    unfocusedIndicatorColor = colorResource(R.color.color_on_secondary),
    placeholderColor = colorResource(R.color.color_text),
    disabledPlaceholderColor = colorResource(R.color.color_text_disabled)
)

/**
 * Keeps the default background so only the border, label, cursor and placeholder colors change
 * when an error is shown.
 */
@Composable
private fun getErrorColors() = TextFieldDefaults.outlinedTextFieldColors(
    backgroundColor = colorResource(R.color.color_onyx_200),
    focusedBorderColor = MaterialTheme.colors.error,
    cursorColor = colorResource(R.color.color_error),
    unfocusedBorderColor = MaterialTheme.colors.error,
    focusedLabelColor = MaterialTheme.colors.error,
    unfocusedLabelColor = MaterialTheme.colors.error,
    placeholderColor = MaterialTheme.colors.error
)
