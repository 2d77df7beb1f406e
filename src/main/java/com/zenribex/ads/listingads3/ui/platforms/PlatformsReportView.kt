/*
 * Hosts a pager of per-platform report pages and plays slide-in and slide-out animations for the
 * whole panel. Once inflated it injects its presenter, wires the pager and adapter, loads both
 * animations, and only then attaches to the presenter with the host's property. From then on the
 * presenter drives it through the contract: selecting pages, adding or refreshing platform pages
 * and hiding the progress indicator. Config and campaign data come from the hosting context, which
 * must implement ListingAdsStepperContext and PropertyProvider.
 */
package com.zenribex.ads.listingads3.ui.platforms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdsGetCampaignsResult
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.ui.ListingAdsStepperContext
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.ads.listingads3.views.PlatformCampaignReportRowViewState
import com.zenribex.ads.listingads3.views.state.ActivePageViewState
import com.zenribex.ads.listingads3.views.state.InactivePageViewState
import com.zenribex.ads.listingads3.views.state.PlatformsPageViewState
import com.zenribex.core.Injector
import com.zenribex.core.toPx
import com.zenribex.databinding.PlatformReportViewLayoutBinding

import io.reactivex.Observable

import javax.inject.Inject

class PlatformsReportView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes), PlatformReportsContract.View {
    @Inject
    lateinit var presenter: PlatformsReportPresenter
    private lateinit var binding: PlatformReportViewLayoutBinding
    /**
     * Created with a no-op close callback because the binding does not exist yet; onFinishInflate
     * replaces it with close().
     */
    val adapter = PlatformReportPagerAdapter(closedPressed = {})

    lateinit var closeAnimation : Animation
    lateinit var openAnimation : Animation
    var onPlatformSelected : (HsListingAdPlatformTypeEnum) -> Unit = {}
    /**
     * Must be assigned before any close animation ends, or the listener's call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClosed : () -> Unit
    /**
     * Read by getViewState, so setViewState must run first or the read throws.
     */
    lateinit var currentViewState : PlatformCampaignReportRowViewState
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skips injection and binding in the layout editor, where the application context cannot
        // supply the component.
        if (isInEditMode) return
        (context.applicationContext as Injector).component.inject(this)

        binding = PlatformReportViewLayoutBinding.bind(this)
        binding.platformsPager.apply {
            // Keeps up to four pages on each side of the current one alive, so addPlatform can
            // still find their tagged views.
            offscreenPageLimit = 4
            // A 16 dp gap between pages, converted to pixels for the current screen.
            pageMargin = 16.toPx
            adapter = this@PlatformsReportView.adapter
        }
        adapter.closedPressed = { close() }
        closeAnimation = AnimationUtils.loadAnimation(context, com.zenribex.shared_res.R.anim.out_from_bottom_fast)
        closeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {  }

            // The close animation's end is the only place onClosed is invoked.
            override fun onAnimationEnd(animation: Animation?) {
                onClosed()
            }

            override fun onAnimationStart(animation: Animation?) { }
        })
        openAnimation = AnimationUtils.loadAnimation(context, com.zenribex.shared_res.R.anim.in_from_bottom_fast)
        // Attached last so that any presenter callback finds the binding, adapter and animations
        // ready; the context must implement PropertyProvider.
        presenter.attachView(this, (context as PropertyProvider).property)
    }
    /**
     * Only starts the slide-out; visibility is left unchanged here, and removal is up to onClosed.
     */
    fun close() {
        binding.root.startAnimation(closeAnimation)
    }

    fun show() {
        binding.root.startAnimation(openAnimation)
    }

    override fun selectPage(position: Int) {
        binding.platformsPager.setCurrentItem(position, true)
    }

    fun setViewState(platformType: PlatformCampaignReportRowViewState) {
        currentViewState = platformType
    }

    override fun getViewState(): PlatformCampaignReportRowViewState {
        return currentViewState
    }

    override fun stopLoading() {
        binding.progress.visibility = View.GONE
    }

    /**
     * Adds a page when no adapter item has this platformType; otherwise refreshes the existing
     * page in place. For example, with items for platforms A and B, a state for B adds nothing and
     * updates the view tagged B.
     */
    override fun addPlatform(viewState: PlatformsPageViewState) {
        val exists = adapter.items.indexOfFirst { it.platformType == viewState.platformType }
        if (exists == -1) {
            adapter.addItem(viewState)
        } else {
           // Pages are found by their platformType tag; a page outside the retained range has no
           // view to update.
           binding.platformsPager.findViewWithTag<View>(viewState.platformType).let {
                when(it) {
                    is PlatformSettingView -> it.state = viewState as InactivePageViewState
                    is PlatformsAdapterView -> {
                        it.isAdvancedOptionsUpdated = true
                        it.state = viewState as ActivePageViewState
                    }
                }
                it.invalidate()
            }
        }
    }

    /**
     * Routes selection through the presenter rather than scrolling the pager directly.
     */
    override fun moveTo(platform: HsListingAdPlatformTypeEnum) {
        presenter.selectPlatform(platform)
    }


    /**
     * Like the other data sources below, this requires the context to implement
     * ListingAdsStepperContext.
     */
    override fun pricePointConfig(): Observable<HsListingAdPricePointConfig> =
            (context as ListingAdsStepperContext).pricePointConfig()

    override fun listingAdsConfig(): Observable<HsListingAdConfig> =
            (context as ListingAdsStepperContext).listingAdsConfig()

    /**
     * Completes immediately without emitting any result.
     */
    override fun currentCampaigns(): Observable<HsListingAdsGetCampaignsResult> {
        return Observable.empty()
    }

    override fun settingsConfig(): Observable<HsListingAdSettingsConfig> {
        return (context as ListingAdsStepperContext).settingsConfig()
    }

    override fun getCampaigns(): Observable<HsListingAdsGetCampaignsResult> {
       return (context as ListingAdsStepperContext).getCampaigns()
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    override fun getItems(): List<PlatformsPageViewState> {
        return adapter.items
    }
}
