/*
 * Shows a set of how-it-works pages in a pager inside a bottom sheet that opens and hides as an
 * activity-shared view model changes. The view model's items feed the pager adapter. Its Open
 * state scrolls the pager to an index and expands the sheet, and its Closed state hides the sheet.
 * Sheet state changes go back to the view model through a callback that is registered only between
 * onResume and onPause. A back press while the sheet is expanded asks the view model to close
 * instead of being passed on.
 */
package com.zenribex.common.howitworks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.R
import com.zenribex.core.toPx
import com.zenribex.core.adapter.NestedScrollPagerBottomSheetBehavior
import com.zenribex.core.fragment.HsFragment
import com.zenribex.databinding.HowItWorksViewBinding
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.stories.view.stats.CurrentViewHolder

class HowItWorksFragment : HsFragment(), CurrentViewHolder {

    // The stored value is kept, but reads always come from the pager's current page
    override var currentView: View? = null
        get() = currentFragment?.view

    private var _binding: HowItWorksViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code bound to the view's
     * lifetime should touch it.
     */
    private val binding
        get() = requireNotNull(_binding) { "HowItWorksViewBinding is null" }

    /**
     * Scoped to the activity, so other fragments in the same activity share this state and items.
     */
    private val viewModel: HowItWorksViewModel by activityViewModels()

    private var items
        get() = _adapter.items
        set(value) {
            _adapter.items = value
        }

    private val _adapter by lazy { HowItWorksPagerAdapter(this@HowItWorksFragment) }

    /**
     * Reads true only for STATE_EXPANDED, so collapsed, dragging or settling states all count as
     * not visible.
     */
    private var bottomSheetVisible: Boolean
        get() = nestedScrollPagerBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
        set(value) {
            val newState = if (value) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
            // Assigns the state only when it differs, so repeated Open or Closed emissions don't
            // reassign the same state.
            if (nestedScrollPagerBottomSheetBehavior.state != newState) {
                nestedScrollPagerBottomSheetBehavior.state = newState
            }
        }

    /**
     * Yields null when the adapter has no entry at the current index, for example before any items
     * arrive.
     */
    private val currentFragment get() = _adapter.itemViews.getOrNull(binding.howItWorksPager.currentItem)

    /**
     * Built on first use and needs the binding, so it must not be touched before onCreateView.
     */
    private val nestedScrollPagerBottomSheetBehavior: NestedScrollPagerBottomSheetBehavior by lazy {
        NestedScrollPagerBottomSheetBehavior.build(
            binding.howItWorksScroll,
            this,
            R.id.scroll_view
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = HowItWorksViewBinding.inflate(inflater)
        // Runs before the root is returned, so the adapter is attached before the observers push
        // items.
        setupViewPager()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupObservers() {
        // Open selects a page and expands, Closed hides, and any other state leaves the sheet as
        // it is.
        lifecycleScope.launchWhenCreated {
            viewModel.state
                .collect { state ->
                    when (state) {
                        is Open -> show(state.index)
                        Closed -> bottomSheetVisible = false
                        else -> Unit
                    }
                }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.items
                .collect { items = it }
        }
    }

    private fun setupViewPager() {
        with(binding.howItWorksPager) {
            // Keeps up to four pages on each side of the current one, so their views stay alive
            // while swiping.
            offscreenPageLimit = PAGE_LIMIT
            setPageTransformer(MarginPageTransformer(PAGE_MARGIN.toPx))
            adapter = _adapter
        }
    }

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onBackPressed(): Boolean {
        return if (bottomSheetVisible) {
            viewModel.close()
            true
        } else {
            false
        }
    }

    private fun show(index: Int = 0) {
        // The page is set before expanding, so the sheet opens on the requested page.
        binding.howItWorksPager.setCurrentItem(index, true)
        bottomSheetVisible = true
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Reports every change, including a user dragging the sheet hidden, so the view model
            // can follow the sheet.
            viewModel.onBottomSheetStateChanged(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the view model hears sheet changes only while
        // resumed.
        nestedScrollPagerBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onPause() {
        super.onPause()
        nestedScrollPagerBottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }
}

private const val PAGE_LIMIT = 4
private const val PAGE_MARGIN = 16
