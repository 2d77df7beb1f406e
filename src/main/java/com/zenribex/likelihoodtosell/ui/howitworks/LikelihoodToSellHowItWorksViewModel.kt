/*
 * Holds one listing's likelihood-to-sell privacy setting and exposes three things from it: a
 * button label, a one-shot request to open a confirmation screen, and a one-shot result of a
 * toggle. Clicking while hidden toggles straight away. Clicking while visible only asks the screen
 * to open confirmation, and an OK result from it then toggles and logs analytics. A toggle sends
 * the inverted flag to the repository. On success it stores the new setting and emits which state
 * was reached.
 */
package com.zenribex.likelihoodtosell.ui.howitworks

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.core.event.Event
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellAnalyticsRepository
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellRepository
import com.zenribex.network.core.ApiResult
import com.zenribex.shared_res.R
import com.zenribex.util.MainCoroutineDispatcher
import com.zenribex.util.nonExhaustive
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class LikelihoodToSellHowItWorksViewModel(
    private val initialPrivacySettings: PrivacySettings?,
    private val likelihoodToSellRepository: LikelihoodToSellRepository,
    private val analyticsRepository: LikelihoodToSellAnalyticsRepository,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val privacySettings = MutableLiveData(initialPrivacySettings)
    /**
     * The label names the opposite action: hidden gives the unhide string, visible gives the hide
     * string, and no settings gives null.
     */
    val privacyButtonText: LiveData<Int?> = privacySettings.map {
        when (it) {
            null -> null
            else -> if (it.isHidden) {
                R.string.unhide_likelihood_to_sell
            } else {
                R.string.hide_likelihood_to_sell
            }
        }
    }

    private val _settingsConfirmation = MutableLiveData<Event<SettingsConfirmation>>()
    val settingsConfirmation: LiveData<Event<SettingsConfirmation>> = _settingsConfirmation

    private val _openConfirmationActivity = MutableLiveData<Event<Unit>>()
    val openConfirmationActivity: LiveData<Event<Unit>> = _openConfirmationActivity

    /**
     * This is null when no settings were supplied to the factory.
     */
    private val isHidden: Boolean?
        get() = privacySettings.value?.isHidden

    fun privacyButtonClicked() {
        when (isHidden) {
            true -> updateSettings()
            // A visible listing is hidden only after the confirmation screen returns OK, and each
            // click posts a fresh Event.
            false -> _openConfirmationActivity.value = Event(Unit)
            null -> nonExhaustive()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes or non-OK results leave the setting untouched and log nothing.
        if (requestCode == LTS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            updateSettings()
            privacySettingConfirmed()
        }
    }

    private fun privacySettingConfirmed() {
        privacySettings.value?.eventData?.let { analyticsRepository.privacySettingConfirmed(it) }
    }

    fun updateSettings() {
        // The coroutine works only from this snapshot, so a snapshot with isHidden=true sends
        // isHidden=false. Without settings, nothing happens.
        val privacySettings = privacySettings.value ?: return

        viewModelScope.launch(mainDispatcher) {
            when (
                likelihoodToSellRepository.updateSettings(
                    isHidden = !privacySettings.isHidden,
                    listingId = privacySettings.entityId.toInt()
                )
            ) {
                is ApiResult.Success -> {
                    // The qualifier is needed because the local snapshot shadows the LiveData
                    // property of the same name.
                    this@LikelihoodToSellHowItWorksViewModel.privacySettings.value = privacySettings.copy(isHidden = !privacySettings.isHidden)
                    // The message is chosen from the old flag: a listing that was hidden becomes
                    // VISIBLE, and one that was visible becomes HIDDEN.
                    _settingsConfirmation.value = Event(
                        if (privacySettings.isHidden) {
                            SettingsConfirmation.VISIBLE
                        } else {
                            SettingsConfirmation.HIDDEN
                        }
                    )
                }
                else -> nonExhaustive()
            }
        }
    }

    class Factory @Inject constructor(
        private val repository: LikelihoodToSellRepository,
        private val analyticsRepository: LikelihoodToSellAnalyticsRepository,
        @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher
    ) : ViewModelProvider.Factory {
        /**
         * This is read only when create runs, so it must be assigned beforehand to seed the state.
         */
        var privacySettings: PrivacySettings? = null
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The view model is built whatever modelClass is requested, and the result is cast
            // unchecked.
            return LikelihoodToSellHowItWorksViewModel(
                privacySettings,
                repository,
                analyticsRepository,
                mainDispatcher
            ) as T
        }
    }
}
