/*
 * Builds the Jetpack Compose screens for confirming or setting a user's primary email.
 * SetPrimaryEmailScreen shows the current email with a continue button, plus a field and button
 * for entering a new one. NoEmailAssociatedSetPrimaryEmailScreen shows only a field and save
 * button. Both are stateless: they read everything from SetPrimaryEmailViewState and report every
 * action through callbacks. The caller must store the typed text and pass it back as updatedEmail,
 * or the field will not change. Each screen ends with AlertDialogSection, which picks a dialog
 * from viewState.alertType.
 */
package com.zenribex.centralAuth.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.AppOutlinedTextField
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.SecondaryButton
import com.zenribex.centralAuth.utils.AlertType
import com.zenribex.showings.ui.GenericAlertDialog

import com.zenribex.shared_res.R

import helper.TextValidationErrorMessage
import helper.TextValidator

import kotlinx.coroutines.launch

import unnamed.PrimaryButton

/**
 * Places both sections in a single LazyColumn item inside a full-size white Column, with
 * AlertDialogSection as the Column's last child. Continue, update and the dialog buttons are wired
 * straight to the matching callbacks, so the caller decides what each one does.
 */
@Composable
fun SetPrimaryEmailScreen(
    viewState: SetPrimaryEmailViewState,
    onEmailEntered: (email: String, forceValidation: Boolean) -> Unit,
    onClose: () -> Unit,
    onContinue: () -> Unit,
    onUpdate: () -> Unit,
    onLaterClicked: () -> Unit,
    onSignInClicked: () -> Unit,
) {
    // Remembered so the scroll position survives recompositions, such as the one each keystroke
    // causes once the caller feeds updatedEmail back.
    val state = rememberLazyListState()

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            state = state
        ) {
            // Both sections share one item, so the list composes and scrolls them as a single
            // block. UpdateSection's focus handler scrolls within this list.
            item {
                ContinueSection(
                    userEmail = viewState.userEmail,
                    onContinue = onContinue
                )
                UpdateSection(
                    onEmailEntered = onEmailEntered,
                    onUpdate = onUpdate,
                    updatedEmail = viewState.updatedEmail
                )
            }
        }

        AlertDialogSection(
            type = viewState.alertType,
            onLaterClicked = onLaterClicked,
            onSignInClicked = onSignInClicked,
            onClose = onClose
        )
    }
}

private val DefaultPadding = 10.dp
/**
 * Besides the divider line thickness, DividerWithText also uses this as the horizontal padding
 * around its label.
 */
private val DividerThickness = 2.dp


/**
 * The save button is emitted after the Box, not inside it, so the caller's layout places it. In
 * NoPrimaryEmailAssociatedSection that layout is a centred Column, so the button appears below the
 * field.
 */
@Composable
private fun SetPrimaryEmailSection(
    onEmailEntered: (email: String, forceValidation: Boolean) -> Unit,
    onSave: () -> Unit,
    updatedEmail: String,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the instance attached through the modifier is the same one later asked to
    // scroll. A new instance on each recomposition would not be attached to the field.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend function and onFocusEvent is not a coroutine, so it runs here.
    // This scope's jobs are cancelled when the section leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DefaultPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // Edits go straight to onEmailEntered and the field shows only updatedEmail. Pressing Done
        // hides the keyboard through keyboardController, which may be null; if it is, Done does
        // nothing.
        AppOutlinedTextField(
            // Scroll the field into view once it gains focus
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusEvent { if (it.isFocused) coroutineScope.launch { bringIntoViewRequester.bringIntoView() } },
            enabled = true,
            label = R.string.primary_email_label,
            placeholder = R.string.email_suggestion,
            value = updatedEmail,
            onValueChange = onEmailEntered,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            errorMessage = TextValidationErrorMessage.EmailFormat,
            validator = TextValidator.Email,
        )
    }

    PrimaryButton(text = stringResource(R.string.save), onClick = onSave)
}

/**
 * The modifier parameter is applied to the image and the prompt text, not to the outer Column.
 */
