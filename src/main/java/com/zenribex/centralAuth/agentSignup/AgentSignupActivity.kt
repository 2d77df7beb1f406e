/*
 * Runs the agent sign-up form in Compose, with AgentSignupViewModel owning both its state and its
 * one-off effects. Field edits and taps become Action objects sent to performAction. The state
 * flow redraws the screen, and the effects flow is collected to show toasts or a dialog, or to
 * start the next activity. The activity also registers itself as the view model's
 * CentralAuthProvider, supplying a repository built from the injected config module. The companion
 * builds the launching Intent.
 */
package com.zenribex.centralAuth.agentSignup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.zenribex.centralAuth.CentralAuthActivity
import com.zenribex.centralAuth.agentSignup.AgentSignupViewModel.Action
import com.zenribex.centralAuth.agentSignup.AgentSignupViewModel.Effect
import com.zenribex.centralAuth.completeProfile.CompleteProfileActivity
import com.zenribex.centralAuth.utils.CentralAuthNavigationItem
import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.central_auth.CentralAuthClient
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.LceSection
import com.zenribex.core.view.Toolbar
import com.zenribex.databinding.LayoutDialogMessageBinding
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import com.zenribex.user.activity.ActivityNonRlsBlocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AgentSignupActivity : Hilt_AgentSignupActivity(), CentralAuthProvider {

    /**
     * Reading this lateinit field before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configAuthModule: HsConfigAuthModule

    /**
     * The view model is scoped to the activity and outlives configuration changes, so each
     * recreated activity hands itself to it again in onCreate.
     */
    private val viewModel by viewModels<AgentSignupViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before setContent, so the provider is in place before any UI action or
        // collected effect can reach the view model.
        viewModel.setCentralAuthProvider(this)

        setContent {
            // collectAsState recomposes the tree whenever the view model publishes a new state.
            val state by viewModel.state.collectAsState()
            AppTheme {
                ProvideWindowInsets {
                    // The body passes state.agentSignUpState to LceSection with a progress
                    // indicator, an empty lambda and the form. Each field callback forwards the
                    // text and the isValid flag from the screen. The Continue button's enabled
                    // flag comes straight from state.
                    Scaffold(
                        topBar = {
                            Toolbar(
                                modifier = Modifier.systemBarsPadding(),
                                title = getString(R.string.signUp),
                                displayBackArrow = true,
                                onBackClick = ::onBackPressed,
                                actions = {
                                    Icon(
                                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_black_24dp),
                                        contentDescription = stringResource(R.string.cancel),
                                        modifier = Modifier.clickable {
                                            // The cancel icon only reports CancelClicked; any
                                            // resulting close or navigation is left to the view
                                            // model.
                                            viewModel.performAction(Action.CancelClicked)
                                        },
                                        tint = MaterialTheme.colors.primary
                                    )
                                }
                            )
                        }
                    ) { innerPadding ->
                        LceSection(
                            state = state.agentSignUpState,
                            { CircularProgressIndicator() },
                            { }
                        ) { agentSignUpState ->
                            AgentSignUpScreen(
                                agentSignUpState = agentSignUpState,
                                onFirstNameEntered = { firstname, isValid ->
                                    viewModel.performAction(
                                        Action.OnFirstNameEntered(
                                            firstname = firstname,
                                            isValid = isValid
                                        )
                                    )
                                },
                                onLastNameEntered = { lastname, isValid ->
                                    viewModel.performAction(
                                        Action.OnLastNameEntered(
                                            lastname = lastname,
                                            isValid = isValid
                                        )
                                    )
                                },
                                onBrokerageEntered = { brokerage, isValid ->
                                    viewModel.performAction(
                                        Action.OnBrokerageEntered(
                                            brokerage = brokerage,
                                            isValid = isValid
                                        )
                                    )
                                },
                                onEmailEntered = { email, isValid ->
                                    viewModel.performAction(
                                        Action.OnEmailEntered(
                                            emailAddress = email,
                                            isValid = isValid
                                        )
                                    )
                                },
                                isContinueButtonEnabled = state.isContinueButtonEnabled,
                                onClick = {
                                    viewModel.performAction(Action.ContinueToCentralAuthSignUp)
                                }
                            )
                        }
                    }
                }
                // Captured from the composition and reused for every toast and Intent built from
                // the collected effects.
                val context = LocalContext.current
                // Keyed on viewModel, so collection starts once and is not restarted on
                // recomposition. It is cancelled when this composition leaves.
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            // AccountExists opens a dialog whose Sign in button feeds
                            // ContinueToCentralAuthSignIn back into the view model.
                            Effect.AccountExists -> {
                                showAccountExistsDialog()
                            }

                            is Effect.SignUpSuccess -> {
                                // Success is not acted on here. It is returned to the view model
                                // as CompleteSignUpFlow, and any navigation has to come back as a
                                // later effect.
                                viewModel.performAction(Action.CompleteSignUpFlow)
                            }

                            is Effect.SignInSuccess -> {
                                // Same round trip as sign-up success, using CompleteSignInFlow.
                                viewModel.performAction(Action.CompleteSignInFlow)
                            }

                            is Effect.SignUpFailure -> {
                                // SignUpFailure, NetworkError, AuthError and both cancel effects
                                // all show the same short error_message toast, so the user sees no
                                // difference between them.
                                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                            is Effect.NetworkError -> {
                                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                            is Effect.AuthError -> {
                                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                            is Effect.UserCancelledSignUp -> {
                                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                            is Effect.UserCancelledSignIn -> {
                                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                            is Effect.NavigateToCheckEmailScreen -> {
                                // The user details from the effect are forwarded so
                                // CentralAuthActivity can open on its check-your-email screen for
                                // that user.
                                startActivity(
                                    CentralAuthActivity.getIntent(
                                        context,
                                        CentralAuthNavigationItem.CheckYourEmailScreen,
                                        effect.userDetails
                                    )
                                )
                            }

                            is Effect.NavigateToCompleteProfile -> {
                                // Built directly rather than through a getIntent helper, so the
                                // extra key below is a bare string.
                                Intent(
                                    context,
                                    CompleteProfileActivity::class.java
                                ).apply {
                                    // This literal must match the key CompleteProfileActivity uses
                                    // to read the details; changing one without the other loses
                                    // the data.
                                    putExtra("user_details", effect.userDetails)
                                    // This activity is not finished, so Back from the profile
                                    // screen returns to the sign-up form.
                                    startActivity(this)
                                }
                            }

                            is Effect.NavigateToExploreScreen -> {
                                // shouldShowBlocker picks the blocker screen; otherwise the user
                                // goes to the main screen.
                                if (effect.shouldShowBlocker) {
                                    startActivity(
                                        ActivityNonRlsBlocker.getIntent(
                                            context
                                        )
                                    )
                                } else {
                                    val intent =
                                        Intent(context, MainActivity::class.java)
                                    // NEW_TASK together with CLEAR_TASK empties the current task
                                    // first, so Back from MainActivity cannot return to sign-up or
                                    // earlier auth screens.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the action-bar Up button the same way as the system Back button. Other items go to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each call builds a new client and repository from this activity and the injected module. It
     * needs injection to have finished, which holds once onCreate has passed super.
     */
    override fun provideCentralAuthRepo(): CentralAuthRepository {
        return CentralAuthRepository(CentralAuthClient(this, configAuthModule))
    }

    private fun showAccountExistsDialog() {
        // The view comes from a shared message layout, so the title and body are set on the
        // binding rather than through setTitle or setMessage.
        val builder = AlertDialog.Builder(this, R.style.AppTheme_AlertDialogTheme_Neutral)
        val binding =
            LayoutDialogMessageBinding.inflate(LayoutInflater.from(this))
        binding.tvDialogMessageTitle.text =
            getString(R.string.account_already_exists)
        binding.tvDialogMessage.text =
            getString(R.string.account_already_exists_prompt)
        // The Close button has a null listener, so it only dismisses the dialog; its label comes
        // from Stripe's string resources. Sign in dismisses the dialog and asks the view model to
        // start the sign-in flow. Both labels are upper-cased.
        val dialog = builder.setView(binding.root)
            .setNegativeButton(getString(com.stripe.android.R.string.close).uppercase(), null)
            .setPositiveButton(getString(R.string.signIn).uppercase()) { _, _ ->
                viewModel.performAction(Action.ContinueToCentralAuthSignIn)
            }.create()
        dialog.show()
    }

    companion object {
        /**
         * Key under which getIntent stores the MLS id as a Long extra.
         */
        private const val OPTIONAL_MLS_ID_KEY = "onboarding_mlsid"

        /**
         * Returns an explicit Intent for this activity carrying mlsID; the caller still has to
         * start it.
         */
        fun getIntent(context: Context, mlsID: Long): Intent {
            return Intent(context, AgentSignupActivity::class.java)
                .putExtra(OPTIONAL_MLS_ID_KEY, mlsID)
        }
    }
}
