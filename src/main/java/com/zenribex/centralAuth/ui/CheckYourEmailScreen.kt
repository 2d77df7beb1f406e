/*
 * Renders a screen that asks the user to confirm their email address, as one vertical column of
 * composables driven entirely by a CheckEmailViewState and caller-supplied callbacks.
 * CheckEmailScreen passes the address, the resend flag and the alert type down to private section
 * composables, which keep no state of their own and forward every click to one of the lambdas.
 * Which dialog, if any, is shown depends only on viewState.alertType, so opening or replacing a
 * dialog means changing that state. A preview renders the screen with sample data and no-op
 * callbacks.
 */
package com.zenribex.centralAuth.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.AppTextButton
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.Caption1
import com.zenribex.centralAuth.utils.AlertType
import com.zenribex.shared_res.R
import com.zenribex.showings.ui.GenericAlertDialog

import unnamed.PrimaryButton

/**
 * Shared spacing values; iconDimension makes the success check a 10.dp square in ButtonSection,
 * and customPadding separates that icon from its caption.
 */
private val defaultPadding = 10.dp
private val iconDimension = 10.dp
private val defaultHorizontalPadding = 30.dp
private val defaultVerticalPadding = 30.dp
private val defaultImagePadding = 40.dp
private val customPadding = 5.dp

/**
 * Two callbacks sound alike: onDoThisLater fires from the bottom text button, while onLaterClicked
 * fires only from the Quit dialog's dismiss button. onClose is the confirm action of both dialogs.
 */
@Composable
fun CheckEmailScreen(
    viewState: CheckEmailViewState,
    onConfirmEmail: () -> Unit,
    onStartOver: () -> Unit,
    onDoThisLater: () -> Unit,
    onResendEmail: () -> Unit,
    onClose: () -> Unit,
    onLaterClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.background(color = Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CheckEmailInfoSection()
        UserEmailSection(viewState.userEmail, onResendEmail)
        // The spacer takes whatever height is left over after the other children, so it only
        // separates the sections when the parent gives this column a bounded height.
        Spacer(modifier = Modifier.weight(1f)) // This will push the bottom content to the bottom
        ButtonSection(onConfirmEmail, onStartOver, onDoThisLater, viewState.emailResent)
        AlertDialogSection(viewState.alertType, onLaterClicked, onClose)
    }
}

@Composable
private fun UserEmailSection(userEmail: String, onResendEmail: () -> Unit) {
    Column(
        modifier = Modifier.padding(vertical = defaultVerticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CallOut(
            text = userEmail,
        )
        AppTextButton(
            buttonText = stringResource(R.string.check_your_email_resend),
            buttonAction = onResendEmail,
        )
    }
}

@Composable
private fun CheckEmailInfoSection(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier
            .padding(vertical = defaultVerticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_email_icon),
            contentDescription = null,
            modifier = modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(vertical = defaultImagePadding),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.None,
        )
        CallOut(
            text = stringResource(R.string.check_your_email),
            modifier = Modifier.padding(vertical = defaultPadding),
        )
        Body1(
            text = stringResource(R.string.check_your_email_prompt),
            modifier = modifier.padding(horizontal = defaultHorizontalPadding),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Maps the alert type to at most one dialog. Both dialogs use onClose as the confirm action, and
 * only Quit wires a real dismiss action (onLaterClicked).
 */
@Composable
private fun AlertDialogSection(
    type: AlertType,
    onLaterClicked: () -> Unit,
    onClose: () -> Unit,
) {
    when (type) {
        AlertType.None -> {} // do nothing
        AlertType.Notify -> {
            // The Notify dialog passes an empty dismiss label and a no-op onDismiss.
            GenericAlertDialog(
                title = stringResource(R.string.check_your_email_not_confirmed),
                message = stringResource(R.string.check_your_email_not_confirmed_prompt),
                dismissButtonText = "",
                confirmButtonText = stringResource(com.stripe.android.R.string.close).uppercase(),
                onConfirm = onClose,
                onDismiss = {},
            )
        }

        AlertType.Quit -> {
            GenericAlertDialog(
                title = stringResource(R.string.check_your_email_later_dialog_title),
                message = stringResource(R.string.check_your_email_later_prompt),
                dismissButtonText = stringResource(R.string.check_your_email_later).uppercase(),
                confirmButtonText = stringResource(com.stripe.android.R.string.close).uppercase(),
                onConfirm = onClose,
                onDismiss = onLaterClicked,
            )
        }
        else -> {} // do nothing
    }
}

@Composable
private fun ButtonSection(
    onConfirmEmail: () -> Unit,
    onStartOver: () -> Unit,
    onDoThisLater: () -> Unit,
    emailResent: Boolean
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // When emailResent is true, a check icon and a "sent" caption appear above the primary
        // button; when it is false, that row is left out entirely and the buttons sit directly
        // below the spacer.
        if (emailResent) {
            Row(
                modifier = Modifier
                    .padding(vertical = defaultPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_success_check),
                    contentDescription = stringResource(R.string.success),
                    modifier = Modifier
                        .height(iconDimension)
                        .width(iconDimension),
                    contentScale = ContentScale.Crop
                )
                Caption1(
                    text = stringResource(R.string.confirm_account_code_sent_message),
                    modifier = Modifier.padding(horizontal = customPadding),
                )
            }
        }
        PrimaryButton(
            text = stringResource(R.string.check_your_email_already_confirmed),
            onClick = onConfirmEmail
        )
        // The row fills the width, and SpaceAround gives each of the two text buttons equal space
        // on both sides.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppTextButton(
                buttonText = stringResource(R.string.check_your_email_start_over),
                buttonAction = onStartOver
            )
            AppTextButton(
                buttonText = stringResource(R.string.check_your_email_do_later),
                buttonAction = onDoThisLater
            )
        }
    }
}

/**
 * Sample state with no resend banner and no dialog; all six callbacks are empty lambdas, passed in
 * parameter order.
 */
@Preview(showBackground = true)
@Composable
fun CheckEmailScreenPreview(
) {
    CheckEmailScreen(
        CheckEmailViewState(
            userEmail = "sample.user@mail.example",
            emailResent = false,
            alertType = AlertType.None
        ),
        {}, {}, {}, {}, {}, {})
}
