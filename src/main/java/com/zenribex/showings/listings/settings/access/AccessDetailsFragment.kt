package com.zenribex.showings.listings.settings.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.settings.access.ui.AccessDetailsScreen
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsViewModel.Action
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Access details of a listing's showings (or of one availability rule, `rule_id`): how agents get in.
 */
@AndroidEntryPoint
class AccessDetailsFragment : Hilt_AccessDetailsFragment() {

    private val viewModel: AccessDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsState()
                AppTheme {
                    AccessDetailsScreen(
                        accessDetailsState = state.accessDetailsState,
                        isLoading = state.isLoading,
                        showDiscardDialog = state.showDiscardDialog,
                        updateAccessDetailsState = { viewModel.performAction(Action.UpdateState(it)) },
                        onDialogDismiss = { viewModel.performAction(Action.DismissDialog) },
                        onDialogDiscard = { viewModel.performAction(Action.ConfirmDiscardChanges) },
                        invalidateOptionsMenu = { requireActivity().invalidateOptionsMenu() },
                        showNetworkErrorDialog = state.showNetworkErrorDialog,
                        onNetworkDialogRetry = { viewModel.performAction(Action.Save) },
                        onNetworkDialogCancel = { viewModel.performAction(Action.DismissNetworkDialog) },
                    )
                }
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            AccessDetailsViewModel.Effect.NavigateBack -> findNavController().navigateUp()
                            is AccessDetailsViewModel.Effect.ShowToast ->
                                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.save_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_save)?.isEnabled = viewModel.state.value.isSaveButtonEnabled()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_save -> {
            viewModel.performAction(Action.Save)
            true
        }
        android.R.id.home -> {
            viewModel.performAction(Action.BackPress)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
