/*
 * Wraps ClientAdReportService so callers get CoroutineResult values instead of exceptions. Each
 * email method builds a request object from its arguments, awaits the matching service call and
 * converts the Retrofit response with CoroutineResult.from. Any exception thrown along the way
 * becomes CoroutineResult.Error carrying the exception's localized message. The three tracking
 * methods share a private helper that sends a user event and swallows every failure, so tracking
 * never reports an error back. Only the single-email setter is bounded by TIMEOUT.
 */
package com.zenribex.ads.clientadreports.service

import com.zenribex.ads.clientadreports.model.HsClientAdReportEmail
import com.zenribex.ads.coroutines.CoroutineResult
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import javax.inject.Inject
import kotlinx.coroutines.withTimeout

class ClientAdReportRepository @Inject constructor(
    private val service: ClientAdReportService
) {
    /**
     * Sends the whole list in one request and, unlike the single-email setter, waits on the call
     * without a time limit.
     */
    suspend fun setClientAdReportEmails(
        listingId: Int,
        emails: List<HSClientAdReportEmailRequest>
    ): CoroutineResult<List<HsClientAdReportEmail>> {
        return try {
            val request = SetClientAdReportEmailsRequest(
                listingId = listingId,
                emails = emails
            )
            CoroutineResult.from(service.setClientAdReportEmails(request))
        } catch (e: Exception) {
            CoroutineResult.Error(e.localizedMessage)
        }
    }

    suspend fun setClientAdReportEmail(listingId: Int, email: HSClientAdReportEmailRequest): CoroutineResult<HsClientAdReportEmail> {
        return try {
            // If the request and response take longer than TIMEOUT, withTimeout throws
            // TimeoutCancellationException, which is an Exception, so the catch below turns it
            // into an Error too.
            withTimeout(TIMEOUT) {
                val request = SetClientAdReportEmailRequest(
                    listingId = listingId,
                    email = email
                )
                CoroutineResult.from(service.setClientAdReportEmail(request))
            }
        } catch (e: Exception) {
            CoroutineResult.Error(e.localizedMessage)
        }
    }

    /**
     * Identifies the entry to remove by listing and user id, not by email address; the Boolean
     * payload comes straight from the server response.
     */
    suspend fun removeClientAdReportEmail(
        listingId: Int,
        userId: Int
    ): CoroutineResult<Boolean> {
        return try {
            val request =
                RemoveClientAdReportEmailRequest(listingId, userId)
            CoroutineResult.from(service.removeClientAdReportEmail(request))
        } catch (e: Exception) {
            CoroutineResult.Error(e.localizedMessage)
        }
    }

    suspend fun listClientAdReportEmails(
        listingId: Int
    ): CoroutineResult<List<HsClientAdReportEmail>> {
        return try {
            val request =
                ListClientAdReportEmailsRequest(listingId)
            CoroutineResult.from(service.listClientAdReportEmails(request))
        } catch (e: Exception) {
            CoroutineResult.Error(e.localizedMessage)
        }
    }

    /**
     * Sends no event parameters, relying on the helper's default empty
     * HsClientAdReportUserEventParams.
     */
    suspend fun trackWizardStarted(promoParams: HsPromoParams?) {
        trackUserEvent(
            userEventType = HsClientAdReportUserEventTypeEnum.CLIENT_AD_REPORT_WIZARD_STARTED,
            promoParams = promoParams
        )
    }

    suspend fun trackFrequencyUpdated(
        frequencyEnum: EngagementFrequencyEnum,
        promoParams: HsPromoParams?
    ) {
        trackUserEvent(
            userEventType = HsClientAdReportUserEventTypeEnum.CLIENT_AD_REPORT_FREQUENCY_UPDATED,
            userEventParams = HsClientAdReportUserEventParams(frequency = frequencyEnum),
            promoParams = promoParams
        )
    }

    suspend fun trackClientAdded(
        ccAgent: Boolean,
        promoParams: HsPromoParams?
    ) {
        trackUserEvent(
            userEventType = HsClientAdReportUserEventTypeEnum.CLIENT_AD_REPORT_CLIENT_ADDED,
            userEventParams = HsClientAdReportUserEventParams(ccAgent = ccAgent),
            promoParams = promoParams
        )
    }

    /**
     * The defaults let callers omit event parameters and promo details. The service call returns
     * nothing, so there is no result to unwrap, and any exception, including an HTTP error, is
     * dropped.
     */
    private suspend fun trackUserEvent(
        userEventType: HsClientAdReportUserEventTypeEnum,
        userEventParams: HsClientAdReportUserEventParams = HsClientAdReportUserEventParams(),
        promoParams: HsPromoParams? = null
    ) {
        try {
            val request = TrackUserEventRequest(
                userEventType = userEventType,
                userEventParams = userEventParams,
                promoParams = promoParams
            )
            service.trackUserEvent(request)
        } catch (e: Exception) {
            //Tracking failures are ignored
        }
    }

    companion object {
        /**
         * Milliseconds, as withTimeout takes them: 10000 means a ten second limit.
         */
        private const val TIMEOUT = 10000L
    }
}
