/*
 * Custom layout hosting the campaign insights section: after inflation it binds views, injects its
 * presenter and wires a header toggle; setPlatformType starts loading from the hosting context's
 * property stream, and detaching from the window disposes the presenter's subscriptions.
 */
package com.zenribex.ads.listingads3.ui.reporting.insights

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.ads.listingads3.views.PlatformCampaignInsightsRowState
import com.zenribex.ads.listingads3.views.PlatformCampaignReportInsightsRowView
import com.zenribex.core.Injector
import com.zenribex.databinding.CampaignReportingInsightsViewBinding
import javax.inject.Inject

class CampaignInsightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), CampaignInsightsContract.View {

    private lateinit var binding: CampaignReportingInsightsViewBinding

    @Inject
    lateinit var presenter: CampaignInsightsPresenter

    var isArrowUp = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CampaignReportingInsightsViewBinding.bind(this)
        // Layout previews stop here, before injection, so the presenter is never set in edit mode.
        if (isInEditMode) return
        (context.applicationContext as Injector).component.inject(this)
        // isArrowUp mirrors the header's open state, and each click flips the row container's
        // visibility and the header together.
        binding.campaignInsights.headerClickListener = android.view.View.OnClickListener {
            binding.campaignInsightsRowView.setVisibility(if (isArrowUp) android.view.View.GONE else android.view.View.VISIBLE)
            binding.campaignInsights.isOpen = !isArrowUp
            isArrowUp = !isArrowUp
        }
    }

    override fun stopProgress() {
        binding.progress.visibility = android.view.View.GONE
    }

    override fun showLayout() {
        binding.campaignInsightsRowView.visibility = android.view.View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun addInsightRow(viewState: PlatformCampaignInsightsRowState) {
        val row = PlatformCampaignReportInsightsRowView(context)
        row.viewState = viewState
        binding.campaignInsightsRowView.addView(row)
        // The first row opens the header if it is closed, and a later row reopens it after a user
        // collapse.
        if (!isArrowUp) {
            binding.campaignInsights.isOpen = true
            isArrowUp = true
        }
    }

    fun setPlatformType(platformType: HsListingAdPlatformTypeEnum) {
        // Casts the context to PropertyProvider, so the view must live in a context that
        // implements it, or this throws.
        presenter.attachView(this, (context as PropertyProvider).property, platformType)
    }
}
