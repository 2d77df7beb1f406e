/*
 * Backs the Pro tab screen: it loads the subscription config and the showings availability when
 * created, turns button clicks into navigation values, and runs a debounced agent search. The
 * review and website clicks read the config fetched in init, so those clicks do nothing until a
 * successful fetch has set it. Screens observe the LiveData fields and collect the search flow,
 * and searchAgents is the only input to that flow.
 */
package com.zenribex.pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.ads.gmb.model.ProPlusStatus
import com.zenribex.ads.gmb.model.proPlusStatus
import com.zenribex.backend.repository.SubscriptionProPlusRepository
import com.zenribex.core.event.Event
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.repo.ShowingsRepository
import com.zenribex.showings.center.ShowingsCenterPosition
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class ProTabViewModel @Inject constructor(
    private val repository: SubscriptionProPlusRepository,
    private val userManager: UserManager,
    private val showingsRepo: ShowingsRepository,
    private val agentSearchUseCase: AgentSearchUseCase
) : ViewModel() {

    private val _config = MutableLiveData<HsSubscriptionProPlusConfig>()
    /**
     * Repeated equal configs are not re-emitted to observers.
     */
    val config: LiveData<HsSubscriptionProPlusConfig> = _config.distinctUntilChanged()

    private val _openRequestReviews = MutableLiveData<Event<HsSubscriptionProPlusConfig>>()
    val openRequestReviews: LiveData<Event<HsSubscriptionProPlusConfig>> = _openRequestReviews

    private val _openManageMyWebsite = MutableLiveData<Event<HsSubscriptionProPlusConfig>>()
    val openManageMyWebsite: LiveData<Event<HsSubscriptionProPlusConfig>> = _openManageMyWebsite

    private val _openUpdatePayment = MutableLiveData<Event<Unit>>()
    val openUpdatePayment: LiveData<Event<Unit>> = _openUpdatePayment

    private val _showShowingButton = MutableLiveData<Boolean>()
    val showShowingButton: LiveData<Boolean> = _showShowingButton

    private val _navigateToShowings = MutableLiveData<Event<ShowingsCenterPosition>>()
    val navigateToShowing: LiveData<Event<ShowingsCenterPosition>> = _navigateToShowings

    /**
     * Holds the latest query text and submit flag, starting empty and not submitted. As a
     * StateFlow it drops a value equal to the current one, so repeating the same text and flag
     * starts no new search.
     */
    private val searchFlow = MutableStateFlow("" to false)

    // Debounced agent search; each result list is paired with the submit flag of its query.
    val search: Flow<Pair<List<HsUserDetails>, Boolean>> = searchFlow
        .debounce(300)
        .mapLatest { agentSearchUseCase.search(it.first) to it.second }

    /**
     * Both fetches start as soon as the ViewModel is built, and each writes its own LiveData
     * independently.
     */
    init {
        fetchConfig()
        fetchShowingsConfig()
    }

    private fun fetchConfig() {
        viewModelScope.launch {
            // On error the config stays unset and the failure is only logged.
            when (val result = repository.getConfig()) {
                is ApiResult.Success -> _config.value = result.data
                is ApiResult.Error -> Timber.e(result.throwable)
            }
        }
    }

    private fun fetchShowingsConfig() {
        // Users without showings get false straight away, with no network call.
        if (!userManager.myUserDetails.hasShowingsAvailable()) {
            _showShowingButton.value = false
        } else {
            viewModelScope.launch { 
                // The lambda maps the config result to a flag: a success shows the button and an
                // error hides it.
                val showZenribexShowings = showingsRepo.getConfig { configResult ->
                    when (configResult) {
                        is ApiResult.Success -> true
                        is ApiResult.Error -> false
                    }
                }
                _showShowingButton.value = showZenribexShowings
            }
        }
    }

    fun showingsListingsClicked() {
        _navigateToShowings.value = Event(ShowingsCenterPosition.MyListings)
    }

    fun showingsItinerariesClicked() {
        _navigateToShowings.value = Event(ShowingsCenterPosition.MyItineraries)
    }

    fun showingsCalendarClicked() {
        _navigateToShowings.value = Event(ShowingsCenterPosition.MyCalendar)
    }

    fun requestReviewsClicked() {
        // Reads the distinct config view, so the click is ignored while it holds no value. A
        // failed payment sends the user to update payment instead of the review request.
        config.value?.let {
            if (it.proPlusStatus == ProPlusStatus.FAILED_PAYMENT) {
                _openUpdatePayment.value = Event(Unit)
            } else {
                _openRequestReviews.value = Event(it)
            }
        }
    }

    fun manageMyWebsiteClicked() {
        // Follows the same rule as requestReviewsClicked: a failed payment redirects to update
        // payment, and otherwise the website screen opens with the current config.
        config.value?.let {
            if (it.proPlusStatus == ProPlusStatus.FAILED_PAYMENT) {
                _openUpdatePayment.value = Event(Unit)
            } else {
                _openManageMyWebsite.value = Event(it)
            }
        }
    }

    fun searchAgents(text: String, submit: Boolean) {
        // For example, typing "ann" and then "anna" within 300 ms yields one search for "anna",
        // and a newer query also cancels a search still running.
        searchFlow.value = text to submit
    }
}
