package com.zenribex.profile.frontend.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.databinding.FragmentMoreActionDialogBinding
import com.zenribex.profile.frontend.viewmodel.MoreActionsViewModel
import com.zenribex.user.api.model.HsUserDetailsDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The profile's "more" menu: lists the header actions that did not fit on its buttons; a tap hands
 * the chosen action to the activity's [MoreActionsViewModel] (which the profile screen observes) and closes the sheet.
 */
@AndroidEntryPoint
class MoreActionDialogFragment : Hilt_MoreActionDialogFragment() {

    @Inject
    lateinit var factory: MoreActionsViewModel.Factory

    private val viewModel: MoreActionsViewModel by activityViewModels { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMoreActionDialogBinding.inflate(inflater, container, false)
        val delegate = requireArguments().getSerializable(ARG_DELEGATE) as HsUserDetailsDelegate
        @Suppress("UNCHECKED_CAST")
        val actions = requireArguments().getSerializable(ARG_ACTIONS) as List<ProfileButtonAction>
        binding.moreActionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.moreActionsRecyclerView.adapter = MoreActionsListAdapter { action ->
            viewModel.selectAction(action, delegate, requireContext())
            dismiss()
        }.apply { submitList(actions) }
        return binding.root
    }

    companion object {
        private const val ARG_ACTIONS = "more_actions"
        private const val ARG_DELEGATE = "more_actions_user"

        fun getInstance(actions: List<ProfileButtonAction>, delegate: HsUserDetailsDelegate) =
            MoreActionDialogFragment().apply {
                arguments = bundleOf(ARG_ACTIONS to ArrayList(actions), ARG_DELEGATE to delegate)
            }
    }
}
