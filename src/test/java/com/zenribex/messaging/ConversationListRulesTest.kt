package com.zenribex.messaging

import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The inbox and the thread show each message's time relative to now; a conversation's start is
 * tracked by where it was opened from, sent as a number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationListRulesTest {

    private val now = DateTime(2024, 6, 14, 15, 30) // a Friday afternoon

    @Before
    fun fixClock() = DateTimeUtils.setCurrentMillisFixed(now.millis)

    @After
    fun freeClock() = DateTimeUtils.setCurrentMillisSystem()

    private fun shown(at: DateTime) = DateFormatter(at.toDate()).timeFormatted

    @Test
    fun messageTimeGetsCoarserWithAge() {
        assertEquals("Now", shown(now.minusMinutes(1)))
        assertEquals("12 mins", shown(now.minusMinutes(12)))
        assertEquals("1:05 PM", shown(now.withTime(13, 5, 0, 0)))
        assertEquals("Tue", shown(now.minusDays(3)))
        assertEquals("May 20", shown(now.withDate(2024, 5, 20)))
        assertEquals("12/31/23", shown(now.withDate(2023, 12, 31)))
    }

    @Test
    fun hourBoundaryAndWeekBoundary() {
        assertEquals("59 mins", shown(now.minusMinutes(59)))
        assertEquals("2:30 PM", shown(now.minusMinutes(60)))
        assertEquals("Sat", shown(now.minusDays(6)))
        assertEquals("Jun 7", shown(now.minusDays(7)))
    }

    @Test
    fun createSourceNumbersRoundTrip() {
        for (source in ConversationTracking.ConversationCreateSource.values()) {
            assertEquals(source, ConversationTracking.ConversationCreateSource.fromSourceNumber(source.sourceNumber))
        }
        assertEquals(ConversationTracking.ConversationCreateSource.Unknown,
            ConversationTracking.ConversationCreateSource.fromSourceNumber(42))
        assertEquals("Lead", ConversationTracking.ConversationViewSource.getNameFromNumber(10))
        assertEquals("Unknown", ConversationTracking.ConversationViewSource.getNameFromNumber(-1))
    }
}
