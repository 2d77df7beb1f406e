/*
 * Shows one page of a feature carousel, chosen by a CarouselItem value. newInstance stores that
 * value in the arguments bundle, the lazy carouselItem property reads it back, and onViewCreated
 * fills the inflated layout with the item's image, title and subtitle. ENHANCED_MAP and
 * ADVANCED_SEARCH_FILTERS get a blue divider and no pro label. Every other item gets the pro-plus
 * divider color and a visible pro label, and the coming-soon view is hidden on every page.
 */
package com.zenribex.snap.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.FragmentCarouselItemBinding
import com.zenribex.shared_res.R
import timber.log.Timber

class CarouselItemFragment : Fragment() {
    /**
     * Each constant holds an explicit index (0 to 5, in declaration order) plus string and
     * drawable resource ids for one page; index is not read in this file.
     */
    enum class CarouselItem(
        val index: Int,
        @StringRes val titleResId: Int,
        @StringRes val subTitleResId: Int,
        @DrawableRes val backgroundResId: Int
    ) {
        ENHANCED_MAP(
            0,
            R.string.enhanced_map,
            R.string.enhanced_map_subtitle,
            R.drawable.carousel_1
        ),
        PUBLIC_RECORDS(
            1,
            R.string.public_records,
            R.string.public_records_subtitle,
            R.drawable.carousel_2
        ),
        SELLER_PROSPECTING_TOOLS(
            2,
            R.string.seller_prospecting_tools,
            R.string.prospecting_tools_subtitle,
            R.drawable.carousel_3
        ),
        LIKELIHOOD_TO_LIST(
            3,
            R.string.likelihood_to_list,
            R.string.likelihood_to_list_subtitle,
            R.drawable.carousel_4
        ),
        HOMEOWNER_PROFILES(
            4,
            R.string.homeowner_profiles,
            R.string.homeowner_profiles_subtitle,
            R.drawable.carousel_5
        ),
        ADVANCED_SEARCH_FILTERS(
            5,
            R.string.advanced_search_filters,
            R.string.search_filters_subtitle,
            R.drawable.carousel_6
        ),
    }

    companion object {
        private const val CAROUSEL_ITEM = "CAROUSEL_ITEM"

        /**
         * The enum goes into the arguments bundle as a Serializable, so the framework restores it
         * when it recreates the fragment through its no-argument constructor.
         */
        fun newInstance(carouselItem: CarouselItem) = CarouselItemFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CAROUSEL_ITEM, carouselItem)
            }
        }
    }

    private val binding: FragmentCarouselItemBinding by FragmentViewBindingDelegate(
        FragmentCarouselItemBinding::class.java,
        this
    )

    /**
     * Throws UnsupportedOperationException if there are no arguments or the stored value is not a
     * CarouselItem, for example when the fragment is built with the plain constructor instead of
     * newInstance; the first read happens in onViewCreated, so that is where it fails.
     */
    private val carouselItem: CarouselItem by lazy {
        arguments?.getSerializable(CAROUSEL_ITEM) as? CarouselItem
            ?: throw UnsupportedOperationException("must be valid enum")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("OnCreateView")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.zenribex.R.layout.fragment_carousel_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.carouselItemImageView.setImageResource(carouselItem.backgroundResId)
        binding.carouselItemTitle.text = getString(carouselItem.titleResId)
        binding.carouselItemSubtitle.text = getString(carouselItem.subTitleResId)
        // Both branches set the divider and the pro label, so each item gets an explicit look
        // whichever state the layout starts in.
        if (carouselItem == CarouselItem.ENHANCED_MAP || carouselItem == CarouselItem.ADVANCED_SEARCH_FILTERS) {
            binding.carouselDivider.background = ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    com.zenribex.shared_res.R.color.zenribex_blue
                )
            )
            binding.carouselProTextView.visibility = View.GONE
        } else {
            binding.carouselDivider.background = ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    com.zenribex.shared_res.R.color.color_pro_plus_primary
                )
            )
            binding.carouselProTextView.visibility = View.VISIBLE
        }
        // Hidden for every item, whichever branch ran above.
        binding.comingSoon.visibility = View.GONE
    }
}
