// Stand-in for the kotlin-android-extensions synthetic view properties (compiler plugin gone from Kotlin 2.x):
// the view of layout mass_transit_row_view that MassTransitIconAdapter uses, found in a row view.
package kotlinx.android.synthetic.main.mass_transit_row_view.view

import android.view.View
import android.widget.TextView
import com.zenribex.R

val View.mass_transit_icon: TextView get() = findViewById(R.id.mass_transit_icon)
