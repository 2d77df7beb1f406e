/*
 * Combines repository-driven state with optimistic local updates into one StateFlow for the
 * settings section. Selecting a strategy first pushes a loading state with that strategy through a
 * local channel, then saves it through the use case. When the repository later emits the saved
 * config, the use-case flow emits a non-loading state, which replaces the optimistic one.
 */
package com.zenribex.showings.listings.settings.confirmationtype

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.zenribex.showings.listings.settings.models.BookingStrategy

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShowingsSettingsSectionViewModel(
  @VisibleForTesting internal val useCase: ShowingsSettingsSectionUseCase
) : ViewModel() {

  /**
   * A default Channel() has no buffer, so send suspends until the merged flow's collector takes
   * the value; the eager stateIn start keeps that collector running.
   */
  @VisibleForTesting internal val localStateChannel = Channel<ShowingSettingsSectionState>()

  /**
   * flattenMerge(2) collects both sources at once, and whichever emits last sets state.value.
   * Until either emits, the section shows ConfirmAny, not loading.
   */
  val state: StateFlow<ShowingSettingsSectionState> = flowOf(useCase.state, localStateChannel.receiveAsFlow())
      .flattenMerge(2)
      .stateIn(
          scope = viewModelScope,
          started = SharingStarted.Eagerly,
          initialValue = ShowingSettingsSectionState(
              bookingStrategy = BookingStrategy.ConfirmAny,
              isLoading = false
          )
      )

  fun onAction(action: ShowingSettingsAction) {
    viewModelScope.launch {
      when (action) {
        is ShowingSettingsAction.BookingStrategySelected -> {
          // For example, choosing a new strategy yields state (new strategy, loading) right away,
          // and the repository's following emission turns loading off.
          localStateChannel.send(
              state.value.copy(
                  bookingStrategy = action.bookingStrategy,
                  isLoading = true
              )
          )
          // Runs only after the optimistic state has been received, so the loading state never
          // lands after the saved config's state.
          useCase.updateState(action.bookingStrategy)
        }
      }
    }
  }

  /**
   * Always builds this view model with the injected use case, whatever class is requested.
   */
  class Factory @Inject constructor(
    private val useCase: ShowingsSettingsSectionUseCase
  ) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return ShowingsSettingsSectionViewModel(useCase) as T
    }
  }
}
