/*
 * Holds an editable list of automation settings: initializeWithSettings seeds it, updateItem swaps
 * in a toggled copy of one entry, and saveChanges sends the whole list through the use case. On
 * success, the returned list is emitted once on closeSettings. updateItem expects the list to be
 * seeded already with a setting that has the same code.
 */
package com.zenribex.ads.gmb.management.posts.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenribex.ads.gmb.management.posts.GmbPostsUseCase
import com.zenribex.ads.gmb.model.HsGmbAutomationSetting
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.event.Event
import com.zenribex.core.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class PostSettingsViewModel(private val useCase: GmbPostsUseCase) : HsViewModel() {

    private val _settingItems = MutableLiveData<List<HsGmbAutomationSetting>>()
    val settingsItems: LiveData<List<HsGmbAutomationSetting>> = _settingItems

    private val _closeSettings = MutableLiveData<Event<List<HsGmbAutomationSetting>>>()
    val closeSettings: LiveData<Event<List<HsGmbAutomationSetting>>>
        get() = _closeSettings

    fun initializeWithSettings(settings: List<HsGmbAutomationSetting>) {
        _settingItems.value = settings
    }

    fun updateItem(setting: HsGmbAutomationSetting, isEnabled: Boolean) {
        val updatedSetting = setting.copy(enabled = isEnabled)
        // Edits a copy and then reassigns it, so observers receive a new list instead of a changed
        // one.
        val items = _settingItems.value?.toMutableList() ?: mutableListOf()
        // Matches on code rather than on equality, because the stored entry still holds the old
        // enabled value.
        val index = items.indexOfFirst { it.code == updatedSetting.code }
        items[index] = updatedSetting
        _settingItems.value = items
    }

    fun saveChanges() {
        disposables += useCase.updateAutomationSettings(_settingItems.value ?: emptyList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                // The Event wrapper lets the screen handle the close once, even if it observes
                // again later.
                _closeSettings.value = Event(it)
            }, {
                // Errors are only logged, so no close event fires and the screen stays open.
                Timber.d(it)
            })
    }
}
