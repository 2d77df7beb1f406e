/*
 * Holds the loaded state for one school and turns user Actions into Effects. Construction reads
 * the id from saved state and loads State through SchoolUseCase. performAction only relays each
 * Action as an Effect over a channel, so state changes only when updateState runs.
 */
package com.zenribex.school.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.school.usecase.SchoolUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SchoolViewModel @Inject constructor(
    private val useCase: SchoolUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing "schoolID" entry falls back to 0L, and that id is still passed to getState on
     * init.
     */
    private val schoolId: Long = savedStateHandle["schoolID"] ?: 0L
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state
    /**
     * With the default channel, send suspends until a collector receives, and receiveAsFlow gives
     * each effect to one collector, with no replay.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect>
        get() = _effects.receiveAsFlow()

    init {
        updateState(schoolId)
    }

    /**
     * Replaces the whole state with the use case's result; the schoolId property keeps its value
     * even when another id is passed.
     */
    fun updateState(schoolId: Long) {
        viewModelScope.launch {
            _state.update { useCase.getState(schoolId) }
        }
    }

    fun performAction(action: Action) {
        viewModelScope.launch {
            when (action) {
                is Action.LoadProperty -> {
                    _effects.send(Effect.NavigateToProperty(action.property))
                }

                is Action.MakePhoneCall -> {
                    _effects.send(Effect.NavigateToPhone(action.phoneNumber))
                }

                is Action.SchoolBarRatingClick -> {
                    _effects.send(Effect.ShowSchoolBarRatingDialog)
                }

                is Action.HomesForSaleClick -> {
                    _effects.send(Effect.OpenFullScreenGoogleMapWithProperties(action.state))
                }

                is Action.RelatedSchoolClick -> {
                    // Only emitted here; nothing reloads until updateState is called.
                    _effects.send(Effect.UpdateSchool(action.schoolId))
                }
            }
        }
    }
}
