/*
 * Shows a registration success screen in Compose and moves the user on to profile completion. A
 * tap on the screen becomes an action sent to the view model, which answers with a navigation
 * effect carrying the user details. The fragment collects that effect and starts the profile
 * activity in a fresh task.
 */
package com.zenribex.centralAuth.registrationSuccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.zenribex.centralAuth.completeProfile.CompleteProfileActivity
import com.zenribex.centralAuth.ui.SuccessScreen
import com.zenribex.user.api.model.HsUserDetails
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class RegistrationSuccessFragment : Hilt_RegistrationSuccessFragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel: RegistrationSuccessViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each new state value recomposes the screen.
                val state by viewModel.state.collectAsState()
                val context = LocalContext.current
                SuccessScreen(
                    viewState = state.viewState,
                    onClick = {
                        viewModel.performAction(RegistrationSuccessViewModel.Action.NavigateToCompleteProfileFlow)
                    }
                )
                // Keyed on the view model, so collection starts once and is cancelled when this
                // content leaves composition.
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is RegistrationSuccessViewModel.Effect.NavigateToCompleteProfileFlow -> {
                                navigateToCompleteProfileFlow(context, effect.userDetails)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val IS_PRO = "is_pro"
    }

    private fun navigateToCompleteProfileFlow(context: Context, userDetails: HsUserDetails) {
        context.startActivity(Intent(requireContext(), CompleteProfileActivity::class.java).apply {
            // The cast picks the Serializable overload of putExtra and throws if the details are
            // not Serializable.
            putExtra("user_details", userDetails as Serializable)
            // These flags clear the current task, so back does not return to this screen.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

}
