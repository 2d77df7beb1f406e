/*
 * Shows an empty-state panel whose text, image and links depend on an EmptyState value. The layout
 * inflates its binding into itself during construction, and callers must then call bind to fill in
 * content. Taps are not handled here: each is passed to the given listener as a Launch value, and
 * the caller decides where to go.
 */
package com.zenribex.ads.listingAd.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenribex.core.extensions.getThemedAttribute
import com.zenribex.databinding.PossibleListingEmptyLayoutBinding
import com.zenribex.shared_res.R

class PossibleListingEmptyLayout:  ConstraintLayout {
    private val binding = PossibleListingEmptyLayoutBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun bind(state: EmptyState, showWantLeads: Boolean, listener: (Launch) -> Unit) = binding.run {
        // Set for both states, so the GMB button always reports GmbPos.
        gmbButton.setOnClickListener { listener(Launch.GmbPos) }

        when (state) {
            EmptyState.PossibleListings -> {
                description.text = resources.getString(R.string.did_we_miss_one_of_your_listings)
                contactSupport.text = context.getString(R.string.contact_support_email)
                // When showWantLeads is false, wantLeads is given no new text or click listener by
                // this call.
                if (showWantLeads) with("Want leads? Try Facebook Video Ads.") {
                    val string = SpannableString(this).apply {
                        val fbSpan = "Facebook Video Ads"
                        val fbTextColor = ForegroundColorSpan(ContextCompat.getColor(context, context.getThemedAttribute(com.stripe.android.R.attr.colorSecondary)))
                        // indexOf returns 16 and the phrase is 18 characters long, so the span
                        // covers 16 to 34 and stops before the final period.
                        val startFb = indexOf(fbSpan)
                        val endFb = startFb + fbSpan.length
                        setSpan(fbTextColor, startFb, endFb, SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    wantLeads.text = string
                    wantLeads.setOnClickListener { listener(Launch.SubscriptionAds) }
                }
            }
            EmptyState.ActiveAds -> {
                image.setImageResource(R.drawable.empty_state_list)
                description.text = "Once you purchase an ad, your campaign will appear here. You will then be able to edit or extend your campaign."
                // Both rows are hidden for this state, but the GMB button stays visible and
                // clickable.
                contactSupport.isVisible = false
                wantLeads.isVisible = false
            }
        }
    }
}
