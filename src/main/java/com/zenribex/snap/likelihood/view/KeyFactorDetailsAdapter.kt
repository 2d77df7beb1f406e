/*
 * Pages through a list of key factors in a ViewPager, with one inflated KeyFactorDetailsView per
 * factor. instantiateItem inflates the layout and sets the background from the listing header
 * info. It then binds the factor and the dialog, adds the page to the container and returns the
 * view itself as the page key. isViewFromObject and destroyItem depend on that identity.
 * setPrimaryItem records the page on screen in currentView, which CurrentViewHolder exposes.
 */
package com.zenribex.snap.likelihood.view

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.zenribex.R
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.inflate
import com.zenribex.core.view.HsImageView
import com.zenribex.databinding.KeyFactorDetailsBinding
import com.zenribex.snap.fragment.LikelihoodToListDialogFragment
import com.zenribex.snap.likelihood.model.KeyFactor
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.stories.view.stats.CurrentViewHolder

class KeyFactorDetailsAdapter(private val factors: List<KeyFactor>, private val dialogFragment: LikelihoodToListDialogFragment, private val info: HasListingHeaderInfo?) : PagerAdapter(),
        CurrentViewHolder {

    /**
     * Null until the pager first reports a primary item; it then holds the latest primary page and
     * is not cleared in destroyItem.
     */
    override var currentView: View? = null

    override fun getCount(): Int {
        return factors.size
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // Pages are keyed by their own view, so the match is an identity check against the object
        // returned by instantiateItem.
        return view == item
    }

    override fun instantiateItem(container: ViewGroup, position: Int): KeyFactorDetailsView {
        val view =  container.inflate(R.layout.key_factor_details) as KeyFactorDetailsView
        val binding = KeyFactorDetailsBinding.bind(view)
        binding.keyFactorBackground.setHasHeaderListingInfo(info, ImageSize.MEDIUM, HsImageView.DefaultImage.ENDPOINT)
        info?.let { binding.keyFactorBackground.setHasHeaderListingInfo(it, ImageSize.MEDIUM, HsImageView.DefaultImage.ENDPOINT) }
        // The pager asks for positions from 0 to getCount() - 1, so indexing factors here stays in
        // range.
        view.bindTo(dialogFragment, factors[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // This cast holds because instantiateItem always returns the page view as the key.
        container.removeView(item as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        // A key that is not a View sets currentView to null instead of throwing.
        currentView = item as? View
        super.setPrimaryItem(container, position, item)
    }
}
