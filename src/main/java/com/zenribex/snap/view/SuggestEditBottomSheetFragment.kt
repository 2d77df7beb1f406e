/*
 * Shows a bottom sheet where the user picks an edit suggestion from a dropdown and can add a
 * comment, then passes the result to a listener the caller sets. newInstance stores the view state
 * in the arguments bundle, and the lazy viewType reads it back in onViewCreated to choose which
 * suggestions are listed. Pressing send maps the chosen text back to a suggestion index, calls
 * reportClickedListener and dismisses the sheet. The dialog opens fully expanded, and onDestroy
 * clears the listener and the binding.
 */
package com.zenribex.snap.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenribex.R
import com.zenribex.databinding.SuggestEditBottomSheetLayoutBinding
import com.zenribex.snap.fragment.SuggestionResult

class SuggestEditBottomSheetFragment: BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; it is nullable so the view hierarchy can be
     * released.
     */
    private var binding: SuggestEditBottomSheetLayoutBinding? = null

    /**
     * Throws if the fragment was created without the argument that newInstance puts in the bundle.
     */
    private val viewType: SuggestAnEditView.ViewState by lazy {
        arguments?.getSerializable(SUGGESTION_TYPE)as? SuggestAnEditView.ViewState?: throw IllegalStateException("viewType cannot be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        return SuggestEditBottomSheetLayoutBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            val items = when (viewType) {
                SuggestAnEditView.ViewState.Property -> EditSuggestion.values().map { it.description }.toTypedArray()
                // Consumer lists only the suggestions marked forContact, kept in enum order.
                SuggestAnEditView.ViewState.Consumer -> EditSuggestion.values().filter { it.forContact }.map { it.description }.toTypedArray()
                SuggestAnEditView.ViewState.Hidden -> emptyArray<String>()
            }

            val dropdownAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, items)
            exposedDropdown.setText(items[0])
            exposedDropdown.setAdapter(dropdownAdapter)

            sendReportButton.setOnClickListener{
                // The index is looked up in the full EditSuggestion list, not in the filtered
                // items, so for Consumer it is still the enum position. It is -1 if the text
                // matches no description.
                val suggestion = EditSuggestion.values().indexOfFirst{ it.description == exposedDropdown.text.toString()}
                reportClickedListener?.invoke(SuggestionResult(suggestion, additionalCommentsEditText.text?.toString()))

                dismiss()
            }
        }
    }

    /**
     * Assigned by the caller after creation and not kept in the arguments bundle.
     */
    var reportClickedListener: ((SuggestionResult) -> Unit)? = null

    override fun onDestroy() {
        reportClickedListener = null
        binding = null

        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // With skipCollapsed set, a downward swipe dismisses the sheet instead of stopping at
            // the collapsed height.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
    companion object {
        private const val SUGGESTION_TYPE = "SuggestEditBottomSheetFragment.SUGGESTION_TYPE"

        @JvmStatic
        fun newInstance(type: SuggestAnEditView.ViewState): SuggestEditBottomSheetFragment {
            return SuggestEditBottomSheetFragment().apply {
                arguments = Bundle().apply { putSerializable(SUGGESTION_TYPE, type) }
            }
        }
    }
}
