package com.zenribex.showings.listings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.github.mikephil.charting.charts.PieChart
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.activity.Lce
import com.zenribex.showings.listings.reporting.models.ShowingsSummaryItem
import com.zenribex.showings.listings.reporting.view.ShowingSummarySection
import com.zenribex.showings.listings.reporting.view.ShowingSummaryState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The showing report's summary pies show the data that comes again. A class of its own: after another test in the same JVM,
 * the host's Compose doesn't recompose for a changed state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ShowingSummarySectionTest {

    @Test
    fun aRefreshedSummaryDrawsItsNewPies() {
        fun summary(yes: Float) = ShowingsSummaryItem(3f, R.string.yes, listOf(yes, 100f - yes), listOf(R.string.yes, R.string.no), 2)
            .let { ShowingSummaryState(it, it, it, it) }
        var state by mutableStateOf(summary(60f))
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { ShowingSummarySection(Lce.Content(state)) }
        Person.idle()
        // the report's data comes again: now most say no
        state = summary(30f)
        Person.idle()
        Person.nodes(screen.window.decorView)
        val pies = Person.views(screen.window.decorView).filterIsInstance<PieChart>()
        assertEquals(listOf("70%", "70%", "70%"), pies.map { it.centerText.lines().first() })
    }
}
