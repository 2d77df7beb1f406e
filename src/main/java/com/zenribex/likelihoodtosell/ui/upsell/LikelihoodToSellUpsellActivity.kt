/*
 * Plays an intro video and, when the unlock button is pressed, opens the order summary screen with
 * the data it was launched with, then closes. The data arrives as a parcelable extra and is handed
 * to the injected view model factory. The view model turns each button click into an event, which
 * this activity observes to start navigation.
 */
package com.zenribex.likelihoodtosell.ui.upsell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.common.EnlargeableVideoPlayerFragment
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.requireIntentParcelable
import com.zenribex.databinding.ActivityLikelihoodToSellUpsellBinding
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

private const val MEDIA_URL =
    "https://player.vimeo.com/external/426375941.m3u8?s=5d2f86ac1900fac313a737fc25e0c1882b351a54"

private const val UTM_VALUE = "sell-speed"

@AndroidEntryPoint
class LikelihoodToSellUpsellActivity : Hilt_LikelihoodToSellUpsellActivity() {

    @Inject lateinit var factory: LikelihoodToSellUpsellViewModel.Factory

    companion object {
        /**
         * Prefixed with the class name so the key cannot clash with other extras; toString of a
         * Class gives "class " followed by the full name.
         */
        private val LIKELIHOOD_TO_SELL_DATA =
            LikelihoodToSellUpsellActivity::class.java.toString() + ".LIKELIHOOD_TO_SELL_DATA"

        fun getIntent(
            context: Context,
            likelihoodToSellData: LikelihoodToSellData
        ) = Intent(context, LikelihoodToSellUpsellActivity::class.java)
            .putExtra(LIKELIHOOD_TO_SELL_DATA, likelihoodToSellData)
    }

    private val likelihoodToSellData by requireIntentParcelable<LikelihoodToSellData>(
        LIKELIHOOD_TO_SELL_DATA
    )

    private val binding by lazy(NONE) { ActivityLikelihoodToSellUpsellBinding.inflate(layoutInflater) }
    /**
     * The factory receives the data just before it builds the view model; the lambda runs only
     * when no view model exists yet, so after recreation the existing instance keeps its original
     * data.
     */
    private val viewModel: LikelihoodToSellUpsellViewModel by viewModels {
        factory.apply {
            this.likelihoodToSellData = this@LikelihoodToSellUpsellActivity.likelihoodToSellData
        }
    }

    override fun layoutMainMenu() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        setupMedia()

        viewModel.openPos.observe(
            this,
            EventObserver { value ->
                showPos(value)
            }
        )
        binding.unlockButton.setOnClickListener { viewModel.unlockButtonClick() }
    }

    private fun showPos(likelihoodToSellData: LikelihoodToSellData) {
        startActivity(
            GmbOrderSummaryActivity.getIntent(
                this, source = UTM_VALUE, campaign = UTM_VALUE, features = arrayListOf(
                    HsSubscriptionProPlusFeatureEnum.LIKELIHOOD_TO_SELL,
                    HsSubscriptionProPlusFeatureEnum.ALL
                ), likelihoodToSellData = likelihoodToSellData
            )
        )

        // Finishing removes this screen from the back stack, so backing out of the order summary
        // does not return here.
        finish()
    }

    private fun setupMedia() {
        // The as? cast gives null when no fragment has this id or it is of another type, and setup
        // is then skipped.
        val videoPlayerFragment =
            supportFragmentManager.findFragmentById(R.id.video_player) as? EnlargeableVideoPlayerFragment

        videoPlayerFragment?.setup(MEDIA_URL)
    }

    private fun setupToolbar() {
        binding.hsToolbar.setNavigationOnClickListener { finish() }
    }
}
