/*
 * Renders one campaign insight row: assigning a PlatformCampaignInsightsRowState sets the
 * description, loads the icon through Picasso and, when a link URL is present, shows a link icon
 * that opens that URL in a Custom Tab.
 */
package com.zenribex.ads.listingads3.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.databinding.CampaignReportingInsightsRowViewBinding
import com.squareup.picasso.Picasso

class PlatformCampaignReportInsightsRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0): ConstraintLayout(context, attrs, defStyleAttrs) {

    private val binding: CampaignReportingInsightsRowViewBinding = CampaignReportingInsightsRowViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * As with the initializer, nothing here is applied to the views until a state is assigned.
     */
    var viewState: PlatformCampaignInsightsRowState = PlatformCampaignInsightsRowState("","","")
        set(value) {
            field = value
            binding.campaignInsightsDescriptionText.setText(value.description)
            Picasso.with(context).load(value.iconUrl).into(binding.campaignInsightsImage)
            // A null url leaves the link icon's visibility and click listener as they already
            // were.
            if(value.url != null) {
                binding.linkIcon.visibility = View.VISIBLE
                // The listener captures this state's url, so a later assignment with a url
                // replaces the opened target.
                binding.linkIcon.setOnClickListener {
                    CustomTabsIntent.Builder().build()
                            .launchUrl(context, Uri.parse(value.url))
                }
            }
        }

}
