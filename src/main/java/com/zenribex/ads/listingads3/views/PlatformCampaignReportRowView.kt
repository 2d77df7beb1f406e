/*
 * Renders one platform's campaign report as a row with an icon, a title, a subtitle, a progress
 * bar and status texts. All the work happens in the viewState setter. It picks an active or
 * inactive icon from the platform type and campaign state, and turns the completion fraction into
 * a whole percent that drives the bar and its tint. It then lets a when over the campaign state
 * decide which views show and what they say. Views that a branch leaves untouched keep whatever an
 * earlier assignment gave them.
 */
package com.zenribex.ads.listingads3.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaignState
import com.zenribex.databinding.PlatformCampaignReportRowViewBinding
import com.zenribex.shared_res.R

public class PlatformCampaignReportRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private var binding: PlatformCampaignReportRowViewBinding

    init {
        // Binds the layout in init, so the child views exist before the first viewState
        // assignment.
        binding = PlatformCampaignReportRowViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * A property initializer does not call the custom setter, so until the first real assignment
     * the child views show their layout defaults.
     */
    var viewState: PlatformCampaignReportRowViewState =
        PlatformCampaignReportRowViewState(HsListingAdCampaignState.NEVER_STARTED, "", "", 0.0, HsListingAdPlatformTypeEnum.Facebook)
        set(value) {
            field = value

            // The row's tag carries the platform type of the latest state.
            this.tag = viewState.platformType

            // Pending-payment and never-started campaigns use the inactive icons
            val isPaid = !(value.state == HsListingAdCampaignState.PAYMENT_PENDING || value.state == HsListingAdCampaignState.NEVER_STARTED)

            // This when is an expression with no else branch, so it must cover every platform type
            // value to compile.
            val platformImageRes = when (value.platformType) {
                HsListingAdPlatformTypeEnum.Facebook ->
                    when (isPaid) {
                        true -> R.drawable.ic_fb_active_md
                        false -> R.drawable.ic_fb_inactive_md
                    }

                HsListingAdPlatformTypeEnum.Instagram ->
                    when (isPaid) {
                        true -> R.drawable.ic_ig_active_md
                        false -> R.drawable.ic_ig_inactive_md
                    }

                HsListingAdPlatformTypeEnum.Google ->
                    when (isPaid) {
                        true -> R.drawable.ic_google_active_md
                        false -> R.drawable.ic_google_inactive_md
                    }

                HsListingAdPlatformTypeEnum.Waze ->
                    when (isPaid) {
                        true -> R.drawable.ic_wz_active_md
                        false -> R.drawable.ic_wz_inactive_md
                    }
            }
            // toInt truncates, so 0.456 gives 45 and 0.999 gives 99, and only a fraction of
            // exactly 1.0 gives 100.
            val percentComplete = (value.platformPercentComplete * 100).toInt()

            binding.apply {

                platformName.text = viewState.platformTitle
                platformSubtitle.text = viewState.platformSubtitle
                platformImage.setImageDrawable(ContextCompat.getDrawable(context, platformImageRes))
                platformCompletionProgressItem.progress = percentComplete
                // At 100 the current drawable is tinted red. Any other value swaps in a fresh
                // gradient drawable, which carries no tint from an earlier state.
                if (percentComplete == 100)
                    platformCompletionProgressItem.progressDrawable.setColorFilter(ContextCompat.getColor(context, R.color.Red), PorterDuff.Mode.SRC_ATOP)
                else
                    platformCompletionProgressItem.progressDrawable = ContextCompat.getDrawable(context, R.drawable.campaign_progress_gradient)

                when (value.state) {
                    HsListingAdCampaignState.PAYMENT_PENDING -> {

                        when {
                            // A pending payment with some progress keeps the bar, tints it with
                            // the pending colour over the drawable chosen above, and shows the
                            // declined message as the percent text.
                            percentComplete > 0 -> {
                                percentCompleteText.text = context.getString(R.string.payment_declined_text)
                                platformCompletionProgressItem.progressDrawable.setColorFilter(ContextCompat.getColor(context, R.color.payment_pending_color), PorterDuff.Mode.SRC_ATOP)
                                binding.platformCompletionProgressItem.visibility = View.VISIBLE
                                platformCampaignStatus.text = context.getString(R.string.view_report_text)
                                platformSubtitle.visibility = View.GONE
                            }
                            else -> {

                                // With no progress, INVISIBLE hides the bar but keeps its space in
                                // the layout, and the declined message moves to the subtitle.
                                binding.platformCompletionProgressItem.visibility = View.INVISIBLE
                                platformCampaignStatus.text = context.getString(R.string.view_report_text)
                                platformSubtitle.visibility = View.VISIBLE

                                platformSubtitle.text = context.getString(R.string.payment_declined_text)
                                platformSubtitle.setTextColor(ContextCompat.getColor(context, R.color.disabled_entry))
                            }
                        }
                    }

                    HsListingAdCampaignState.NEVER_STARTED -> {
                        // This branch only makes the status visible and leaves every other text
                        // and visibility as set above or by a previous state.
                        platformCampaignStatus.visibility = View.VISIBLE
                    }

                    HsListingAdCampaignState.NOT_PROVISIONED -> {

                        platformCampaignStatus.text = context.getString(R.string.view_report_text)
                        platformSubtitle.text = context.getString(R.string.order_processing_text)
                        platformSubtitle.setTextColor(ContextCompat.getColor(context, R.color.disabled_entry))
                        binding.platformCompletionProgressItem.visibility = View.INVISIBLE

                    }

                    HsListingAdCampaignState.CANCELLED -> {
                        percentCompleteText.text = context.getString(R.string.canceled)
                        percentCompleteText.visibility = View.VISIBLE
                        platformCampaignStatus.text = context.getString(R.string.view_report_text)
                        platformSubtitle.visibility = View.GONE
                        platformCompletionProgressItem.visibility = View.VISIBLE
                        // A cancelled campaign always shows a full red bar, whatever its real
                        // completion.
                        platformCompletionProgressItem.progress = 100
                        platformCompletionProgressItem.progressDrawable.setColorFilter(ContextCompat.getColor(context, R.color.Red), PorterDuff.Mode.SRC_ATOP)
                    }

                    else -> {
                        // This test uses the raw fraction, not the truncated percent. So 0.004
                        // does not count as zero: it takes the else branch and shows "0%".
                        if (value.platformPercentComplete * 100 == 0.0) {
                            platformSubtitle.text = context.getString(R.string.campaign_live_text)
                            platformSubtitle.setTextColor(ContextCompat.getColor(context, R.color.disabled_entry))
                            platformCampaignStatus.text = context.getString(R.string.view_report_text)

                        } else {
                            platformCompletionProgressItem.visibility = View.VISIBLE
                            percentCompleteText.text = "${percentComplete}%"
                            percentCompleteText.visibility = View.VISIBLE
                            platformCampaignStatus.text = context.getString(R.string.view_report_text)
                            platformSubtitle.visibility = View.GONE
                        }
                    }
                }
            }

        }

}
