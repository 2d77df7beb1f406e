/*
 * ConstraintLayout that inflates its own binding into itself. Each time viewState is given a
 * non-null value, it loads the property image and shows the agent's picture, name and brokerage.
 */
package com.zenribex.ads.listingads3.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.ListingAdsCampaignPropertyViewBinding

class CampaignPropertyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout to this view during construction.
     */
    private val binding: ListingAdsCampaignPropertyViewBinding =
        ListingAdsCampaignPropertyViewBinding.inflate(LayoutInflater.from(context), this)

    var viewState: CampaignPropertyViewState? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the image and text that were shown before,
            // because drawing runs only for a non-null value.
            value?.let {
                binding.propertyImage.loadUrl(it.propertyImageUrl)
                binding.userProfileImage.root.setHsUserItemDelegateWithPicasso(
                    it.agentDelegate,
                    ImageSize.MEDIUM
                )

                binding.agentName.text = it.agentDelegate.displayName
                binding.agentBrand.text = it.agentDelegate.item.agentDetails.brokerage
            }
        }
}
