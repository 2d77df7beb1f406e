/*
 * Shows a showing report screen by inflating a fixed layout, and binds its views through the
 * viewBinding delegate. Its dependencies come in through inject with the aggregator entry point,
 * and newInstance builds it with no arguments.
 */
package com.zenribex.showings.listings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenribex.R
import com.zenribex.common.viewBinding
import com.zenribex.core.fragment.HsFragment
import com.zenribex.databinding.FragmentShowingReportBinding
import com.zenribex.di.AggregatorEntryPoint

/**
 * Fragment for showing report screen
 */
class ShowingReportFragment : HsFragment() {

    private val binding by viewBinding(FragmentShowingReportBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // machinery.
        return inflater.inflate(R.layout.fragment_showing_report, container, false)
    }

    override fun inject(component: AggregatorEntryPoint) = component.inject(this)

    companion object {
        @JvmStatic
        fun newInstance() = ShowingReportFragment()
    }
}
