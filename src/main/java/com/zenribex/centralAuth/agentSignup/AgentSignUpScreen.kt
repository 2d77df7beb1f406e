package com.zenribex.centralAuth.agentSignup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.AppOutlinedTextField
import com.zenribex.shared_res.R

import helper.TextValidationErrorMessage
import helper.TextValidator

import kotlinx.coroutines.launch

import unnamed.PrimaryButton

@Composable
fun AgentSignUpScreen(
    agentSignUpState: AgentSignUpState,
    onFirstNameEntered: (String, Boolean) -> Unit,
    onLastNameEntered: (String, Boolean) -> Unit,
    onBrokerageEntered: (String, Boolean) -> Unit,
    onEmailEntered: (String, Boolean) -> Unit,
    isContinueButtonEnabled: Boolean = false,
    onClick: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(horizontal = 4.dp, vertical = DefaultPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        LazyColumn(
            modifier = Modifier.weight(2f),
            state = listState,
            reverseLayout = false,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                Column(horizontalAlignment = Alignment.Start) {
                    AppOutlinedTextField(
                        isInputValid = true,
                        inputLabel = R.string.first_name,
                        placeHolder = R.string.first_name,
                        inputText = agentSignUpState.firstName,
                        isEditText = true,
                        onValueChange = onFirstNameEntered,
                        keyboardOption = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardAction = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        errorDescription = TextValidationErrorMessage.FieldRequired,
                        textValidation = TextValidator.TextLengthRange
                    )

                    AppOutlinedTextField(
                        isInputValid = true,
                        inputLabel = R.string.last_name,
                        placeHolder = R.string.last_name,
                        inputText = agentSignUpState.lastName,
                        isEditText = true,
                        onValueChange = onLastNameEntered,
                        keyboardOption = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardAction = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        errorDescription = TextValidationErrorMessage.FieldRequired,
                        textValidation = TextValidator.TextLengthRange
                    )

                    AppOutlinedTextField(
                        isInputValid = true,
                        inputLabel = R.string.brokerage,
                        placeHolder = R.string.brokerage,
                        inputText = agentSignUpState.brokerage,
                        isEditText = true,
                        onValueChange = onBrokerageEntered,
                        keyboardOption = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardAction = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        errorDescription = TextValidationErrorMessage.FieldRequired,
                        textValidation = TextValidator.TextLengthRange
                    )

                    AppOutlinedTextField(
                        modifier = Modifier
                            .onFocusEvent {
                                if (it.isFocused) {
                                    coroutineScope.launch {
                                        bringIntoViewRequester.bringIntoView()
                                    }
                                }
                            },
                        isInputValid = true,
                        inputLabel = R.string.mls_email,
                        placeHolder = R.string.mls_email,
                        inputText = agentSignUpState.emailAddress,
                        isEditText = true,
                        onValueChange = onEmailEntered,
                        keyboardOption = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardAction = KeyboardActions(
                            onDone = {
                                keyboardController?.hide()
                            }
                        ),
                        errorDescription = TextValidationErrorMessage.EmailFormat,
                        textValidation = TextValidator.Email
                    )

                }
            }
        }

        Spacer(Modifier.weight(1f))
        PrimaryButton(
            text = stringResource(R.string.continueString),
            enabled = isContinueButtonEnabled,
            onClick = onClick
        )
    }
}

@Preview
@Composable
fun previewAgentSignUp() {
    AgentSignUpScreen(
        agentSignUpState = AgentSignUpState(
            firstName = "",
            lastName = "",
            emailAddress = "",
            brokerage = ""
        ),
        onFirstNameEntered = { _, _ -> },
        onEmailEntered = { _, _ -> },
        onLastNameEntered = { _, _ -> },
        onBrokerageEntered = { _, _ -> },
        onClick ={},
    )
}

private val DefaultPadding = 10.dp
private val DefaultSpace = 15.dp
