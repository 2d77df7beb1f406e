/*
 * Hosts the account confirmation screen as a Compose view and connects it to
 * ConfirmAccountViewModel. Each user gesture on ConfirmAccountScreen becomes an Action passed to
 * performAction, and the rendered content follows the view model's state through LceSection.
 * One-shot Effects from the view model are collected while the view is composed and turned into
 * navigation: a nav-graph action, a new activity, or a fresh task rooted at MainActivity. The
 * fragment also supplies the view model with a repository factory and adds a close menu item whose
 * tap is forwarded as an Action.
 */
package com.zenribex.centralAuth.confirmAccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import com.google.accompanist.insets.ProvideWindowInsets
import com.zenribex.centralAuth.CentralAuthActivity
import com.zenribex.centralAuth.completeProfile.CompleteProfileActivity
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel.Action
import com.zenribex.centralAuth.confirmAccount.ConfirmAccountViewModel.Effect
import com.zenribex.centralAuth.ui.ConfirmAccountScreen
import com.zenribex.centralAuth.utils.CentralAuthNavigationItem
import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.central_auth.CentralAuthClient
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.LceSection
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Besides showing the screen, the fragment serves as the view model's CentralAuthProvider and as
 * the activity's MenuProvider, so both the repository and the close item come from here.
 */
@Suppress("UNUSED")
@AndroidEntryPoint
internal class ConfirmAccountFragment : Hilt_ConfirmAccountFragment(), MenuProvider, CentralAuthProvider {

    /**
     * Injected by Hilt and read only inside provideCentralAuthRepo; reading it before injection
     * throws because it is lateinit.
     */
    @Inject
    lateinit var configAuthModule: HsConfigAuthModule

    private val viewModel: ConfirmAccountViewModel by viewModels()

    override fun provideCentralAuthRepo(): CentralAuthRepository {
        // Builds a new client and repository on every call, tied to the current activity;
        // requireActivity throws if the fragment is not attached at that moment.
        return CentralAuthRepository(CentralAuthClient(requireActivity(), configAuthModule))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before the Compose content exists, so any action triggered from the screen
        // already finds a provider on the view model.
        viewModel.setCentralAuthProvider(this)
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ProvideWindowInsets(windowInsetsAnimationsEnabled = true) {
                        // collectAsState recomposes on each new state, and LceSection picks
                        // loading, error or content from viewState; only the content branch
                        // receives a non-null state to pass to the screen.
                        LceSection(
                            state = viewModel.state.collectAsState().value.viewState,
                            loading = loadingIndicator,
                            error = emptyErrorContent
                        ) { state ->
                            ConfirmAccountScreen(
                                viewState = state,
                                onCodeEntered = { code ->
                                    viewModel.performAction(Action.UpdateVerificationCode(code))
                                },
                                onEmailEntered = { emailAddress, isValid ->
                                    viewModel.performAction(
                                        Action.UpdateEmailAddress(emailAddress, isValid)
                                    )
                                },
                                onConfirmCode = {
                                    viewModel.performAction(Action.ConfirmCode)
                                },
                                onResendCode = {
                                    viewModel.performAction(Action.ResendVerificationRequest)
                                },
                                onDismiss = {
                                    viewModel.performAction(Action.DismissDialog)
                                },
                                onLater = {
                                    viewModel.performAction(Action.BrowseAsAnonymous)
                                },
                                onSignInClicked = {
                                    viewModel.performAction(Action.SignInWithEmailOnCa())
                                }
                            )
                        }

                        // Read during composition because LocalContext cannot be accessed from
                        // inside the coroutine below.
                        val context = LocalContext.current
                        // Keyed on viewModel, so collection starts once and is cancelled when the
                        // ComposeView leaves composition; effects are handled only while this
                        // collector runs.
                        LaunchedEffect(viewModel) {
                            viewModel.effect.collect { effect ->
                                when (effect) {
                                    is Effect.NavigateToMapAsAnonymous -> {
                                        navigateToMapAsAnonymous(context)
                                    }
                                    is Effect.NavigateToSuccessScreen -> {
                                        // The generated directions carry the user details and a
                                        // fixed true argument for the success destination.
                                        val directions = ConfirmAccountFragmentDirections.navigateToSuccessScreen(
                                            effect.userDetails,
                                            true
                                        )
                                        // Navigate only if the current destination still offers this action
                                        if (findNavController().currentDestination?.getAction(directions.actionId) != null) {
                                            // Navigation throws if the action is missing from the
                                            // current destination, for example when a second
                                            // effect arrives after the first navigation already
                                            // left this screen.
                                            findNavController().navigate(directions)
                                        }
                                    }
                                    is Effect.NavigateToCheckYourEmailScreen -> {
                                        // Opens the check-your-email step in a new
                                        // CentralAuthActivity; this activity is not finished, so
                                        // it stays below on the back stack.
                                        startActivity(
                                            CentralAuthActivity.getIntent(
                                                requireContext(),
                                                CentralAuthNavigationItem.CheckYourEmailScreen,
                                                effect.userDetails
                                            )
                                        )
                                    }
                                    is Effect.NavigateToCompleteProfile -> {
                                        startActivity(
                                            CompleteProfileActivity.getIntent(
                                                requireContext(),
                                                userDetails = effect.userDetails
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK makes MainActivity the root of a cleared task, so back
     * cannot return to the auth screens.
     */
    private fun navigateToMapAsAnonymous(context: Context) {
        Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP adds nothing once CLEAR_TASK empties the task, but it is harmless.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also { context.startActivity(it) }
    }

    /**
     * Tying the provider to viewLifecycleOwner with RESUMED shows the menu only while the fragment
     * is resumed and removes it automatically when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MenuHost).addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.user_registration_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning true consumes the close tap; false lets the host or other providers handle any
        // other item.
        return if (menuItem.itemId == R.id.menuClose) {
            viewModel.performAction(Action.ExitTapped)
            true
        } else {
            false
        }
    }
}
