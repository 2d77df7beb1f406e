package com.zenribex.ads.clientadreports.existingrecipients

import com.zenribex.ads.clientadreports.model.HsClientAdReportEmail
import com.zenribex.ads.clientadreports.service.ClientAdReportRepository
import com.zenribex.ads.clientadreports.service.ClientAdReportService
import com.zenribex.ads.clientadreports.service.EngagementFrequencyEnum
import com.zenribex.ads.clientadreports.service.ListClientAdReportEmailsRequest
import com.zenribex.ads.clientadreports.service.RemoveClientAdReportEmailRequest
import com.zenribex.ads.clientadreports.service.SetClientAdReportEmailRequest
import com.zenribex.ads.clientadreports.service.SetClientAdReportEmailsRequest
import com.zenribex.ads.clientadreports.service.TrackUserEventRequest
import com.zenribex.network.core.GenericWrapper
import com.zenribex.shared_res.R
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response

/**
 * Client ad reports (job 69): the seller recipients of a listing's ad report are listed; picking a frequency saves
 * it for that recipient, "turn off" removes the recipient's report, and a failed save tells the agent.
 * The server here is a small in-test ClientAdReportService holding the listing's report e-mails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClientAdReportExistingRecipientsViewModelTest {

    private class Server(var failSet: Boolean = false) : ClientAdReportService {
        val rows = mutableListOf(email(11, "ann@example.com", EngagementFrequencyEnum.DAILY), email(12, "bob@example.com", EngagementFrequencyEnum.DAILY))
        val removed = mutableListOf<RemoveClientAdReportEmailRequest>()
        var listedFor = -1

        override suspend fun setClientAdReportEmails(request: SetClientAdReportEmailsRequest) = error("not used")
        override suspend fun setClientAdReportEmail(request: SetClientAdReportEmailRequest): Response<GenericWrapper<HsClientAdReportEmail>> {
            if (failSet) return Response.error(500, "".toResponseBody())
            val i = rows.indexOfFirst { it.emailAddress == request.email.emailAddress }
            rows[i] = rows[i].copy(frequency = request.email.frequency ?: EngagementFrequencyEnum.DAILY)
            return Response.success(GenericWrapper<HsClientAdReportEmail>().apply { setWrapperObject(rows[i]) })
        }
        override suspend fun removeClientAdReportEmail(request: RemoveClientAdReportEmailRequest): Response<GenericWrapper<Boolean>> {
            removed += request
            rows.removeAll { it.userId == request.userId }
            return Response.success(GenericWrapper<Boolean>().apply { setWrapperObject(true) })
        }
        override suspend fun listClientAdReportEmails(request: ListClientAdReportEmailsRequest): Response<GenericWrapper<List<HsClientAdReportEmail>>> {
            listedFor = request.listingId
            return Response.success(GenericWrapper<List<HsClientAdReportEmail>>().apply { setWrapperObject(rows.toList()) })
        }
        override suspend fun trackUserEvent(request: TrackUserEventRequest) {}
    }

    companion object {
        fun email(userId: Int, address: String, frequency: EngagementFrequencyEnum) =
            HsClientAdReportEmail(5, frequency, false, userId, null, null, address, null, 0, false, null, null)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun loaded(server: Server) = ClientAdReportExistingRecipientsViewModel(ClientAdReportRepository(server)).apply {
        listingId = 5
        fetchExistingClientAdReports()
        waitFor { existingClientAdReports.value != null }
    }

    @Test
    fun weeklyReportIsSavedForThatRecipient() {
        val server = Server()
        val vm = loaded(server)
        assertEquals(5, server.listedFor)
        assertEquals(listOf("ann@example.com", "bob@example.com"), vm.existingClientAdReports.value!!.map { it.recipientInfo.emailAddress })

        assertEquals(true, vm.handleFrequencyClick(R.id.weekly, vm.existingClientAdReports.value!![1]))
        waitFor { vm.updateRecipient.value != null }
        assertEquals(1, vm.updateRecipient.value)
        assertEquals(EngagementFrequencyEnum.WEEKLY, server.rows[1].frequency)
        assertEquals(EngagementFrequencyEnum.WEEKLY, vm.existingClientAdReports.value!![1].frequency)
    }

    @Test
    fun turnOffRemovesTheReportAndAFailedSaveIsShown() {
        val server = Server()
        val vm = loaded(server)
        val ann = vm.existingClientAdReports.value!![0]
        assertFalse(vm.handleFrequencyClick(0, ann))

        vm.handleFrequencyClick(R.id.turn_off, ann)
        waitFor { vm.updateRecipient.value != null }
        assertEquals(RemoveClientAdReportEmailRequest(5, 11), server.removed.single())
        assertEquals(EngagementFrequencyEnum.NONE, vm.existingClientAdReports.value!![0].frequency)

        server.failSet = true
        vm.turnBackOn(vm.existingClientAdReports.value!![0])
        waitFor { vm.errorToastText.value != null }
        assertEquals("There was a problem updating the recipient", vm.errorToastText.value!!.peekContent())
    }
}