@Composable
internal fun NoPrimaryEmailAssociatedSection(
    viewState: SetPrimaryEmailViewState,
    modifier: Modifier = Modifier,
    onEmailEntered: (email: String, forceValidation: Boolean) -> Unit,
    onSaveClicked: () -> Unit,
) {
    Column(modifier = Modifier.padding(vertical = DefaultVerticalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        // ContentScale.None draws the icon at its own size, centred at the top of a full-width
        // white area with 40dp above and below.
        Image(
            painter = painterResource(id = R.drawable.ic_email_icon),
            contentDescription = null,
            modifier = modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(vertical = DefaultImagePadding),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.None
        )
        Body1(
            text = stringResource(R.string.set_primary_email_no_associated_email_prompt),
            modifier = modifier.padding(horizontal = DefaultHorizontalPadding, vertical = CustomPadding),
            textAlign = TextAlign.Center
        )
        // Only updatedEmail is taken from viewState; userEmail and alertType are not used in this
        // section.
        SetPrimaryEmailSection(
            onEmailEntered = onEmailEntered,
            onSave = onSaveClicked,
            updatedEmail = viewState.updatedEmail
        )
    }
}

/**
 * Uses the same focus-scroll and Done-hides-keyboard pattern as SetPrimaryEmailSection, but with
 * an update label and a secondary button. The button is emitted outside the padded Column, so the
 * enclosing layout places it.
 */
@Composable
internal fun UpdateSection(
    onEmailEntered: (email: String, forceValidation: Boolean) -> Unit,
    onUpdate: () -> Unit,
    updatedEmail: String,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .padding(horizontal = DefaultPadding)
    ) {
        AppOutlinedTextField(
            // Scroll the field into view once it gains focus
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusEvent { if (it.isFocused) coroutineScope.launch { bringIntoViewRequester.bringIntoView() } },
            enabled = true,
            label = R.string.update_primary_email,
            placeholder = R.string.email_suggestion,
            value = updatedEmail,
            onValueChange = onEmailEntered,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            errorMessage = TextValidationErrorMessage.EmailFormat,
            validator = TextValidator.Email,
        )
    }

    // Tapping this only calls onUpdate. Any check or submission of updatedEmail happens in the
    // caller.
    SecondaryButton(text = stringResource(R.string.update), onClick = onUpdate)
}


/**
 * Redraws the chosen dialog on every composition while type stays Notify or Quit. Closing it
 * therefore depends on the callbacks changing alertType. Button labels are uppercased before
 * display.
 */
@Composable
private fun AlertDialogSection(type: AlertType, onLaterClicked: () -> Unit, onSignInClicked: () -> Unit,onClose: () -> Unit) {
    when (type) {
        // No dialog is drawn, which is the normal state while the user is filling in the form.
        AlertType.None -> {}
        // Account-exists dialog: confirming calls onSignInClicked and dismissing calls onClose.
        AlertType.Notify -> {
            GenericAlertDialog(
                title = stringResource(id = R.string.account_already_exists),
                message = stringResource(id = R.string.account_already_exists_prompt),
                confirmButtonText = stringResource(id = R.string.signIn).uppercase(),
                dismissButtonText = stringResource(id = com.stripe.android.R.string.close).uppercase(),
                onDismiss = onClose,
                onConfirm = onSignInClicked
            )
        }

        // Quit dialog: confirming calls onLaterClicked and dismissing calls onClose.
        AlertType.Quit -> {
            GenericAlertDialog(
                title = stringResource(id = R.string.ca_quit_prompt),
                message = stringResource(id = R.string.set_primary_email_quit_prompt),
                confirmButtonText = stringResource(id = R.string.check_your_email_later).uppercase(),
                dismissButtonText = stringResource(id = R.string.cancel).uppercase(),
                onDismiss = onClose,
                onConfirm = onLaterClicked
            )
        }

        else -> {}
    }
}

private val DefaultHorizontalPadding = 30.dp
private val DefaultVerticalPadding = 30.dp
private val DefaultImagePadding = 40.dp
private val DefaultDividerPadding = 20.dp
/**
 * 5dp, used as the prompt's vertical padding and as the inner end padding of each divider line.
 */
private val CustomPadding = 5.dp

/**
 * The modifier parameter styles only the image and the prompt. The Column always gets 30dp
 * vertical padding and centres its children.
 */
