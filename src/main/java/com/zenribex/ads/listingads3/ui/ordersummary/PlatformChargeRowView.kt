/*
 * Renders one order summary row: assigning state redraws the row for that PlatformChargeViewState,
 * choosing which parts show, their texts and whether name and price are bold. Charge rows show a
 * platform logo and may show a promotion banner that opens TryGoogleActivity, while Pro Plus
 * feature rows report taps through howItWorksListenerClicked. Each branch sets only the parts it
 * uses and resets none of the others, so a view reused for another state keeps earlier visibility
 * and text. Construction needs an application context that implements Injector.
 */
package com.zenribex.ads.listingads3.ui.ordersummary

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.ui.TryGoogleActivity
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.core.Injector
import com.zenribex.core.extensions.asPrice
import com.zenribex.core.extensions.setTypeface
import com.zenribex.databinding.PlatformChargeRowViewBinding
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager

import javax.inject.Inject

class PlatformChargeRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PlatformChargeRowViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Filled by the inject call in init.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Called with the feature type when a Pro Plus feature row or its help icon is tapped; the
     * default does nothing.
     */
    var howItWorksListenerClicked: (paywallType: Int) -> Unit = {}
    var howItWorksAddItem: (item: HowItWorks) -> Unit = {}

    /**
     * Casts the application context to Injector, so any other application context throws
     * ClassCastException here.
     */
    init {
        (context.applicationContext as Injector).component.inject(this)
    }

    /**
     * The initial Loading value does not run the setter, so nothing is drawn until a state is
     * assigned.
     */
    var state: PlatformChargeViewState = PlatformChargeViewState.Loading
        set(value) {
            field = value

            with(binding) {
                when (value) {
                    is PlatformChargeViewState.None -> {
                        // None hides the whole row.
                        this@PlatformChargeRowView.visibility = View.GONE
                    }
                    is PlatformChargeViewState.Loading,
                    is PlatformChargeViewState.Promotion,
                    -> {
                        // DO NOTHING
                    }
                    is PlatformChargeViewState.Charge -> {
                        this@PlatformChargeRowView.visibility = View.VISIBLE
                        // Each platform type maps to its active icon, and as a when expression it
                        // must cover every enum value.
                        val source = when (value.type) {
                            HsListingAdPlatformTypeEnum.Facebook -> R.drawable.ic_fb_active_md
                            HsListingAdPlatformTypeEnum.Instagram -> R.drawable.ic_ig_active_md
                            HsListingAdPlatformTypeEnum.Google -> R.drawable.ic_google_active_md
                            HsListingAdPlatformTypeEnum.Waze -> R.drawable.ic_wz_active_md
                        }
                        platformLogo.setImageDrawable(ContextCompat.getDrawable(context, source))

                        platformName.text = value.name
                        // The whole-number price is formatted by asPrice with two decimals.
                        platformPrice.text = value.price.asPrice(2)
                        // Set by the presenter only when a Promotion item followed this Charge;
                        // banner text and color depend on the platform, and each banner opens
                        // TryGoogleActivity for that platform.
                        if (value.showPromotion) {
                            when (value.type) {
                                HsListingAdPlatformTypeEnum.Facebook -> {
                                    bannerDetails.visibility = View.VISIBLE
                                    banner.text = "Extra $50"
                                    banner.setBackgroundColor(
                                        ContextCompat.getColor(
                                            this@PlatformChargeRowView.context,
                                            R.color.facebook_blue
                                        )
                                    )
                                    bannerDetails.setOnClickListener {
                                        val intent = TryGoogleActivity.getIntent(
                                            this@PlatformChargeRowView.context,
                                            value.type
                                        )
                                        this@PlatformChargeRowView.context.startActivity(intent)
                                    }
                                }
                                HsListingAdPlatformTypeEnum.Instagram -> {
                                    bannerDetails.visibility = View.VISIBLE
                                    banner.text = "Extra $50"
                                    banner.setBackgroundColor(
                                        ContextCompat.getColor(
                                            this@PlatformChargeRowView.context,
                                            R.color.instagram_magenta
                                        )
                                    )
                                    bannerDetails.setOnClickListener {
                                        val intent = TryGoogleActivity.getIntent(
                                            this@PlatformChargeRowView.context,
                                            value.type
                                        )
                                        this@PlatformChargeRowView.context.startActivity(intent)
                                    }
                                }
                                HsListingAdPlatformTypeEnum.Google -> {
                                    bannerDetails.visibility = View.VISIBLE
                                    banner.text = "Extra $100"
                                    banner.setBackgroundColor(
                                        ContextCompat.getColor(
                                            this@PlatformChargeRowView.context,
                                            R.color.google_red
                                        )
                                    )
                                    bannerDetails.setOnClickListener {
                                        val intent = TryGoogleActivity.getIntent(
                                            this@PlatformChargeRowView.context,
                                            value.type
                                        )
                                        this@PlatformChargeRowView.context.startActivity(intent)
                                    }
                                }
                                else -> {
                                    bannerDetails.visibility = View.GONE
                                }
                            }
                            // Banner and banner price are shown for any promoted charge, even when
                            // the details link is hidden.
                            banner.visibility = View.VISIBLE
                            bannerPrice.visibility = View.VISIBLE
                        }
                        bold(false)
                    }
                    is PlatformChargeViewState.Text -> {
                        // Text, Discount and AmountDue rows hide the logo and show name and price
                        // in bold; the prices arrive already formatted, and Discount prices
                        // already carry their minus sign.
                        this@PlatformChargeRowView.visibility = View.VISIBLE
                        platformLogo.visibility = View.GONE
                        platformName.text = value.name
                        platformPrice.text = value.price
                        bold(true)
                    }
                    is PlatformChargeViewState.Discount -> {
                        this@PlatformChargeRowView.visibility = View.VISIBLE
                        platformLogo.visibility = View.GONE
                        platformName.text = value.name
                        platformPrice.text = value.price
                        bold(true)
                    }
                    is PlatformChargeViewState.SubText -> {
                        // SubText ignores any price and always prints Free.
                        this@PlatformChargeRowView.visibility = View.VISIBLE
                        platformLogo.visibility = View.GONE
                        platformName.text = value.name
                        platformPrice.text = "Free"
                        bold(false)
                    }
                    is PlatformChargeViewState.AmountDue -> {
                        this@PlatformChargeRowView.visibility = View.VISIBLE
                        platformLogo.visibility = View.GONE
                        // AmountDue takes its label from resources and only its price from the
                        // state.
                        platformName.text = context.getString(R.string.amount_due_text)
                        platformPrice.text = value.price
                        bold(true)
                    }
                    is PlatformChargeViewState.ProPlusCTA -> {
                        // For the Pro Plus call-to-action, text is the price or Add and
                        // description is the action link; a null description hides the link, and
                        // the badge is always shown.
                        this@PlatformChargeRowView.visibility = View.VISIBLE
                        platformLogo.visibility = View.GONE
                        platformName.text = value.name
                        platformPrice.text = value.text
                        bannerDetails.visibility = View.VISIBLE
                        proPlusBadge.visibility = View.VISIBLE

                        value.description?.let {
                            bannerDetails.text = it
                        } ?: run {
                            bannerDetails.visibility = View.GONE
                        }

                        bold(false)
                    }
                    is PlatformChargeViewState.ProPlusFeatureLineItem -> {
                        // Feature rows show the included label with the item's description as
                        // subtext; tapping the row or the help icon reports the feature type.
                        this@PlatformChargeRowView.visibility = View.VISIBLE
                        platformLogo.visibility = View.GONE
                        platformName.text = value.lineItem.name
                        platformPrice.text = context.getString(R.string.included_text)
                        with(platformSubtext) {
                            visibility = View.VISIBLE
                            text = value.lineItem.description
                        }
                        bold(false)
                        helpIcon.visibility = View.VISIBLE

                        root.setOnClickListener {
                            this@PlatformChargeRowView.howItWorksListenerClicked(value.lineItem.feature.type)
                        }

                        helpIcon.setOnClickListener {
                            this@PlatformChargeRowView.howItWorksListenerClicked(value.lineItem.feature.type)
                        }
                    }
                }
            }
        }

    /**
     * True uses the setTypeface extension with the bold style; false rebuilds each typeface from
     * the current one with NORMAL style, keeping its family.
     */
    fun bold(isBold: Boolean) {
        if (isBold) {
            binding.platformName.setTypeface(
                Typeface.BOLD
            )
            binding.platformPrice.setTypeface(
                Typeface.BOLD
            )
        } else {
            binding.platformName.setTypeface(
                Typeface.create(binding.platformName.typeface, Typeface.NORMAL)
            )
            binding.platformPrice.setTypeface(
                Typeface.create(binding.platformPrice.typeface, Typeface.NORMAL)
            )
        }
    }
}
