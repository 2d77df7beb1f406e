/*
 * Hosts a Compose screen for editing a user's profile, sending every input from UserUpdateScreen
 * to UserUpdateViewModel as an Action and reacting to one-off Effects that the view model emits.
 * State flows one way: viewModel.state is collected into the UI, which is wrapped in the app
 * theme, window-inset handling and a Scaffold with a back-arrow toolbar, while LceSection decides
 * what to draw from userUpdateState. Side effects flow the other way: a LaunchedEffect collects
 * viewModel.effects and turns each one into a toast, a browser tab, a dial intent, an
 * image-selection call or finishing the activity. A bitmap for a new profile image arrives
 * separately, through an Otto-subscribed method that also feeds the view model.
 */
package com.zenribex.user.userupdate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.zenribex.core.activity.LceSection
import com.zenribex.core.view.Toolbar
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import com.zenribex.user.event.UpdateUserProfileImageEvent
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation before it can inject into the activity and supply the factory that
 * viewModels() uses below.
 */
@AndroidEntryPoint
class UserUpdateActivity : Hilt_UserUpdateActivity() {
    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes, so recreating the activity reuses the same instance and its state.
     */
    private val viewModel: UserUpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // collectAsState turns the state flow into Compose state, so reading uiState.value in
            // the lambdas below makes the screen recompose whenever a new state is emitted.
            val uiState = viewModel.state.collectAsState()

