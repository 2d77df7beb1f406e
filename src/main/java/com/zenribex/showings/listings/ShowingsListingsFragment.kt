package com.zenribex.showings.listings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.shared_res.R
import com.zenribex.showings.center.ShowingsCenterFragmentDirections
import com.zenribex.showings.center.ShowingsCenterViewModel
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ShowingsListingsFragment : Hilt_ShowingsListingsFragment() {

    companion object {
        fun newInstance(): Fragment = ShowingsListingsFragment()
    }

    internal val viewModel by viewModels<ShowingsListingsViewModel>()
    private val parentViewModel by viewModels<ShowingsCenterViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            val state by viewModel.state.collectAsState()
            val parentState by parentViewModel.state.collectAsState()
            Surface {
                AppTheme {
                    Box(
                            modifier = Modifier
                                    .fillMaxSize(),
                            contentAlignment = Alignment.TopStart,
                    ) {
                        ShowingsListingsScreen(
                                viewModel = viewModel,
                                state = state,
                                parentState = parentState,
                        )
                    }
                }
            }
            LaunchedEffect(viewModel) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is ShowingsListings.Effect.NavigateToShowingSettings -> {
                            findNavController().navigate(
                                    ShowingsCenterFragmentDirections.actionShowingsListingsFragmentToShowingListingFragment(effect.listing, effect.promoSource).apply {
                                        selectedTab = ShowingListingTab.Settings
                                    }
                            )
                        }
                        is ShowingsListings.Effect.NavigateToShowingReport -> {
                            findNavController().navigate(
                                    ShowingsCenterFragmentDirections.actionShowingsListingsFragmentToShowingListingFragment(effect.listing, effect.promoSource).apply {
                                        selectedTab = when {
                                            effect.shouldHideSettings -> null
                                            else -> ShowingListingTab.Report
                                        }
                                    }
                            )
                        }
                        is ShowingsListings.Effect.NavigatePhoneCall -> {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${context.getString(R.string.contact_support_phone_number)}")))
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAction(ShowingsListings.Action.LoadListings)
    }
}
