package com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.BackPress
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.ClickCancelShowing
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.ClickKeepShowing
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.Done
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.OnCancelReasonSelected
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.UpdateCancelReason
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Effect.InvalidateMenuOption
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Effect.NavigateBack
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Effect.ShowToast
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class TurnOffShowingsFragment: Hilt_TurnOffShowingsFragment() {

    private val viewModel: TurnOffShowingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            val scrollState = rememberScrollState()

            val scrollToPos = remember { mutableStateOf(0f) }

            val state: TurnOffShowingsViewModel.State by viewModel.state.collectAsState()

            requireActivity().invalidateOptionsMenu()
            AppTheme {
                Surface {
                    TurnOffShowingsScreen(
                        isCancelling = state.isCancelling,
                        isLoading = state.isLoading,
                        cancelReasonDropDownState = state.cancelReasonDropDownState,
                        onSpinnerItemSelected = { viewModel.performAction(OnCancelReasonSelected(it)) },
                        cancelReason = state.cancelReason,
                        keepShowingClicked = { viewModel.performAction(ClickKeepShowing) },
                        cancelShowingClicked = { viewModel.performAction(ClickCancelShowing) },
                        updateCancelReason = { viewModel.performAction(UpdateCancelReason(it)) },
                        scroll = { viewModel.performAction(TurnOffShowingsViewModel.Action.Scroll) },
                        scrollState = scrollState,
                        updateScrollToPosition = remember(scrollToPos) {
                            { newPos: Float ->
                                scrollToPos.value = newPos
                            }
                        }
                    )
                }
            }

            LaunchedEffect(viewModel) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        NavigateBack -> findNavController().navigateUp()
                        is TurnOffShowingsViewModel.Effect.Scroll -> scrollState.animateScrollTo(scrollToPos.value.roundToInt())
                        is ShowToast -> Toast.makeText(
                            requireContext(),
                            effect.message,
                            Toast.LENGTH_LONG
                        ).show()
                        InvalidateMenuOption -> requireActivity().invalidateOptionsMenu()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_done).isEnabled = !viewModel.state.value.isLoading &&
                !viewModel.state.value.isCancelReasonExceedLimit
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            viewModel.performAction(BackPress)
            true
        }
        R.id.menu_done -> {
            viewModel.performAction(Done)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
