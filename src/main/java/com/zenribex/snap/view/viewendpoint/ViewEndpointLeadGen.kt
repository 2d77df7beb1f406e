/*
 * Shows a listing's lead-generation block: a title chosen from the listing status and agent
 * relations, rows for pending agent invitations, and a ranked section of connected agents. Each
 * setModel call stores the agents, co-listings, listing detail and click callback, then
 * refreshView rebuilds the whole block from that state. Every user tap is forwarded as a
 * LeadGenViewModel.Action through the one stored callback. The binding is created in
 * onFinishInflate, so setModel and setIsLoading work only after inflation.
 */
package com.zenribex.snap.view.viewendpoint

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.agent.myagents.model.HsMyAgentRelationTypeEnum
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.inflater
import com.zenribex.core.view.HsImageView
import com.zenribex.databinding.EndpointLeadGenBinding
import com.zenribex.databinding.ViewManageMyAgentsContainerBinding
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsLeadGenAgent
import com.zenribex.snap.api.model.HsLeadGenDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.relatedAgent.CoListingInfo
import com.zenribex.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Pending invitations beyond this count are not shown one by one; a single "more" row is added
 * instead.
 */
private const val MAX_PENDING_AGENTS_TO_DISPLAY = 3

@AndroidEntryPoint
class ViewEndpointLeadGen : Hilt_ViewEndpointLeadGen {

