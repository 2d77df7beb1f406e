/*
 * Compose UI for editing a user's profile: a tappable photo, name, brokerage and phone fields, an
 * Update button and policy links. It keeps no field values of its own; everything comes from
 * UserUpdateState and each edit goes back out through a callback with the new text and a validity
 * flag. UserUpdateScreen puts UserDetailsSection and FootNoteSection inside one scrolling list and
 * calls HandleAlertDialog below it. HandleAlertDialog turns viewState.alertDialogType into a
 * dialog, showing one only for AlertType.Notify.
 */
package com.zenribex.user.userupdate

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.zenribex.AppOutlinedTextField
import com.zenribex.Footnote1
import com.zenribex.centralAuth.utils.AlertType
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.shared_res.R
import com.zenribex.showings.ui.GenericAlertDialog
import com.zenribex.theme.AppTheme

import helper.TextValidationErrorMessage
import helper.TextValidator

import java.util.Locale

import kotlinx.coroutines.launch

import unnamed.PrimaryButton

/**
 * Spacing shared by the composables below; defaultSpace serves both as the gap between fields and
 * as the footnote section's vertical padding.
 */
private val defaultPadding = 10.dp
private val defaultSpace = 15.dp
private val footNotePadding = 20.dp

/**
 * Stateless entry point: the caller owns viewState and must feed each reported change back into it
 * for the fields to show new text. With isUser left at false the brokerage field is shown.
 */
@Composable
fun UserUpdateScreen(
    viewState: UserUpdateState,
    isUser: Boolean = false,
    onFirstNameEntered: (String, Boolean) -> Unit,
    onLastNameEntered: (String, Boolean) -> Unit,
    onBrokerageEntered: (String, Boolean) -> Unit,
    onPhoneNumberEntered: (String, Boolean) -> Unit,
    onUpdate: () -> Unit,
    onPhotoUpload: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onTermOfServiceClick: () -> Unit,
    onClose: () -> Unit,
    onContactSupportClicked: () -> Unit,
    onDisabledBrokerageFieldClicked: () -> Unit,
    onDisabledNameFieldClicked: () -> Unit,
) {
    // Remembered so the list keeps its scroll position across recompositions.
    val listState = rememberLazyListState()
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(vertical = defaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            // weight(1f) gives the list whatever height the Column has left after its other
            // children, so the list scrolls inside that space rather than growing past it.
            LazyColumn(
                modifier = Modifier
                    .weight(1f),
                state = listState
            ) {
                item {
                    // The photo source is the picked imageBitmap if present, otherwise the stored
                    // userImage, otherwise a placeholder drawable. For example, imageBitmap null
                    // and userImage set shows userImage. The modifier order puts 5dp outside the
                    // ring, draws the 2dp border, then leaves a 12dp gap before clipping the image
                    // to a circle. A tap anywhere on the photo calls onPhotoUpload.
                    Image(
                        modifier = Modifier
                            .size(150.dp)
                            .padding(5.dp)
                            .border(
                                BorderStroke(2.dp, SolidColor(MaterialTheme.colors.primary)),
                                shape = RoundedCornerShape(150.dp)
                            )
                            .padding(12.dp)
                            .clip(CircleShape)
                            .clickableNoRipple(onPhotoUpload),
                        contentScale = ContentScale.Fit,
                        painter = if ((viewState.imageBitmap ?: viewState.userImage) != null) rememberAsyncImagePainter(
                            model = viewState.imageBitmap ?: viewState.userImage,
                            contentScale = ContentScale.FillBounds
                        ) else painterResource(
                            id = R.drawable.ic_edit_profile_photo
                        ),
                        contentDescription = ""
                    )
                }
                // Only plain values and flags are passed down, so the section re-renders whenever
                // the screen receives a new viewState.
                item {
                    UserDetailsSection(
                        firstName = viewState.firstName,
                        lastName = viewState.lastName,
                        brokerage = viewState.brokerage,
                        phoneNumber = viewState.phoneNumber,
                        canUpdateName = viewState.canUpdateName,
                        canUpdateBrokerage = viewState.canUpdateBrokerage,
                        isUser = isUser,
                        onFirstNameEntered = onFirstNameEntered,
                        onLastNameEntered = onLastNameEntered,
                        onBrokerageEntered = onBrokerageEntered,
                        onPhoneNumberEntered = onPhoneNumberEntered,
                        onDisabledBrokerageFieldClicked = onDisabledBrokerageFieldClicked,
                        onDisabledNameFieldClicked = onDisabledNameFieldClicked
                    )
                }
                // The Update button is part of this item, so it scrolls with the fields instead of
                // staying pinned.
                item {
                    FootNoteSection(onPrivacyPolicy, onTermOfServiceClick, onUpdate)
                }
            }

        // Evaluated on every recomposition; which dialog appears, if any, depends only on the
        // current alertDialogType.
        HandleAlertDialog(
            viewState.alertDialogType,
            onContactSupportClicked,
            onClose
        )
    }
}

