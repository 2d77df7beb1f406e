/*
 * Adapts the section's use case into UI state and turns user clicks into navigation effects or
 * rule removals. The state property mirrors the use case's state flow and shows a default State
 * until the use case emits. performAction routes each Action. Edit clicks become one-shot effects
 * delivered through a channel. Remove clicks launch useCase.removeRule, and the UI sees their
 * outcome only through state.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.showings.listings.settings.availability.ui.MainAvailabilitySectionState
import com.zenribex.showings.listings.settings.availability.ui.RuleOverridesSectionState
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainAvailabilitySectionViewModel @Inject constructor(
    private val useCase: MainAvailabilitySectionUseCase,
) : ViewModel() {

    /**
     * Eager sharing starts collecting when the view model is built, so state keeps the latest
     * value even with no subscribers.
     */
    val state: StateFlow<State> = useCase.state
        .stateIn(viewModelScope, SharingStarted.Eagerly, State())
    /**
     * A default Channel is rendezvous: each send waits for a receiver, and receiveAsFlow hands
     * each effect to one collector only.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    fun performAction(action: Action) {
        // A remove action whose ruleId is null does nothing.
        when (action) {
            is Action.ClickEditAvailabilityRule -> sendEffect(
                Effect.NavigateToAvailabilityRuleDetails(action.ruleId),
            )

            is Action.ClickRemoveAvailabilityRule -> action.ruleId?.let { removeRule(it) }

            Action.ClickEditMainAvailability -> sendEffect(Effect.NavigateToMainAvailabilityDetails)
        }
    }

    private fun sendEffect(effect: Effect) {
        // Launching keeps performAction from suspending while send waits for a collector.
        viewModelScope.launch {
            _effects.send(effect)
        }
    }

    private fun removeRule(ruleId: UUID) {
        viewModelScope.launch {
            useCase.removeRule(ruleId)
        }
    }

    sealed class Effect {
        data class NavigateToAvailabilityRuleDetails(val ruleId: UUID) : Effect()

        object NavigateToMainAvailabilityDetails : Effect()
    }

    sealed class Action {
        data class ClickEditAvailabilityRule(val ruleId: UUID) : Action()

        data class ClickRemoveAvailabilityRule(val ruleId: UUID?) : Action()

        object ClickEditMainAvailability : Action()
    }

    data class State(
        val mainAvailabilityState: MainAvailabilitySectionState = MainAvailabilitySectionState(),
        val ruleOverridesState: List<RuleOverridesSectionState> = emptyList(),
    )
}
