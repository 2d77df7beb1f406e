/*
 * Shows a lead's conversation history and lets the user open a take-action dialog for that lead.
 * Navigation args supply the lead details, source and UTM flag. The injected factory, configured
 * from those args, builds the view model. Its messages, lead name and take-action events drive the
 * views. A button tap goes to the view model, which answers through the take-action event.
 */
package com.zenribex.concierge.leadqualification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.concierge.leadcenter.TakeActionDialogFragment
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.event.EventObserver
import com.zenribex.core.fragment.HsFragment
import com.zenribex.databinding.FragmentConciergeLeadConversationBinding
import com.zenribex.di.AggregatorEntryPoint
import javax.inject.Inject

/**
 * Dialog source used unless the navigation args set the UTM promo flag.
 */
private const val CONVERSATION_HISTORY_SOURCE = "conversation-history"

// Only resolves the host application as ZenriBexApplication; nothing is injected here.
fun <T : ComponentActivity> T.inject(t: T) {
    val zenriBexApplication = application as ZenriBexApplication
}

class LeadConversationFragment : HsFragment() {

    /**
     * The viewModel factory block reads this, so it must be injected before viewModel is first
     * accessed.
     */
    @Inject lateinit var factory: LeadConversationViewModel.Factory

    private val args: LeadConversationFragmentArgs by navArgs()
    private val isUtmPromoParams by lazy { args.isUtmPromoParams }
    private val source: String by lazy { args.source }

    /**
     * The block runs once, on first access, copying leadDetails and source from the args into the
     * factory before returning it.
     */
    val viewModel: LeadConversationViewModel by viewModels {
        factory.leadDetails = args.leadDetails
        factory.source = args.source

        factory
    }

    val binding: FragmentConciergeLeadConversationBinding
            by FragmentViewBindingDelegate(FragmentConciergeLeadConversationBinding::class.java, this)

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            com.zenribex.R.layout.fragment_concierge_lead_conversation, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.takeActionButton.setOnClickListener {
            viewModel.takeActionClicked()
        }
    }

    private fun setupObservers() {
        // Each emitted list replaces both layout manager and adapter, so the list is rebuilt
        // rather than updated in place.
        viewModel.messages.observe(viewLifecycleOwner) {
            binding.messageScrollView.layoutManager = LinearLayoutManager(context).apply {
                // Reversed layout stacks items from the bottom, so item zero sits lowest.
                reverseLayout = true
            }

            binding.messageScrollView.adapter = LeadConversationAdapter(it)
        }

        viewModel.leadName.observe(viewLifecycleOwner) {
            binding.titleText.text = requireContext().getString(com.zenribex.shared_res.R.string.this_is_the_conversation_history, it)
        }

        viewModel.takeAction.observe(viewLifecycleOwner, EventObserver {
            TakeActionDialogFragment.newInstance(
                leadDetails = it,
                source = if (isUtmPromoParams) source else CONVERSATION_HISTORY_SOURCE,
                isDetailButtonShown = false
            ).show(
                childFragmentManager,
                "TakeActionDialogFragment"
            )
        })
    }
}