    @Inject
    lateinit var userManager: UserManager

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0)
            : super(context, attrs, defStyleAttrs)

    private lateinit var detailDelegate: HasListingHeaderInfo
    private var leadGen: HsLeadGenDelegate? = null
    private lateinit var binding: EndpointLeadGenBinding
    private lateinit var myAgentList: List<HsMyAgent>
    private lateinit var coListingList: List<CoListingInfo>
    /**
     * Listeners read this property when tapped, not when wired, so a later setModel call redirects
     * taps on rows that already exist.
     */
    private var clickAction: (LeadGenViewModel.Action) -> Unit = {}

    /**
     * Stays at its previous value when the agent list is empty, because refreshView returns before
     * reassigning it.
     */
    var title: String = ""
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to children that are already inflated; touching binding before this point throws,
        // since it is lateinit.
        binding = EndpointLeadGenBinding.bind(this)
    }

    fun setModel(
        agents: List<HsMyAgent>, coListings: List<CoListingInfo> = emptyList(),
        detail: HasListingHeaderInfo, clickAction: (LeadGenViewModel.Action) -> Unit,
    ) {
        // All lateinit fields are assigned before refreshView reads them, so this order must be
        // kept.
        myAgentList = agents
        coListingList = coListings
        detailDelegate = detail
        this.clickAction = clickAction
        // An existing lead gen is kept when the new detail has none
        detail.leadGen?.let { this.leadGen = it.delegate() }
        refreshView()
    }

    fun setModel(
        agents: List<HsMyAgent>, detail: HasListingHeaderInfo,
        clickAction: (LeadGenViewModel.Action) -> Unit,
    ) {
        setModel(agents, coListings = emptyList(), detail, clickAction)
    }

    private fun refreshView() {
        // Hides the view early and leaves pending rows and the section as the previous model left
        // them.
        if (myAgentList.isEmpty()) {
            isVisible = false
            return
        }
        val address = detailDelegate.fullStreetAddress
        val listingStatuses =
            SListingStatus.getSetFromInteger(detailDelegate.sListingStatus)
        val contactAddress = resources.getString(R.string.ask_agent_draft_text, address)

        title = generateTitle(myAgentList, listingStatuses)

        val pendingAgents = myAgentList.filter { it.relationType == HsMyAgentRelationTypeEnum.PENDING }
        // The section gets agents that are not pending or ignored and have a user, sorted by rank
        // ascending, e.g. KNOWN MLS member (20), LISTING (30), MINE non-member (50).
        val filteredAgents = myAgentList
            .filter {
                it.relationType != HsMyAgentRelationTypeEnum.PENDING
                        && it.relationType != HsMyAgentRelationTypeEnum.IGNORED
                        && it.entity.user != null
            }
            .sortedWith { a, b -> (a.getRank()).compareTo(b.getRank()) }

        if (pendingAgents.isNotEmpty()) {
            populatePendingAgents(pendingAgents)
        } else {
            // Clears rows left by an earlier model that had pending agents.
            binding.agentsViewContainer.removeAllViews()
        }

        // The view can end up hidden even when pending rows were just filled.
        if (filteredAgents.isEmpty()) {
            isVisible = false
        } else {
            val shouldTriggerOnClick = !userManager.myUserDetails.isLoggedIn
            binding.run {
                leadGenerationSection.initializeState(
                    filteredAgents, coListingList,
                    shouldTriggerOnClick, contactAddress
                )
                // Callbacks are reassigned on every refresh, so each one always reaches the
                // current clickAction.
                leadGenerationSection.onAgentClick = { name, totalHomes, isListingAgent ->
                    clickAction.invoke(
                        LeadGenViewModel.Action.AgentClick(
                            name,
                            totalHomes, isListingAgent
                        )
                    )
                }
                leadGenerationSection.onPhoneClick = {
                    clickAction.invoke(LeadGenViewModel.Action.PhoneClick(it))
                }
                leadGenerationSection.onAskQuestionClick = { agent, contactState ->
                    clickAction.invoke(
                        LeadGenViewModel.Action.AskQuestionClick(
                            agent,
                            contactState
                        )
                    )
                }
                leadGenerationSection.onCoListingClick = {
                    clickAction.invoke(LeadGenViewModel.Action.CoListingClick(it))
                }
            }

            isVisible = true
        }
    }

    /**
     * Returns null when no model has supplied a lead gen or when its agent list is empty.
     */
    fun getFirstAgentFromModel(): HsLeadGenAgent? {
        return leadGen?.agents?.firstOrNull()
    }

    private fun generateTitle(
        hsMyAgentList: List<HsMyAgent>,
        listingStatusSet: Set<SListingStatus>
    ): String {
        return when {
            // The order of checks matters: an ACTIVE status picks related_agent even when the only
            // agent is MINE.
            listingStatusSet.contains(SListingStatus.ACTIVE) -> {
                resources.getString(R.string.related_agent)
            }

            // Counts the full list, pending and ignored agents included, so a single MINE agent
            // plus one pending invitation falls through to ask_agent.
            hsMyAgentList.size == 1 && hsMyAgentList[0].relationType == HsMyAgentRelationTypeEnum.MINE -> {
                resources.getString(R.string.ask_your_agent)
            }

            else -> resources.getString(R.string.ask_agent)
        }
    }

    private fun populatePendingAgents(pendingAgents: List<HsMyAgent>) {
        // Clears the container first so that repeated refreshes do not stack duplicate rows.
        binding.agentsViewContainer.removeAllViews()

        pendingAgents
            .take(MAX_PENDING_AGENTS_TO_DISPLAY)
            .forEach { agent ->


                val agentView = ViewManageMyAgentsContainerBinding
                    .inflate(this.inflater)
                // When the user has no delegate, the image is hidden and no placeholder is shown.
                agent.entity.user.delegate()?.let {
                    agentView.userImageView.setHsUserItemDelegate(
                        it, ImageSize.SMALL,
                        HsImageView.DefaultImage.USER, false
                    )
                } ?: kotlin.run { agentView.userImageView.isGone = true }

                // The sentence is built in code rather than taken from a string resource.
                val agentName = agent.entity.user.displayName + " has invited you to connect."
                agentView.agentText.text = agentName
                this.binding.agentsViewContainer.addView(agentView.root)
                agentView.root.setOnClickListener {
                    clickAction.invoke(LeadGenViewModel.Action.PendingAgentClick(agent))
                }
            }

        // Example: five pending agents give three agent rows plus this one centred row, four
        // children in all.
        if (pendingAgents.size > MAX_PENDING_AGENTS_TO_DISPLAY) {
            val moreText = ViewManageMyAgentsContainerBinding
                .inflate(this.inflater)

            moreText.agentText.gravity = Gravity.CENTER
            moreText.agentText.setText(R.string.more_pending_invitations_text)

            moreText.userImageView.isGone = true
            this.binding.agentsViewContainer.addView(moreText.root)
        }
    }

    // Lower rank sorts first
    private fun HsMyAgent.getRank(): Int {
        // SESSION for an MLS member ranks first (0). SESSION for a non-member and SESSION_OVERRIDE
        // tie at 40; sortedWith is stable, so tied agents keep their input order.
        return when (this.relationType) {
            HsMyAgentRelationTypeEnum.MINE -> {
                if (this.isNotMemberOfMls()) {
                    50
                } else {
                    10
                }
            }

            HsMyAgentRelationTypeEnum.LISTING -> 30
            HsMyAgentRelationTypeEnum.SELLING -> 35
            HsMyAgentRelationTypeEnum.SESSION_OVERRIDE -> 40
            HsMyAgentRelationTypeEnum.REFERRED -> 60
            HsMyAgentRelationTypeEnum.KNOWN -> if (this.isNotMemberOfMls()) {
                70
            } else {
                20
            }

            HsMyAgentRelationTypeEnum.SESSION -> if (isNotMemberOfMls()) {
                40
            } else {
                0
            }

            else -> 100
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        // Delegates to the section; this needs binding, so it must not be called before
        // onFinishInflate.
        binding.leadGenerationSection.setIsLoading(isLoading)
    }
}