            AppTheme {
                ProvideWindowInsets {
                    // Inside the content slot, LceSection gets empty loading and error slots, so
                    // nothing is drawn in those states. Only its content state renders
                    // UserUpdateScreen, with `it` as the view state and isUser read from the same
                    // UI state.
                    Scaffold(
                        topBar = {
                            Toolbar(
                                title = stringResource(id = R.string.update_info),
                                displayBackArrow = true,
                                onBackClick = { onBackPressed() },
                                modifier = Modifier.systemBarsPadding(),
                            )
                        },
                        content = {
                            LceSection(
                                state = uiState.value.userUpdateState,
                                loading = { },
                                error = { },
                                content = {
                                    UserUpdateScreen(
                                        viewState = it,
                                        isUser = uiState.value.isUser,
                                        onFirstNameEntered = { firstName, isFirstNameValid ->
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.FirstNameEntered(
                                                    firstName,
                                                    isFirstNameValid
                                                )
                                            )
                                        },
                                        onLastNameEntered = { lastName, isLastNameValid ->
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.LastNameEntered(
                                                    lastName,
                                                    isLastNameValid,
                                                )
                                            )
                                        },
                                        onBrokerageEntered = { brokerage, isBrokerageValid ->
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.BrokerageEntered(
                                                    brokerage,
                                                    isBrokerageValid,
                                                )
                                            )
                                        },
                                        onPhoneNumberEntered = { phoneNumber, isPhoneNumberValid ->
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.PhoneNumberEntered(
                                                    phoneNumber,
                                                    isPhoneNumberValid,
                                                )
                                            )
                                        },
                                        onUpdate = {
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.UpdateClicked
                                            )
                                        },
                                        onPhotoUpload = {
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.UpdatePhotoClicked
                                            )
                                        },
                                        onPrivacyPolicy = {
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.PrivacyPolicyClicked
                                            )
                                        },
                                        onTermOfServiceClick = {
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.TermServiceClicked
                                            )
                                        },
                                        onClose = {
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.CloseClicked
                                            )
                                        },
                                        onContactSupportClicked = {
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.ContactSupport
                                            )
                                        },
                                        onDisabledBrokerageFieldClicked = {
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.DisabledBrokerageFieldClicked
                                            )
                                        },
                                        onDisabledNameFieldClicked = {
                                            viewModel.performAction(
                                                UserUpdateViewModel.Action.DisabledNameFieldClicked
                                            )
                                        },
                                    )
                                }
                            )
                        },
                    )
                }

                // The context is read here, during composition, because LocalContext.current
                // cannot be read from inside the effect's coroutine. Every branch below that shows
                // a toast or opens a tab uses this captured value.
                val context = LocalContext.current
                // With viewModel as the key, the collection starts when this first composes and
                // restarts only if that key changes. It is cancelled when the composition leaves.
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect {
                        // Each branch handles one effect. ImageSelectionFlow passes its delegate
                        // and canEditSelf unchanged to selectImage.
                        when (it) {
                            is UserUpdateViewModel.Effect.ImageSelectionFlow -> selectImage(
                                it.delegate,
                                it.canEditSelf
                            )
                            // A short, generic error toast. It neither closes the screen nor
                            // changes state.
                            UserUpdateViewModel.Effect.ShowErrorToast -> {
                                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT)
                                    .show()
                            }
                            is UserUpdateViewModel.Effect.NavigateToSettings -> {
                                // showToast only decides whether a long success toast appears
                                // first. finish() runs in both cases, so this effect always closes
                                // the activity.
                                if (it.showToast) {
                                    Toast.makeText(
                                        context,
                                        R.string.profile_updated,
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                                finish()
                            }
                            // The privacy policy opens in a Custom Tab, with its URL taken from a
                            // string resource. The URL is read through the activity's resources,
                            // while the tab is launched with the captured context.
                            UserUpdateViewModel.Effect.NavigateToPrivacyPolicy -> {
                                CustomTabsIntent.Builder()
                                    .build()
                                    .launchUrl(
                                        context,
                                        resources
                                            .getString(R.string.urlPrivacyPolicy)
                                            .toUri()
                                    )
                            }
                            // The terms of service follow the same Custom Tab path as the privacy
                            // policy, with a different string resource.
                            UserUpdateViewModel.Effect.NavigateToTermsOfService -> {
                                CustomTabsIntent.Builder()
                                    .build()
                                    .launchUrl(
                                        context,
                                        resources
                                            .getString(R.string.urlTermsOfService)
                                            .toUri()
                                    )
                            }
                            // A disabled brokerage field reaches this branch only through its
                            // click callback. The branch explains with a long toast and changes
                            // nothing.
                            UserUpdateViewModel.Effect.ShowBrokerageCustomerPrompt -> {
                                Toast.makeText(
                                    context,
                                    R.string.cannotEditBroker,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            // The disabled-name counterpart of the brokerage prompt. It also shows
                            // a long toast and leaves state untouched.
                            UserUpdateViewModel.Effect.ShowNameCustomerPrompt -> {
                                Toast.makeText(
                                    context,
                                    R.string.cannot_edit_name,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            // The support number comes from a string resource and is prefixed with
                            // the tel: scheme to form the URI.
                            UserUpdateViewModel.Effect.NavigateToContactSupport -> {
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call permission is needed and the user still has to place the
                                // call.
                                startActivity(
                                    Intent(
                                        Intent.ACTION_DIAL,
                                        "tel:${context.getString(R.string.contact_support_phone_number)}".toUri()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Otto calls this when an UpdateUserProfileImageEvent is posted on a bus while this activity
     * is registered with it. It is the only route by which a bitmap reaches SaveUserImage here.
     */
    @Subscribe
    fun onImagePathBitmapEvent(bitmapEvent: UpdateUserProfileImageEvent?) {
        // A null event is ignored rather than treated as an error.
        if (bitmapEvent != null) {
            // An event without a bitmap also returns early, so only a real image is sent to the
            // view model.
            val bitmap = bitmapEvent.bitmap ?: return
            viewModel.performAction(UserUpdateViewModel.Action.SaveUserImage(bitmap))
        }
    }

    /**
     * The constants are the extra keys for this activity's intent. getIntent writes IS_USER.
     */
    companion object {
        const val IS_USER = "Is User"
        const val UPDATE_PROFILE = "Update Profile"
        /**
         * isUser defaults to false, so callers that omit it still put an explicit false under
         * IS_USER instead of leaving the extra absent.
         */
        fun getIntent(context: Context, isUser: Boolean = false): Intent =
            Intent(context, UserUpdateActivity::class.java).putExtra(IS_USER, isUser)
    }
}
