/*
 * Composable UI for the complete-profile flow, which shows either a photo step or a phone number
 * step, picked from viewState.completeProfileState. The screen holds no state of its own. Every
 * click, text change and dialog action is passed up through callbacks, and the caller feeds the
 * results back in as a new viewState or showDialog. Both steps share InfoSection, an image above
 * centered text, and put their buttons at the bottom behind a weighted Spacer. The phone-exists
 * dialog is composed after the step content whichever state is active, and it appears only while
 * showDialog is true.
 */
package com.zenribex.centralAuth.completeProfile

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.AppOutlinedTextField
import com.zenribex.Body1
import com.zenribex.SecondaryButton
import com.zenribex.centralAuth.ui.ProfilePhotoSection
import com.zenribex.showings.ui.GenericAlertDialog
import com.zenribex.shared_res.R
import helper.TextValidationErrorMessage
import helper.TextValidator
import java.util.Locale
import unnamed.PrimaryButton

/**
 * Screen for completing the user profile: shows the photo or the phone number step depending on
 * the current state, together with the dialog shown when the phone number already exists.
 */
@Composable
fun CompleteProfileScreen(
    viewState: CompleteProfileViewState,
    showDialog: Boolean,
    onAddPhotoClicked: () -> Unit,
    onPhoneNumberChange: (phoneNumber: String, isValid: Boolean) -> Unit,
    onNumberSave: () -> Unit,
    onDoneClicked: () -> Unit,
    onClose: () -> Unit,
    onContactSupportClicked: () -> Unit
) {
    // Padding comes before background in the chain, so the white fill is drawn only inside the 8dp
    // margin, not under it.
    Column(
        modifier = Modifier
            .padding(defaultPadding)
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Wrapping the state in with() lets the is-checks below smart-cast this, so imageUrl,
        // imageBitmap, phoneNumber and enableSave resolve on the matching subtype. Any other
        // subtype renders no step content at all.
        with(viewState.completeProfileState) {
            if (this is CompleteProfileState.AddPhotoState) {
                AddProfilePhotoScreen(
                    onAddPhoto = onAddPhotoClicked,
                    onDoneClicked = onDoneClicked,
                    imageUrl = imageUrl,
                    imageBitmap = imageBitmap,
                    isConsumer = viewState.isConsumer
                )
            } else if (this is CompleteProfileState.AddPhoneNumberState) {
                AddPhoneNumberScreen(
                    phoneNumber = this.phoneNumber,
                    enableSave = this.enableSave,
                    isConsumer = viewState.isConsumer,
                    onPhoneNumberChange = onPhoneNumberChange,
                    onSave = onNumberSave
                )
            }
        }

        // The dialog sits outside the state branch, so it can appear over either step. Its
        // visibility depends only on showDialog.
        PhoneNumberExistsDialog(showDialog, onClose, onContactSupportClicked)

    }
}

/**
 * Photo step of the flow. isConsumer picks the prompt text, and whether an image is present picks
 * the button set. The same onAddPhoto callback runs from a tap on the photo itself and from either
 * add button.
 */
@Composable
fun AddProfilePhotoScreen(
    onAddPhoto: () -> Unit,
    onDoneClicked: () -> Unit,
    imageUrl: String? = null,
    imageBitmap: Bitmap? = null,
    isConsumer: Boolean
) {
    Column() {
        InfoSection(
            modifier = Modifier.padding(vertical = defaultVerticalPadding),
            infoImage = {
                ProfilePhotoSection(
                    imageUrl = imageUrl,
                    onClick = onAddPhoto,
                    imageIcon = R.drawable.ic_edit_profile,
                    imageBitmap = imageBitmap
                )
            },
            infoString = stringResource(
                id = if (isConsumer)
                    R.string.complete_profile_screen_photo_consumer_prompt
                else
                    R.string.complete_profile_screen_photo_agent_prompt
            ))
        // The weighted Spacer takes the leftover vertical space, which pushes the buttons down to
        // the bottom of the step.
        Spacer(modifier = Modifier.weight(1f))

        // Either a URL or a local bitmap counts as having a photo. For example, imageUrl = null
        // with a bitmap set still shows "add another photo" plus Done. Done is only offered once
        // some image exists.
        if (imageUrl == null && imageBitmap == null) {
            PrimaryButton(
                text = stringResource(id = R.string.complete_profile_screen_add_a_photo),
                onClick = onAddPhoto
            )
        } else {
            SecondaryButton(
                text = stringResource(id = R.string.complete_profile_screen_add_another_photo),
                onClick = onAddPhoto,
                0.dp
            )
            PrimaryButton(
                text = stringResource(id = R.string.done),
                onClick = onDoneClicked
            )
        }
    }
}

/**
 * Phone number step. It reports each edit upward along with its validity, and it enables Save only
 * from the enableSave value that the caller supplies back in the state.
 */
