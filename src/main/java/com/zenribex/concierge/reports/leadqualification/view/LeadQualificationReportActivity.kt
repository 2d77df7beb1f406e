/*
 * Shows the lead qualification report as a pull-to-refresh list backed by
 * LeadQualificationViewModel, which is built from an injected factory. getIntent packs optional
 * promo params, and a TimePeriod parsed from a uri, into extras that onCreate reads back. onCreate
 * hands the promo params to the ViewModel and observes viewData to rebuild the list. It then wires
 * refresh and finally asks for the requested period.
 */
package com.zenribex.concierge.reports.leadqualification.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.reports.leadqualification.adapter.LeadQualificationSectionAdapter
import com.zenribex.concierge.reports.leadqualification.model.LeadQualificationViewModel
import com.zenribex.concierge.reports.leadqualification.model.TimePeriod
import com.zenribex.core.extensions.intentParcelable
import com.zenribex.core.extensions.intentSerializable
import com.zenribex.databinding.ActivityConciergeReportingVerseBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LeadQualificationReportActivity : Hilt_LeadQualificationReportActivity() {

    @Inject
    internal lateinit var factory: LeadQualificationViewModel.Factory
    /**
     * The ViewModel is first used after super.onCreate, by which point Hilt has injected factory.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(LeadQualificationViewModel::class.java)
    }

    /**
     * NONE skips locking, because the binding is touched here only from onCreate and LiveData
     * observers, which run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConciergeReportingVerseBinding.inflate(layoutInflater)
    }

    /**
     * This is null when the intent came from getIntent without a uri, because only then is
     * TIME_PERIOD_KEY left out.
     */
    private val timePeriod: TimePeriod? by intentSerializable(TIME_PERIOD_KEY)
    private val promoParams: HsPromoParams? by intentParcelable(PROMO_PARAMS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.conciergeToolbar.conciergeMaterialToolbar)
        supportActionBar
        title = getString(com.zenribex.shared_res.R.string.lead_qualification_report)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        promoParams?.let {
            viewModel.promoParams = it
            // promoParams is reassigned on every create, but tracking runs only on a fresh start,
            // so a rotation does not log the view again.
            if (savedInstanceState == null) {
                viewModel.performAction(LeadQualificationViewModel.Action.TrackViewReport(it))
            }
        }

        binding.leadQualificationRecyclerView.layoutManager = LinearLayoutManager(this)

        with(viewModel) {
            // Each emission stops the refresh spinner and replaces the whole adapter, passing
            // performAction so that rows can send actions back.
            viewData.observe(this@LeadQualificationReportActivity) { viewData ->
                binding.leadQualificationRefreshWrapper.isRefreshing = false
                binding.leadQualificationRecyclerView.adapter =
                    LeadQualificationSectionAdapter(viewData = viewData, ::performAction)
            }
        }

        binding.leadQualificationRefreshWrapper.setOnRefreshListener {
            viewModel.refresh()
        }

        // After recreation the period is selected again only if the ViewModel holds no data yet. A
        // missing timePeriod selects nothing.
        if (savedInstanceState == null || viewModel.viewData.value == null) {
            timePeriod?.let {
                viewModel.performAction(LeadQualificationViewModel.Action.SelectTimePeriod(it))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun layoutMainMenu(): Boolean = false

    companion object {
        const val TIME_PERIOD_KEY = "time_period"
        const val PROMO_PARAMS = "promo_params"

        /**
         * JvmOverloads lets Java callers leave out the trailing promoParams and uri.
         */
        @JvmStatic
        @JvmOverloads
        fun getIntent(
            context: Context,
            promoParams: HsPromoParams? = null,
            uri: Uri? = null,
        ): Intent {
            val intent = Intent(context, LeadQualificationReportActivity::class.java)
            // promoParams is put even when it is null. The period is put only when a uri is given,
            // and fromUri falls back to LastMonth for a missing or unknown t.
            intent.putExtra(PROMO_PARAMS, promoParams)
            uri?.let {
                intent.putExtra(
                    TIME_PERIOD_KEY,
                    TimePeriod.fromUri(uri)
                )
            }

            return intent
        }
    }
}
