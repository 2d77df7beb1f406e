/*
 * A vertical layout that rebuilds its rows every time promotionLineItems is assigned, adding one
 * banner row for each promotion line item. Each row gets a platform-specific banner colour, a
 * percentage label, and an HTML description followed by a coloured " Details" suffix; tapping it
 * opens TryGoogleActivity for that platform. The colour and binding of every row are stored in two
 * parallel lists, so makeDisabled and makeEnable can grey the banners out and restore them without
 * redrawing.
 */
package com.zenribex.ads.listingads3.ui.ordersummary

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPromotionType
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdOrderSummaryLineItemBase
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdOrderSummaryPromotionLineItem
import com.zenribex.ads.listingads3.ui.TryGoogleActivity
import com.zenribex.databinding.OrderSummaryPromotionSectionLayoutBinding
import com.zenribex.shared_res.R

class SubscribeSaveCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Every assignment redraws, even when the new list equals the old one.
     */
    var promotionLineItems: List<HsListingAdOrderSummaryLineItemBase> = listOf()
        set(value) {
            field = value
            draw()
        }

    /**
     * Holds the same number of entries as childBindings, in the same order, because draw appends
     * to both in the same loop pass; makeEnable uses this index pairing.
     */
    private val badgeColors: MutableList<Int> = mutableListOf()

    private val childBindings: MutableList<OrderSummaryPromotionSectionLayoutBinding> =
        mutableListOf()

    init {
        orientation = VERTICAL
    }

    /**
     * Repaints only the banner backgrounds; the platform colours stay in badgeColors for
     * makeEnable.
     */
    fun makeDisabled() {
        for (binding in childBindings) {
            binding.promotionBanner.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.disabled_entry,
                )
            )
        }
    }

    /**
     * Restores each banner to the colour it got in the last draw, matching colour and binding by
     * index.
     */
    fun makeEnable() {
        for ((index, color) in badgeColors.withIndex()) {
            childBindings[index].promotionBanner.setBackgroundColor(color)
        }
    }

    private fun draw() {
        // An empty list only hides the view.
        if (promotionLineItems.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            // Clearing the old views and both lists first keeps repeated assignments from stacking
            // rows or shifting the colour indexes.
            removeAllViews()
            badgeColors.clear()
            childBindings.clear()
            for (promo in promotionLineItems) {
                // Line items of any other type are skipped, so they add no row and no colour
                // entry.
                if (promo is HsListingAdOrderSummaryPromotionLineItem) {
                    // Maps each promotion type to its platform and percentage. For example,
                    // Facebook50ForSS gives (Facebook, 50), which becomes a blue banner showing
                    // coupon_extra formatted with 50. The when has no else branch, so a new
                    // promotion type will not compile until it gets a branch here.
                    val (platform, percent) =
                        when (promo.promotionType) {
                            HsListingAdPromotionType.Google100OnSSFirstOrderAnd100WithSS ->
                                Pair(
                                    HsListingAdPlatformTypeEnum.Google,
                                    100
                                )

                            HsListingAdPromotionType.Google100ForSS ->
                                Pair(
                                    HsListingAdPlatformTypeEnum.Google,
                                    100
                                )

                            HsListingAdPromotionType.Facebook50And50WithSS ->
                                Pair(
                                    HsListingAdPlatformTypeEnum.Facebook,
                                    50
                                )

                            HsListingAdPromotionType.Facebook50ForSS ->
                                Pair(
                                    HsListingAdPlatformTypeEnum.Facebook,
                                    50
                                )

                            HsListingAdPromotionType.Instagram50And50WithSS ->
                                Pair(
                                    HsListingAdPlatformTypeEnum.Instagram,
                                    50
                                )

                            HsListingAdPromotionType.Instagram50ForSS ->
                                Pair(
                                    HsListingAdPlatformTypeEnum.Instagram,
                                    50
                                )

                            HsListingAdPromotionType.Waze50And50WithSS ->
                                Pair(
                                    HsListingAdPlatformTypeEnum.Waze,
                                    50
                                )

                            HsListingAdPromotionType.Waze50ForSS ->
                                Pair(
                                    HsListingAdPlatformTypeEnum.Waze,
                                    50
                                )
                        }
                    val bannerBackgroundColor =
                        ContextCompat.getColor(
                            context,
                            when (platform) {
                                HsListingAdPlatformTypeEnum.Google -> R.color.google_red
                                HsListingAdPlatformTypeEnum.Facebook -> R.color.facebook_blue
                                HsListingAdPlatformTypeEnum.Instagram -> R.color.instagram_magenta
                                HsListingAdPlatformTypeEnum.Waze -> R.color.waze_teal
                            }
                        )
                    badgeColors.add(bannerBackgroundColor)

                    // attachToRoot is false, so the row is inflated with this layout's params but
                    // stays detached until the addView call below.
                    val textBinding =
                        OrderSummaryPromotionSectionLayoutBinding.inflate(
                            LayoutInflater.from(context),
                            this,
                            false
                        )
                    // Parses promo.name as HTML, so its markup renders as styling rather than as
                    // literal text.
                    val vanillaDescription = Html.fromHtml(promo.name)
                    val decoratedDescription = SpannableStringBuilder(vanillaDescription)
                    // The length is taken before the append, so the span covers only the suffix.
                    // For a rendered name of 8 characters, the span runs from 8 to 16, over "
                    // Details".
                    val start = decoratedDescription.length
                    decoratedDescription.append(" Details")
                    decoratedDescription.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_primary,
                            )
                        ),
                        start,
                        decoratedDescription.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    textBinding.promotionDescription.text = decoratedDescription
                    // The listener is set on the whole description, so a tap anywhere on it, not
                    // only on " Details", starts the activity for this row's platform.
                    textBinding.promotionDescription.setOnClickListener {
                        context.startActivity(TryGoogleActivity.getIntent(context, platform))
                    }
                    textBinding.promotionBanner.setBackgroundColor(bannerBackgroundColor)
                    // The percentage from the mapping above is passed as the format argument of
                    // the coupon_extra string.
                    textBinding.promotionBanner.text = resources.getString(R.string.coupon_extra, percent)
                    childBindings.add(textBinding)
                    addView(textBinding.root)
                }
            }
        }
    }
}
