/*
 * Builds the screen state for a successful registration and turns the user's tap into a navigation
 * effect. At construction it reads the user details and the pro flag from the saved state, and it
 * throws if either is missing. The init block then builds a user row and a SuccessScreenState and
 * exposes them as a read-only StateFlow. The single action launches a coroutine that fetches fresh
 * user details from the use case and sends them as an effect, which the screen collects from a
 * channel-backed flow.
 */
package com.zenribex.centralAuth.registrationSuccess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase
import com.zenribex.centralAuth.ui.SuccessScreenState
import com.zenribex.centralAuth.ui.UserRowViewState
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RegistrationSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userProfileUseCase: UserProfileUseCase
) : ViewModel() {

    /**
     * Missing saved-state entries throw IllegalStateException during construction, so the caller
     * must supply both keys.
     */
    val userDetails: HsUserDetails = savedStateHandle.get<HsUserDetails>(
        "user_details"
    ) ?: error("Must provide USER_DETAILS")

    val isPro: Boolean = savedStateHandle.get<Boolean>(
        "is_pro"
    ) ?: error("Must provide IS_PRO")

    /**
     * The init block always passes an explicit viewState, so these placeholder defaults are not
     * used by this class.
     */
    data class State(
        val viewState: SuccessScreenState = SuccessScreenState(
            agentAddMls = false,
            userRowState = UserRowViewState(0, "", "", cityState = "", userName = "")
        )
    )

    sealed class Action {
        object NavigateToCompleteProfileFlow : Action()
    }

    sealed class Effect {
        data class NavigateToCompleteProfileFlow(val userDetails: HsUserDetails) : Effect()
    }

    /**
     * Declared without a value and assigned exactly once in init, after the row has been built.
     */
    private val _state: MutableStateFlow<State>
    val state: StateFlow<State>

    /**
     * A default Channel holds nothing, so send suspends until the screen collects the effect.
     */
    private val _effects = Channel<Effect>()

    /**
     * receiveAsFlow hands each effect to only one collector.
     */
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    fun performAction(action: Action) {
        reduce(action)
    }

    private fun reduce(action: Action) {
        when (action) {
            // Details come from the use case, not from the saved-state userDetails, and a null
            // result sends no effect.
            Action.NavigateToCompleteProfileFlow -> viewModelScope.launch {
                val userDetails = userProfileUseCase.getUserDetails()
                if (userDetails != null) {
                    _effects.send(Effect.NavigateToCompleteProfileFlow(userDetails))
                }
            }
        }
    }

    /**
     * Runs after the property initializers above it, so userDetails and isPro are already set.
     */
    init {
        // An office with city "Austin" and state "TX" gives "Austin, TX", while a null office or
        // brokerage gives an empty string.
        val row = UserRowViewState(
            userId = userDetails.userID,
            initials = userDetails.delegate().initials,
            userName = userDetails.delegate().displayName,
            brokerageName = userDetails.delegate().brokerage?.toString() ?: "",
            cityState = userDetails.agentDetails.office?.let { "${it.city}, ${it.state}" }
                ?: ""
        )
        val state = SuccessScreenState(
            // Pro users don't get the "view profile" button
            agentAddMls = !isPro,
            userRowState = row
        )
        _state = MutableStateFlow(
            State(viewState = state)
        )
        this.state = _state.asStateFlow()
    }
}
