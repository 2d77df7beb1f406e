/*
 * Shows lead status definitions in a dialog with a translucent theme and a transparent status bar.
 * onCreateDialog builds the window and onCreateView inflates the layout. onViewCreated wires the
 * close button, calls getStatusDefinitionList on LeadsViewModel and observes statusDefinitionList,
 * handing each emitted list to the adapter and turning off its shimmer. onDestroyView dismisses
 * the dialog unless state has already been saved.
 */
package com.zenribex.concierge.leadcenter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.concierge.viewmodels.LeadsViewModel
import com.zenribex.databinding.LeadStatusDefinitionsDialogViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeadStatusDefinitionsDialogFragment : Hilt_LeadStatusDefinitionsDialogFragment() {
    private val viewModel: LeadsViewModel by viewModels()
    private val binding: LeadStatusDefinitionsDialogViewBinding by FragmentViewBindingDelegate(LeadStatusDefinitionsDialogViewBinding::class.java, this)
    val adapter = LeadStatusDefinitionsAdapter()

    companion object {
        const val TAG = "LeadStatusDefinitionsDialogFragment"

        @JvmStatic
        fun newInstance() = LeadStatusDefinitionsDialogFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       return inflater.inflate(R.layout.lead_status_definitions_dialog_view, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onCreateDialog runs before this, so the dialog's window exists here and can take the
        // shared enter and exit animation style.
        dialog?.window?.attributes?.windowAnimations = com.zenribex.shared_res.R.style.DialogAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The load is requested before observing; the observer receives the list whenever the
        // LiveData emits.
        viewModel.getStatusDefinitionList()
        binding.statusDefinitionsList.layoutManager = LinearLayoutManager(context)
        binding.statusDefinitionsList.adapter = adapter

        viewModel.statusDefinitionList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // notifyDataSetChanged rebinds every row so that the changed shimmer flag takes effect
            // even for rows whose items did not change.
            adapter.showShimmer = false
            adapter.notifyDataSetChanged()
        }

    }

    override fun onDestroyView() {
        // dismiss commits a fragment transaction, and committing after state is saved throws, so
        // dismissal is skipped in that case.
        if (!isStateSaved) {
            dismiss()
        }
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), com.zenribex.shared_res.R.style.ZenribexTheme_Translucent)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(com.zenribex.shared_res.R.color.dialog_window_transparent_background)
            // Clearing translucent status and drawing system bar backgrounds lets the transparent
            // statusBarColor below take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(requireContext(), com.zenribex.shared_res.R.color.transparent)
        }
        return dialog
    }
}
