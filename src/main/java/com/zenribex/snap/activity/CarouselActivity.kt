/*
 * Shows a swipeable carousel of pages with dot tabs and a floating button that is extended only on
 * the last page. Callers build the launch intent with getIntent, which packs promo params and a
 * user event type into extras. onCreate reads both extras, throwing if either is missing, and asks
 * the view model to record the user event once on the IO dispatcher. The button and back press
 * move one page forward or back and finish at the ends, with a slide-down exit animation.
 */
package com.zenribex.snap.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.analytics.core.AnalyticsSourceType
import com.zenribex.core.getUtmMedium
import com.zenribex.databinding.ActivityCarouselBinding
import com.zenribex.snap.fragment.WhatsNewCarouselAdapter
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import com.zenribex.user.repo.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class CarouselActivity : Hilt_CarouselActivity() {

    /**
     * The view model outlives configuration changes, so a recreated activity reuses it and does
     * not record the event again.
     */
    class CarouselViewModel(
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        private val usersRepository: UserRepository,
    ) : ViewModel() {

        private var sentUserEvent = false
        /**
         * Only the first call sends anything; later calls on the same instance are ignored, even
         * with different arguments.
         */
        fun trackUserEvent(userEventType: HsUserTrackUserEventTypeEnum, hsPromoParams: HsPromoParams) {
            if (!sentUserEvent) {
                // Set before launching so that a repeat call made while the request is still
                // running is also skipped.
                sentUserEvent = true
                viewModelScope.launch(ioDispatcher) {
                    usersRepository.trackUserEvent(userEventType, hsPromoParams)
                }
            }
        }

        /**
         * Ignores modelClass and always returns a CarouselViewModel with the default
         * Dispatchers.IO dispatcher, cast unchecked to T.
         */
        class Factory @Inject constructor(
            private val usersRepository: UserRepository
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CarouselViewModel(
                usersRepository = usersRepository
            ) as T
        }
    }

    /**
     * Each source string becomes the promo params source that getIntent builds when no params are
     * passed.
     */
    enum class CarouselPromoSource(override val source: String) : AnalyticsSourceType {
        PROPERTY_PARALLAX("Property-Parallax"),
        PRO_TAB_AD_UNIT("Pro Tab Ad Unit"),
        PROPERTY_AD_UNIT("Property Ad Unit")
    }

    @Inject
    lateinit var viewModelFactory: CarouselViewModel.Factory
    /**
     * Lazy because the factory field is only injected during super.onCreate, so it cannot be used
     * at construction.
     */
    private val viewModel: CarouselViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CarouselViewModel::class.java)
    }

    /**
     * Throws if the extra is absent or of another type, so starting this activity without
     * getIntent fails on first access in onCreate.
     */
    private val userEventType: HsUserTrackUserEventTypeEnum by lazy {
        @Suppress("DEPRECATION")
        intent?.extras?.getSerializable(USER_EVENT_TYPE) as? HsUserTrackUserEventTypeEnum
            ?: throw UnsupportedOperationException("must be a valid user event type")
    }
    private val hsPromoParams: HsPromoParams by lazy {
        @Suppress("DEPRECATION")
        intent?.extras?.getParcelable<HsPromoParams>(CAROUSEL_PROMO_PARAMS_EXTRA)
            ?: throw UnsupportedOperationException("must have valid promo params")
    }

    private val adapter = WhatsNewCarouselAdapter(this)
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // With three pages, selecting page 2 extends the button and pages 0 and 1 shrink it;
            // the state checks avoid repeating an animation.
            if (position == adapter.itemCount - 1) {
                if (binding.startNowFab.isExtended.not()) {
                    binding.startNowFab.extend()
                }
            } else {
                if (binding.startNowFab.isExtended) {
                    binding.startNowFab.shrink()
                }
            }
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCarouselBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        setContentView(binding.root)
        // Reading both lazy extras here makes a bad intent fail at once rather than later.
        viewModel.trackUserEvent(userEventType, hsPromoParams)
        binding.carouselViewPager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayoutDots,
            binding.carouselViewPager
        ) { tab, _ ->
            tab.select()
        }.attach()
        // Advances one page, or finishes on the last: with three pages, clicks go 0 to 1 to 2, and
        // the next click finishes.
        binding.startNowFab.setOnClickListener {
            binding.carouselViewPager.currentItem.let {
                if (it == adapter.itemCount - 1) {
                    finish()
                } else {
                    binding.carouselViewPager.setCurrentItem(it + 1)
                }
            }
        }
        // Starts shrunk to match the first page, which is not the last unless there is only one
        // page.
        binding.startNowFab.shrink()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so page callbacks only touch the button while the activity is in the
        // foreground.
        binding.carouselViewPager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        binding.carouselViewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onBackPressed() {
        // Back steps to the previous page and only finishes from page 0, without calling the
        // superclass handler.
        binding.carouselViewPager.currentItem.let {
            if (it == 0) {
                finish()
            } else {
                binding.carouselViewPager.setCurrentItem(it - 1)
            }
        }
    }

    /**
     * Every way out (button, back, system) passes through here, so the slide-down exit always
     * applies.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.zenribex.shared_res.R.anim.activity_no_animation,
            com.zenribex.shared_res.R.anim.slide_out_bottom
        )
    }

    companion object {
        const val CAROUSEL_PROMO_PARAMS_EXTRA = "PROMO_PARAMS_EXTRA"
        private const val USER_EVENT_TYPE = "USER_EVENT_TYPE"

        /**
         * When no promo params are given, the promo source defaults to a parallax.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            userEventType: HsUserTrackUserEventTypeEnum,
            promoSource: CarouselPromoSource? = null,
            promoParams: HsPromoParams? = null
        ): Intent {
            // Explicit params win and promoSource is then ignored; getIntent(ctx, type,
            // PRO_TAB_AD_UNIT) gives source "Pro Tab Ad Unit" and the context's utm medium.
            val params = promoParams ?: HsPromoParams(
                source = promoSource?.source ?: CarouselPromoSource.PROPERTY_PARALLAX.source,
                medium = context.getUtmMedium()
            )
            return Intent(
                context,
                CarouselActivity::class.java
            ).putExtra(CAROUSEL_PROMO_PARAMS_EXTRA, params)
                .putExtra(USER_EVENT_TYPE, userEventType)
        }
    }
}
