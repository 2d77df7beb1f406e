/*
 * Shows the set-primary-email screen as Compose content inside a fragment and renders loading,
 * error or form states from the view model's state flow. Each UI callback becomes an Action passed
 * to performAction, and the view model's one-shot effects are collected to navigate, start other
 * activities or show a toast. The host activity must implement CentralAuthProvider and MenuHost,
 * and the provider is handed to the view model before the content is built. A toolbar menu adds a
 * close item that also goes through the view model.
 */
package com.zenribex.centralAuth.setPrimaryEmail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController

import com.zenribex.centralAuth.CentralAuthActivity
import com.zenribex.centralAuth.completeProfile.CompleteProfileActivity
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel.Action
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel.Effect
import com.zenribex.centralAuth.ui.NoEmailAssociatedSetPrimaryEmailScreen
import com.zenribex.centralAuth.ui.SetPrimaryEmailViewState
import com.zenribex.centralAuth.utils.CentralAuthNavigationItem
import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.core.MainActivity
import com.zenribex.core.activity.LceSection
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SetPrimaryEmailFragment : Hilt_SetPrimaryEmailFragment(), MenuProvider {
    @Inject
    lateinit var configAuthModule: HsConfigAuthModule

    /**
     * Scoped to this fragment by viewModels(), so state and effects survive configuration changes
     * while the fragment exists.
     */
    private val viewModel: SetPrimaryEmailViewModel by viewModels()

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the host activity does not implement
        // CentralAuthProvider. It runs on every onCreateView, so a recreated view hands the
        // provider to the view model again before any action can be sent.
        viewModel.setCentralAuthProvider(requireActivity() as CentralAuthProvider)

        val context = requireContext()

        return ComposeView(context).apply {
            setContent {
                // Recomposes the screen each time the view model's state flow emits a new value.
                val viewState by viewModel.state.collectAsState()
                // Shadows the outer context with the composition's context, which the anonymous
                // navigation and the toast below use.
                val context = LocalContext.current

                AppTheme {
                    // Picks one of three slots from viewState.viewState: a spinner while loading,
                    // the shared error text on error, or the form built from the loaded
                    // SetPrimaryEmailViewState.
                    LceSection(
                        state = viewState.viewState,
                        loading = { CircularProgressIndicator() },
                        error = { Text(stringResource(R.string.error_message)) }
                    ) { data: SetPrimaryEmailViewState ->
                        NoEmailAssociatedSetPrimaryEmailScreen(
                            data,
                            onEmailEntered = { text, show ->
                                viewModel.performAction(
                                    Action.EmailEntered(
                                        text,
                                        show
                                    )
                                )
                            },
                            onClose = { viewModel.performAction(Action.DismissDialog) },
                            onSave = { viewModel.performAction(Action.UpdateEmailOnCA) },
                            onLaterClicked = {
                                viewModel.performAction(Action.BrowseAsAnonymous)
                            },
                            onSignInClicked = { viewModel.performAction(Action.SignIn) }
                        )
                    }
                }

                // Keyed on the view model, so collection starts once when this content enters
                // composition and stops when it leaves. It restarts only if the view model
                // instance changes.
                LaunchedEffect(viewModel) {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            is Effect.NavigateToMapAsAnonymous -> {
                                navigateToMapAsAnonymous(context)
                            }

                            is Effect.NavigateToSuccessScreen -> {
                                // Builds the safe-args directions from the effect's user details.
                                // The same object supplies the action id checked below.
                                val directions =
                                    SetPrimaryEmailFragmentDirections.navigateToSuccessScreen(
                                        effect.userDetails,
                                        true
                                    )

                                // Only navigate when the current destination knows this action
                                if (findNavController().currentDestination?.getAction(directions.actionId) != null) {
                                    // Reached only when the current destination defines this
                                    // action. Otherwise navigate would throw, for example after
                                    // the screen has already moved on.
                                    findNavController().navigate(directions)
                                }
                            }

                            is Effect.NavigateToCheckYourEmailScreen -> {
                                // Opens a new CentralAuthActivity instance on the check-your-email
                                // item. This fragment's activity stays on the back stack
                                // underneath.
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

                            // ShowErrorToast carries no data, so it is matched by equality rather
                            // than with is. Any effect not listed here falls to else and is
                            // ignored.
                            Effect.ShowErrorToast -> {
                                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun navigateToMapAsAnonymous(
        context: Context
    ) {
        val zenribexIntent = Intent(context, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK wipes the current task so MainActivity becomes its root. Back
        // then cannot return to the auth flow, and NEW_TASK also lets a non-activity context start
        // the activity.
        zenribexIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        context.startActivity(zenribexIntent)
    }

    /**
     * Tying the provider to viewLifecycleOwner at RESUMED shows the menu only while the view is
     * resumed. It is removed automatically when the view is destroyed, so no manual removal is
     * needed.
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

    /**
     * Returning true consumes the close tap. Any other id returns false, so other menu providers
     * or the activity can handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menuClose -> {
                viewModel.performAction(Action.ExitTapped)
                return true
            }
        }

        return false
    }
}
