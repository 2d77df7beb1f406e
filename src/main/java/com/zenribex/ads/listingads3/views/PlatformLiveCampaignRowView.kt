/*
 * A clickable row that shows a live campaign's description and a tinted icon. Assigning viewState
 * is the only way the displayed content changes. Its setter writes the description, picks the icon
 * from the URL type and the tint from the platform, and rebinds the click handler so it passes the
 * state's URL to listener.
 */
package com.zenribex.ads.listingads3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.ads.listingAd.model.HsListingAdCampaignUrlTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPlacementTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.core.getTintedDrawable
import com.zenribex.databinding.PlatformReportingLiveCampaignViewBinding
import com.zenribex.shared_res.R

class PlatformLiveCampaignRowView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttrs: Int
    ) : super(context, attrs, defStyleAttrs)

    /**
     * Inflated with this view as parent while the object is constructed, before any viewState
     * assignment.
     */
    private val binding = PlatformReportingLiveCampaignViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The click handler reads this property when a click happens, so a listener replaced later
     * still receives the URL.
     */
    var listener: (String) -> Unit = {}

    /**
     * The property initializer bypasses the setter, so until the first assignment the row has no
     * click handler and keeps the layout's defaults.
     */
    var viewState: PlatformLiveCampaignRowState =
        PlatformLiveCampaignRowState(
            HsListingAdPlatformTypeEnum.Facebook,
            "",
            "",
            HsListingAdCampaignUrlTypeEnum.AD,
            HsListingAdPlacementTypeEnum.FACEBOOK_OVERVIEW,
        )
        set(value) {
            field = value
            binding.liveCampaignDescriptionText.text = value.description

            val icon = when (value.type) {
                // Only LANDING_PAGE gets the landing-page icon; AD and any other type fall back to
                // the ad icon.
                HsListingAdCampaignUrlTypeEnum.LANDING_PAGE -> R.drawable.ic_live_lp
                else -> R.drawable.ic_live_ad
            }

            // The when has no else branch, so adding a platform breaks compilation until that
            // platform gets a tint.
            val tint = when (value.platformTypeEnum) {
                HsListingAdPlatformTypeEnum.Facebook -> R.color.facebook_blue
                HsListingAdPlatformTypeEnum.Google -> R.color.google_red
                HsListingAdPlatformTypeEnum.Instagram -> R.color.instagram_magenta
                HsListingAdPlatformTypeEnum.Waze -> R.color.waze_teal
            }

            val drawable = context.getTintedDrawable(icon, tint)
            binding.liveCampaignIcon.setImageDrawable(drawable)
            this.setOnClickListener { listener.invoke(value.url) }
        }
}
