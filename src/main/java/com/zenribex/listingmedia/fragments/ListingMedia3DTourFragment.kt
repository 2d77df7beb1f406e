package com.zenribex.listingmedia.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.Fragment3dTourViewBinding
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel
import com.zenribex.snap.virtualtours.api.model.HsListingVirtualTourTrackUserEventTypeEnum
import dagger.hilt.android.AndroidEntryPoint

/** Shows the listing's 3D tour in a web view. */
@AndroidEntryPoint
class ListingMedia3DTourFragment : Hilt_ListingMedia3DTourFragment() {

    private val binding by FragmentViewBindingDelegate(Fragment3dTourViewBinding::class.java, this)

    private val viewModel: ListingMediaNavigationViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_3d_tour_view, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progress.isGone = true
            }
        }

        viewModel.listingId.observe(viewLifecycleOwner, Observer { listingId ->
            listingId?.let { viewModel.getVirtualTour(it) }
        })

        viewModel.virtualTour.observe(viewLifecycleOwner, Observer { link ->
            binding.webView.loadUrl(link.url)
            viewModel.sendVirtualTourTrackUserEvent(HsListingVirtualTourTrackUserEventTypeEnum.VIRTUAL_TOUR_3D_VIEWED)
        })
    }

    companion object {
        fun newInstance(): ListingMedia3DTourFragment {
            val fragment = ListingMedia3DTourFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
