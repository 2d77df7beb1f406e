/*
 * Lets the user pick a new qualification status for one lead and save it. On view creation it
 * requests status definitions from the activity-scoped LeadDetailsViewModel and preselects the row
 * matching the status passed in. As the user taps rows, at most one row stays marked. Save sends
 * the marked status through updateLead. The one-shot result event dismisses the dialog and passes
 * the status to setStatus, and each currentStatusPair emission is written into the host activity's
 * result.
 */
package com.zenribex.concierge.leadcenter

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.R
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadUpdate
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.event.EventObserver
import com.zenribex.databinding.LeadDetailsEditStatusViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditStatusDialogFragment : Hilt_EditStatusDialogFragment() {

    val binding by FragmentViewBindingDelegate(LeadDetailsEditStatusViewBinding::class.java, this)
    /**
     * Scoped to the host activity, so this dialog shares update and status state with the screen
     * that opened it.
     */
    private val viewModel : LeadDetailsViewModel by activityViewModels()

    lateinit var adapter : EditStatusQualificationAdapter

    private val currentlySelectedStatus: HsLeadQualificationStatusEnum? by lazy {
        arguments?.getParcelable(CURRENTLY_SELECTED_STATUS)
    }
    private val leadId: Int by lazy {
        // Falls back to 0 when arguments are missing.
        arguments?.getInt(LEAD_ID, 0) ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), com.zenribex.shared_res.R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.lead_details_edit_status_view, container)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeBtn.setOnClickListener { this@EditStatusDialogFragment.dismiss() }

        viewModel.getStatusDefinitionList()

        // Rows are changed in place: every row is cleared, then the tapped one is set, and the
        // whole list is redrawn so the radio buttons match.
        adapter = EditStatusQualificationAdapter{ selectedItem ->
            val list = adapter.currentList
            list.forEachIndexed { index, states -> states.isSelected = false }
            val item = list.find { it == selectedItem }
            item?.isSelected = true
            adapter.submitList(list)
            adapter.showShimmer = false
            adapter.notifyDataSetChanged()
        }

        binding.editStatusRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.editStatusRecyclerView.adapter = adapter


        viewModel.statusDefinitionList.observe(viewLifecycleOwner) {
            // When the status is null or matches no definition, no row starts selected.
            val item = it.find { it.statusDefinition.status == currentlySelectedStatus }
            item?.isSelected = true
            adapter.submitList(it)
            adapter.showShimmer = false
            adapter.notifyDataSetChanged()
        }

        binding.editStatusSaveButton.setOnClickListener {
            // Save does nothing until some row is selected.
            val selectedItem = adapter.currentList.find { it.isSelected } ?: return@setOnClickListener
            viewModel.updateLead(leadId, HsLeadUpdate(qualificationStatusEnum = selectedItem.statusDefinition.status), null)
        }

        viewModel.updateLead.observe(viewLifecycleOwner, EventObserver{
            this.dismiss()
            // The adapter still holds its list after dismissing, so the marked status can still be
            // read here.
            val selectedItem = adapter.currentList.find { it.isSelected }
            selectedItem?.statusDefinition?.status?.let {
                viewModel.setStatus(it)
            }
        })
        viewModel.currentStatusPair.observe(viewLifecycleOwner){
            val intent = ConciergeLeadCenterActivity.getIntent(requireActivity())
            // Stored under "STATUS_PAIR" with RESULT_OK, and each emission replaces the earlier
            // result.
            intent.putExtra("STATUS_PAIR", it as Parcelable)
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
    }

    companion object {
        const val TAG = "EditStatusDialogFragment"
        const val CURRENTLY_SELECTED_STATUS = "CurrentlySelectedStatus"
        const val LEAD_ID = "LeadId"
        @JvmStatic
        fun newInstance(currentlySelectedStatus: HsLeadQualificationStatusEnum? = null, leadId: Int)
        = EditStatusDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CURRENTLY_SELECTED_STATUS, currentlySelectedStatus)
                putInt(LEAD_ID, leadId)
            }
        }

    }
}
