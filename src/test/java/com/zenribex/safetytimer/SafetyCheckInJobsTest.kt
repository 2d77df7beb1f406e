package com.zenribex.safetytimer

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.task.GenericTask
import com.zenribex.programRetrofit
import com.zenribex.snap.api.CheckinService
import com.zenribex.snap.api.model.HsCheckInDetails
import com.zenribex.snap.api.model.HsCheckInReturnedValueResult
import com.zenribex.user.api.model.HsContact
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Safety check-in and distress timer (job 37): an agent starts a timed check-in at a home with a contact to alert,
 * adds time, reads it back and checks out, through APIFacade and the app's CheckinService against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SafetyCheckInJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private val api by lazy {
        val checkins = programRetrofit(server.baseUrl(), 2001).create(CheckinService::class.java)
        APIFacade(ApplicationProvider.getApplicationContext(), Bus(ThreadEnforcer.ANY), null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, checkins, null, null, null, null, null)
    }

    private class Result<T> : GenericTask.Callback<T> {
        var value: T? = null
        var done = false
        override fun onSuccess(successResult: T) { value = successResult; done = true }
        override fun onFailure(failure: Any?) { done = true }
    }

    private fun <T> await(call: (GenericTask.Callback<T>) -> Unit): T? {
        val result = Result<T>()
        call(result)
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.done) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.value
    }

    private val contact = HsContact().apply { firstName = "Sam"; lastName = "Safe"; email = "sam@example.com" }

    private fun start(contacts: List<HsContact>, minutes: Int) =
        await<HsCheckInReturnedValueResult> { api.startCheckIn(contacts, minutes, 1L, null, null, it) }!!

    @Test
    fun checkInRunsItsTimerUntilCheckOut() {
        val started = start(listOf(contact), 30)
        assertTrue(started.isSuccess)
        val alertAt = started.checkIn.sendAlertDateTime.time
        assertEquals(30 * 60_000L, alertAt - started.checkIn.checkInDateTime.time)
        // "add time" on the timer's notification
        val extended = await<HsCheckInReturnedValueResult> { api.extendCheckIn(SafetyTimerService.TEN_MINUTES, it) }!!
        assertEquals(alertAt + 10 * 60_000L, extended.checkIn.sendAlertDateTime.time)
        val active = await<HsCheckInDetails> { api.getCheckInDetails(it) }!!
        assertEquals(started.checkIn.id, active.id)
        assertFalse(active.isCheckedOut)
        val ended = await<HsCheckInReturnedValueResult> { api.endCheckIn(it) }!!
        assertTrue(ended.isSuccess && ended.checkIn.isCheckedOut)
    }

    @Test
    fun checkInRulesRefuseBadRequests() {
        assertEquals(HsCheckInReturnedValueResult.INVALID_CONTACTS, start(emptyList(), 30).errorCode)
        assertEquals(HsCheckInReturnedValueResult.INVALID_MINUTESe, start(listOf(contact), 0).errorCode)
        // nothing to extend or end without an active check-in
        assertEquals(HsCheckInReturnedValueResult.NO_ACTIVE_CHECK_IN,
            await<HsCheckInReturnedValueResult> { api.extendCheckIn(10, it) }!!.errorCode)
        assertEquals(HsCheckInReturnedValueResult.NO_ACTIVE_CHECK_IN, await<HsCheckInReturnedValueResult> { api.endCheckIn(it) }!!.errorCode)
    }
}
