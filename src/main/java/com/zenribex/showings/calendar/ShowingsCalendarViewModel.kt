/*
 * Gives an embedded web page the app's session cookies and the address of the weekly showings
 * calendar, and turns clicks on that page into navigation. The constructor sets the cookies first
 * and then publishes the finished URL as content in the state flow. Each action from performAction
 * runs in its own coroutine and asks the use case for a listing or an itinerary. A result is sent
 * as a one-time effect on the channel; a null result sets the error flag in the state instead.
 */
package com.zenribex.showings.calendar

import android.net.Uri
import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.core.appendUtms
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.activity.Lce
import com.zenribex.core.api.ApiCookieManager
import com.zenribex.core.api.Header
import com.zenribex.core.api.NoNetworkUrlRepository
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.usecase.ShowingsCalendarReservationUseCase
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.util.UtmMedium
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

private const val CALENDAR_PATH = "/snapplets/showings/dist/week/"
private const val COSTAR_BRAND = "costarbrand"

class ShowingsCalendarViewModel @Inject constructor(
    impersonationPrefRepository: ImpersonationPreferencesRepository,
    private val noNetworkUrlRepository: NoNetworkUrlRepository,
    private val useCase: ShowingsCalendarReservationUseCase,
    @UtmMedium private val utmMedium: String
) : ViewModel() {

    sealed class Action {
        data class ReservationClicked(val reservationId: UUID) : Action()
        data class ItineraryClicked(val itineraryId: UUID) : Action()
    }

    sealed class Effect {
        data class NavigateToShowingDetails(
            val propertyAddressItemDelegate: PropertyAddressItemDelegate,
            val reservationId: UUID
        ) : Effect()

        data class NavigateToItineraryDetails(
            val showingItinerary: ShowingItinerary
        ) : Effect()
    }

    data class State(
        val url: Lce<String> = Lce.Loading,
        val isErrorState: Boolean = false
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state
    /**
     * With the default rendezvous channel, send suspends until a collector takes the effect, and
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> get() = _effects.receiveAsFlow()

    /**
     * Read once; it is both the base of the calendar URL and the address the cookies are stored
     * under, so the page and its cookies match.
     */
    private val rootUrl = ZenriBexApplication.getUrlBuilder().webSecureRootBaseURL

    init {
        // Set required cookies
        setCookies(impersonationPrefRepository.getImpersonateId())

        _state.value = state.value.copy(
            url = Lce.Content(
                Uri.parse(rootUrl)
                    .buildUpon()
                    .appendEncodedPath(CALENDAR_PATH.removePrefix("/"))
                    .appendUtms(
                        HsPromoParameters(
                            campaignType = HsProPlusCampaignType.Showings,
                            sourceType = ShowingsSourceType.MyCalendar,
                            medium = utmMedium
                        )
                    )
                    .appendQueryParameter(COSTAR_BRAND, Header.brand.value.toString())
                    .build()
                    .toString()
            )
        )
        _state.value.url
    }

    /**
     * Each call starts a separate coroutine, so quick repeated clicks can be looked up at the same
     * time.
     */
    fun performAction(action: Action) {
        viewModelScope.launch {
            reduce(action, _state.value)
        }
    }

    /**
     * currentState is the snapshot taken when the action was launched, and the error copy is built
     * from it.
     */
    private suspend fun reduce(action: Action, currentState: State) {
        when (action) {
            is Action.ReservationClicked -> {
                // Nothing in this class sets isErrorState back to false after a failed lookup.
                useCase.getListingByReservationId(action.reservationId)?.let {
                    _effects.send(Effect.NavigateToShowingDetails(it, action.reservationId))
                } ?: run {
                    _state.value = currentState.copy(isErrorState = true)
                }
            }
            is Action.ItineraryClicked -> {
                useCase.getItinerary(action.itineraryId)?.let {
                    _effects.send(Effect.NavigateToItineraryDetails(it))
                } ?: run {
                    _state.value = currentState.copy(isErrorState = true)
                }
            }
        }
    }

    private fun setCookies(impersonateId: String?) {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // This clears every cookie in the web view store, not only those for rootUrl, before
            // the four API cookie headers are added again.
            removeAllCookies { }
            setCookie(rootUrl, ApiCookieManager.getRequestCookieHeader(ApiCookieManager.CookieHeader.SESSION_COOKIE_HEADER))
            setCookie(rootUrl, ApiCookieManager.getRequestCookieHeader(ApiCookieManager.CookieHeader.DEVICE_COOKIE_HEADER))
            setCookie(rootUrl, ApiCookieManager.getRequestCookieHeader(ApiCookieManager.CookieHeader.USER_COOKIE_HEADER))
            setCookie(rootUrl, ApiCookieManager.getRequestCookieHeader(ApiCookieManager.CookieHeader.SERVER_COOKIE_HEADER))
            // The impersonation cookie is added only when an impersonate ID exists.
            impersonateId?.let { setCookie(rootUrl, "UserImpersonate=ID=$it") }
        }
    }
}
