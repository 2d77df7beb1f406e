/*
 * Shows a lead sort-and-filter dialog: a sort spinner, a label summarising the selected
 * qualification statuses, and reset and apply buttons. The starting sort comes from the fragment
 * arguments set by newInstance and is read lazily once the view exists. Changes are written to an
 * activity-scoped LeadsViewModel, so the list screen and the detail dialog opened from the label
 * see the same sort state. The spinner position is the only link between the UI and
 * HsLeadSortEnum, mapped as 0, 1 and 2.
 */
package com.zenribex.concierge.leadcenter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.zenribex.R
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadSortEnum
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.concierge.viewmodels.LeadsSortObject
import com.zenribex.concierge.viewmodels.LeadsViewModel
import com.zenribex.concierge.viewmodels.QualificationStatus
import com.zenribex.core.event.EventObserver
import com.zenribex.databinding.FilterLeadStatusDialogViewBinding
import com.zenribex.shared_res.R as SharedR
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterStatusDialogFragment: Hilt_FilterStatusDialogFragment() {

    /**
     * Scoped to the host activity, so this dialog and its child detail dialog share one instance
     * and its currentSort.
     */
    private val viewModel: LeadsViewModel by activityViewModels()
    private val binding by FragmentViewBindingDelegate(FilterLeadStatusDialogViewBinding::class.java, this)

    /**
     * Lazy so arguments are read on first use in onViewCreated; it is null if no arguments were
     * set or newInstance got null.
     */
    private val currentSortObject: LeadsSortObject?
        by lazy { arguments?.getParcelable(CURRENT_SORT) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating into the container gives the view that the binding delegate reads in
        // onViewCreated.
        return inflater.inflate(R.layout.filter_lead_status_dialog_view, container)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain themed Dialog with a transparent window background and a transparent
        // status bar drawn by the window.
        return Dialog(requireContext(), SharedR.style.ZenribexTheme_NoTranslucent).apply {
            window?.apply {
                setBackgroundDrawableResource(SharedR.color.dialog_window_transparent_background)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(requireContext(), SharedR.color.transparent)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            // Set here rather than in onCreateDialog so the slide-in animation is applied to the
            // dialog window once it exists.
            window?.attributes?.windowAnimations = SharedR.style.DialogAnimationSlideInRight
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // With no incoming sort object, the spinner and status label keep their layout defaults.
        if (currentSortObject != null) {
            when (currentSortObject?.sortEnum) {
                HsLeadSortEnum.QualificationStatus -> binding.sortSpinner.setSelection(0)
                HsLeadSortEnum.NewToOld -> binding.sortSpinner.setSelection(1)
                HsLeadSortEnum.OldToNew -> binding.sortSpinner.setSelection(2)
                else -> nonExhaustive()
            }
            val allStatus = HsLeadQualificationStatusEnum.values().filter { it != HsLeadQualificationStatusEnum.Processing
                    && it != HsLeadQualificationStatusEnum.BadContactInfo && it != HsLeadQualificationStatusEnum.DoNotContact }
            val pureAll = allStatus.sumOf { it.getValue() }
            // list size when every status but one is selected
            val none = HsLeadQualificationStatusEnum.values().size - 1
            // Branches are tried in order, so a size matching none is labelled "any" and never
            // reaches the sum check in the else branch.
            when (currentSortObject?.qualificationStatusList?.size) {
            null -> { binding.filterStatus.text = getString(SharedR.string.default_text) }
            0 -> { binding.filterStatus.text = getString(SharedR.string.none) }
            none -> { binding.filterStatus.text = getString(SharedR.string.any_text) }
            1 -> { binding.filterStatus.text = currentSortObject?.qualificationStatusList?.first()?.getDescription() }
            else -> {
                // Totals of getValue are compared rather than the entries themselves; for example,
                // a two-entry list whose values add up to pureAll shows the default label.
                val isAll = pureAll == currentSortObject?.qualificationStatusList?.sumOf { it.getValue() }
                binding.filterStatus.text =
                    if (isAll) getString(SharedR.string.default_text) else
                    currentSortObject?.qualificationStatusList?.joinToString { it.getDescription() }
            }
            }
        }
        binding.filterStatus.setOnClickListener {
                // Opens the detail picker as a child dialog and passes the currently selected sort
                // so it survives the round trip.
                FilterStatusDetailDialogFragment.newInstance(
                    when(binding.sortSpinner.selectedItemPosition) {
                        0 -> HsLeadSortEnum.QualificationStatus
                        1 -> HsLeadSortEnum.NewToOld
                        2 -> HsLeadSortEnum.OldToNew
                        else -> HsLeadSortEnum.QualificationStatus
                    }).show(childFragmentManager, "FilterStatusDetailDialogFragment")
        }
        binding.resetButton.setOnClickListener {
            // Reset writes directly to viewModel.currentSort but applies nothing; the list changes
            // only when Apply is pressed.
            binding.filterStatus.text = getString(SharedR.string.default_text)
            val list = HsLeadQualificationStatusEnum.values().filter { it != HsLeadQualificationStatusEnum.Processing
                    && it != HsLeadQualificationStatusEnum.BadContactInfo && it != HsLeadQualificationStatusEnum.DoNotContact }
            viewModel.currentSort = LeadsSortObject(
                QualificationStatus(list.sumOf { it.getValue() }),
                HsLeadSortEnum.QualificationStatus, null)
            binding.sortSpinner.setSelection(0)
        }
        binding.applyButton.setOnClickListener {
            // The dialog is dismissed before the sort is applied, and the spinner is read inside
            // the listener.
            dismiss()
            viewModel.applySortWithCurrentTimeSelected(when(binding.sortSpinner.selectedItemPosition) {
                0 -> HsLeadSortEnum.QualificationStatus
                1 -> HsLeadSortEnum.NewToOld
                2 -> HsLeadSortEnum.OldToNew
                else -> HsLeadSortEnum.QualificationStatus
            })
        }
        // Tied to the view lifecycle, so a closeDialogs event from the shared view model dismisses
        // this dialog while its view exists.
        viewModel.closeDialogs.observe(viewLifecycleOwner, EventObserver<Boolean> { dismiss() })
    }

    companion object {
        const val CURRENT_SORT = "CurrentSort"
        const val TAG = "FilterStatusDialogFragment"
        @JvmStatic
        fun newInstance(sortObject: LeadsSortObject?) =
            FilterStatusDialogFragment().apply {
                arguments = Bundle().apply {
                    // The sort object may be null; onViewCreated then skips restoring the spinner
                    // and label.
                    putParcelable(CURRENT_SORT, sortObject)
                }
            }
    }

}
