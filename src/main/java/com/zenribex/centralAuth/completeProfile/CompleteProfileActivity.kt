/*
 * Hosts the profile-completion screen, where the user adds a phone number or a photo, as Compose
 * UI driven by CompleteProfileViewModel. Every user gesture is sent to the ViewModel as an Action,
 * and the ViewModel's state flow decides the toolbar title, the back arrow, the Skip button and
 * which step's content is drawn. One-off Effects from the ViewModel are collected inside the
 * composition and turned into image selection, navigation or a toast. Image bitmaps published as
 * UpdateUserProfileImageEvent on the Otto bus reach the ViewModel through the @Subscribe handler
 * as a SaveUserImage action.
 */
package com.zenribex.centralAuth.completeProfile

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.zenribex.CallOut
import com.zenribex.centralAuth.completeProfile.CompleteProfileState.AddPhoneNumberState
import com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel.Action
import com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel.Effect
import com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel.State
import com.zenribex.centralAuth.support.ContactSupportActivity
import com.zenribex.core.MainActivity
import com.zenribex.core.view.Toolbar
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.event.UpdateUserProfileImageEvent
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marks the activity for Hilt injection, which is what lets the viewModels() delegate below supply
 * the injected CompleteProfileViewModel.
 */
@AndroidEntryPoint
class CompleteProfileActivity : Hilt_CompleteProfileActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance, and its
     * state, outlive configuration changes.
     */
    private val viewModel: CompleteProfileViewModel by viewModels()

    companion object {
        // Extra keys used by getIntent; USER_DETAILS carries the HsUserDetails argument and
        // IMAGE_RESULT the Bitmap argument.
        const val USER_DETAILS = "user_details"
        const val IMAGE_RESULT = "IMAGE_RESULT"

        // Both arguments default to null, in which case the key is still written to the Intent but
        // holds a null value.
        fun getIntent(
            context: Context,
            imageResult: Bitmap? = null,
            userDetails: HsUserDetails? = null,
        ): Intent {
            return Intent(context, CompleteProfileActivity::class.java)
                .putExtra(IMAGE_RESULT, imageResult)
                .putExtra(USER_DETAILS, userDetails)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Converts the ViewModel's state flow into Compose state, so each new emission
            // recomposes the toolbar and content below.
            val state by viewModel.state.collectAsState()
            AppTheme {
                ProvideWindowInsets {
                    Scaffold(
                        topBar = {
                            Toolbar(
                                modifier = Modifier.systemBarsPadding(),
                                title = getTitle(state),
                                displayBackArrow = !state.hideBack,
                                onBackClick = {
                                    viewModel.performAction(Action.BackClicked)
                                },
                                actions = {
                                    if (state.showSkip) {
                                        // Shown only while state.showSkip is true; the label is
                                        // the localized "skip" string forced to upper case.
                                        CallOut(
                                            text = stringResource(R.string.skip).uppercase(),
                                            modifier = Modifier
                                                .clickable {
                                                    viewModel.performAction(Action.SkipClicked)
                                                }
                                                .padding(end = 4.dp),
                                            color = MaterialTheme.colors.secondary,
                                            textAlign = TextAlign.Center,
                                        )
                                    }
                                },
                            )
                        },
                        content = {
                            state.currentProfileState?.let { currentProfileState ->
                                CompleteProfileScreen(
                                    viewState = CompleteProfileViewState(
                                        completeProfileState = currentProfileState,
                                        isConsumer = state.isConsumer,
                                    ),
                                    showDialog = state.showDialog,
                                    onAddPhotoClicked = {
                                        viewModel.performAction(Action.AddPhotoClicked)
                                    },
                                    onPhoneNumberChange = { number, completed ->
                                        viewModel.performAction(
                                            Action.UpdatePhoneNumber(
                                                number,
                                                completed,
                                            )
                                        )
                                    },
                                    onNumberSave = {
                                        viewModel.performAction(Action.SaveNumberClicked)
                                    },
                                    onDoneClicked = {
                                        viewModel.performAction(Action.DoneClicked)
                                    },
                                    onClose = {
                                        viewModel.performAction(Action.CloseClicked)
                                    },
                                    onContactSupportClicked = {
                                        viewModel.performAction(Action.ContactSupportClicked)
                                    },
                                )
                            }
                        },
                    )
                }

                // Read once here so the effect collector below can build intents and toasts
                // without re-entering the composition.
                val context = LocalContext.current
                // Keyed on the ViewModel, so the collector starts when this composable enters the
                // composition and is restarted only if a different ViewModel instance is passed;
                // it is cancelled when the composition is disposed.
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is Effect.ImageSelectionFlow -> {
                                // The delegate and canEditSelf flag are taken unchanged from the
                                // effect.
                                selectImage(
                                    delegate = effect.delegate,
                                    canEditSelf = effect.canEditSelf,
                                )
                            }
                            Effect.NavigateToHome -> {
                                // CLEAR_TASK together with NEW_TASK wipes the current task, so
                                // this screen and anything beneath it are removed and the home
                                // screen becomes the new root; pressing back from home will not
                                // come back here.
                                startActivity(
                                    MainActivity.getIntent(
                                        context,
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    )
                                )
                            }
                            Effect.ShowErrorToast -> {
                                // Shows the generic error string for a short duration; the effect
                                // carries no message of its own.
                                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
                            }
                            Effect.NavigateToContactSupport -> {
                                // Opened on top of this screen without finishing it, so returning
                                // from support lands back here.
                                startActivity(ContactSupportActivity.getIntent(context))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Title depends only on the current step: no step yet gives an empty title, an
     * AddPhoneNumberState gives the phone-number title, and every other step gives the add-photo
     * title.
     */
    private fun getTitle(state: State): String {
        val currentProfileState = state.currentProfileState
        return when {
            currentProfileState == null -> ""
            currentProfileState is AddPhoneNumberState -> {
                getString(R.string.complete_profile_add_your_phone_number)
            }
            else -> getString(R.string.complete_profile_add_your_photo)
        }
    }

    /**
     * Handles the action-bar home item by finishing the activity directly, bypassing the
     * ViewModel; the Compose toolbar's back arrow instead sends Action.BackClicked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // Hardware back is ignored on this screen.
    override fun onBackPressed() {
    }

    /**
     * Invoked by Otto for each posted UpdateUserProfileImageEvent; the parameter is nullable, so a
     * null event is simply ignored.
     */
    @Subscribe
    fun onImagePathBitmapEvent(event: UpdateUserProfileImageEvent?) {
        event?.let {
            // When the event's bitmap is null, the return exits the whole handler, so no
            // SaveUserImage action is sent.
            viewModel.performAction(Action.SaveUserImage(image = it.bitmap ?: return))
        }
    }
}
