/*
 * Backs a lead-generation section for a listing. It loads relevant agents and then co-listings
 * into a StateFlow view state, and turns user actions into one-shot effects posted as
 * Event-wrapped LiveData values. The screen sends an Action to handleDisplayedAgentClickAction.
 * Simple clicks map straight to effects. Ask-question clicks go through onContactClicked to either
 * a conversation creation or an agent lead request. Listing identifiers for those requests come
 * from detailDelegate, which the caller must assign before a question is sent. RxJava
 * subscriptions are held in compositeDisposable until onCleared.
 */
package com.zenribex.snap.view.viewendpoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zenribex.agent.api.AgentsRequest2
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.core.api.APIFacade
import com.zenribex.core.event.Event
import com.zenribex.listing.ui.AgentRowInfo
import com.zenribex.listing.ui.ContactInputFormViewState
import com.zenribex.listing.ui.LeadGenerationSectionViewState
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressDetailDelegate
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.leadGeneration.LeadGenUseCase
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsContact
import com.zenribex.user.api.model.HsConversationCreateEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LeadGenViewModel @Inject constructor(
  val apiFacade: APIFacade,
  private val useCase: LeadGenUseCase,
  val userManager: UserManager,
  val savedStateHandle: SavedStateHandle
) : ViewModel() {
  /**
   * Read once from the saved state at construction; if no value is stored under this key it is
   * null and the init block loads nothing.
   */
  private val propertyDelegate: PropertyAddressItemDelegate? =
    savedStateHandle.get<PropertyAddressItemDelegate>(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG)

  private val _state = MutableStateFlow(LeadGenerationSectionViewState())
  val state: StateFlow<LeadGenerationSectionViewState> get() = _state
  /**
   * Same underlying flow as state, exposed for LiveData observers; both always reflect the latest
   * copy assigned to _state.
   */
  val liveDataState: LiveData<LeadGenerationSectionViewState> = _state.asLiveData()

  /**
   * Each effect is wrapped in an Event so it can be consumed once by the observer rather than
   * replayed after a configuration change.
   */
  private val _effects = MutableLiveData<Event<Effect>>()
  val effects: LiveData<Event<Effect>> = _effects

  private val compositeDisposable: CompositeDisposable = CompositeDisposable()

  sealed class Effect {
    data class CallPhoneNumber(val phoneNumber: String) : Effect()
    data class SetIsLoading(val isLoading: Boolean) : Effect()
    data class NavigateToMessages(val conversationItem: HsConversationItem) : Effect()
    data class MakeToast(val message: String) : Effect()
    data class NavigateToActivityEndpoint(val property: HsPropertyAddressItem) : Effect()
    data class NavigateToUserProfileActivity(
      val userId: Int,
      val entityId: Int,
      val entityType: Byte
    ) : Effect()

    data class PendingAgentClick(val agent: HsMyAgent) : Effect()
  }

  sealed class Action {
    data class AgentClick(val userId: Int, val entityId: Int, val entityType: Byte) : Action()
    data class PhoneClick(val phoneNumber: String) : Action()
    data class AskQuestionClick(val agent: AgentRowInfo, val contactInfo: ContactInputFormViewState) :
      Action()

    data class CoListingClick(val property: HsPropertyAddressItem) : Action()
    data class PendingAgentClick(val agent: HsMyAgent) : Action()
  }

  /**
   * Must be assigned before an AskQuestionClick reaches either sendRequest; reading it
   * uninitialized throws.
   */
  lateinit var detailDelegate: HasListingHeaderInfo

  /**
   * Dispatches screen actions. Only AskQuestionClick does work here; every other branch just
   * re-posts its payload as the matching effect.
   */
  fun handleDisplayedAgentClickAction(action: Action) {
    when (action) {
      is Action.AgentClick -> {
        val entity = Effect.NavigateToUserProfileActivity(
          action.userId,
          action.entityId,
          action.entityType
        )
        _effects.postValue(Event(entity))
      }

      is Action.PhoneClick -> {
        val entity = Effect.CallPhoneNumber(action.phoneNumber)
        _effects.postValue(Event(entity))
      }

      is Action.AskQuestionClick -> {
        // The contact fields are pairs; only their first component, the entered text, is sent.
        val name = action.contactInfo.userName.first
        val email = action.contactInfo.userEmail.first
        val phoneNumber = action.contactInfo.userPhoneNumber.first
        // Falls back to the placeholder so an empty message box still sends text, e.g. messageText
        // "" sends placeholderText.
        val message = if (action.contactInfo.messageText.isNotEmpty()) {
          action.contactInfo.messageText
        } else action.contactInfo.placeholderText
        onContactClicked(
          name,
          email,
          phoneNumber,
          message,
          action.agent
        )
      }

      is Action.CoListingClick -> {
        _effects.postValue(Event(Effect.NavigateToActivityEndpoint(action.property)))
      }
      is Action.PendingAgentClick -> {
        _effects.postValue(Event(Effect.PendingAgentClick(action.agent)))
      }
    }
  }

  data class HsUserId(
    val userId: Int? = null,
    val entityId: Int? = null,
    val entityType: Byte? = null,
    val companyEntityId: Int? = null,
    val companyEntityType: Byte? = null
  )

  private fun onContactClicked(
    name: String,
    emailAddress: String,
    phoneNumber: String,
    message: String,
    selectedAgent: AgentRowInfo
  ) {
    /**
     * Loading is switched on here and switched off inside whichever send path runs next.
     */
    _effects.postValue(Event(Effect.SetIsLoading(true)))
    /**
     * Logged-in users send with their stored profile name and email; guests send the name and
     * email typed into the form.
     */
    if (userManager.isLoggedIn) {
      try {
        sendRequest(selectedAgent, phoneNumber, message)
      } catch (e: IllegalStateException) {
        _effects.postValue(Event(Effect.MakeToast("Select agent(s) to contact.")))
      }
    } else {
      sendRequest(selectedAgent, name, emailAddress, phoneNumber, message)
      // This toast is posted right after the request call, without waiting for its outcome.
      _effects.postValue(Event(Effect.MakeToast("Message sent")))
    }
  }

  private fun sendRequest(
    agent: AgentRowInfo,
    phone: String,
    message: String
  ) {
    // Only a PropertyAddressDetailDelegate carries an address id; any other delegate type, or a
    // null id, yields 0.
    val addressID: Int = if (detailDelegate is PropertyAddressDetailDelegate) {
      (detailDelegate as PropertyAddressDetailDelegate).propertyAddressId?.toInt() ?: 0
    } else {
      0
    }
    // Missing property or listing ids are sent as 0 rather than null.
    val propertyID: Long =
      detailDelegate.propertyId ?: 0L
    val listingID: Int = detailDelegate.listingId?.toInt() ?: 0

    // Agents flagged canMessage get an in-app conversation; all others receive a lead request
    // carrying the user's details.
    if (agent.canMessage) { // agent can be messaged directly: open a conversation
      openMessagesForRegisteredAgents(agent, addressID, propertyID, listingID, message)
    } else { // otherwise send a lead request to the agent
      sendMessageForUnregisteredAgents(
        agent,
        addressID,
        propertyID,
        listingID,
        message,
        phone
      )
    }
  }

  private fun sendRequest(
    agent: AgentRowInfo,
    name: String,
    email: String,
    phone: String,
    textMessage: String
  ) {
    val agentID = getHSUserId(agent)
    val addressID: Int = if (detailDelegate is PropertyAddressDetailDelegate) {
      (detailDelegate as PropertyAddressDetailDelegate).propertyAddressId?.toInt() ?: 0
    } else {
      0
    }
    val propertyID: Long =
      detailDelegate.propertyId ?: 0L
    val listingID: Int = detailDelegate.listingId?.toInt() ?: 0
    // The agent array always has exactly one slot; for a brokerage agent it holds null and the
    // brokerage is identified through the company entity fields instead.
    val request = AgentsRequest2(
      arrayOf(
        if (agentID.userId != null) agentID else null
      ),
      agentID.companyEntityType,
      agentID.companyEntityId,
      textMessage,
      name,
      email,
      phone,
      addressID,
      propertyID,
      listingID,
      0,
      0
    )
    // The call's result is not observed, so loading is cleared immediately after it.
    apiFacade.agentsRequest(request)
    _effects.postValue(Event(Effect.SetIsLoading(false)))
  }

  private fun sendMessageForUnregisteredAgents(
    agent: AgentRowInfo,
    propertyAddressID: Int,
    propertyID: Long,
    listingID: Int,
    textMessage: String,
    phoneNumber: String
  ) {
    val agentID = getHSUserId(agent)
    // Sender identity comes from the logged-in user's profile, not from the form.
    val senderName = userManager.myUserDetails.displayName
    val senderEmail = userManager.myUserDetails.email
    val request = AgentsRequest2(
      arrayOf(
        if (agentID.userId != null) agentID else null
      ),
      agentID.companyEntityType,
      agentID.companyEntityId,
      textMessage,
      senderName,
      senderEmail,
      phoneNumber,
      propertyAddressID,
      propertyID,
      listingID,
      0,
      0
    )
    apiFacade.agentsRequest(request)
    _effects.postValue(Event(Effect.SetIsLoading(false)))
    _effects.postValue(Event(Effect.MakeToast("Message Sent!")))
  }

  /**
   * Accepts null only to reject it: a null agent throws IllegalStateException, which
   * onContactClicked turns into a toast on the logged-in path.
   */
  fun getHSUserId(agent: AgentRowInfo?): HsUserId {
    if (agent == null) throw IllegalStateException("No agents were selected!")
    // An agent without a brokerage is addressed by user id, entity id and entity type, with the
    // company fields left null.
    val agentID = if (agent.userEntity.brokerage == null) {
      val agentInfo = agent.userEntity
      HsUserId(
        agentInfo.user.userID,
        agentInfo.user.entityID,
        agentInfo.user.entityType
      )
    } else {
      // With a brokerage, all user fields stay null and only the brokerage's entity id and type
      // are set, so the request targets the brokerage.
      val agentInfo = agent.userEntity
      HsUserId(
        null,
        null,
        null,
        agentInfo.brokerage.entityId,
        agentInfo.brokerage.entityType
      )
    }
    return agentID
  }

  private fun openMessagesForRegisteredAgents(
    agent: AgentRowInfo,
    propertyAddressID: Int,
    propertyID: Long,
    listingID: Int,
    text: String
  ) {
    val agentInfo = agent.userEntity.user
    val entityList = mutableListOf<HsConversationCreateEntity>()
    val conversationEntity = HsConversationCreateEntity()
    // The agent is added as a single CONTACT entity built from their email, name and phone, not by
    // user id.
    conversationEntity.entityType = UserManager.EntityTypeEnum.CONTACT.byte
    val hsContact = HsContact().apply {
      email = agentInfo.email
      firstName = agentInfo.firstName
      lastName = agentInfo.lastName
      phone = agentInfo.phone
    }
    conversationEntity.contact = hsContact
    entityList.add(conversationEntity)

    // Loading is cleared before the conversation request starts, so no spinner covers the network
    // call.
    _effects.postValue(Event(Effect.SetIsLoading(false)))
    compositeDisposable.add(
      apiFacade.createConversationRxOptions(
        entityList,
        ConversationTracking.ConversationCreateSource.UserEndpoint,
        ConversationTracking.ConversationViewSource.Lead,
        text,
        propertyAddressID,
        propertyID,
        listingID
      )
        .observeOn(AndroidSchedulers.mainThread())
        .map {
          // Only the conversation item from the response is passed on to the navigation effect.
          it.conversationItem
        }
        .subscribe(
          { conversationItem ->
            _effects.postValue(Event(Effect.NavigateToMessages(conversationItem)))
          },
          {
            // Any error from creating the conversation ends in a generic retry toast; nothing is
            // retried automatically.
            _effects.postValue(Event(Effect.MakeToast("There was an error, please try again")))
          }
        )
    )
  }

  init {
    // Loads the relevant agents first, then the co-listings of the listing
    viewModelScope.launch {
      // Runs only when a listing delegate was restored. The agent list finishes loading before the
      // co-listing request starts.
      propertyDelegate?.let {
        _state.value = state.value.copy(
          hsAgents = useCase.getAgentListRelevant(it)
        )

        // Reads the state again after the agents update, so the co-listings copy keeps hsAgents; a
        // null listingId is sent as 0.
        state.value.let { state ->
          _state.value = state.copy(
            coListings = useCase.getCoListings(
              it.listingId?.toInt() ?: 0
            )
          )
        }
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Disposing here cancels a pending conversation request, so its success or error handler does
    // not run after the ViewModel is cleared.
    compositeDisposable.dispose()
  }

}