@Composable
internal fun ContinueSection(modifier: Modifier = Modifier, userEmail: String, onContinue: () -> Unit) {
        Column(modifier = Modifier.padding(vertical = DefaultVerticalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = R.drawable.ic_email_icon),
                contentDescription = null,
                modifier = modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(vertical = DefaultImagePadding),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.None
            )
            Body1(
                text = stringResource(R.string.set_primary_email_prompt),
            modifier = modifier.padding(horizontal = DefaultHorizontalPadding, vertical = CustomPadding),
            textAlign = TextAlign.Center
        )
            // Shows userEmail exactly as passed. An empty string gives an empty line here.
            CallOut(
                text = userEmail,
                modifier = Modifier.padding(vertical = DefaultPadding)
            )
            // Tapping this only calls onContinue. The button comes right after the email with no
            // added top padding.
            PrimaryButton(text = stringResource(id = R.string.set_primary_email_continue), onClick = onContinue, modifier = Modifier.padding(top = 0.dp))
    }
}

@Composable
fun DividerWithText(modifier: Modifier = Modifier, dividerText: String) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = DefaultDividerPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The start padding shortens the drawn line by 5dp from the row's edge.
        Divider(
            modifier = Modifier
                .weight(2f)
                .align(Alignment.CenterVertically)
                .padding(start = CustomPadding),
            color = colorResource(id = R.color.colorDivider),
            thickness = DividerThickness
        )
        // Padding comes before background in the chain, so the dark background fills only the area
        // inside the 2dp side gaps.
        CallOut(
            text = dividerText,
            modifier = Modifier
                .padding(horizontal = DividerThickness)
                .background(colorResource(id = R.color.colorPrimaryDark))
                .weight(1f)
                .align(Alignment.Top),
            textAlign = TextAlign.Center
        )
        // Mirrors the left line, with the 5dp gap at the row's end instead.
        Divider(
            modifier = Modifier
                .weight(2f)
                .align(Alignment.CenterVertically)
                .padding(end = CustomPadding),
            color = colorResource(id = R.color.colorDivider),
            thickness = DividerThickness
        )
    }
}

/**
 * AlertType.None keeps the dialog hidden, and the empty updatedEmail leaves the update field
 * blank.
 */
@Composable
@Preview(showBackground = true)
fun SetPrimaryEmailScreenPreview() {
    SetPrimaryEmailScreen(
        viewState = SetPrimaryEmailViewState(
            "preview.user@mail.example",
            "",
            AlertType.None
        ),
        onEmailEntered = { _, _ -> },
        onClose = {},
        onContinue = {},
        onUpdate = {},
        onLaterClicked = {},
        onSignInClicked = {}
    )
}

/**
 * Both email strings are empty, which renders the state where no address is on record.
 */
@Composable
@Preview(showBackground = true)
fun NoPrimaryEmailScreenPreview() {
    NoEmailAssociatedSetPrimaryEmailScreen(
        viewState = SetPrimaryEmailViewState(
            "",
            "",
            AlertType.None
        ),
        onEmailEntered = { _, _ -> },
        onClose = {},
        onSave = {},
        onLaterClicked = {},
        onSignInClicked = {}
    )
}

/**
 * Unlike SetPrimaryEmailScreen, there is no wrapping Column here. The LazyColumn and
 * AlertDialogSection are emitted side by side into the caller's layout.
 */
@Composable
fun NoEmailAssociatedSetPrimaryEmailScreen(
    viewState: SetPrimaryEmailViewState,
    onEmailEntered: (email: String, forceValidation: Boolean) -> Unit,
    onClose: () -> Unit,
    onSave: () -> Unit,
    onLaterClicked: () -> Unit,
    onSignInClicked: () -> Unit
) {
    // Remembered for the same reason as in SetPrimaryEmailScreen: scroll position must survive
    // recomposition while the user types.
    val state = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        state = state
    ) {
        item {
            NoPrimaryEmailAssociatedSection(
                viewState = viewState,
                onEmailEntered = onEmailEntered,
                onSaveClicked = onSave
            )
        }
    }

    AlertDialogSection(
        type = viewState.alertType,
        onLaterClicked = onLaterClicked,
        onSignInClicked = onSignInClicked,
        onClose = onClose
    )
}
