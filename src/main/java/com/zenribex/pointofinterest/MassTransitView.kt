/*
 * Shows one transit point of interest: its name, a horizontally scrolling row of icons built from
 * its shapes, arrow buttons that jump to either end of that row, a parking label taken from its
 * status bit mask, and walking, biking and driving figures. Each render call reattaches the same
 * adapter, layout manager and decoration and replaces the scroll listener, so the view can be
 * rendered again for another point without piling up spacing or listeners.
 */
package com.zenribex.pointofinterest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.core.extensions.inflater
import com.zenribex.core.toPx
import com.zenribex.databinding.MassTransitViewBinding
import com.zenribex.pointofinterest.model.HsPointOfInterest
import com.zenribex.pointofinterest.model.HsPointOfInterestStatusEnum
import com.zenribex.shared_res.R
import com.zenribex.util.ExtraRightSpacesItemDecoration
import java.util.EnumSet

class MassTransitView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = MassTransitViewBinding.inflate(inflater, this)
    // Created once with the view and reused by every render call, so the list always gets the same
    // instances back.
    private val massTransitIconAdapter = MassTransitIconAdapter()
    private val layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
    private val itemDecoration = ExtraRightSpacesItemDecoration(8.toPx)

    fun render(pointOfInterest: HsPointOfInterest) {
        binding.stationList.adapter = massTransitIconAdapter
        binding.stationList.layoutManager = layoutManager
        // Removing before adding leaves exactly one spacing decoration when render runs more than
        // once; adding alone would stack another 8.toPx gap on every call.
        binding.stationList.removeItemDecoration(itemDecoration)
        binding.stationList.addItemDecoration(itemDecoration)
        massTransitIconAdapter.submitList(pointOfInterest.shapes)
        binding.massTransitName.text = pointOfInterest.name
        // Only the right arrow is forced visible here; after that, both arrows follow the scroll
        // listener below.
        binding.stationListRightArrow.visibility = View.VISIBLE

        binding.stationListRightArrow.setOnClickListener {
            binding.stationList.smoothScrollToPosition(pointOfInterest.shapes.lastIndex)
        }

        binding.stationListLeftArrow.setOnClickListener {
            binding.stationList.smoothScrollToPosition(0)
        }

        // Drops the listener from an earlier render so that only one listener runs for each
        // scroll.
        binding.stationList.clearOnScrollListeners()
        binding.stationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollHorizontally(1) asks whether there is room to the right and -1 asks
                // about the left, so each arrow shows only while its direction can still move.
                binding.stationListRightArrow.visibility =
                    if (binding.stationList.canScrollHorizontally(1))
                        View.VISIBLE
                    else
                        View.GONE
                binding.stationListLeftArrow.visibility =
                    if (binding.stationList.canScrollHorizontally(-1))
                        View.VISIBLE
                    else
                        View.GONE
            }
        })

        val status = pointOfInterest.status
        val set = EnumSet.allOf(HsPointOfInterestStatusEnum::class.java)

        // Keep the statuses whose bit is set in the status mask
        val newSet = set.filter {
            // A constant is kept when its value shares any bit with the status; a status of 0
            // keeps none.
            it.value and status != 0
        }

        // EnumSet.copyOf throws IllegalArgumentException on an empty collection that is not an
        // EnumSet, so the empty case builds an empty set instead.
        val listEnumSet = if (newSet.isNotEmpty()) {
            EnumSet.copyOf(newSet)
        } else {
            EnumSet.noneOf(HsPointOfInterestStatusEnum::class.java)
        }

        if (listEnumSet.contains(HsPointOfInterestStatusEnum.HasParking)) {
            binding.parkingAvailability.visibility = View.VISIBLE
        } else {
            binding.parkingAvailability.visibility = View.GONE
        }

        // All three are hidden first so that a mode missing from this point does not keep the text
        // and visibility left by an earlier render.
        binding.walkingIcon.visibility = View.GONE
        binding.bikeIcon.visibility = View.GONE
        binding.drivingIcon.visibility = View.GONE
        pointOfInterest.transportationModes.foot?.duration?.let {
            binding.walkingIcon.visibility = View.VISIBLE
            // Dividing the duration by 60 gives minutes; for example, 45 gives less than one, so
            // the less-than-one text is shown instead of a number.
            val minutes = it / 60
            binding.walkingIcon.text = if (minutes < 1) {
                context.getString(R.string.less_than_one) + " " + context.getString(R.string.in_minutes_text)
            } else {
                "$minutes ${context.getString(R.string.in_minutes_text)}"
            }
        }

        pointOfInterest.transportationModes.bike?.duration?.let {
            binding.bikeIcon.visibility = View.VISIBLE
            val minutes = it / 60
            binding.bikeIcon.text = if (minutes < 1) {
                context.getString(R.string.less_than_one) + " " + context.getString(R.string.in_minutes_text)
            } else {
                "$minutes ${context.getString(R.string.in_minutes_text)}"
            }
        }

        pointOfInterest.transportationModes.car?.distance?.let {
            binding.drivingIcon.visibility = View.VISIBLE
            // Driving shows distance, not time: 0.05 shows the fixed short-distance string, while
            // 2.3 shows "2.3" followed by the miles text.
            binding.drivingIcon.text = if (it < 0.1) {
                context.getString(R.string.less_than_500_ft)
            } else {
                "$it ${context.getString(R.string.in_miles_text)}"
            }
        }
    }
}
