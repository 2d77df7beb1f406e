/*
 * Renders a stateless consumer sign-up form in Compose. Three single-line fields show values read
 * from ConsumerSignUpViewState and pass each edit upward as a string and a boolean. A continue
 * button and Google and Facebook buttons report their clicks to the caller. The caller owns all
 * state, so the form changes only when it passes a new view state or a new enabled flag. One
 * remembered keyboard-hiding action is shared by every field, and a preview draws the form empty
 * with continue disabled.
 */
package com.zenribex.centralAuth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.AppOutlinedTextField
import com.zenribex.SecondaryButton
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

import helper.TextValidationErrorMessage
import helper.TextValidator

import unnamed.PrimaryButton

/**
 * The Consumer Sign Up Screen
 * Required.
 * 1: First Name (acceptable input is text)
 * 2: Last Name (acceptable input is text)
 * 3: Email (acceptable input is any well formed email address)
 * A consumer can also click Continue with Google
 * A consumer can also click Continue with Facebook
 * @param consumerSignUpState The consumer information
 * @param onFirstNameEntered The first name value call back
 * @param onLastNameEntered The last name value call back
 * @param onGoogleClicked The Google login call back
 * @param onFbButtonClicked The Facebook login call back
 * @param onEmailEntered The email live updated and validated
 * @param onClick The continue call back
 * @param onContinueButtonEnabled Whether the continue button is enabled
 */
@Composable
fun ConsumerSignUpSection(
    consumerSignUpState: ConsumerSignUpViewState,
    onFirstNameEntered: (String, Boolean) -> Unit,
    onLastNameEntered: (String, Boolean) -> Unit,
    onGoogleClicked: () -> Unit,
    onFbButtonClicked: () -> Unit,
    onEmailEntered: (String, Boolean) -> Unit,
    onClick: () -> Unit,
    onContinueButtonEnabled: Boolean = false
) {
    // The controller is nullable, because a software keyboard controller may not be available, so
    // hiding goes through a safe call and does nothing when it is absent.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keying remember on the controller keeps one lambda instance across recompositions, and a new
    // one is built only when the controller changes. All three fields use ImeAction.Done with this
    // action, so Done in any field closes the keyboard rather than moving focus to the next field.
    val hideKeyboard: KeyboardActionScope.() -> Unit = remember(keyboardController) {
        { keyboardController?.hide() }
    }
    // The outer column fills the screen on white and stacks the padded field group above the
    // buttons. The buttons sit outside the inner column, so DefaultPadding and DefaultSpace do not
    // apply to them.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the three fields get the 10 dp padding and the 15 dp gaps between them.
        Column(
            modifier = Modifier.padding(DefaultPadding),
            verticalArrangement = Arrangement.spacedBy(DefaultSpace),
            ) {
            // The shown text comes from consumerSignUpState, so typed characters appear only after
            // the caller stores them via onFirstNameEntered and recomposes. This field pairs
            // TextLengthRange with the FieldRequired message.
            AppOutlinedTextField(
                singleLine = true,
                label = R.string.first_name,
                placeholder = R.string.first_name,
                value = consumerSignUpState.firstName,
                onValueChange = onFirstNameEntered,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = hideKeyboard),
                errorMessage = TextValidationErrorMessage.FieldRequired,
                validator = TextValidator.TextLengthRange,
                enabled = true
            )
            // The last name field matches the first name field, including its validator and
            // message, but reports through its own callback.
            AppOutlinedTextField(
                singleLine = true,
                label = R.string.last_name,
                placeholder = R.string.last_name,
                value = consumerSignUpState.lastName,
                onValueChange = onLastNameEntered,
                enabled = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = hideKeyboard),
                errorMessage = TextValidationErrorMessage.FieldRequired,
                validator = TextValidator.TextLengthRange
            )
            // The email field swaps in the Email validator and the EmailFormat message; its value
            // likewise comes back from the caller's state.
            AppOutlinedTextField(
                singleLine = true,
                label = R.string.email_address,
                placeholder = R.string.email_address,
                value = consumerSignUpState.emailAddress,
                onValueChange = onEmailEntered,
                enabled = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = hideKeyboard
                ),
                errorMessage = TextValidationErrorMessage.EmailFormat,
                validator = TextValidator.Email
            )
        }
        // Enablement comes only from onContinueButtonEnabled, which defaults to false. The form
        // never derives it from the field values, so the caller must compute it and pass it in.
        PrimaryButton(
            text = stringResource(id = R.string.continueString),
            onClick = onClick,
            enabled = onContinueButtonEnabled
        )
        DividerWithText(dividerText = stringResource(id = R.string.or))
        // The icons have a null content description because the button text already names the
        // action. Only this button overrides paddingBottom to 0 dp, while the Facebook button
        // keeps SecondaryButton's default.
        SecondaryButton(
            text = stringResource(id = R.string.continue_with_google),
            LeadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_google_logo),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .padding(end = 8.dp)
                        .size(24.dp)
                )
            },
            paddingBottom = 0.dp,
            onClick = onGoogleClicked
        )
        SecondaryButton(
            text = stringResource(id = R.string.continue_with_facebook),
            LeadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_facebook_logo),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .padding(end = 8.dp)
                        .size(24.dp)
                )
            },
            onClick = onFbButtonClicked
        )
    }
}

/**
 * The preview supplies empty strings, no-op callbacks and a disabled continue button, and wraps
 * the form in AppTheme so it renders with the app's styling.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun previewAgentSignUp() {
    AppTheme {
        ConsumerSignUpSection(
            consumerSignUpState = ConsumerSignUpViewState(
                firstName = "",
                lastName = "",
                emailAddress = ""
            ),
            onFirstNameEntered = { _, _ -> },
            onLastNameEntered = { _, _ -> },
            onGoogleClicked = { },
            onEmailEntered = { _, _ -> },
            onFbButtonClicked = { },
            onContinueButtonEnabled = false,
            onClick = {}
        )
    }
}

/**
 * DefaultPadding surrounds the field group, and DefaultSpace is the vertical gap between its
 * fields.
 */
private val DefaultPadding = 10.dp
private val DefaultSpace = 15.dp
