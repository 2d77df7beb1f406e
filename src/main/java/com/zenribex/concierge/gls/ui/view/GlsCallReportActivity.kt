/*
 * Shows a paged list of call reports, forwards row actions to a view model, and reacts to the view
 * model's state and one-off events. onCreate sets up the layout and toolbar, attaches the adapter,
 * starts the observers and only then asks the view model to load reports and to record the view.
 * Each new state cancels the previous paging submission before submitting its own data. The
 * refresh load state decides whether the list, the spinner or the retry button is visible, and
 * each finished refresh scrolls the list back to the top.
 */
package com.zenribex.concierge.gls.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.ordersummary.promoBuilder
import com.zenribex.concierge.gls.ui.viewmodel.GlsCallReportsViewModel
import com.zenribex.concierge.gls.ui.viewmodel.SavedStateVMFactory
import com.zenribex.concierge.leadcenter.LeadDetailsActivity
import com.zenribex.concierge.leadcenter.LeadInfo
import com.zenribex.concierge.tracking.ConciergePromoSource
import com.zenribex.core.utmMedium
import com.zenribex.core.activity.HsActivity
import com.zenribex.databinding.ActivityGlsCallReportBinding
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.shared_res.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class GlsCallReportActivity : HsActivity() {

    companion object {
        private const val TAG = "GlsCallReportActivity"
        val PROMO_PARAMS_EXTRA = "${TAG}.PROMO_PARAMS_EXTRA"
        val TIME_PERIOD_EXTRA = "${TAG}.TIME_PERIOD_EXTRA"

        /**
         * With no promo params the extra is still put, holding null.
         */
        fun getIntent(context: Context, hsPromoParams: HsPromoParams? = null): Intent {
            return Intent(context, GlsCallReportActivity::class.java).apply {
                putExtra(PROMO_PARAMS_EXTRA, hsPromoParams)
            }

        }
    }

    @Inject
    lateinit var vmFactory: GlsCallReportsViewModel.Factory

    /**
     * The factory is given the activity and the launch intent's extras, so the values put by
     * getIntent are available to it.
     */
    private val viewModel: GlsCallReportsViewModel by viewModels(
        factoryProducer = {
            SavedStateVMFactory(vmFactory, this, intent.extras)
        }
    )
    /**
     * Each row action maps to one view model action; the tooltip action always passes the same
     * string resource.
     */
    private val adapter = GlsCallReportPageAdapter { action ->
        when (action) {
            is GlsCallReportPageAdapter.Companion.Action.TimePeriodChanged -> {
                viewModel.handleAction(GlsCallReportsViewModel.Action.TimePeriodChanged(action.period))
            }
            GlsCallReportPageAdapter.Companion.Action.ShowToolTip -> {
                viewModel.handleAction(GlsCallReportsViewModel.Action.ToolTipClicked(R.string.gls_report_tooltip))
            }
            is GlsCallReportPageAdapter.Companion.Action.GlsCallClicked -> {
                viewModel.handleAction(GlsCallReportsViewModel.Action.GlsItemClicked(action.leadId))
            }
        }
    }
    /**
     * No locking is used, since the binding is only read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGlsCallReportBinding.inflate(layoutInflater)
    }
    /**
     * Holds the coroutine currently submitting paging data, so a newer state can cancel it.
     */
    private var job: Job? = null

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    /**
     * Finishes directly instead of delegating to the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.includedToolbar.conciergeMaterialToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.google_report)
        }
        binding.includedToolbar.conciergeMaterialToolbar.apply {
            navigationIcon = ContextCompat.getDrawable(
                this@GlsCallReportActivity,
                R.drawable.ic_arrow_back_white_24dp
            )
        }
        // The adapter is attached and observed before the load action below, so the first state
        // emitted is already collected.
        initAdapter()
        setupObservers()
        viewModel.handleAction(GlsCallReportsViewModel.Action.LoadCallReports)
        viewModel.handleAction(GlsCallReportsViewModel.Action.TrackGlsCallReportViewed)

        // Scrolls to the first row each time a refresh completes, for example after the time
        // period changes and new data replaces the old list.
        lifecycleScope.launch {
            adapter.loadStateFlow
                // Only emit when REFRESH LoadState changes.
                .distinctUntilChangedBy { it.refresh }
                // Only react to cases where REFRESH completes i.e., NotLoading.
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.glsReportRecyclerView.scrollToPosition(0) }
        }
    }


    private fun setupObservers() {
        viewModel.state.asLiveData().observe(this) { s ->
            job?.cancel()
            // submitData suspends while that data generation is live, so the previous job is
            // cancelled to keep only the latest PagingData collected.
            job = lifecycleScope.launch {
                // A state without data submits nothing, and the list keeps what it last showed.
                s.data?.let {
                    adapter.submitData(it)
                }
            }
        }
        viewModel.event.asLiveData().observe(this) {
            consumeEvent(it)
        }

    }

    private fun consumeEvent(event: GlsCallReportsViewModel.Event) {
        when (event) {
            is GlsCallReportsViewModel.Event.ShowDialog -> {
                MaterialAlertDialogBuilder(this, R.style.ConfiguratorDialogTheme)
                    .setMessage(getText(event.msg))
                    .show()
            }
            is GlsCallReportsViewModel.Event.NavigateToLeadDetails -> {
                // The promo marks the lead details screen as opened from the report, with this
                // activity's UTM medium.
                val promo =
                    promoBuilder(resources).source(ConciergePromoSource.GLS_REPORT.source)
                        .medium(this.utmMedium).build()
                startActivity(
                    LeadDetailsActivity.getIntent(
                        this, LeadInfo.LeadIdWrapper(event.leadId.toInt()),
                        promo, false
                    )
                )
            }
        }
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    private fun initAdapter() {
        // Both the header and the footer retry through the same paging adapter.
        binding.glsReportRecyclerView.adapter = adapter.withLoadStateHeaderAndFooter(
            header = GlsCallReportLoadStateAdapter { adapter.retry() },
            footer = GlsCallReportLoadStateAdapter { adapter.retry() }
        )
        // Reads the source refresh state, so exactly one of the list, spinner or retry button is
        // visible for each of the three states.
        adapter.addLoadStateListener { loadState ->
            binding.run {
                // Show RecyclerView only when the refresh is not loading
                glsReportRecyclerView.isVisible = loadState.source.refresh is LoadState.NotLoading
                // Show loading spinner for initial load or refresh
                progressBar.isVisible = loadState.source.refresh is LoadState.Loading
                // Show retry button when the refresh failed
                retryButton.isVisible = loadState.source.refresh is LoadState.Error

            }
        }
    }

}
