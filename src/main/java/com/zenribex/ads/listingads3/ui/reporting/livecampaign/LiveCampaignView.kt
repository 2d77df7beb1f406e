/*
 * Shows a vertical list of live campaign rows supplied by a presenter, following the
 * LiveCampaignContract view role. Inflation injects the presenter through the application's
 * Injector component, binds the layout and clears the row container. setPlatformType then attaches
 * the presenter with the property from the hosting context, which must be a PropertyProvider. The
 * presenter fills the list through addLiveCampaignRow and reveals it through showLayout. Leaving
 * the window detaches the presenter.
 */
package com.zenribex.ads.listingads3.ui.reporting.livecampaign

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.browser.customtabs.CustomTabsIntent
import com.zenribex.ads.listingads3.model.HsListingAdPlacementTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.ads.listingads3.views.PlatformLiveCampaignRowState
import com.zenribex.ads.listingads3.views.PlatformLiveCampaignRowView
import com.zenribex.core.Injector
import com.zenribex.databinding.CampaignReportingLiveCampaignViewBinding
import com.zenribex.shared_res.R
import javax.inject.Inject

class LiveCampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), LiveCampaignContract.View {

    /**
     * Ensures the presenter is attached at most once per view instance; nothing shown ever resets
     * it to false, including on detach.
     */
    private var isAttached: Boolean = false
    private lateinit var binding: CampaignReportingLiveCampaignViewBinding

    @Inject
    lateinit var presenter: LiveCampaignPresenter

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout preview skips injection and binding, so neither presenter nor binding is set
        // there.
        if (isInEditMode) {
            return
        }
        (context.applicationContext as Injector).component.inject(this)

        binding = CampaignReportingLiveCampaignViewBinding.bind(this@LiveCampaignView)

        // Drops any rows placed in the container by the XML, so only rows added by the presenter
        // are shown.
        binding.campaignLiveRowView.removeAllViews()
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    fun setPlatformType(platformTypeEnum: HsListingAdPlatformTypeEnum, placementTypeEnum: HsListingAdPlacementTypeEnum?) {
        // Must run after onFinishInflate, because the presenter is injected there. Later calls,
        // even with other platform or placement types, are ignored.
        if (!isAttached) {
            presenter.attachView(
                this,
                (context as PropertyProvider).property,
                platformTypeEnum,
                placementTypeEnum
            )

            isAttached = true
        }
    }

    /**
     * Each call appends one more row. Tapping the row opens the URL it passes to the listener in a
     * Custom Tab.
     */
    override fun addLiveCampaignRow(rowState: PlatformLiveCampaignRowState) {
        val view = PlatformLiveCampaignRowView(context)
        view.viewState = rowState
        view.listener = { openChromeTab(it) }
        binding.campaignLiveRowView.addView(view)
    }

    fun openChromeTab(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    override fun showLayout() {
        binding.campaignLiveText.text = resources.getString(R.string.live_campaign_text)
        binding.liveCampaignHolder.visibility = View.VISIBLE
    }
}
