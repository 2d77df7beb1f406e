/*
 * Shows the deal flow section of a profile for the user delegate passed in its arguments. The
 * section shares an activity-scoped DealFlowViewModel, whose factory gets that delegate before the
 * view model is created. Once the fragment is started, it asks the view model for the initial tab.
 * If there is content, it shows the section, adds a DealFlowDetailFragment, checks the matching
 * button and forwards later selections to the view model. If it is empty, it hides the section.
 * The view binding is usable only between onCreateView and onDestroyView.
 */
package com.zenribex.profile.dealflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zenribex.R
import com.zenribex.common.cle.ViewState
import com.zenribex.core.extensions.requireArgumentSerializable
import com.zenribex.databinding.FragmentDealFlowProfileSectionBinding
import com.zenribex.profile.dealflow.models.DealFlowTransactionType
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val MAP_PADDING_PX = 100

@AndroidEntryPoint
class DealFlowProfileSectionFragment : Hilt_DealFlowProfileSectionFragment() {

  private var _binding: FragmentDealFlowProfileSectionBinding? = null
  /**
   * Throws a NullPointerException if it is read before onCreateView or after onDestroyView,
   * because _binding is null then.
   */
  private val binding: FragmentDealFlowProfileSectionBinding
    get() = _binding!!

  /**
   * Read from the arguments under USER_DELEGATE, which newInstance sets, so creating the fragment
   * any other way leaves this value unset.
   */
  val userDelegate: HsUserDetailsDelegate by requireArgumentSerializable(USER_DELEGATE)

  @Inject lateinit var factory: DealFlowViewModel.Factory

  /**
   * The factory's delegate is set each time a provider is requested. Because the view model is
   * scoped to the activity, the factory only builds a new instance when none exists yet, so the
   * delegate that counts is the one present at first creation.
   */
  private val viewModel: DealFlowViewModel by activityViewModels(
      factoryProducer = { factory.apply { agentUserDelegate = userDelegate } })

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentDealFlowProfileSectionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The block runs only while the lifecycle is at least STARTED, so the binding used below
    // belongs to a live view.
    lifecycleScope.launchWhenStarted {
      // Content shows the section for the given transaction type, Empty hides the whole root, and
      // any other state goes to nonExhaustive.
      when (val tt = viewModel.getInitialTab()) {
        is ViewState.Content -> setupView(tt.content)
        is ViewState.Empty ->
            binding.root.visibility = View.GONE // no content to display, don't show anything
        else -> nonExhaustive()
      }
    }
  }

  private fun setupView(transactionType: DealFlowTransactionType) {
    binding.root.visibility = View.VISIBLE
    childFragmentManager
        .beginTransaction()
        .add(R.id.deal_flow_fragment_container, DealFlowDetailFragment.newInstance(userDelegate))
        .commit()
    // The initial button is checked before the listener is attached, so this starting selection is
    // not reported to the view model.
    binding.buttonGroup.check(
        when (transactionType) {
          DealFlowTransactionType.SALES -> R.id.sales_button
          DealFlowTransactionType.RENTALS -> R.id.rentals_button
        })
    binding.buttonGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
      if (!isChecked) return@addOnButtonCheckedListener
      viewModel.onButtonSelected(checkedId)
    }
  }

  companion object {
    const val USER_DELEGATE = "USER_DELEGATE"

    fun newInstance(userDelegate: HsUserDetailsDelegate): Fragment =
        DealFlowProfileSectionFragment().apply {
          arguments = bundleOf(USER_DELEGATE to userDelegate)
        }
  }
}
