/*
 * A ConstraintLayout row that inflates its performance layout into itself and copies each assigned
 * PlatformCampaignPerformanceState into a label view and a value view.
 */
package com.zenribex.ads.listingads3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.databinding.PlatformCampaignReportingPerformanceRowViewBinding

class PlatformCampaignPerformanceRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private val binding: PlatformCampaignReportingPerformanceRowViewBinding = PlatformCampaignReportingPerformanceRowViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The initializer does not run the setter, so the views keep their inflated content until the
     * first assignment.
     */
    var viewState: PlatformCampaignPerformanceState = PlatformCampaignPerformanceState("","")
        set(value) {
            field = value
            binding.adPerformanceText.setText(value.labelKey)
            // Only the exact string "0" becomes "-"; "0.0" or an empty value are shown as given.
            binding.adPerformanceValue.setText(if(value.value == "0") "-" else value.value)
        }
}