@Composable
private fun AddPhoneNumberScreen(
    phoneNumber: String,
    enableSave: Boolean,
    isConsumer: Boolean,
    onPhoneNumberChange: (phoneNumber: String, isValid: Boolean) -> Unit,
    onSave: () -> Unit
) {
    // This controller can be null, for example when no software keyboard is available, so onDone
    // below uses a safe call.
    val keyboard = LocalSoftwareKeyboardController.current
   Column(modifier = Modifier
       .padding(horizontal = defaultPadding),
   verticalArrangement = Arrangement.Top,
   horizontalAlignment = Alignment.Start){

       InfoSection(
           modifier = Modifier.padding(vertical = defaultVerticalPadding),
           infoImage = { PhoneIcon() },
           infoString = stringResource(id = if (isConsumer)
                                            R.string.complete_profile_screen_phone_prompt_consumer
                                        else
                                            R.string.complete_profile_screen_phone_prompt_agent)
           )


       // The field runs TextValidator.Phone itself and passes both the text and the isValid flag
       // up. It does not change enableSave directly, so Save stays as it is until the caller
       // updates the state. The Done IME action only hides the keyboard; it never triggers a save.
       AppOutlinedTextField(
           singleLine = true,
           value = phoneNumber,
           onValueChange = { text, isValid -> onPhoneNumberChange(text, isValid) },
           label = R.string.update_user_cell_phone,
           placeholder = R.string.complete_profile_screen_phone_number_placeholder,
           keyboardOptions = KeyboardOptions(
               keyboardType = KeyboardType.Number,
               imeAction = ImeAction.Done
           ),
           keyboardActions = KeyboardActions(
               onDone = { keyboard?.hide() }
           ),
           errorMessage = TextValidationErrorMessage.PhoneFormat,
           validator = TextValidator.Phone
       )

      Spacer(modifier = Modifier.weight(1f))
      // enabled is tied to enableSave, so onSave can only fire when the state allows it.
      PrimaryButton(
          text = stringResource(id = R.string.save),
          onClick = onSave,
          enabled = enableSave
      )
   }

}

/** The phone image of the phone number step. */
@Composable
private fun PhoneIcon() = ComposableSingletonsCompleteProfileScreen.phoneIcon()

/**
 * generic composable for an information section
 * @param infoImage a lambda that takes care of composing the Image that goes along with the
 * string
 * @param infoString the string describing the info
 */
@Composable
private fun InfoSection(
    modifier: Modifier = Modifier,
    infoImage: @Composable () -> Unit,
    infoString: String,
) {
    // Items are centered horizontally so the image lines up over the centered text. The caller's
    // modifier supplies the vertical spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        infoImage()

        Body1(
            modifier = Modifier.padding(horizontal = defaultHorizontalPadding),
            text = infoString,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * a dialog that asks user to change the phone number if the entered number already exists.
 * has action [onContactSupportClicked] that can do something, and dismiss the dialog.
 * has action [onClose] that is used to dismiss the dialog.
 */
@Composable
private fun PhoneNumberExistsDialog(
    showDialog: Boolean,
    onClose: () -> Unit,
    onContactSupportClicked: () -> Unit
) {
    // When showDialog is false nothing is composed, so closing the dialog relies on the caller
    // setting showDialog back to false from onClose or onContactSupportClicked.
    if (showDialog) {
        // The button labels are uppercased with Locale.ROOT so the case mapping does not change
        // with the device locale. For example, a Turkish locale would otherwise turn "i" into a
        // dotted capital İ.
        GenericAlertDialog(
            title = stringResource(R.string.update_user_phone_number_exists),
            message = stringResource(R.string.update_user_phone_number_exists_prompt),
            confirmButtonText = stringResource(R.string.contact_support).uppercase(Locale.ROOT),
            dismissButtonText = stringResource(com.stripe.android.R.string.close).uppercase(Locale.ROOT),
            onDismiss = onClose,
            onConfirm = onContactSupportClicked
        )
    }
}

/**
 * Preview of the consumer photo step with the phone-exists dialog hidden. All callbacks are
 * no-ops.
 */
@Preview
@Composable
fun preview() {
    CompleteProfileScreen(
        viewState = CompleteProfileViewState(
            CompleteProfileState.AddPhotoState(false, null),
            isConsumer = true
        ),
        false,
        onAddPhotoClicked = {},
        onPhoneNumberChange = {_,_ -> },
        onNumberSave = {},
        onDoneClicked = {},
        onClose = {},
        onContactSupportClicked = {}

    )
}

/**
 * Horizontal inset for the InfoSection text, so long prompts wrap well inside the screen edges.
 */
private val defaultHorizontalPadding = 30.dp

/**
 * Used both as the screen's outer padding on all sides and as the phone step's extra horizontal
 * inset, so that step is indented twice: 8dp plus 8dp, 16dp in total.
 */
private val defaultPadding = 8.dp


/** this is the padding that has to be applied vertically to the different sections inside
 * CompleteProfileScreen
 */
val defaultVerticalPadding = 40.dp
