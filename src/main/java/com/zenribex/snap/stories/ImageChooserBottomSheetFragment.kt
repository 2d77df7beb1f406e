/*
 * Bottom sheet that offers image sources for stories. It passes the chosen source to the
 * activity-scoped ListingStoriesViewModel and then dismisses itself. The listing-images option is
 * enabled only when newInstance received listing info, which is passed as a serializable argument
 * and read lazily. View binding exists only between onCreateView and onDestroyView.
 */
package com.zenribex.snap.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenribex.databinding.ImageChooserBottomSheetLayoutBinding
import com.zenribex.snap.model.HasListingHeaderInfo

class ImageChooserBottomSheetFragment: BottomSheetDialogFragment() {

    private var _binding: ImageChooserBottomSheetLayoutBinding? = null
    /**
     * Throws if it is accessed before onCreateView or after onDestroyView.
     */
    val binding: ImageChooserBottomSheetLayoutBinding
        get() = requireNotNull(_binding)

    /**
     * Scoped to the activity, so the host screen and this sheet share one instance.
     */
    private val viewModel: ListingStoriesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ListingStoriesViewModel::class.java)
    }

    private val listing: HasListingHeaderInfo? by lazy {
        (arguments?.getSerializable(LISTING_KEY) as? HasListingHeaderInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ImageChooserBottomSheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listing row is made visible only when listing info exists. Otherwise it keeps the
        // visibility set in the layout.
        listing?.let { listing ->
            binding.listingImages.isVisible = true
            binding.listingImages.setOnClickListener {
                viewModel.showListingImages(listing)
                this.dismiss()
            }
        }

        binding.photoLibrary.setOnClickListener {
            viewModel.showPhoneImages()
            this.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view.
        _binding = null
    }

    companion object {
        private const val LISTING_KEY = "ImageChooserBottomSheetFragment.LISTING_KEY"

        @JvmStatic
        fun newInstance(
            listingInfo: HasListingHeaderInfo? = null
        ): ImageChooserBottomSheetFragment {

            return ImageChooserBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(LISTING_KEY, listingInfo)
                }
            }
        }
    }
}
