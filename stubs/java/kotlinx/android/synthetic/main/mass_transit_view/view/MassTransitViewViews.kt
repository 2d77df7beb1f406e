// Stand-in for the kotlin-android-extensions synthetic view properties (compiler plugin gone from Kotlin 2.x):
// the views of layout mass_transit_view that MassTransitView uses, found under the given view.
package kotlinx.android.synthetic.main.mass_transit_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R

val View.station_list: RecyclerView get() = findViewById(R.id.station_list)
val View.station_list_left_arrow: ImageView get() = findViewById(R.id.station_list_left_arrow)
val View.station_list_right_arrow: ImageView get() = findViewById(R.id.station_list_right_arrow)
val View.mass_transit_name: TextView get() = findViewById(R.id.mass_transit_name)
val View.parking_availability: Group get() = findViewById(R.id.parking_availability)
val View.walking_icon: TextView get() = findViewById(R.id.walking_icon)
val View.bike_icon: TextView get() = findViewById(R.id.bike_icon)
val View.driving_icon: TextView get() = findViewById(R.id.driving_icon)
