/*
 * Shows a full-screen dialog where the user picks which lead qualification statuses to filter by,
 * using status data from a LeadsViewModel shared at activity scope. When the view is created, it
 * asks the view model for the status definitions. When that list arrives, it clears the rows and
 * requests the checked state of each status, and that second observable builds one
 * FilterStatusRowView per entry. Checkbox changes and the reset button both go through
 * toggleSeeResultsButton, whose event enables the results button and refreshes the reset label.
 * Pressing the results button collects the checked statuses and passes them, with the sort given
 * to newInstance, to applySort.
 */
package com.zenribex.concierge.leadcenter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadSortEnum
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.concierge.viewmodels.LeadsSortObject
import com.zenribex.concierge.viewmodels.LeadsViewModel
import com.zenribex.concierge.viewmodels.QualificationStatus
import com.zenribex.core.event.EventObserver
import com.zenribex.databinding.FilterLeadStatusDetailDialogViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterStatusDetailDialogFragment: Hilt_FilterStatusDetailDialogFragment() {

    companion object {
        const val CURRENT_TIME_SET = "CurrentTimeRange"
        const val TAG = "FilterStatusDetailDialogFragment"

        /**
         * Stores the sort enum as a parcelable under CURRENT_TIME_SET, where currentTimeSort reads
         * it back.
         */
        @JvmStatic
        fun newInstance(leadSortEnum: HsLeadSortEnum) =
            FilterStatusDetailDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CURRENT_TIME_SET, leadSortEnum)
                }
            }
    }

    private val binding by FragmentViewBindingDelegate(FilterLeadStatusDetailDialogViewBinding::class.java, this)
    private val viewModel: LeadsViewModel by activityViewModels()

    /**
     * Is null when the fragment was built without newInstance arguments; the results handler then
     * falls back to HsLeadSortEnum.QualificationStatus.
     */
    private val currentTimeSort: HsLeadSortEnum? by lazy { arguments?.getParcelable(CURRENT_TIME_SET) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Gives the dialog a transparent window background and a transparent status bar. It clears the
     * translucent-status flag and asks the window to draw the system bar backgrounds, so the
     * status bar color takes effect.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), com.zenribex.shared_res.R.style.ZenribexTheme_NoTranslucent)
        dialog.window?.apply {
            setBackgroundDrawableResource(com.zenribex.shared_res.R.color.dialog_window_transparent_background)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), com.zenribex.shared_res.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(com.zenribex.R.layout.filter_lead_status_detail_dialog_view, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the slide-in-from-right window animation once the dialog's window exists.
        dialog?.window?.attributes?.windowAnimations = com.zenribex.shared_res.R.style.DialogAnimationSlideInRight
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Requests the definitions first; the result comes back through statusDefinitionList
        // below.
        viewModel.getStatusDefinitionList()
        // Emptying the wrapper before requesting states matters because the state observer only
        // appends rows; without it, a second emission would show duplicate rows.
        viewModel.statusDefinitionList.observe(viewLifecycleOwner) { statusList ->
            binding.checkboxWrapper.removeAllViews()
            viewModel.getStateDefinitionState(statusList)
        }

        // Builds one row per (state, checked) pair and wires its checkbox, then updates the reset
        // label to match the new rows.
        viewModel.stateDefinitionState.observe(viewLifecycleOwner) { stateList ->
            stateList.forEach { (state, checked) ->
                val statusRowView = FilterStatusRowView(requireContext()).apply {
                    updateState(state, checked)
                    // Scans every row on each change, so the results button stays enabled while
                    // any box is checked. For example, unchecking the last checked row passes
                    // false and disables the button.
                    getStatusCheckbox().setOnCheckedChangeListener { _, isChecked ->
                        val atLeastOneChecked =
                            binding.checkboxWrapper.children.any { (it as FilterStatusRowView).isChecked() }
                        viewModel.toggleSeeResultsButton(atLeastOneChecked || isChecked)
                    }
                }
                binding.checkboxWrapper.addView(statusRowView)
            }
            updateResetButtonText()
        }

        // Keeps the results button's enabled state and the reset label in step after every toggle.
        viewModel.seeResultsButton.observe(viewLifecycleOwner, EventObserver{ state ->
            binding.seeResultsButton.apply {
                isEnabled = state
            }
            updateResetButtonText()
        })

        binding.resetButton.setOnClickListener {
            // The current label decides the action: "all" checks every row and flips the label to
            // "none", and "none" does the reverse. Text that matches neither string does nothing.
            when (binding.resetButton.text) {
                getString(com.zenribex.shared_res.R.string.all) -> {
                    binding.checkboxWrapper.children.forEach {
                        (it as FilterStatusRowView).setChecked(true)
                    }
                    binding.resetButton.text = getString(com.zenribex.shared_res.R.string.none)
                    viewModel.toggleSeeResultsButton(true)
                }

                getString(com.zenribex.shared_res.R.string.none) -> {
                    binding.checkboxWrapper.children.forEach {
                        (it as FilterStatusRowView).setChecked(false)
                    }
                    binding.resetButton.text = getString(com.zenribex.shared_res.R.string.all)
                    viewModel.toggleSeeResultsButton(false)
                }
            }
        }

        // Dismisses and closes the dialogs, then reads the checked rows through the binding to
        // build the filter.
        binding.seeResultsButton.setOnClickListener {
            dismiss()
            viewModel.closeDialogs()
            // Sums getValueFromDescription over the checked rows; for example, rows whose values
            // are 1 and 4 give 5.
            var qualStatusValue = 0

            val statusArray = arrayListOf<HsLeadQualificationStatusEnum>()
            for (index in 0 until binding.checkboxWrapper.childCount) {
                val item = binding.checkboxWrapper.getChildAt(index) as FilterStatusRowView

                if (item.isChecked()) {
                    // Maps a row's text to an enum by comparing it with each description. Text
                    // that matches none adds nothing to statusArray but still adds its value to
                    // qualStatusValue.
                    when {
                        item.getStatusText() == HsLeadQualificationStatusEnum.New.getDescription() -> {
                            statusArray.add(HsLeadQualificationStatusEnum.New)
                        }
                        item.getStatusText() == HsLeadQualificationStatusEnum.Hot.getDescription() -> {
                            statusArray.add(HsLeadQualificationStatusEnum.Hot)
                        }
                        item.getStatusText() == HsLeadQualificationStatusEnum.Processing.getDescription() -> {
                            statusArray.add(HsLeadQualificationStatusEnum.Processing)
                        }
                        item.getStatusText() == HsLeadQualificationStatusEnum.None.getDescription() -> {
                            statusArray.add(HsLeadQualificationStatusEnum.None)
                        }
                        item.getStatusText() == HsLeadQualificationStatusEnum.BadContactInfo.getDescription() -> {
                            statusArray.add(HsLeadQualificationStatusEnum.BadContactInfo)
                        }
                        item.getStatusText() == HsLeadQualificationStatusEnum.InterestedInRenting.getDescription() -> {
                            statusArray.add(HsLeadQualificationStatusEnum.InterestedInRenting)
                        }
                        item.getStatusText() == HsLeadQualificationStatusEnum.DoNotContact.getDescription() -> {
                            statusArray.add(HsLeadQualificationStatusEnum.DoNotContact)
                        }
                        item.getStatusText() == HsLeadQualificationStatusEnum.LongTermProspect.getDescription() -> {
                            statusArray.add(HsLeadQualificationStatusEnum.LongTermProspect)
                        }
                        item.getStatusText() == HsLeadQualificationStatusEnum.AlreadyHasAgent.getDescription() -> {
                            statusArray.add(HsLeadQualificationStatusEnum.AlreadyHasAgent)
                        }
                    }
                    qualStatusValue += (HsLeadQualificationStatusEnum.getValueFromDescription(item.getStatusText()))
                }
            }

            // Passes the summed value, the stored sort (or the fallback) and the matched enum list
            // to the view model as one LeadsSortObject.
            viewModel.applySort(
                LeadsSortObject(
                QualificationStatus(qualStatusValue),
                currentTimeSort ?: HsLeadSortEnum.QualificationStatus,
                statusArray
            )
            )
        }
    }

    /**
     * all() returns true for an empty wrapper, so with no rows the label becomes "none".
     */
    private fun hasAllSelected() : Boolean = binding.checkboxWrapper.children.all {
        (it as FilterStatusRowView).isChecked()
    }

    private fun updateResetButtonText() {
        // The label names the action the reset button will take next: "none" when every row is
        // checked, otherwise "all".
        val buttonTextId = com.zenribex.shared_res.R.string.none.takeIf { hasAllSelected() } ?: com.zenribex.shared_res.R.string.all
        binding.resetButton.text = getString(buttonTextId)
    }
}
