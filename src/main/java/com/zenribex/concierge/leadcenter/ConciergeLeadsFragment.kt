/*
 * Shows the concierge leads screen: an animated banner with the count of leads being processed,
 * and a paged list of leads with filter, refresh and CSV download actions. onViewCreated asks the
 * activity-scoped LeadsViewModel for the count and the first page, then wires observers that turn
 * its LiveData into adapter updates. Each page is appended to the lead rows already shown, while
 * filtering, refreshing and the fetch event clear the list and reload from offset 0. Scrolling to
 * the bottom asks for the next page, using the number of lead rows as the offset. The download
 * icon goes through a storage permission check, then writeToDisk, and the result comes back
 * through downloadLeadsCsvEvent to be saved and announced.
 */
package com.zenribex.concierge.leadcenter

import android.Manifest
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFormSubmission
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPhoneCall
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadTextMessage
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.concierge.models.ConciergeStatusEnum
import com.zenribex.concierge.tracking.ConciergePromoSource
import com.zenribex.concierge.viewmodels.LeadsViewModel
import com.zenribex.core.event.EventObserver
import com.zenribex.core.getUtmMedium
import com.zenribex.databinding.FragmentConciergeLeadsViewBinding
import com.zenribex.shared_res.R as SharedR
import com.zenribex.util.DownloadUtil
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class ConciergeLeadsFragment: Hilt_ConciergeLeadsFragment() {

    /**
     * Scoped to the host activity, so its LiveData can still hold values from an earlier view of
     * this fragment when a new view observes it.
     */
    private val viewModel: LeadsViewModel by activityViewModels()

    private val binding: FragmentConciergeLeadsViewBinding by FragmentViewBindingDelegate(FragmentConciergeLeadsViewBinding::class.java, this)

    /**
     * Assigned in onViewCreated; the observers, fetchCurrentList and the scroll listener all read
     * it, so none of them may run before that.
     */
    lateinit var adapter: LeadCenterAdapter

    companion object {
        /**
         * Positive direction for canScrollVertically, which checks whether the list can still
         * scroll downward.
         */
        private const val SCROLL_DIRECTION_VALUE = 1
        /**
         * Links the EasyPermissions request to requestPermissions through the
         * AfterPermissionGranted annotation, so the download can resume once access is granted.
         */
        const val RC_STORAGE_PERMISSION = 500
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_concierge_leads_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The count comes back through leadsCount, observed below.
        viewModel.getLeadsCount(true, null, null)

        binding.headerLeadsSection.headerSecondaryIconListener = View.OnClickListener {
            requestPermissions()
        }

        viewModel.downloadLeadsCsvEvent.observe(viewLifecycleOwner,EventObserver { (filename, content) ->
            DownloadUtil.downloadFile(requireContext(), content, filename)
            Toast.makeText(
                requireContext(),
                requireContext().getString(SharedR.string.filename_created_successfully, filename),
                Toast.LENGTH_LONG,
            ).show()
        })
        binding.headerLeadsSection.headerHintListener = View.OnClickListener {
            LeadStatusDefinitionsDialogFragment.newInstance().show(childFragmentManager,"LeadStatusDefinitionsDialogFragment")
        }
        binding.headerLeadsSection.headerLinkListener = View.OnClickListener {
            FilterStatusDialogFragment.newInstance(viewModel.currentSort).show(childFragmentManager,
                "FilterStatusDialogFragment")
        }
        // A count of 0 hides the banner. For 3, the number animates from 0 to 3 and the text reads
        // "leads being processed"; for 1 it reads "lead".
        viewModel.leadsCount.observe(viewLifecycleOwner) {
            if(it == 0) {
                binding.processingLeadsWrapper.visibility = View.GONE
            } else{
                binding.processingLeadsText.text = "You have"
                startCountAnimation(binding.processingLeadsNumber, it)
                binding.processingLeadsEndText.text = if(it > 1) "leads being processed" else "lead being processed"
            }
        }

        adapter = LeadCenterAdapter(::navigateToCircleIcon)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.leadsList.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(binding.leadsList.context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), SharedR.drawable.agent_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.leadsList.addItemDecoration(dividerItemDecoration)
        binding.leadsList.adapter = adapter
        // Taken before the new request. An activity-scoped LiveData hands its last value to a new
        // observer, and without this check that old page would be appended a second time. The
        // check uses identity (===), so only that exact list object is skipped.
        val staleLeads = viewModel.leadsList.value
        viewModel.getLeadsList(0, 50)
        viewModel.leadsList.observe(viewLifecycleOwner) {
            if (staleLeads != null && it === staleLeads) return@observe
            binding.swipeContainer.isRefreshing = false
            viewModel.showSpinner(false)
            // The empty row is shown only while no lead rows exist. An empty later page, such as
            // the end of the data, keeps the rows already loaded.
            if(it.isEmpty() && adapter.currentList.none { state -> state.viewType == LeadCenterViewType.LEAD_VIEW }){
                val emptyList: MutableList<HsLeadState> = mutableListOf(
                    HsLeadState(
                        hsLead = null,
                        viewType = LeadCenterViewType.EMPTY_VIEW
                    ))
                adapter.submitList(emptyList)
            } else {
                binding.headerLeadsSection.linkText = "Filter"
                binding.headerLeadsSection.isSecondaryIconShown = true
                // Non-lead rows, such as the empty row, are dropped before appending. For example,
                // 50 lead rows plus a page of 20 become 70 rows.
                val currentList = adapter.currentList.filter { state -> state.viewType == LeadCenterViewType.LEAD_VIEW }
                val list = it.map {
                    HsLeadState(
                        hsLead = it,
                        viewType = LeadCenterViewType.LEAD_VIEW
                    )
                }
                adapter.submitList(currentList + list)
            }
            // The full rebind after submitList is what makes the shimmer flag change show on rows
            // that are already bound.
            adapter.showShimmer = false
            adapter.notifyDataSetChanged()
        }
        // Loads the next page once the list has been scrolled to the bottom
        binding.leadsList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires each time scrolling stops at the bottom, even after the last page. With 50
                // lead rows loaded it calls getLeadsList(50, 50).
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && !recyclerView.canScrollVertically(SCROLL_DIRECTION_VALUE)) {
                    viewModel.showSpinner(true)
                    viewModel.getLeadsList(adapter.currentList.count { it.viewType == LeadCenterViewType.LEAD_VIEW }, 50)
                }
            }
        })
        // A new filter empties the list and shows the shimmer. It stores the sort, which the
        // filter dialog is opened with, then reloads the first 40 leads.
        viewModel.applyFilters.observe(viewLifecycleOwner) {
            adapter.submitList(emptyList())
            adapter.showShimmer = true
            adapter.notifyDataSetChanged()
            viewModel.currentSort = it
            viewModel.getLeadsList(0,40)
        }
        binding.swipeContainer.setOnRefreshListener {
            fetchCurrentList()
        }
        binding.swipeContainer.setColorSchemeResources(SharedR.color.zenribex_blue)
        viewModel.fetchCurrentList.observe(viewLifecycleOwner, EventObserver {
            fetchCurrentList()
        })
        // The view model is given a copy of the adapter's rows to update. Its result arrives
        // through updatedLeadList.
        viewModel.qualificationPair.observe(viewLifecycleOwner) {
            viewModel.findAndUpdateList(it, adapter.currentList.toMutableList())
        }
        // first is the updated row list and second is the position to rebind.
        viewModel.updatedLeadList.observe(viewLifecycleOwner) {
            adapter.submitList(it.first)
            adapter.notifyItemChanged(it.second)
        }
        // Any error is fatal to the screen: the message is shown and the whole activity finishes.
        viewModel.emitErrorState.observe(viewLifecycleOwner,EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            requireActivity().finish()
        })
        // Active statuses are tracked with the leads-list source and Cancelled with the dashboard
        // source. Any other status sends no event.
        viewModel.downloadLeadsTrackEventInfo.observe(viewLifecycleOwner, EventObserver {
            when(it) {
                ConciergeStatusEnum.Active -> {
                    viewModel.makeDownloadTrackEvent(HsPromoParams(
                        source = ConciergePromoSource.CONCIERGE_LEADS_LIST.source,
                        medium = requireContext().getUtmMedium()
                    ))
                }
                ConciergeStatusEnum.Cancelled -> {
                    viewModel.makeDownloadTrackEvent(HsPromoParams(
                        source = ConciergePromoSource.DASHBOARD.source,
                        medium = requireContext().getUtmMedium()
                    ))
                }
                else -> {}
            }
        })
        viewModel.showSpinner.observe(viewLifecycleOwner, EventObserver {
            binding.conciergeProgress.isVisible = it
        })
    }

    /**
     * Shared by pull-to-refresh and the fetchCurrentList event. It clears the rows and shows the
     * shimmer so the next leadsList value replaces the list, starting from offset 0 with a page
     * size of 40, while scroll paging asks for 50.
     */
    private fun fetchCurrentList() {
        adapter.submitList(emptyList())
        adapter.showShimmer = true
        adapter.notifyDataSetChanged()
        viewModel.getLeadsList(0,40)
    }

    /**
     * Handles taps on a row's circle icon. Both actions first map the lead's subtype to lead
     * details, so a lead of any other type, or null, does nothing.
     */
    private fun navigateToCircleIcon(state: LeadCenterState) {
        when (state.leadCenterActionEnum) {
            LeadCenterActionEnum.TakeAction -> {
                val leadDetails = when (val lead = state.hsLead) {
                    is HsLeadTextMessage -> lead.toLeadDetails()
                    is HsLeadPhoneCall -> lead.toLeadDetails()
                    is HsLeadFormSubmission -> lead.toLeadDetails()
                    else -> null
                }
                leadDetails?.let {
                    // "lead-list" is passed to the dialog along with the lead details.
                    TakeActionDialogFragment.newInstance(it, "lead-list").show(childFragmentManager,"TakeActionDialogFragment")
                }
            }
            LeadCenterActionEnum.LeadDetailsAction -> {
                val leadDetails = when (val lead = state.hsLead) {
                    is HsLeadTextMessage -> lead.toLeadDetails()
                    is HsLeadPhoneCall -> lead.toLeadDetails()
                    is HsLeadFormSubmission -> lead.toLeadDetails()
                    else -> null
                }
                leadDetails?.let {
                    // The view model is asked to start the details activity for a result.
                    viewModel.startActivityForResult(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Counts from 0 up to amount over 1000 ms, writing each intermediate value into the view.
     */
    private fun startCountAnimation(textView: TextView, amount: Int) {
        val animator = ValueAnimator.ofInt(0, amount).apply {
            duration = 1000
            addUpdateListener { animation ->
                textView.text = animation.animatedValue.toString()
            }
        }
        animator.start()
    }

    /**
     * When storage access is already held, this shows a toast and starts the CSV export; the file
     * itself arrives later through downloadLeadsCsvEvent. When it is not held, EasyPermissions
     * shows the rationale and asks for it, and the annotation marks this method to run again under
     * RC_STORAGE_PERMISSION once access is granted.
     */
    @AfterPermissionGranted(RC_STORAGE_PERMISSION)
    private fun requestPermissions() {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            Toast.makeText(
                requireContext(),
                getString(SharedR.string.download_leads_text),
                Toast.LENGTH_LONG,
            ).show()
            // The status is always Active here, so the download tracking event for this path uses
            // the leads-list source.
            viewModel.writeToDisk(status = ConciergeStatusEnum.Active)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(SharedR.string.download_leads_permission_text),
                RC_STORAGE_PERMISSION,
                *perms,
            )
        }
    }
}
