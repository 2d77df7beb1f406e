/*
 * A FrameLayout that shows one settings page per listing-ad platform in a pager and sits between
 * those pages and a presenter. After inflation it binds the layout, injects the presenter, sets up
 * the pager and animations, and then attaches the presenter with the host context's property and
 * promo parameters. The presenter adds and selects pages through the contract methods and reads
 * config streams that this view takes from the host context. Closing plays a slide-out animation,
 * and when it ends, the price points chosen on the attached pages go to onClosed, which must be
 * set by then.
 */
package com.zenribex.ads.listingads3.ui.platforms

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.ui.ListingAdsStepperContext
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.ads.listingads3.views.state.InactivePageViewState
import com.zenribex.core.Injector
import com.zenribex.core.toPx
import com.zenribex.databinding.PlatformsViewLayoutBinding

import io.reactivex.Observable

import javax.inject.Inject

class PlatformsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0) :
        FrameLayout(context, attrs, defStyleRes),
        PlatformsContract.View {

    private lateinit var binding: PlatformsViewLayoutBinding
    /**
     * The adapter's callback closes this view, so a page can start the close animation and the
     * onClosed hand-off.
     */
    private val platformPagerAdapter = PlatformPagerAdapter { close() }

    @Inject
    lateinit var presenter: PlatformsPresenter

    lateinit var closeAnimation: Animation
    lateinit var openAnimation: Animation
    /**
     * This must be assigned before the close animation ends, because onAnimationEnd invokes it and
     * an unset lateinit throws.
     */
    lateinit var onClosed: (List<HsListingAdPricePoint>) -> Unit

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Layout preview returns here, so binding, presenter and the animations stay
        // uninitialized.
        if (isInEditMode) return
        // Later code casts the context to ListingAdsStepperContext, so this check fails early with
        // a readable message.
        if (context !is ListingAdsStepperContext) throw IllegalStateException("${context.javaClass.simpleName} must implement ListingAdsStepperContext")
        binding = PlatformsViewLayoutBinding.bind(this)
        (context.applicationContext as Injector).component.inject(this)
        // Pages within four positions of the current one stay attached, so the childCount loops
        // below reach them.
        binding.platformsPager.offscreenPageLimit = 4
        binding.platformsPager.pageMargin = 16.toPx
        binding.platformsPager.adapter = platformPagerAdapter
        closeAnimation = AnimationUtils.loadAnimation(context, com.zenribex.shared_res.R.anim.out_from_bottom_fast)
        closeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) = Unit

            override fun onAnimationEnd(animation: Animation) {
                onClosed.invoke(getPricePoints())
            }

            override fun onAnimationStart(animation: Animation) = Unit

        })
        openAnimation = AnimationUtils.loadAnimation(context, com.zenribex.shared_res.R.anim.in_from_bottom_fast)
        // The presenter is attached last, since it may call addPlatform or selectPage, which need
        // the binding and adapter.
        presenter.attachView(this, (context as PropertyProvider).property, (context as ListingAdsStepperContext).promoParams())
    }

    private fun updatePlatforms(pricePointList: List<HsListingAdPricePoint>) {
        for (index in 0 until binding.platformsPager.childCount) {
            val view = binding.platformsPager.getChildAt(index) as PlatformSettingView
            // Pages are matched to price points by platform type, and the first match wins. Pages
            // with no match are left unchanged.
            pricePointList.firstOrNull { it.platformType == view.state?.platformType }?.apply {
                val state = view.state
                state?.budgetViewState?.default = this
                view.state = state
                view.invalidate()
            }
        }
    }

    fun setPricePoints(pricePoints: List<HsListingAdPricePoint>) {
        updatePlatforms(pricePoints)
    }

    override fun addPlatform(viewState: InactivePageViewState) {
        // Platform type is the page key. An unknown type appends a page, and a known type replaces
        // that page's state.
        val index = platformPagerAdapter.items.indexOfFirst { it.platformType == viewState.platformType }
        if (index == -1)
            platformPagerAdapter.addItem(viewState)
        else {
            // The page is looked up by a view tag equal to its platform type.
            val view: PlatformSettingView = binding.platformsPager.findViewWithTag(viewState.platformType)
            view.state = viewState
            view.invalidate()
        }
    }

    override fun listingAdsConfig(): Observable<HsListingAdConfig> = (context as ListingAdsStepperContext).listingAdsConfig()

    override fun pricePointConfig(): Observable<HsListingAdPricePointConfig> = (context as ListingAdsStepperContext).pricePointConfig()

    override fun settingsConfig(): Observable<HsListingAdSettingsConfig> = (context as ListingAdsStepperContext).settingsConfig()

    override fun moveTo(platform: HsListingAdPlatformTypeEnum) {
        presenter.selectPlatform(platform)
    }

    fun close() {
        startAnimation(closeAnimation)
    }

    fun show() {
        startAnimation(openAnimation)
    }

    override fun getItems(): List<InactivePageViewState> = platformPagerAdapter.items

    override fun selectPage(position: Int) {
        // False jumps to the page without the smooth-scroll animation.
        binding.platformsPager.setCurrentItem(position, false)
    }

    /**
     * This collects one price point per attached page, in the pager's child order.
     */
    override fun getPricePoints(): List<HsListingAdPricePoint> {
        val pager = binding.platformsPager
        val pricePoints = mutableListOf<HsListingAdPricePoint>()
        (0 until pager.childCount).forEach { index ->
            val child = pager.getChildAt(index) as PlatformSettingView
            pricePoints.add(child.selectedPricePoint)
        }
        return pricePoints
    }
}
