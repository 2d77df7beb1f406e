/*
 * Shows a list of ad performance metrics for a chosen time period under a toolbar with a back
 * arrow. Launch intents can carry a time period parsed from a deep-link Uri and promo params.
 * onCreate asks the view model for the list with that period, or thirty days when there is none.
 * It then observes the view model's list state and passes each state to the adapter. Picking a
 * period in the adapter makes the view model rebuild the list and log an analytics event.
 */
package com.zenribex.concierge.reports

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.models.HsSubscriptionConciergeMetricTimePeriodEnum
import com.zenribex.core.extensions.intentParcelable
import com.zenribex.core.extensions.intentSerializable
import com.zenribex.core.getUtmMedium
import com.zenribex.databinding.ActivityConciergeAdPerformanceLayoutBinding
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ConciergeAdPerformanceActivity : Hilt_ConciergeAdPerformanceActivity() {
    /**
     * Unsynchronized lazy, so it must only be read on the main thread; the first read is
     * setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityConciergeAdPerformanceLayoutBinding.inflate(layoutInflater) }
    private val viewModel: ConciergeAdPerformanceViewModel by viewModels()
    /**
     * Null when the intent was built without a Uri; onCreate then falls back to ThirtyDays.
     */
    private val currentTimePeriodEnum by intentSerializable<HsSubscriptionConciergeMetricTimePeriodEnum>(CURRENT_TIME_PERIOD)
    private val promoParams by intentParcelable<HsPromoParams>(PROMO_PARAMS)

    lateinit var adapter: ConciergeAdPerformanceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Toolbar set-up
        setSupportActionBar(binding.conciergeToolbar.conciergeMaterialToolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.let {
            it.title = getString(R.string.ad_performance_text)
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.conciergeToolbar.conciergeMaterialToolbar.navigationIcon = ContextCompat.getDrawable(this,
            R.drawable.ic_arrow_back_white_24dp
        )
        // For example, getIntent(context) puts no time period extra, so this call requests the
        // ThirtyDays list.
        viewModel.getAdPerformanceList(currentTimePeriodEnum ?: HsSubscriptionConciergeMetricTimePeriodEnum.ThirtyDays)
        // The selected item gives both the period and its tab position; the analytics call builds
        // new promo params from the current utm medium rather than reusing the intent's
        // promoParams.
        adapter = ConciergeAdPerformanceAdapter { selected ->
            viewModel.populatePerformanceListWithTimePeriod(selected.timePeriodEnum, selected.tabPosition)
            viewModel.onCampaignAnalyticsTimePeriodChanged(
                HsPromoParams(medium = this.getUtmMedium()),
                selected.timePeriodEnum)
        }
        binding.adPerformanceList.layoutManager = LinearLayoutManager(this)
        binding.adPerformanceList.adapter = adapter
        viewModel.adPerformanceList.observe(this) { state ->
            adapter.submitList(state.adPerformanceState)
            // Only states from a refresh call turn off the shimmer and force a full rebind; other
            // states only go through submitList.
            if (state.fromRefreshCall) {
                adapter.showShimmer = false
                adapter.notifyDataSetChanged()
            }
        }

        // onCreate runs again when the activity is recreated, so this view event can be logged
        // more than once per visit.
        promoParams?.let { viewModel.onCampaignAnalyticsViewed(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnValue = false
        val id = item.itemId
        when (id) {
            // The toolbar's up arrow just closes this screen.
            android.R.id.home -> {
                finish()
                returnValue = true
            }

            else -> returnValue = super.onOptionsItemSelected(item)
        }

        return returnValue
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        private const val CURRENT_TIME_PERIOD = "currentTimePeriod"
        private const val PROMO_PARAMS = "promo_params"

        /**
         * Both shorter overloads fill the missing arguments with null and delegate to the
         * three-argument version.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return getIntent(context, null)
        }

        @JvmStatic
        fun getIntent(context: Context, params: HsPromoParams?): Intent {
            return getIntent(context, params, null)
        }

        @JvmStatic
        fun getIntent(context: Context, promoParams: HsPromoParams?, uri: Uri?): Intent {
            return Intent(context, ConciergeAdPerformanceActivity::class.java).apply {
                // The promo params extra is always written, even when null, but the time period
                // extra is only added when a Uri is given.
                uri?.let { putExtra(CURRENT_TIME_PERIOD, HsSubscriptionConciergeMetricTimePeriodEnum.fromUri(it)) }
                putExtra(PROMO_PARAMS, promoParams)
            }
        }
    }
}
