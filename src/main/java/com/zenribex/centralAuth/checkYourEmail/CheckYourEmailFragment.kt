/*
 * Shows the email-check step of sign-in as a Compose screen inside a fragment, and turns the view
 * model's one-off effects into navigation, toasts and sign-out. onCreateView builds a
 * CentralAuthClient and wraps it in a repository kept in a field. It sets the title, then renders
 * state through LceSection, and user taps go back to the view model as Actions. A LaunchedEffect
 * collects effects while the composition lives. Sign-out runs a use case on lifecycleScope with
 * the stored repository, and handleAuthResult picks the next screen from its results, so signing
 * out relies on onCreateView having run first.
 */
package com.zenribex.centralAuth.checkYourEmail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Action.CloseClicked
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Action.ConfirmEmailClicked
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Action.DoThisLaterClicked
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Action.OnLaterClicked
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Action.ResendEmailClicked
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Action.StartOverClicked
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Effect.NavigateToCompleteProfile
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Effect.NavigateToExplore
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Effect.NullEmailError
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Effect.ShowErrorToast
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Effect.SignUserOut
import com.zenribex.centralAuth.checkYourEmail.CheckYourEmailViewModel.Effect.SkipVerificationStep
import com.zenribex.centralAuth.completeProfile.CompleteProfileActivity
import com.zenribex.centralAuth.ui.CheckEmailScreen
import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.central_auth.CASignOutUseCase
import com.zenribex.central_auth.CentralAuthClient
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.CentralAuthSignOut
import com.zenribex.central_auth.HsAuthResult
import com.zenribex.central_auth.HsAuthType
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.common.LocalSupportFragmentManager
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.LceSection
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CheckYourEmailFragment : Hilt_CheckYourEmailFragment(), CentralAuthProvider {
    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, as any unset lateinit property does.
     */
    private lateinit var centralAuthRepository: CentralAuthRepository

    /**
     * Hilt injects this before onCreateView, where it configures the client built there;
     * provideCentralAuthRepo also uses it.
     */
    @Inject
    lateinit var configAuthModule: HsConfigAuthModule

    /**
     * viewModels() scopes the view model to this fragment, so its state and effects survive the
     * Compose view being rebuilt on a configuration change.
     */
    private val viewModel: CheckYourEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = CentralAuthClient(
        requireActivity(),
        configAuthModule,
    ).let {
        // This instance is the one signOut uses; each call to provideCentralAuthRepo builds a
        // separate client and repository.
        centralAuthRepository = CentralAuthRepository(it)

        setTitle(getString(R.string.check_your_email))

        ComposeView(requireContext()).apply {
            setContent {
                // Composables below can read the activity's support fragment manager through
                // LocalSupportFragmentManager.
                CompositionLocalProvider(
                    LocalSupportFragmentManager provides
                        requireActivity().supportFragmentManager,
                ) {
                    AppTheme {
                        // collectAsState recomposes whenever the view model's state emits, and
                        // state.viewState decides whether loading, error or content is drawn.
                        val state by viewModel.state.collectAsState()

                        // The error slot is empty, so an error view state draws nothing here;
                        // errors reach the user only through effects.
                        LceSection(
                            state = state.viewState,
                            loading = {
                                CheckYourEmailLoading()
                            },
                            error = {},
                        ) { checkEmailViewState ->
                            CheckEmailScreen(
                                viewState = checkEmailViewState,
                                onConfirmEmail = { viewModel.performAction(ConfirmEmailClicked) },
                                onStartOver = { viewModel.performAction(StartOverClicked) },
                                onDoThisLater = { viewModel.performAction(DoThisLaterClicked) },
                                onResendEmail = { viewModel.performAction(ResendEmailClicked) },
                                onClose = { viewModel.performAction(CloseClicked) },
                                onLaterClicked = { viewModel.performAction(OnLaterClicked) },
                            )
                        }

                        val context = LocalContext.current
                        // Keyed on the view model, so collection starts once, restarts only if the
                        // instance changes, and is cancelled when this content leaves composition.
                        LaunchedEffect(viewModel) {
                            viewModel.effects.collect {
                                when (it) {
                                    is NavigateToCompleteProfile -> {
                                        val intent =
                                            Intent(context, CompleteProfileActivity::class.java)
                                        // The cast requires userDetails to be Serializable at
                                        // runtime, since it travels as the extra named
                                        // user_details.
                                        intent.putExtra(
                                            "user_details",
                                            it.userDetails as Serializable,
                                        )
                                        startActivity(intent)
                                    }

                                    is SkipVerificationStep -> {
                                        // The flag is set before either branch, so it holds
                                        // whichever screen opens next.
                                        UserManager.skipBlocker = true
                                        // When shouldShowSkip is false the main screen opens with
                                        // FLAG_ACTIVITY_CLEAR_TASK; when it is true
                                        // LoggedOutActivity opens with FLAG_ACTIVITY_CLEAR_TOP.
                                        if (!UserManager.shouldShowSkip) {
                                            val intent = MainActivity.getIntent(
                                                requireActivity(),
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK,
                                            )
                                            startActivity(intent)
                                        } else {
                                            val intent = Intent(activity, LoggedOutActivity::class.java)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            startActivity(intent)
                                        }

                                        // Both branches finish the hosting activity after starting
                                        // the next one.
                                        requireActivity().finish()
                                    }

                                    ShowErrorToast -> {
                                        Toast.makeText(
                                            context,
                                            R.string.error_message,
                                            Toast.LENGTH_SHORT,
                                        )
                                            .show()
                                    }

                                    // NEW_TASK combined with CLEAR_TASK replaces the whole task
                                    // with MainActivity, so Back cannot return to this screen;
                                    // unlike SkipVerificationStep, the activity is not finished
                                    // explicitly.
                                    NavigateToExplore -> {
                                        startActivity(
                                            MainActivity.getIntent(
                                                context,
                                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                                            ),
                                        )
                                    }

                                    is SignUserOut -> {
                                        signOut()
                                    }

                                    // The toast shows first, then sign-out runs with dueToError
                                    // set, so a successful sign-out leads to LoggedOutActivity
                                    // rather than MainActivity.
                                    NullEmailError -> {
                                        Toast.makeText(
                                            requireContext(),
                                            "Something unexpected happened. Please try again later",
                                            Toast.LENGTH_SHORT,
                                        ).show()
                                        signOut(dueToError = true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean =
        false

    override fun provideCentralAuthRepo(): CentralAuthRepository =
        CentralAuthClient(
            requireContext(),
            configAuthModule,
        ).let {
            CentralAuthRepository(centralAuthClient = it)
        }

    private fun signOut(dueToError: Boolean = false) {
        // lifecycleScope cancels the collection when the fragment is destroyed, so results
        // arriving after that are dropped.
        lifecycleScope.launch {
            // The cast requires the repository to implement CentralAuthSignOut; every result the
            // use case emits is passed to handleAuthResult in order.
            CASignOutUseCase(
                centralAuthRepository as CentralAuthSignOut,
            ).invoke().collect { r ->
                handleAuthResult(r, dueToError)
            }
        }
    }

    /**
     * Only a Success whose data equals HsAuthType.SignOut.type navigates. Idle and NetworkError
     * are only logged, and any other result resets the screen.
     */
    private fun handleAuthResult(
        authResult: HsAuthResult<Int>,
        fromError: Boolean,
    ) {
        when (authResult) {
            is HsAuthResult.Idle -> Timber.d("Auth Result is: Idle")
            is HsAuthResult.NetworkError -> Timber.d("Auth Result is: NetworkError")
            is HsAuthResult.Success -> {
                Timber.d("Auth Result is: Success")
                // A Success carrying any other type value is logged and then ignored.
                if (authResult.data == HsAuthType.SignOut.type) {
                    initializationManager.signOut(null)
                    // fromError true opens LoggedOutActivity; false opens MainActivity with
                    // LOGOUT_TAG set to true.
                    if (fromError)
                        startActivity(LoggedOutActivity.getIntent(requireContext()))
                    else {
                        startActivity(
                            MainActivity.getIntent(requireContext()).apply {
                                putExtra(MainActivity.LOGOUT_TAG, true)
                            },
                        )
                    }
                }
            }

            else -> {
                // Sends SetInitialViewState so the screen returns to its starting view state after
                // an unhandled result.
                viewModel.performAction(CheckYourEmailViewModel.Action.SetInitialViewState)
            }
        }
    }
}
