package com.zenribex.explore.filter.heatmap

import android.app.Activity
import android.os.Looper
import androidx.core.view.children
import com.zenribex.core.AppStartTest
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.R
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Heat maps: the screen lists each heat map; one turned on is handed back to the home search, and a
 * Pro Plus one sends a guest to the Pro Plus checkout instead of turning on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class ExploreHeatmapFilterActivityTest {

    private fun open(): ExploreHeatmapFilterActivity {
        val intent = ExploreHeatmapFilterActivity.newIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), SelectedHeatmap.None)
        return Robolectric.buildActivity(ExploreHeatmapFilterActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ExploreHeatmapFilterActivity.row(type: HsExploreSearchOffMarketHeatmapEnum) =
        findViewById<HeatmapsView>(R.id.heatmaps_view)!!.children.filterIsInstance<HeatmapFilterRow>().single { it.state?.type == type }

    @Test
    fun proPlusHeatmapGoesToCheckoutAndAChosenOneIsHandedBack() {
        val activity = open()
        assertEquals(originalHeatmaps.size, activity.findViewById<HeatmapsView>(R.id.heatmaps_view)!!.childCount)
        // a guest has no Pro Plus: the locked heat map opens the checkout and stays off
        activity.row(HsExploreSearchOffMarketHeatmapEnum.HomeEquity).performClick()
        idle()
        assertEquals(GmbOrderSummaryActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertFalse(activity.row(HsExploreSearchOffMarketHeatmapEnum.HomeEquity).state!!.isEnabled)

        activity.row(HsExploreSearchOffMarketHeatmapEnum.MLSStatus).performClick()
        idle()
        activity.findViewById<android.view.View>(R.id.apply_heatmaps)!!.performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val chosen = shadowOf(activity).resultIntent.getSerializableExtra("SELECTED_HEATMAP_KEY") as HeatmapFilterResult
        assertEquals(HsExploreSearchOffMarketHeatmapEnum.MLSStatus, (chosen.selectedHeatmap as SelectedHeatmap.Selected).heatmap.type)
    }
}
