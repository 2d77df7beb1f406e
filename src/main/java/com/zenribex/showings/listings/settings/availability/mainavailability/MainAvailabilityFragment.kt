/*
 * Hosts the main availability settings screen as a Compose view and forwards user input to
 * MainAvailabilityViewModel as actions. State flows from the view model into Compose through
 * collectAsState, and one-shot effects are collected in the view lifecycle scope by
 * MainAvailabilityEffectCollector. Back arrives through the onBackPressed override, the toolbar
 * home item and a dispatcher callback, and each sends BackPress so the view model decides whether
 * to leave. The section composables build content objects that take this fragment and call back
 * into it.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenribex.common.ZenribexSection
import com.zenribex.core.fragment.HsFragment
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.settings.MainAvailabilityState
import com.zenribex.theme.AppTheme
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat

/**
 * An 8 dp vertical gap for use as one lazy list item.
 */
internal val spacerItem1: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(8.dp))
}

/**
 * Another 8 dp vertical gap, the same height as spacerItem1.
 */
internal val spacerItem2: @Composable LazyItemScope.() -> Unit = {
  Spacer(Modifier.height(8.dp))
}

const val MAIN_AVAILABILITY_KEY = "main_availability"

class MainAvailabilityFragment : HsFragment() {

    /**
     * Being lateinit, it must be set by inject before viewModel is first read, or reading it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: MainAvailabilityViewModel.Factory

    /**
     * viewModels is lazy, so the factory is only used on first access and the instance survives
     * configuration changes.
     */
    internal val viewModel: MainAvailabilityViewModel by viewModels { factory }

    /**
     * Twelve-hour pattern, giving text such as 8:00 PM.
     */
    internal val timeFormatter = DateTimeFormat.forPattern("h:mm a")

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never gets onCreateOptionsMenu, and the save item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.save_menu, menu)
    }

    /**
     * Returns true so the back press counts as handled here; whether the screen closes depends on
     * the effect the view model sends.
     */
    override fun onBackPressed(): Boolean {
        viewModel.performAction(MainAvailabilityViewModel.Action.BackPress)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through the same BackPress path, so it gets the same
            // unsaved-change handling as the system back button.
            android.R.id.home -> {
                viewModel.performAction(MainAvailabilityViewModel.Action.BackPress)

                true
            }
            R.id.menu_save -> {
                viewModel.performAction(MainAvailabilityViewModel.Action.Save)

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // re-added when it is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.performAction(MainAvailabilityViewModel.Action.BackPress)
                }
            }
        )

        // Collection runs only while the view exists; cancelling on view destruction stops effect
        // handling until the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects.collect(MainAvailabilityEffectCollector(this@MainAvailabilityFragment))
        }
    }

    @ExperimentalAnimationApi
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                // Each new state value triggers recomposition of the content below.
                val state = viewModel.state.collectAsState()

                AppTheme {
                    MainAvailabilityContent(this@MainAvailabilityFragment, state).Content()
                }
            }
        }

    @ExperimentalAnimationApi
    @Composable
    internal fun AvailableTimeSlotsSection(state: MainAvailabilityState) {
        // remember keeps one formatter across recompositions; the E pattern gives a short
        // day-of-week name such as Mon.
        val formatter = remember {
            DateTimeFormat.forPattern("E")
        }

        ZenribexSection(
            stringResource(R.string.available_time_slots),
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 8.dp)
        ) {
            // Builds the content object and invokes it at once in the section's content slot.
            AvailableTimeSlotsSectionContent(state, this@MainAvailabilityFragment, formatter)()
        }
    }

    @ExperimentalAnimationApi
    @Composable
    internal fun LazyItemScope.DateRangeSection(state: MainAvailabilityState) {
        ZenribexSection(
            stringResource(R.string.date_range),
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 8.dp)
        ) {
            // Passes the LazyItemScope receiver on so the content can use item-scoped modifiers.
            DateRangeSectionContent(state, this@MainAvailabilityFragment, this@DateRangeSection)()
        }
    }
}
