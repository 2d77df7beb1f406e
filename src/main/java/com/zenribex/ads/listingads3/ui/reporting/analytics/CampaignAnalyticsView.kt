/*
 * A custom LinearLayoutCompat that, once inflated, gets its presenter by injection and binds its
 * layout. It then shows the analytics sections the presenter sends it as rows. setPlatformType
 * attaches the presenter with the host's property, and the presenter then calls showHeader and
 * addAnalyticsRow. Detaching from the window detaches the presenter.
 */
package com.zenribex.ads.listingads3.ui.reporting.analytics

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.zenribex.R
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.ads.listingads3.views.PlatformCampaignAnalyticsRowView
import com.zenribex.ads.listingads3.views.SectionViewState
import com.zenribex.core.Injector
import com.zenribex.databinding.CampaignReportingAnalyticsViewBinding

import javax.inject.Inject

class CampaignAnalyticsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), CampaignAnalyticsContract.View {

    private lateinit var binding: CampaignReportingAnalyticsViewBinding

    @Inject
    lateinit var presenter: CampaignAnalyticsPresenter

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor the method stops here, so neither the presenter nor the binding is
        // set, and no other method can be used.
        if (isInEditMode) return

        (context.applicationContext as Injector)
                .component.inject(this)
        binding = CampaignReportingAnalyticsViewBinding.bind(this)
    }

    override fun showHeader() {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun addAnalyticsRow(viewState: SectionViewState) {
        // Each section gets its own newly inflated row, created without a parent and then attached
        // by addView.
        val row = inflate(context, R.layout.campaign_reports_analytics_row_view, null)
                as PlatformCampaignAnalyticsRowView
        row.viewState = viewState
        binding.campaignAnalyticsRowView.addView(row)
    }

    fun setPlatformType(platformType: HsListingAdPlatformTypeEnum) {
        // The host context must implement PropertyProvider, or the cast throws.
        presenter.attachView(this, (context as PropertyProvider).property, platformType)
    }
}
