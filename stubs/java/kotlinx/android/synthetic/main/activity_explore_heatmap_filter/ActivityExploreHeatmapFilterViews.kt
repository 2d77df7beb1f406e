// Stand-in for the kotlin-android-extensions synthetic view properties (compiler plugin gone from Kotlin 2.x):
// the views of layout activity_explore_heatmap_filter that ActivityExploreHeatmapFilter uses.
package kotlinx.android.synthetic.main.activity_explore_heatmap_filter

import android.app.Activity
import android.widget.Button
import com.google.android.gms.maps.MapView
import com.google.android.material.appbar.MaterialToolbar
import com.zenribex.R
import com.zenribex.explore.filter.heatmap.HeatmapsView

/** The toolbar is the included zenribex_toolbar layout, whose include carries this id. */
val Activity.toolbar: MaterialToolbar get() = findViewById(R.id.zenribex_toolbar)
val Activity.map_view: MapView get() = findViewById(R.id.map_view)
val Activity.apply_heatmaps: Button get() = findViewById(R.id.apply_heatmaps)
val Activity.heatmaps_view: HeatmapsView get() = findViewById(R.id.heatmaps_view)
