/*
 * A collapsible history section. Once inflated, it binds its layout, gets its presenter by
 * injection and wires a header click that toggles the row list. setPlatformType attaches the
 * presenter, which stops the progress indicator, makes the view visible and adds one inflated row
 * per history entry. Detaching from the window disposes that work.
 */
package com.zenribex.ads.listingads3.ui.reporting.history

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.zenribex.R
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.ads.listingads3.views.PlatformCampaignHistoryRowView
import com.zenribex.ads.listingads3.views.PlatformCampaignHistoryRowViewState
import com.zenribex.core.Injector
import com.zenribex.databinding.CampaignReportingHistoryViewBinding

import javax.inject.Inject

class CampaignHistoryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), CampaignHistoryContract.View {

    private lateinit var binding: CampaignReportingHistoryViewBinding

    @Inject
    lateinit var presenter: CampaignHistoryPresenter

    /**
     * Tracks whether the section is expanded; the click listener and addHistoryRow both keep it
     * equal to campaignHistory.isOpen.
     */
    var isArrowUp = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding happens before the edit-mode check, so the layout binds in the editor too, but
        // no presenter is injected there.
        binding = CampaignReportingHistoryViewBinding.bind(this)
        if (isInEditMode) return

        (context.applicationContext as Injector)
                .component.inject(this)

        binding.campaignHistory.headerClickListener = View.OnClickListener {
            if (isArrowUp) {
                binding.campaignHistoryRowView.visibility = View.GONE
                binding.campaignHistory.isOpen = false
                isArrowUp = false
            } else {
                binding.campaignHistoryRowView.visibility = View.VISIBLE
                binding.campaignHistory.isOpen = true
                isArrowUp = true
            }
        }
    }

    override fun stopLoading() {
        binding.progress.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun showLayout() {
        visibility = View.VISIBLE
    }

    override fun addHistoryRow(viewState: PlatformCampaignHistoryRowViewState) {
        val row = inflate(context, R.layout.platform_campaign_reporting__history_row_view, null)
                as PlatformCampaignHistoryRowView
        row.viewState = viewState
        binding.campaignHistoryRowView.addView(row)

        // The first row marks the header open without changing the row container's visibility, so
        // the next header click collapses the list.
        if (!isArrowUp) {
            binding.campaignHistory.isOpen = true
            isArrowUp = true
        }
    }

    fun setPlatformType(platformType: HsListingAdPlatformTypeEnum) {
        // The host context must implement PropertyProvider, or the cast throws.
        presenter.attachView(this, (context as PropertyProvider).property, platformType)
    }
}
