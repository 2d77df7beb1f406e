/*
 * Renders a panel where a user views one or more agents for a listing, fills in a contact form and
 * asks a question, all hosted inside a classic Android view. The LeadGenerationSection view holds
 * a single Compose state. initializeState builds agent rows from HsMyAgent entries and resets that
 * state, setIsLoading changes one flag, and the toggle and text callbacks copy user edits back
 * into it. Content passes the state and callbacks to the stateless LeadGenerationSection
 * composable. That composable shows a selectable list for several agents or a detailed card for
 * one, then draws the form, the ask button, co-listing links and a blocking progress indicator.
 * Content draws nothing while the agent list is empty, so the panel stays blank until state with
 * agents is set.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.flowlayout.FlowRow
import com.zenribex.AppTextButton
import com.zenribex.ButtonText
import com.zenribex.Caption1
import com.zenribex.SecondaryButton
import com.zenribex.Title3
import com.zenribex.UserIcon
import com.zenribex.UserIconSize
import com.zenribex.core.initials
import com.zenribex.badges.StatusBadge
import com.zenribex.badges.StatusBadgeViewState
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator
import com.zenribex.core.extensions.clickableNoRipple

class LeadGenerationSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(
    context, attrs, defStyle
) {

    /**
     * This is the only state for the whole section. Every mutator replaces it with a copy, and
     * because Content reads it, each assignment triggers recomposition.
     */
    private val state = mutableStateOf(LeadGenerationSectionViewState())

    /**
     * Only the highlighted agent changes; the agent list and contact input are kept, so typed text
     * survives a switch between agents.
     */
    private val onAgentToggle = { agent: AgentRowInfo ->
        state.value = state.value.copy(selectedAgent = agent)
    }

    /**
     * This is a no-op until the host assigns it; Content passes whichever lambda is set when it
     * composes.
     */
    var onAgentClick: (id: Int, type: Int, uuid: Byte) -> Unit = { _, _, _ -> }

    var onPhoneClick: (String) -> Unit = {}

    var onAskQuestionClick: (AgentRowInfo, contactInputFormViewState: ContactInputFormViewState) -> Unit =
        { _, _ -> }

    var onCoListingClick: (HsPropertyAddressItem) -> Unit = { }

    /**
     * The three validated text handlers are public vars whose defaults store the new text and its
     * validity flag as a Pair in contactInputState. Assigning a replacement drops that write, so a
     * replacement must update state itself or the field will stop reflecting typing.
     */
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
                userEmail = Pair(
                    text,
                    isValid
                )
            )
        )
    }

    var onPhoneNumberTextChange: (String, Boolean) -> Unit = { text, isValid ->
        state.value = state.value.copy(
            contactInputState = state.value.contactInputState.copy(
                userPhoneNumber = Pair(
                    text,
                    isValid
                )
            )
        )
    }

    /**
     * Unlike the other three fields, the message text is stored without a validity flag.
     */
    var onMessageTextChange: (String) -> Unit = { text ->
        state.value = state.value.copy(
            contactInputState = state.value.contactInputState.copy(
                messageText = text
            )
        )
    }

    /**
     * This rebuilds the state from scratch, replacing any typed input, the current selection and
     * the loading flag. agents must be non-empty, because first() throws NoSuchElementException on
     * an empty list.
     */
    fun initializeState(
        agents: List<HsMyAgent>,
        coListings: List<CoListingInfo>,
        isAnonymous: Boolean,
        placeholderText: String
    ) {

        // Each HsMyAgent becomes a flat AgentRowInfo, so the composables never touch the entity,
        // brand or agent-detail delegates.
        val agentRowInfo = agents.map {
            val user = it.entity.user.delegate()

            val userEntity = it.entity
            val brand = HsBrandDelegate.newInstance(it.entity.user.getBrand())
            val agentDetail =
                HsUserAgentDetailsDelegate.newInstance(it.entity.user.getAgentDetails())

            // A non-null brokerage switches the row to broker mode. The license line comes from
            // the brokerage subhead, and the badges become a single green broker badge instead of
            // one badge derived from relationType.
            val isBrokerage = userEntity.brokerage != null

            // Name and brokerage use fallbacks: the agent display name wins over the user display
            // name, and the office name wins over the brokerage string, then "". An agent with
            // neither office nor brokerage therefore gets an empty brokerage name.
            AgentRowInfo(
                userEntity = userEntity,
                userId = user.userID,
                entityId = user.entityID,
                entityType = user.entityType,
                agentName = user.agentDetails?.displayName ?: user.displayName,
                phone = user.agentDetails?.consumerViewDisplayPhone,
                brokerageName = agentDetail?.office?.getName() ?: agentDetail?.brokerage ?: "",
                licenseName = if (isBrokerage) userEntity.brokerage.subhead else agentDetail?.getLicense(),
                profileImageUrl = user.getImageUrl(ImageSize.MEDIUM),
                brandImageUrl = brand?.getPhotoURL(ImageSize.MEDIUM, false),
                userTypeBadges = if (isBrokerage) listOf(
                    BadgeRes(
                        com.zenribex.shared_res.R.string.listing_broker,
                        R.color.color_semantic_green
                    )
                ) else listOf(it.relationType).map { relationType -> relationType.toBadgeRes() },
                canMessage = it.canMessage
            )
        }

        // The first agent is preselected, so the order of agents decides which one the ask button
        // targets until the user toggles.
        val selectedAgent = agentRowInfo.first()

        // isAnonymous decides whether the name and email fields are shown, and that in turn
        // decides whether the ask button depends on form validity.
        state.value = LeadGenerationSectionViewState(
            selectedAgent,
            agentRowInfo,
            coListings,
            contactInputState = ContactInputFormViewState(
                shouldShowUserNameAndEmail = isAnonymous,
                placeholderText = placeholderText
            )
        )
    }

    /**
     * The state is copied, so only the loading flag changes and any typed input is kept.
     */
    fun setIsLoading(isLoading: Boolean) {
        state.value = state.value.copy(isLoading = isLoading)
    }

    @Composable
    override fun Content() {
        AppTheme {
            // Nothing is rendered while the agent list is empty, so the panel stays blank until
            // initializeState supplies agents.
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

/**
 * This composable reads only the state passed in and reports every interaction through callbacks.
 * The ask button is enabled whenever the name and email fields are hidden; when they are shown, it
 * follows contactInputState.isEnabled(). For example, after initializeState with isAnonymous
 * false, the button is always enabled.
 */
@Composable
fun LeadGenerationSection(
    state: LeadGenerationSectionViewState,
    onAgentToggle: (AgentRowInfo) -> Unit,
    onAgentClick: (Int, Int, Byte) -> Unit,
    onPhoneClick: (String) -> Unit,
    onAskQuestionClick: (AgentRowInfo, ContactInputFormViewState) -> Unit,
    onCoListingClick: (HsPropertyAddressItem) -> Unit,
    onMessageTextChange: (String) -> Unit,
    onUserNameTextChange: (String, Boolean) -> Unit,
    onEmailTextChange: (String, Boolean) -> Unit,
    onPhoneNumberTextChange: (String, Boolean) -> Unit,
) {
    Column {
        // Two or more agents get the selectable list. Exactly one agent gets the detailed card
        // below, which reads selectedAgent.
        if (state.agentList.size > 1) {
            AgentListView(
                selectedAgent = state.selectedAgent,
                agentList = state.agentList,
                onAgentToggle = onAgentToggle,
                onAgentClick = onAgentClick,
                onPhoneClick = onPhoneClick
            )
        } else {
            // Single Agent Layout
            val selectedAgent = state.selectedAgent

            val context = LocalContext.current

            // A tap anywhere on the card reports the agent's userId, entityId and entityType
            // through onAgentClick.
            Column( // Main Agent Container
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable { onAgentClick(selectedAgent.userId, selectedAgent.entityId, selectedAgent.entityType) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Initials are computed from agentName on each composition and handed to UserIcon
                // together with the image URL.
                UserIcon( // Profile Picture
                    imageUrl = selectedAgent.profileImageUrl,
                    initials = selectedAgent.agentName.initials(),
                    iconSize = UserIconSize.MediumLarge,
                    modifier = Modifier
                        .padding(top = 6.dp)
                )
                Title3(text = selectedAgent.agentName) // Name
                if (selectedAgent.licenseName != null)
                    Caption1(text = selectedAgent.licenseName)
                // The number is shown in formatted form, but a tap hands onPhoneClick its dialer
                // form, so the displayed text and the dialed string can differ.
                if (selectedAgent.phone != null) {
                    val color = MaterialTheme.colors.secondary
                    // Phone Number
                    val formattedPhoneNumber = selectedAgent.phone.toFormattedString(context)
                    ButtonText(
                        text = formattedPhoneNumber,
                        textAlign = TextAlign.Center,
                        color = color,
                        modifier = Modifier.then(
                            Modifier
                                .fillMaxWidth()
                                .clickableNoRipple {
                                    onPhoneClick(selectedAgent.phone.toDialerNumber())
                                })
                    )
                }
                if (selectedAgent.brokerageName != null) // Brokerage Name
                    Caption1(
                        text = selectedAgent.brokerageName,
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                // The brand logo is cropped to fill a fixed box sized by lead_gen_brand_width and
                // lead_gen_brand_height, so a logo with another aspect ratio loses its edges
                // instead of stretching.
                if (selectedAgent.brandImageUrl != null) {
                    val height = dimensionResource(R.dimen.lead_gen_brand_height)
                    val brokerageImageSize = dimensionResource(R.dimen.lead_gen_brand_width)

                    Image( // Brokerage Image
                        painter = rememberAsyncImagePainter(selectedAgent.brandImageUrl),
                        contentDescription = stringResource(R.string.brokerage),
                        modifier = Modifier
                            .width(brokerageImageSize)
                            .height(height),
                        contentScale = ContentScale.Crop,
                    )
                }
                // Badges wrap onto extra lines when they exceed the width. Each BadgeRes is
                // resolved to a label string and a color before StatusBadge draws it. A brokerage
                // row shows one broker badge, and any other row shows one relation badge.
                FlowRow( // Badges
                    modifier = Modifier.padding(vertical = 4.dp),
                    mainAxisSpacing = 6.dp,
                    crossAxisSpacing = 4.dp,
                ) {
                    selectedAgent.userTypeBadges.map {
                        StatusBadgeViewState(
                            label = stringResource(it.labelRes),
                            color = colorResource(it.colorRes)
                        )
                    }.forEach { statusBadgeViewState ->
                        StatusBadge(statusBadgeViewState)
                    }
                }
                AppDivider(modifier = Modifier.padding(top = 2.dp))
            }
        }

        // Ask Form Section
        ContactInputForm(
            state = state.contactInputState,
            onUserNameTextChange = onUserNameTextChange,
            onEmailTextChange = onEmailTextChange,
            onMessageTextChange = onMessageTextChange,
            onPhoneNumberTextChange = onPhoneNumberTextChange
        )
        // Ask Question Button
        SecondaryButton(
            text = stringResource(R.string.agent_ask_question),
            enabled = !state.contactInputState.shouldShowUserNameAndEmail || state.contactInputState.isEnabled(),
            onClick = { onAskQuestionClick(state.selectedAgent,state.contactInputState) }
        )
        // Also Listed By Section
        if (state.coListings.isNotEmpty()) {
            // The co-listing block appears only when at least one co-listing exists, and it starts
            // with a divider and heading.
            AppDivider()
            Caption1(
                text = stringResource(R.string.also_listed_by),
                modifier = Modifier.padding(vertical = 8.dp)
            )
            // Listed By Items
            state.coListings.forEach { coListingInfo: CoListingInfo ->
                val modifier = Modifier.padding(bottom = 8.dp)
                // Each button's action captures its own coListingInfo, so a tap reports that
                // listing's property and no other.
                AppTextButton(
                    buttonText = coListingInfo.officeName,
                    buttonAction = { onCoListingClick(coListingInfo.property) },
                    modifier = modifier
                )
            }
        }
        // The indicator is drawn last in the Column with weight(1F), so it takes the leftover
        // vertical space. It is shown only while isLoading, which setIsLoading controls.
        ZenribexBlockingCircularProgressIndicator(
            isShowing = state.isLoading,
            modifier = Modifier.weight(1F)
        )
    }
}