/**
 * Renders the editable fields. Each field validates with its TextValidator and reports (text,
 * isValid) upward. Enabling is driven by canUpdateName and canUpdateBrokerage, and isUser decides
 * whether the brokerage field exists.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongParameterList")
internal fun UserDetailsSection(
    firstName: String,
    lastName: String,
    brokerage: String,
    phoneNumber: String,
    canUpdateName: Boolean,
    canUpdateBrokerage: Boolean,
    isUser: Boolean,
    onFirstNameEntered: (String, Boolean) -> Unit,
    onLastNameEntered: (String, Boolean) -> Unit,
    onBrokerageEntered: (String, Boolean) -> Unit,
    onPhoneNumberEntered: (String, Boolean) -> Unit,
    onDisabledBrokerageFieldClicked: () -> Unit,
    onDisabledNameFieldClicked: () -> Unit,
) {

    // This can be null when no software keyboard controller is available, which is why every
    // onDone uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // One requester is remembered across recompositions and attached only to the phone field.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.padding(defaultPadding),
        verticalArrangement = Arrangement.spacedBy(defaultSpace),
        horizontalAlignment = Alignment.Start
    ) {

        // Tapping a locked field reports it instead of letting it be edited
        AppOutlinedTextField(
            modifier = Modifier.clickableNoRipple {
                // Only a locked field triggers the callback; while canUpdateName is true this
                // click handler does nothing.
                if (!canUpdateName) onDisabledNameFieldClicked()
            },
            isRequired = true,
            enabled = canUpdateName,
            label = R.string.first_name,
            placeholder = R.string.first_name,
            value = firstName,
            onValueChange = { text, isValid -> onFirstNameEntered(text, isValid) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            errorMessage = TextValidationErrorMessage.FieldRequired,
            validator = TextValidator.NotEmpty,
        )



        AppOutlinedTextField(
            modifier = Modifier.clickableNoRipple {
                // Both name fields share the canUpdateName lock and the same disabled-click
                // callback, so they are always locked or unlocked together.
                if (!canUpdateName) onDisabledNameFieldClicked()
            },
            isRequired = true,
            enabled = canUpdateName,
            label = R.string.last_name,
            placeholder = R.string.last_name,
            value = lastName,
            onValueChange = { text, isValid -> onLastNameEntered(text, isValid) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            errorMessage = TextValidationErrorMessage.FieldRequired,
            validator = TextValidator.NotEmpty,
        )

        // When isUser is true the brokerage field is not composed at all, so onBrokerageEntered
        // and onDisabledBrokerageFieldClicked are never called from this section.
        if (!isUser) {
            AppOutlinedTextField(
                modifier = Modifier.clickableNoRipple {
                    // Uses its own canUpdateBrokerage flag, so brokerage can be locked while the
                    // names stay editable, or the reverse.
                    if (!canUpdateBrokerage) onDisabledBrokerageFieldClicked()
                },
                isRequired = true,
                enabled = canUpdateBrokerage,
                label = R.string.brokerage,
                placeholder = R.string.brokerage,
                value = brokerage,
                onValueChange = { text, isValid -> onBrokerageEntered(text, isValid) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                }),
                errorMessage = TextValidationErrorMessage.FieldRequired,
                validator = TextValidator.NotEmpty,
            )
        }


        // Unlike the other fields, no enabled flag or locked-field click handler is passed here.
        // It validates with the Phone validator and opens a phone keypad.
        AppOutlinedTextField(
            isRequired = true,
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // bringIntoView is a suspend function, so it runs in the remembered
                        // composition scope. Each focus event with isFocused true launches a new
                        // request asking the scrollable parent to scroll the phone field into
                        // view.
                        scope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            label = R.string.update_user_cell_phone,
            placeholder = R.string.update_user_cell_phone,
            value = phoneNumber,
            onValueChange = { text, isValid -> onPhoneNumberEntered(text, isValid) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            errorMessage = TextValidationErrorMessage.PhoneFormat,
            validator = TextValidator.Phone
        )


    }
}

/**
 * Lays out the Update button above a row of the two policy links, all left-aligned within the
 * column.
 */
@Composable
internal fun FootNoteSection(
    onPrivacyPolicy: () -> Unit,
    onTermOfServiceClick: () -> Unit,
    onUpdate: () -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = defaultSpace),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // No field validity is consulted here; the button calls onUpdate whenever it is pressed.
        PrimaryButton(
            text = stringResource(id = R.string.update),
            onClick = { onUpdate() },
        )

        // SpaceBetween pushes Privacy Policy to the left edge and Terms of Service to the right
        // edge, each inset by 20dp.
        Row(
            modifier = Modifier
                .padding(horizontal = footNotePadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Footnote1(
                text = stringResource(id = R.string.privacy_policy),
                modifier = Modifier.clickableNoRipple { onPrivacyPolicy() },
                color = MaterialTheme.colors.primary
            )
            Footnote1(
                text = stringResource(id = R.string.terms_of_service),
                modifier = Modifier.clickableNoRipple { onTermOfServiceClick() },
                color = MaterialTheme.colors.primary
            )
        }
    }
}

/**
 * None and Quit render nothing, so only Notify produces a dialog here: the
 * phone-number-already-exists prompt. Confirm routes to onContactSupportClicked and dismiss to
 * onClose. Both button labels are uppercased with Locale.ROOT so the result doesn't depend on the
 * device language. For example, a lowercase i always becomes a plain I. The Close label comes from
 * the Stripe library's resources rather than the shared ones.
 */
@Composable
private fun HandleAlertDialog(
    type: AlertType,
    onContactSupportClicked: () -> Unit,
    onClose: () -> Unit
) {
    when (type) {
        AlertType.None -> {}
        AlertType.Quit -> {}
        AlertType.Notify -> {
            GenericAlertDialog(
                title = stringResource(id = R.string.update_user_phone_number_exists),
                message = stringResource(id = R.string.update_user_phone_number_exists_prompt),
                confirmButtonText = stringResource(id = R.string.contact_support).uppercase(Locale.ROOT),
                dismissButtonText = stringResource(id = com.stripe.android.R.string.close).uppercase(
                    Locale.ROOT
                ),
                onConfirm = onContactSupportClicked,
                onDismiss = onClose
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun UserUpdateScreenPreview() {
    AppTheme {
    }
}
