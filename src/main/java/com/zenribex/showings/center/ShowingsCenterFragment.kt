/*
 * Shows a three-page pager with a tab strip for the calendar, listings and itineraries pages.
 * Swiping is turned off, so the tabs drive navigation. Tab titles come from
 * ShowingsCenterPosition. When a tab is selected, its title text is matched back to an enum entry,
 * reported to the view model as SelectTab, and passed to setTitle. The mediator linking tabs and
 * pager is attached in onViewCreated and detached in onDestroyView, so that pairing must stay in
 * step.
 */
package com.zenribex.showings.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.ShowingsCenterLayoutBinding
import com.zenribex.showings.calendar.ShowingsCalendarFragment
import com.zenribex.showings.itinerary.ShowingsItinerariesFragment
import com.zenribex.showings.listings.ShowingsListingsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ShowingsCenterFragment : Hilt_ShowingsCenterFragment() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val binding by FragmentViewBindingDelegate(ShowingsCenterLayoutBinding::class.java, this)

    private val viewModel by viewModels<ShowingsCenterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.showings_center_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With swiping off, the page changes only through the tab layout or setCurrentItem.
        binding.showingsCenterPager.isUserInputEnabled = false
        // The adapter uses the child fragment manager and the view lifecycle, so the page
        // fragments are children of this fragment and follow its view.
        binding.showingsCenterPager.adapter = PagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle
        )
        // Each tab's title is found by matching the pager position to an enum entry's position; a
        // position with no entry throws.
        tabLayoutMediator = TabLayoutMediator(
            binding.showingsCenterTablayout,
            binding.showingsCenterPager,
            { tab, position ->
                tab.text = resources.getString(
                    ShowingsCenterPosition.values()
                        .firstOrNull { it.position == position }
                        ?.titleRes
                        ?: error("Shouldn't happen")
                )
            }
        ).apply { attach() }

        binding.showingsCenterTablayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The enum entry is found by comparing the tab text with each resolved title
                    // string. first throws if none matches, so the titles must stay distinct and
                    // must equal the text set by the mediator.
                    viewModel.performAction(
                        ShowingsCenterViewModel.Action.SelectTab(
                            tab = ShowingsCenterPosition.values()
                                .first { resources.getString(it.titleRes) == tab?.text }
                        )
                    )

                    setTitle(tab?.text)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )
        // Only the first state emission is read; the pager jumps to that tab's position without
        // animation.
        lifecycleScope.launch {
            binding.showingsCenterPager.setCurrentItem(
                viewModel.state.first().selectedTab.position,
                false
            )
        }
    }

    override fun onDestroyView() {
        // Detached before super so the mediator drops its links to the pager and tab layout of the
        // view being destroyed.
        tabLayoutMediator?.detach()
        super.onDestroyView()
    }

    private class PagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(
        fragmentManager,
        lifecycle
    ) {

        /**
         * Maps pager positions to pages through the enum positions; for example, 1 gives a new
         * listings fragment, and any other value throws.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                ShowingsCenterPosition.MyCalendar.position -> ShowingsCalendarFragment.newInstance()
                ShowingsCenterPosition.MyListings.position -> ShowingsListingsFragment.newInstance()
                ShowingsCenterPosition.MyItineraries.position -> ShowingsItinerariesFragment.newInstance()
                else -> error("Shouldn't happen")
            }
        }

        /**
         * Must match the three positions handled in createFragment and the three enum entries.
         */
        override fun getItemCount(): Int {
            return 3
        }
    }
}
