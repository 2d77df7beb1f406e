/*
 * Renders one platform offer as a row with an icon, a title, a subtitle, an animated price and an
 * optional promotion banner. The binding is attached only in onFinishInflate, so viewState must
 * not be assigned before the view has finished inflating. Each assignment picks the icon from
 * platform type and isActive, counts the price up through startCountAnimation, and shows the
 * promotion banner when one is present. Tapping the banner opens TryGoogleActivity for the row's
 * platform.
 */
package com.zenribex.ads.listingads3.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.ui.TryGoogleActivity
import com.zenribex.databinding.PlatformCampaignRowViewBinding
import com.zenribex.shared_res.R

public class PlatformCampaignRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * Set in onFinishInflate. Reading it earlier, for instance through the viewState setter,
     * throws because the lateinit is uninitialized.
     */
    private lateinit var binding: PlatformCampaignRowViewBinding

    /**
     * The initializer does not run the setter, so nothing is bound until the first explicit
     * assignment.
     */
    var viewState: PlatformCampaignRowViewState = PlatformCampaignRowViewState(0, "", "", HsListingAdPlatformTypeEnum.Facebook, isActive = true)
        set(value) {
            field = value
            val platformImageRes = when (value.platformType) {
                HsListingAdPlatformTypeEnum.Facebook ->
                    when (value.isActive) {
                        true -> R.drawable.ic_fb_active_md
                        false -> R.drawable.ic_fb_inactive_md
                    }

                HsListingAdPlatformTypeEnum.Instagram ->
                    when (value.isActive) {
                        true -> R.drawable.ic_ig_active_md
                        false -> R.drawable.ic_ig_inactive_md
                    }

                HsListingAdPlatformTypeEnum.Google ->
                    when (value.isActive) {
                        true -> R.drawable.ic_google_active_md
                        false -> R.drawable.ic_google_inactive_md
                    }

                HsListingAdPlatformTypeEnum.Waze ->
                    when (value.isActive) {
                        true -> R.drawable.ic_wz_active_md
                        false -> R.drawable.ic_wz_inactive_md
                    }
            }

            binding.apply {

                platformName.text = viewState.platformTitle
                platformSubtitle.text = viewState.platformSubtitle
                platformImage.setImageDrawable(ContextCompat.getDrawable(context, platformImageRes))
                // Counts from zero over one second only when the price text differs from the new
                // price. Otherwise it just writes "$" plus the price.
                startCountAnimation(platformPrice, viewState.price)

                // The banner is only ever made visible here. A later state without a promotion
                // leaves it as it was.
                if (value.promotion != null) {

                    val promotion = value.promotion
                    banner.visibility = View.VISIBLE
                    banner.text = promotion.text
                    // Uses the promotion colour only when the price exceeds the minimum: with a
                    // minimum of 50, a price of 100 gets colorResId, while a price of 50 gets
                    // disabled_entry.
                    banner.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            if (promotion.minimumPrice < value.price) promotion.colorResId else R.color.disabled_entry
                        )
                    )
                }

                // Set on every assignment, with or without a promotion, and launches
                // TryGoogleActivity for this row's platform type.
                binding.banner.setOnClickListener {
                    context
                        .startActivity(
                            TryGoogleActivity.getIntent(
                                context,
                                value.platformType
                            )
                        )
                }
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PlatformCampaignRowViewBinding.bind(this)
    }
}
