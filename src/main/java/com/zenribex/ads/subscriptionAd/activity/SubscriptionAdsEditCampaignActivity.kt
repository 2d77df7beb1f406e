/*
 * Shows the subscription ads hub fragment inside the hub activity layout. It hides that layout's
 * progress view and treats the toolbar home button as back navigation.
 */
package com.zenribex.ads.subscriptionAd.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.zenribex.ads.subscriptionAd.fragment.SubscriptionAdsHubFragment
import com.zenribex.databinding.SubscriptionAdsHubActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SubscriptionAdsEditCampaignActivity : Hilt_SubscriptionAdsEditCampaignActivity() {
    /**
     * NONE skips locking, which is only sound because the binding is touched on the main thread
     * alone, first in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SubscriptionAdsHubActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The progress view is hidden at once, before any fragment is shown.
        binding.progress.visibility = View.GONE

        setInitialMainFragment(SubscriptionAdsHubFragment.newInstance())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home button follows the same path as the system back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun layoutMainMenu() = false
}
