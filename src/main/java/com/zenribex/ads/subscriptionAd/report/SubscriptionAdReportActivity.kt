/*
 * Hosts the subscription ad report. getIntent puts a ReportScreenData under the SUBSCRIPTION_AD
 * key. The activity reads it back lazily and throws if it is absent. onCreate sets the shared hub
 * layout, hides its progress view, and installs SubscriptionAdReportFragment built from that data.
 */
package com.zenribex.ads.subscriptionAd.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.zenribex.databinding.SubscriptionAdsHubActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * Shows the report screen for the subscription ad passed in as [ReportScreenData].
 */
@AndroidEntryPoint
class SubscriptionAdReportActivity : Hilt_SubscriptionAdReportActivity() {

    override fun layoutMainMenu(): Boolean {
        return false
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation. That is enough because the binding is first
     * touched in onCreate on the main thread.
     */
    private val binding: SubscriptionAdsHubActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        SubscriptionAdsHubActivityBinding.inflate(
            layoutInflater
        )
    }


    companion object {
        /**
         * Class.toString() adds a "class " prefix, so the key reads "class <fully qualified
         * name>.SUBSCRIPTION_AD". getIntent and the subscriptionAd property both use this same
         * constant.
         */
        @JvmStatic
        val SUBSCRIPTION_AD: String =
            SubscriptionAdReportActivity::class.java.toString() + ".SUBSCRIPTION_AD"

        @JvmStatic
        fun getIntent(context: Context?, reportScreenData: ReportScreenData): Intent {
            val intent = Intent(context, SubscriptionAdReportActivity::class.java)
            intent.putExtra(SUBSCRIPTION_AD, reportScreenData)
            return intent
        }
    }

    /**
     * Resolved on first access in onCreate. A missing extras bundle or key fails fast with
     * RuntimeException, so the activity cannot start without report data.
     */
    val subscriptionAd: ReportScreenData by lazy {
        intent?.extras?.getParcelable<ReportScreenData>(SUBSCRIPTION_AD)
            ?: throw RuntimeException("ReportScreenData must not be null")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.progress.visibility = View.GONE

        setInitialMainFragment(
            SubscriptionAdReportFragment.newInstance(subscriptionAd)
        )
    }

    /**
     * The toolbar home/up button is routed to onBackPressed, so it behaves like the system back
     * action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
