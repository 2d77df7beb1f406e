/*
 * Renders one point of interest as a card with its name, a horizontally scrolling strip of transit
 * icons, a parking indicator and travel estimates. `render` may run again on the same view, so it
 * clears the decoration and scroll listener before re-adding them. It also hides all three travel
 * labels before showing the ones with data. The scroll listener keeps the left and right arrows
 * visible only while the strip can still scroll that way. The arrows jump to the first or last
 * icon.
 */
package com.zenribex.pointofinterest.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.toPx
import com.zenribex.pointofinterest.model.HsPointOfInterest
import com.zenribex.pointofinterest.model.HsPointOfInterestStatusEnum
import com.zenribex.util.ExtraRightSpacesItemDecoration
import kotlinx.android.synthetic.main.mass_transit_view.view.*
import java.util.EnumSet

class MassTransitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The adapter, layout manager and decoration are created once per view and reused by every
     * `render` call.
     */
    private val massTransitIconAdapter = MassTransitIconAdapter()
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val itemDecoration = ExtraRightSpacesItemDecoration(8.toPx)

    fun render(pointOfInterest: HsPointOfInterest) {
        station_list.apply {
            adapter = massTransitIconAdapter
            layoutManager = this@MassTransitView.layoutManager
            // The remove comes first so repeated `render` calls keep only one 8dp spacing, not a
            // growing stack of them.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }

        massTransitIconAdapter.submitList(pointOfInterest.shapes)
        mass_transit_name.text = pointOfInterest.name

        // The right arrow starts visible. It is re-evaluated only after the first scroll event.
        station_list_right_arrow.visibility = View.VISIBLE

        station_list_right_arrow.setOnClickListener {
            station_list.smoothScrollToPosition(pointOfInterest.shapes.lastIndex)
        }

        station_list_left_arrow.setOnClickListener { station_list.smoothScrollToPosition(0) }

        // Without this, each `render` would add another listener, and stale listeners would keep
        // firing.
        station_list.clearOnScrollListeners()
        station_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                station_list_right_arrow.visibility =
                    if (station_list.canScrollHorizontally(+1)) View.VISIBLE else View.GONE
                station_list_left_arrow.visibility =
                    if (station_list.canScrollHorizontally(-1)) View.VISIBLE else View.GONE
            }
        })
        // Status is a bitmask; collect every status flag set in it
        pointOfInterest.status.let { status ->
            HsPointOfInterestStatusEnum.values().filter {
                // Infix `and` binds tighter than `!=`, so this reads `(status and value) != 0`.
                // For example, status 0b0101 with a flag value of 0b0100 gives 0b0100 and is kept.
                // `EnumSet.copyOf` rejects an empty collection, hence the separate `noneOf`
                // branch.
                status and it.value != 0x00
            }.let { filtered ->
                if (filtered.isEmpty()) EnumSet.noneOf(HsPointOfInterestStatusEnum::class.java)
                else EnumSet.copyOf(filtered)
            }.let { flags ->
                parking_availability.visibility =
                    if (flags.contains(HsPointOfInterestStatusEnum.HasParking)) View.VISIBLE else View.GONE
            }
        }

        // Reset on every render so a mode missing from this point of interest does not keep a
        // label from a previous one.
        walking_icon.visibility = View.GONE
        bike_icon.visibility = View.GONE
        driving_icon.visibility = View.GONE
        pointOfInterest.transportationModes.foot?.apply {
            duration?.let {
                walking_icon.visibility = View.VISIBLE
                // `toInt` truncates and integer division by 60 truncates again. So 150 gives 2,
                // and 45 gives 0, which shows the "less than one" text.
                val value = (it.toInt() / 60)
                walking_icon.text =
                    if (value < 1) context.getString(R.string.less_than_one) + " ${context.getString(
                        R.string.in_minutes_text
                    )}"
                    else value.toString() + " ${context.getString(R.string.in_minutes_text)}"
            }
        }
        pointOfInterest.transportationModes.bike?.apply {
            duration?.let {
                bike_icon.visibility = View.VISIBLE
                // Same conversion as walking: 59 gives 0, and 120 gives 2.
                val value = (it.toInt() / 60)
                bike_icon.text =
                    if (value < 1) context.getString(R.string.less_than_one) + " ${context.getString(
                        R.string.in_minutes_text
                    )}"
                    else value.toString() + " ${context.getString(R.string.in_minutes_text)}"
            }
        }
        pointOfInterest.transportationModes.car?.apply {
            // Driving shows distance rather than duration. A value under 0.1, such as 0.05, uses
            // the fixed "less than 500 ft" string. Otherwise the raw number is printed with the
            // miles text, so 2.5 gives "2.5 " plus that text.
            distance?.let {
                driving_icon.visibility = View.VISIBLE
                driving_icon.text =
                    if (it < 0.1) context.getString(R.string.less_than_500_ft) else it.toString() + " ${context.getString(
                        R.string.in_miles_text
                    )}"
            }
        }
    }
}
