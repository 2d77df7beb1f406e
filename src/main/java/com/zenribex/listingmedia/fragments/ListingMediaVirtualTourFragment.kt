/*
 * Shows a progress view while it asks the activity-scoped navigation view model for the listing's
 * tour, then opens the tour URL in a Chrome custom tab and finishes the host activity. The
 * listingId observer starts getGenericTour, and the result comes back through genericTour. Both
 * values live in the shared view model, so other fragments of the same activity see them too.
 */
package com.zenribex.listingmedia.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.Fragment3dTourViewBinding
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListingMediaVirtualTourFragment : Hilt_ListingMediaVirtualTourFragment() {

    private val binding by FragmentViewBindingDelegate(Fragment3dTourViewBinding::class.java, this)

    private val viewModel: ListingMediaNavigationViewModel by activityViewModels()

    /**
     * Inflates the layout that the binding delegate reads; the binding is first touched in
     * onViewCreated, after this returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_3d_tour_view, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.settings.javaScriptEnabled = true

        // A null id is skipped, so no tour request is made until the activity supplies one.
        viewModel.listingId.observe(viewLifecycleOwner, Observer { listingId ->
            listingId?.let { viewModel.getGenericTour(it) }
        })

        // Once the tour link arrives it is opened in a custom tab and this screen closes
        viewModel.genericTour.observe(viewLifecycleOwner, Observer { link ->
            binding.progress.isGone = true
            link?.let { launchChromeTab(it.url) }
        })
    }

    private fun launchChromeTab(virtualTabUrl: String?) {
        // A null URL does nothing: the progress view is already hidden and the screen stays open.
        if (virtualTabUrl != null) {
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(requireContext(), Uri.parse(virtualTabUrl))
            // Finishes the whole host activity, not just this fragment, so returning from the tab
            // does not land on this empty screen.
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * Attaches an empty arguments bundle; the listing comes from the shared view model, not
         * from arguments.
         */
        fun newInstance(): ListingMediaVirtualTourFragment {
            val fragment = ListingMediaVirtualTourFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
