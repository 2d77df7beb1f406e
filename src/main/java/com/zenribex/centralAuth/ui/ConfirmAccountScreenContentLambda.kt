package com.zenribex.centralAuth.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// List item showing the info section followed by the code and email inputs
internal fun confirmAccountScreenContentLambda(
    onCodeEntered: (String) -> Unit,
    onEmailEntered: (String, Boolean) -> Unit,
    viewState: ConfirmAccountViewState
): @Composable LazyItemScope.() -> Unit = {
    InfoSection()
    val codeEntered = remember(onCodeEntered) { ConfirmAccountCodeEnteredLambda(onCodeEntered) }
    val emailEntered = remember(onEmailEntered) { ConfirmAccountEmailEnteredLambda(onEmailEntered) }
    UserInputSection(
        codeEntered,
        emailEntered,
        viewState.codeResent,
        viewState.email,
        viewState.isIncorrectSubmission
    )
}
