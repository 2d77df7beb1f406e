package com.zenribex.listing.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.agent.myagents.model.toBadgeRes
import com.zenribex.core.api.ImageSize
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.relatedAgent.CoListingInfo
import com.zenribex.theme.AppTheme
import com.zenribex.user.api.model.HsBrandDelegate
import com.zenribex.user.api.model.HsUserAgentDetailsDelegate
import listing.agents.BadgeRes

class LeadGenerationSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(
    context, attrs, defStyle
) {

    private val state = mutableStateOf(LeadGenerationSectionViewState())

    private val onAgentToggle = { agent: AgentRowInfo ->
        state.value = state.value.copy(selectedAgent = agent)
    }

    var onAgentClick: (id: Int, type: Int, uuid: Byte) -> Unit = { _, _, _ -> }

    var onPhoneClick: (String) -> Unit = {}

    var onAskQuestionClick: (AgentRowInfo, contactInputFormViewState: ContactInputFormViewState) -> Unit =
        { _, _ -> }

    var onCoListingClick: (HsPropertyAddressItem) -> Unit = { }

    var onUserNameTextChange: (String, Boolean) -> Unit = { text, isValid ->
        state.value = state.value.copy(
            contactInputState = state.value.contactInputState.copy(
                userName = Pair(
                    text,
                    isValid
                )
            )
        )
    }

    var onEmailTextChange: (String, Boolean) -> Unit = { text, isValid ->
        state.value = state.value.copy(
            contactInputState = state.value.contactInputState.copy(
                email = Pair(
                    text,
                    isValid
                )
            )
        )
    }

    var onPhoneNumberTextChange: (String, Boolean) -> Unit = { text, isValid ->
        state.value = state.value.copy(
            contactInputState = state.value.contactInputState.copy(
                phoneNumber = Pair(
                    text,
                    isValid
                )
            )
        )
    }

    var onMessageTextChange: (String) -> Unit = { text ->
        state.value = state.value.copy(
            contactInputState = state.value.contactInputState.copy(
                userMessage = text
            )
        )
    }

    fun initializeState(
        agents: List<HsMyAgent>,
        coListings: List<CoListingInfo>,
        isAnonymous: Boolean,
        placeholderText: String
    ) {

        val agentRowInfo = agents.map {
            val user = it.entity.user.delegate()

            val userEntity = it.entity
            val brand = HsBrandDelegate.newInstance(it.entity.user.getBrand())
            val agentDetail =
                HsUserAgentDetailsDelegate.newInstance(it.entity.user.getAgentDetails())

            val isBrokerage = userEntity.brokerage != null

            AgentRowInfo(
                entity = userEntity,
                userId = user.userID,
                entityId = user.entityID,
                entityType = user.entityType,
                displayName = user.agentDetails?.displayName ?: user.displayName,
                agentDetailDisplayPhone = user.agentDetails?.consumerViewDisplayPhone,
                brokerageName = agentDetail?.office?.getName() ?: agentDetail?.brokerage ?: "",
                agentLabel = if (isBrokerage) userEntity.brokerage.getSubhead() else agentDetail?.getLicense(),
                imageUrl = user.getImageUrl(ImageSize.MEDIUM),
                brandPhotoUrl = brand?.getPhotoURL(ImageSize.MEDIUM, false),
                badgeResInfo = if (isBrokerage) listOf(
                    BadgeRes(
                        com.zenribex.shared_res.R.string.listing_broker,
                        R.color.color_semantic_green
                    )
                ) else listOf(it.relationType).map { relationType -> relationType.toBadgeRes() },
                canMessage = it.canMessage
            )
        }

        val selectedAgent = agentRowInfo.first()

        state.value = LeadGenerationSectionViewState(
            selectedAgent,
            agentRowInfo,
            coListings,
            contactInputState = ContactInputFormViewState(
                isAnonymous = isAnonymous,
                contactHeadline = placeholderText
            )
        )
    }

    fun setIsLoading(isLoading: Boolean) {
        state.value = state.value.copy(isLoading = isLoading)
    }

    @Composable
    override fun Content() {
        AppTheme {
            if (state.value.agentList.isNotEmpty()) {
                LeadGenerationSection(
                    state = state.value,
                    onAgentToggle = onAgentToggle,
                    onAgentClick = onAgentClick,
                    onPhoneClick = onPhoneClick,
                    onAskQuestionClick = onAskQuestionClick,
                    onCoListingClick = onCoListingClick,
                    onMessageTextChange = onMessageTextChange,
                    onUserNameTextChange = onUserNameTextChange,
                    onEmailTextChange = onEmailTextChange,
                    onPhoneNumberTextChange = onPhoneNumberTextChange
                )
            }
        }
    }
}
