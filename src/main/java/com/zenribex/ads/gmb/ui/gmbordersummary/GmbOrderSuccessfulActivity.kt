/*
 * Shows an order confirmation screen for a Pro Plus subscription, taking the subscription, a
 * flashback flag, a source string and optional likelihood-to-sell data from the launching intent.
 * onCreate shows or hides an extra description, opens a URL dialog from one button and routes the
 * back button to one destination chosen in a fixed priority order. The two who-viewed sources
 * share loadWhoViewedMyProfile between that button and onBackPressed. When the view model reports
 * a confirmed location, the screen hides the URL button and changes the description text.
 */
package com.zenribex.ads.gmb.ui.gmbordersummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NavUtils
import androidx.lifecycle.ViewModelProviders
import com.zenribex.ads.gmb.model.HsSubscriptionProPlus
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsHubActivity
import com.zenribex.common.ordersuccess.AddUrlDialogFragment
import com.zenribex.common.ordersuccess.OrderSuccessfulViewModel
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.intentParcelable
import com.zenribex.databinding.GmbOrderConfirmationLayoutBinding
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellActivity
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellData
import com.zenribex.user.whoviewed.view.WhoViewedActivity
import com.zenribex.user.whoviewed.view.WhoViewedState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GmbOrderSuccessfulActivity : Hilt_GmbOrderSuccessfulActivity() {

    companion object {
        /**
         * Builds the launch intent. The subscription extra is read back with getSerializableExtra
         * and cast, and the likelihood data is read through intentParcelable, so the values passed
         * here must survive those reads.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            subscription: HsSubscriptionProPlus,
            isFlashbackTransaction: Boolean = false,
            source: String? = null,
            likelihoodToSellData: LikelihoodToSellData? = null
        ): Intent =
            Intent(context, GmbOrderSuccessfulActivity::class.java)
                .putExtra(IS_FROM_FLASHBACK_KEY, isFlashbackTransaction)
                .putExtra(SUBSCRIPTION_KEY, subscription)
                .putExtra(SOURCE, source)
                .putExtra(LIKELIHOOD_TO_SELL_DATA, likelihoodToSellData)

        /**
         * Keys are the Class toString plus a suffix, such as "class
         * com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSuccessfulActivity.SUBSCRIPTION_KEY", so
         * they cannot collide with plain extra names.
         */
        private val SUBSCRIPTION_KEY = GmbOrderSuccessfulActivity::class.java.toString() + ".SUBSCRIPTION_KEY"
        private val IS_FROM_FLASHBACK_KEY =
            GmbOrderSuccessfulActivity::class.java.toString() + ".IS_FROM_FLASHBACK_KEY"
        private val SOURCE = GmbOrderSuccessfulActivity::class.java.toString() + ".SOURCE"
        private val LIKELIHOOD_TO_SELL_DATA =
            GmbOrderSuccessfulActivity::class.java.toString() + ".LIKELIHOOD_TO_SELL_DATA"
    }

    /**
     * Injected by Hilt during super.onCreate, so viewModel, which reads it lazily, must not be
     * touched before that call.
     */
    @Inject
    lateinit var factory: OrderSuccessfulViewModel.Factory

    private val subscription: HsSubscriptionProPlus? by lazy {
        intent?.getSerializableExtra(SUBSCRIPTION_KEY) as HsSubscriptionProPlus?
    }

    /**
     * Unsynchronized lazy, because the binding is only read from UI callbacks on the main thread.
     */
    private val binding: GmbOrderConfirmationLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        GmbOrderConfirmationLayoutBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(OrderSuccessfulViewModel::class.java)
    }

    /**
     * Falls back to false when the extra is missing or is not a Boolean.
     */
    private val isFromFlashback: Boolean by lazy {
        intent?.getSerializableExtra(IS_FROM_FLASHBACK_KEY) as? Boolean ?: false
    }

    private val source: String? by lazy {
        intent?.getStringExtra(SOURCE)
    }

    private val likelihoodToSellData by intentParcelable<LikelihoodToSellData>(LIKELIHOOD_TO_SELL_DATA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.apply {
            title = "Order Confirmation"
            setDisplayHomeAsUpEnabled(true)
        }

        // The description shows for flashback orders or either who-viewed source. A null or other
        // source hides it unless the order is a flashback.
        if (!isFromFlashback &&
            source != resources.getString(com.zenribex.shared_res.R.string.who_viewed_profile_utm_source) &&
            source != resources.getString(com.zenribex.shared_res.R.string.who_viewed_listing_utm_source)
        ) {
            binding.proPlusDescriptionText.visibility = View.GONE
        } else {
            binding.proPlusDescriptionText.visibility = View.VISIBLE
        }

        // Does nothing when the subscription extra was absent.
        binding.provideUrl.setOnClickListener {
            subscription?.let {
                AddUrlDialogFragment.newInstance(
                    12371093,
                    AddUrlDialogFragment.Companion.AccountType.PRO_PLUS
                )
                    .show(supportFragmentManager, "Dialog")
            }
        }

        // Branch order sets priority. A flashback order with a who-viewed source takes the first
        // branch, and onBackPressed then still routes it to who-viewed. Likelihood data only
        // matters when neither of the first two branches applies.
        binding.backToZenribexButton.setOnClickListener {
            val myUserDetails = userManager.myUserDetails
            // The local copy lets the compiler smart-cast the delegated property to non-null in
            // the branch below.
            val likelihoodToSellData = likelihoodToSellData
            when {
                isFromFlashback -> {
                    onBackPressed()
                }
                source == resources.getString(com.zenribex.shared_res.R.string.who_viewed_profile_utm_source) ||
                    source == resources.getString(com.zenribex.shared_res.R.string.who_viewed_listing_utm_source) -> {
                    loadWhoViewedMyProfile()
                }
                likelihoodToSellData != null -> {
                    startActivity(LikelihoodToSellActivity.getIntent(this, likelihoodToSellData))
                    finish()
                }
                myUserDetails.adsCanOrder() -> {
                    // Passes 0 as the last argument where the other branches that go to this
                    // screen pass 1.
                    NavUtils.navigateUpTo(this, AdvertiseListingsActivity.getIntent(this, null, null, 0))
                }
                // Users who can't order ads and have no running subscription ad go to the
                // subscriptions hub.
                !myUserDetails.hasRunningSubscriptionAd() -> {
                    val upIntent = Intent(this, SubscriptionAdsHubActivity::class.java)
                    NavUtils.navigateUpTo(this, upIntent)
                }
                else -> {
                    val upIntent = AdvertiseListingsActivity.getIntent(
                        this,
                        null,
                        null,
                        1
                    )
                    NavUtils.navigateUpTo(this, upIntent)
                }
            }
        }

        // Runs once per emitted event, while this activity's lifecycle is active.
        viewModel.onConfirmLocationSuccess.observe(
            this,
            EventObserver {
                binding.provideUrl.visibility = View.GONE
                binding.description.text = getString(com.zenribex.shared_res.R.string.gmb_order_successful_verify_ownership)
            }
        )
    }

    private fun loadWhoViewedMyProfile() {
        val intent = WhoViewedActivity.getIntent(
            this,
            WhoViewedState.WhoViewedMyProfile,
            HsPromoParams(null, resources.getString(com.zenribex.shared_res.R.string.me_tab_text), null, null, null, null, null)
        )
        // CLEAR_TOP removes activities above an existing WhoViewed instance. The finish call that
        // follows drops this screen as well.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Replaces the default pop with explicit navigation. The who-viewed sources return to the
     * viewer screen, and every other source navigates up to listings with 1.
     */
    override fun onBackPressed() {
        if (source == resources.getString(com.zenribex.shared_res.R.string.who_viewed_profile_utm_source) ||
            source == resources.getString(com.zenribex.shared_res.R.string.who_viewed_listing_utm_source)
        ) {
            loadWhoViewedMyProfile()
        } else {
            val upIntent = AdvertiseListingsActivity.getIntent(
                this,
                null,
                null,
                1
            )
            NavUtils.navigateUpTo(this, upIntent)
        }
    }

    /**
     * Returns false from the base-class hook.
     */
    override fun layoutMainMenu(): Boolean = false
}
