/*
 * Shows a lead-generation view for one listing and its agents, and turns one-shot effects from a
 * view model into dialer launches, toasts, a loading state and moves to other screens. The listing
 * and agents go into the argument bundle built by newInstance and are read back lazily once the
 * view is created. Agent clicks in the view go to the view model. Its effects stream, observed for
 * the life of the view, drives every side effect here.
 */
package com.zenribex.agent.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.zenribex.R
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.api.APIFacade
import com.zenribex.core.event.EventObserver
import com.zenribex.databinding.EndpointLeadGenBinding
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.view.viewendpoint.LeadGenViewModel
import com.zenribex.user.activity.ActivityUserProfile
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class LeadGenFragment : Hilt_LeadGenFragment() {

    companion object {
        const val LISTING_INFO = "LISTING_INFO"
        const val MY_AGENTS = "MY_AGENTS"

        /**
         * The listing is stored as a Serializable and the agents as a Parcelable list under the
         * two keys above; the lazy reads below rely on these same keys.
         */
        fun newInstance(listingInfo: HasListingHeaderInfo, myAgents: ArrayList<HsMyAgent>): LeadGenFragment {
            val leadGenFragment = LeadGenFragment()
            val argsBundle = Bundle()
            argsBundle.putSerializable(LISTING_INFO, listingInfo)
            argsBundle.putParcelableArrayList(MY_AGENTS, myAgents)
            leadGenFragment.arguments = argsBundle
            return leadGenFragment
        }
    }

    @Inject
    lateinit var apiFacade: APIFacade

    /**
     * Requires creation through newInstance: if the argument is missing, the null reaches a
     * non-null cast and throws on first access.
     */
    private val listingInfo by lazy { arguments?.getSerializable(LISTING_INFO) as HasListingHeaderInfo }
    private val myAgents by lazy { arguments?.getParcelableArrayList<HsMyAgent>(MY_AGENTS) as List<HsMyAgent> }

    private val binding by FragmentViewBindingDelegate(EndpointLeadGenBinding::class.java, this)
    private val leadGenViewModel : LeadGenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.endpoint_lead_gen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second list is passed empty, and each click on a displayed agent goes to the view
        // model, which answers through the effects handled below.
        binding.viewEndpointLeadGen.setModel(
            myAgents,
            emptyList(),
            listingInfo,
            { leadGenViewModel.handleDisplayedAgentClickAction(it) }
        )

        // Observing with viewLifecycleOwner ties the subscription to the view, so the binding
        // calls in the handlers only run while a view exists.
        leadGenViewModel.effects.observe(viewLifecycleOwner, EventObserver { effect ->
            when (effect) {
                is LeadGenViewModel.Effect.CallPhoneNumber -> {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${effect.phoneNumber}"))
                    requireContext().startActivity(callIntent)
                }
                is LeadGenViewModel.Effect.PendingAgentClick -> {
                    /* no-op */
                }
                is LeadGenViewModel.Effect.MakeToast -> Toast.makeText(
                    requireContext(),
                    effect.message,
                    Toast.LENGTH_SHORT
                ).show()
                is LeadGenViewModel.Effect.NavigateToActivityEndpoint -> {
                    val intent = Intent(context, ActivityEndpoint::class.java)
                    // The listing carried by the effect goes under ActivityEndpoint's own key.
                    intent.putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, effect.property)
                    requireContext().startActivity(intent)
                }
                is LeadGenViewModel.Effect.NavigateToMessages -> {
                    val intent = Intent(context, ActivityMessages::class.java)
                    // The conversation goes under a literal key and is cast to Serializable, which
                    // throws if the item's type does not implement it; its isNew flag is sent
                    // alongside.
                    intent.putExtra(
                        "hs_conversation_item",
                        effect.conversationItem as Serializable
                    )
                    intent.putExtra(ActivityStartConversationAbstract.IS_NEW, effect.conversationItem.isNew)
                    requireContext().startActivity(intent)
                }
                is LeadGenViewModel.Effect.NavigateToUserProfileActivity -> {
                    val intent = Intent(context, ActivityUserProfile::class.java)
                    // putExtra returns the same intent, so the chain fills one intent with the
                    // user and entity extras before it is started.
                    requireContext().startActivity(
                        intent
                            .putExtra("USER_ID", effect.userId)
                            .putExtra("entityID", effect.entityId)
                            .putExtra("entityType", effect.entityType)
                    )
                }
                is LeadGenViewModel.Effect.SetIsLoading -> {
                    // The loading flag goes straight to the lead-gen view.
                    binding.viewEndpointLeadGen.setIsLoading(effect.isLoading)
                }
            }
        })
    }

}
