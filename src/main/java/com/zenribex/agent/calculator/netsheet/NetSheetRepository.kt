/*
 * Sends net sheet usage events (opened, shared, closed) to the backend through NetSheetService,
 * each as a request built from the calculator state and the current user. Only the close event is
 * bounded by a timeout.
 */
package com.zenribex.agent.calculator.netsheet

import com.zenribex.user.UserManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withTimeout

@Singleton
class NetSheetRepository @Inject constructor(
    private val service: NetSheetService,
    private val userManager: UserManager,
) {
    suspend fun netSheetShared(calculatorState: NetSheetCalculatorMixPanelState) {
        service.trackUserEvent(buildRequest(calculatorState, NetSheetTrackUserEventTypeEnum.NET_SHEET_SHARED))
    }

    suspend fun netSheetOpened(calculatorState: NetSheetCalculatorMixPanelState) {
        service.trackUserEvent(buildRequest(calculatorState, NetSheetTrackUserEventTypeEnum.NET_SHEET_OPENED))
    }

    suspend fun netSheetClosed(calculatorState: NetSheetCalculatorMixPanelState) {
        // If the call runs longer than TIMEOUT (10 seconds), it is cancelled and withTimeout
        // throws TimeoutCancellationException to the caller.
        withTimeout(TIMEOUT) {
            service.trackUserEvent(buildRequest(calculatorState, NetSheetTrackUserEventTypeEnum.NET_SHEET_CLOSED))
        }
    }

    /**
     * Event params are derived from the state plus UserManager, and promo params are taken
     * straight from the state.
     */
    private fun buildRequest(calculatorState: NetSheetCalculatorMixPanelState, type: NetSheetTrackUserEventTypeEnum) =
        TrackUserEventRequest(
            userEventType = type,
            eventParams = HsNetSheetTrackUserEventParams(calculatorState, userManager),
            promoParams = calculatorState.promoParams,
        )


    companion object {
        private const val TIMEOUT = 10_000L
    }
}
