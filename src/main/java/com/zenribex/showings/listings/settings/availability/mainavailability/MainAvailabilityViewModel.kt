/*
 * Holds an editable copy of the main availability settings and applies each UI action to it by
 * replacing the whole state with a modified copy. On creation it loads one snapshot from the use
 * case's state flow and stores it twice: once as the baseline that back navigation compares
 * against, and once as the working state. One-time reactions such as navigating back, showing the
 * discard dialog or showing a toast go through a channel rather than the state. Save hands the
 * working state to the use case and picks an effect from the Lce result. Factory builds the view
 * model with the injected use case.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.common.DateTimeRange
import com.zenribex.common.models.TimeOfDay
import com.zenribex.core.activity.Lce
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.settings.AdvanceNoticeType
import com.zenribex.showings.listings.settings.DateRangeType
import com.zenribex.showings.listings.settings.MainAvailabilityState
import com.zenribex.showings.listings.settings.NextNumberOfDays
import com.zenribex.showings.listings.settings.models.ShowingLength
import com.zenribex.showings.usecase.MainAvailabilityUseCase
import java.time.DayOfWeek
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainAvailabilityViewModel(
    private val mainAvailabilityUseCase: MainAvailabilityUseCase
) : ViewModel() {

    /**
     * Baseline for the unsaved-changes check. It starts as a default-constructed state and is
     * replaced once the init coroutine has loaded data, so a back press before loading finishes is
     * compared against defaults.
     */
    private var initialState: StateFlow<MainAvailabilityState> = MutableStateFlow(MainAvailabilityState())
    /**
     * Seeded from the default baseline so collectors get a value at once. It is overwritten after
     * loading.
     */
    private val _state = MutableStateFlow(initialState.value)

    /**
     * Exposes the same mutable flow typed as a read-only StateFlow, so callers cannot write to it.
     */
    val state: StateFlow<MainAvailabilityState> by lazy { _state }

    /**
     * A channel delivers each effect once and does not replay it to later collectors. With the
     * default capacity, send suspends the action's coroutine until a collector receives the
     * effect.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    init {
        viewModelScope.launch {
            // The flow emits only the first value of the use case state, so later changes in the
            // use case are not picked up. The suspending stateIn waits for that first value before
            // returning, so the next line reads loaded data.
            initialState = flow { emit(mainAvailabilityUseCase.state.first()) }.stateIn(viewModelScope)
            // Starting the working state equal to the baseline means a back press with no edits
            // navigates straight back instead of asking to discard.
            _state.value = initialState.value
        }
    }

    /**
     * Each action runs in its own coroutine and reads the current state once. Every branch below
     * writes a copy of that snapshot, so unrelated fields stay as they were.
     */
    fun performAction(action: Action) {
        viewModelScope.launch {
            val state = _state.value
            when (action) {
                is Action.Toggle -> when (action.field) {
                    // Default and custom time slot are two views of one flag. For example,
                    // Toggle(DefaultTimeSlot, true) stores isCustomTimeSlot = false.
                    Field.DefaultTimeSlot -> _state.value = state.copy(isCustomTimeSlot = !action.isChecked)
                    Field.CustomTimeSlot -> _state.value = state.copy(isCustomTimeSlot = action.isChecked)
                    // The three date range toggles ignore isChecked and only select which
                    // DateRangeType is active.
                    Field.DateRangeSpecified -> {
                        _state.value = state.copy(dateRangeType = DateRangeType.Specified)
                    }
                    Field.DateRangeNextNumberOfDays -> {
                        _state.value = state.copy(dateRangeType = DateRangeType.NextNumberOfDays)
                    }
                    Field.DateRangeIndefinitely -> {
                        _state.value = state.copy(dateRangeType = DateRangeType.Indefinitely)
                    }
                    // The overlap flag lives inside the nested showing length state, so that state
                    // is copied too.
                    Field.AllowSchedulingOverlap -> {
                        _state.value =
                            state.copy(
                                showingLengthState = state.showingLengthState.copy(shouldAllowOverlap = action.isChecked)
                            )
                    }
                }
                is Action.SelectTimeSlotHour -> when (action.day) {
                    // For every day, the slot returned by getTimeSlotForDay is updated with the
                    // chosen time. isStartTime selects the start or end, and the result replaces
                    // only that day's field.
                    DayOfWeek.SUNDAY -> _state.value = state.copy(
                        customTimeSlotSunday = state.getTimeSlotForDay(DayOfWeek.SUNDAY)
                            .getUpdatedTimeSlot(action.time, action.isStartTime)
                    )
                    DayOfWeek.MONDAY -> _state.value = state.copy(
                        customTimeSlotMonday = state.getTimeSlotForDay(DayOfWeek.MONDAY)
                            .getUpdatedTimeSlot(action.time, action.isStartTime)
                    )
                    DayOfWeek.TUESDAY -> _state.value = state.copy(
                        customTimeSlotTuesday = state.getTimeSlotForDay(DayOfWeek.TUESDAY)
                            .getUpdatedTimeSlot(action.time, action.isStartTime)
                    )
                    DayOfWeek.WEDNESDAY -> _state.value = state.copy(
                        customTimeSlotWednesday = state.getTimeSlotForDay(DayOfWeek.WEDNESDAY)
                            .getUpdatedTimeSlot(action.time, action.isStartTime)
                    )
                    DayOfWeek.THURSDAY -> _state.value = state.copy(
                        customTimeSlotThursday = state.getTimeSlotForDay(DayOfWeek.THURSDAY)
                            .getUpdatedTimeSlot(action.time, action.isStartTime)
                    )
                    DayOfWeek.FRIDAY -> _state.value = state.copy(
                        customTimeSlotFriday = state.getTimeSlotForDay(DayOfWeek.FRIDAY)
                            .getUpdatedTimeSlot(action.time, action.isStartTime)
                    )
                    DayOfWeek.SATURDAY -> _state.value = state.copy(
                        customTimeSlotSaturday = state.getTimeSlotForDay(DayOfWeek.SATURDAY)
                            .getUpdatedTimeSlot(action.time, action.isStartTime)
                    )
                }
                is Action.EnableTimeSlot -> when (action.day) {
                    // Only the enabled flag of the day's slot changes, so its chosen times are
                    // kept while it is disabled.
                    DayOfWeek.SUNDAY -> _state.value = state.copy(
                        customTimeSlotSunday = state.getTimeSlotForDay(DayOfWeek.SUNDAY)
                            .copy(isEnabled = action.isEnabled)
                    )
                    DayOfWeek.MONDAY -> _state.value = state.copy(
                        customTimeSlotMonday = state.getTimeSlotForDay(DayOfWeek.MONDAY)
                            .copy(isEnabled = action.isEnabled)
                    )
                    DayOfWeek.TUESDAY -> _state.value = state.copy(
                        customTimeSlotTuesday = state.getTimeSlotForDay(DayOfWeek.TUESDAY)
                            .copy(isEnabled = action.isEnabled)
                    )
                    DayOfWeek.WEDNESDAY -> _state.value = state.copy(
                        customTimeSlotWednesday = state.getTimeSlotForDay(DayOfWeek.WEDNESDAY)
                            .copy(isEnabled = action.isEnabled)
                    )
                    DayOfWeek.THURSDAY -> _state.value = state.copy(
                        customTimeSlotThursday = state.getTimeSlotForDay(DayOfWeek.THURSDAY)
                            .copy(isEnabled = action.isEnabled)
                    )
                    DayOfWeek.FRIDAY -> _state.value = state.copy(
                        customTimeSlotFriday = state.getTimeSlotForDay(DayOfWeek.FRIDAY)
                            .copy(isEnabled = action.isEnabled)
                    )
                    DayOfWeek.SATURDAY -> _state.value = state.copy(
                        customTimeSlotSaturday = state.getTimeSlotForDay(DayOfWeek.SATURDAY)
                            .copy(isEnabled = action.isEnabled)
                    )
                }
                is Action.SelectNextNumberOfDays -> {
                    // Stores the chosen count. Whether it is used depends on dateRangeType, which
                    // this action leaves unchanged.
                    _state.value = state.copy(nextNumberOfDays = action.numOfDays)
                }
                is Action.SelectSpecifiedDateRange -> {
                    // Replaces the whole specified range in one step.
                    _state.value = state.copy(specifiedDateRange = action.dateRange)
                }
                is Action.SelectShowingLength -> {
                    // Changes the length and keeps the overlap flag in the same nested state.
                    _state.value = state.copy(
                        showingLengthState = state.showingLengthState.copy(length = action.showingLength)
                    )
                }
                is Action.SelectAdvanceNoticeLength ->  {
                    // Stores the raw number and leaves the advance notice type unchanged.
                    _state.value = state.copy(
                        advanceNoticeState = state.advanceNoticeState.copy(
                            length = action.length
                        )
                    )
                }
                is Action.SelectAdvanceNoticeType -> {
                    // Re-selecting the current type writes nothing. Any other type replaces only
                    // the type and keeps the stored length.
                    when (state.advanceNoticeState.type) {
                        action.type -> {} // No action needed
                        else -> {
                            _state.value = state.copy(
                                advanceNoticeState = state.advanceNoticeState.copy(
                                    type = action.type
                                )
                            )
                        }
                    }
                }
                Action.BackPress -> {
                    // Reads the latest state rather than the snapshot taken at launch, and
                    // compares it to the baseline with ==. Edits that are set back to their loaded
                    // values count as no change and navigate back directly.
                    _effects.send(if (_state.value == initialState.value) Effect.NavigateBack else Effect.ShowDiscardDialog)
                }
                Action.ConfirmDiscardChanges -> {
                    // Sent after the user confirms the discard dialog. The working state is not
                    // reset because the screen is left.
                    _effects.send(Effect.NavigateBack)
                }
                Action.Save -> {
                    // Only Lce.Content counts as success. Any other result keeps the user on the
                    // screen with a toast so the edits can be saved again.
                    val update = mainAvailabilityUseCase.saveMainAvailability(_state.value)
                    if (update is Lce.Content) {
                        _effects.send(Effect.NavigateBack)
                    } else {
                        _effects.send(Effect.ShowToast("Failed to save your changes, please try again."))
                    }
                }
            }
        }
    }

    /**
     * Every user input the screen can send to performAction.
     */
    sealed class Action {
        object BackPress : Action()
        object ConfirmDiscardChanges : Action()

        data class EnableTimeSlot(
            val day: DayOfWeek,
            val isEnabled: Boolean
        ) : Action()

        data class SelectTimeSlotHour(
            val day: DayOfWeek,
            val time: TimeOfDay,
            val isStartTime: Boolean
        ) : Action()

        data class SelectNextNumberOfDays(
            val numOfDays: NextNumberOfDays
        ) : Action()

        data class SelectSpecifiedDateRange(
            val dateRange: DateTimeRange
        ) : Action()

        data class SelectShowingLength(
            val showingLength: ShowingLength
        ) : Action()

        data class SelectAdvanceNoticeLength(
            val length: Int
        ) : Action()

        data class SelectAdvanceNoticeType(
            val type: AdvanceNoticeType
        ) : Action()

        /**
         * How isChecked is used depends on the field. It is inverted for DefaultTimeSlot, used
         * directly for CustomTimeSlot and AllowSchedulingOverlap, and ignored for the date range
         * fields.
         */
        data class Toggle(
            val field: Field,
            val isChecked: Boolean
        ) : Action()

        object Save : Action()
    }

    /**
     * Each toggleable field carries the string resource for its label through ResTitled.
     */
    enum class Field(@StringRes override val titleRes: Int) : ResTitled {
        DefaultTimeSlot(R.string.default_time_slot_label),
        CustomTimeSlot(R.string.custom_time_slot_label),
        DateRangeSpecified(R.string.date_range_specified_label),
        DateRangeNextNumberOfDays(R.string.date_range_next_number_of_days_label),
        DateRangeIndefinitely(R.string.date_range_indefinitely_label),
        AllowSchedulingOverlap(R.string.allow_scheduling_overlaps)
    }

    /**
     * One-time reactions the screen consumes from effects, as opposed to persistent state.
     */
    sealed class Effect {
        object NavigateBack : Effect()
        object ShowDiscardDialog : Effect()
        data class ShowToast(val message: String) : Effect()
    }

    /**
     * A single factory instance, provided through injection with the use case.
     */
    @Singleton
    class Factory @Inject constructor(
        val useCase: MainAvailabilityUseCase
    ) : ViewModelProvider.Factory {

        /**
         * Builds a new MainAvailabilityViewModel with the injected use case for each create call.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MainAvailabilityViewModel(useCase) as T
    }
}
