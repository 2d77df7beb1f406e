/*
 * Submits a suggested edit through the repository and reports the outcome as a toast message.
 * makeSuggestion runs in viewModelScope on the injected main dispatcher, so the work is cancelled
 * when the ViewModel is cleared. It posts a string resource id wrapped in an Event: a thanks
 * message when reportError returns true, and an error message when it returns false.
 */
package com.zenribex.snap.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.core.event.Event
import com.zenribex.snap.view.SuggestEditRepository
import com.zenribex.util.MainCoroutineDispatcher
import com.zenribex.snap.view.UserDataErrorEntityType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.zenribex.shared_res.R as SHARED_RES_R

class SuggestEditViewModel @Inject constructor(
    private val suggestEditRepository: SuggestEditRepository,
    @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Only this class writes the mutable LiveData; observers see it through the read-only
     * showToastMessage.
     */
    private val _showToastMessage = MutableLiveData<Event<Int>>()
    val showToastMessage: LiveData<Event<Int>> = _showToastMessage

    fun makeSuggestion(topicId: Int, message: String?, entityTypeEnum: UserDataErrorEntityType, entityId: Long?, personId: String? = null) {
        viewModelScope.launch(mainDispatcher) {
            when (suggestEditRepository.reportError(
                entityTypeEnum,
                entityId,
                topicId,
                message,
                personId
            )) {
                true -> _showToastMessage.value = Event(SHARED_RES_R.string.thanks_for_your_feedback)
                false -> _showToastMessage.value = Event(SHARED_RES_R.string.issue_submitting_your_report)
            }
        }
    }
}
