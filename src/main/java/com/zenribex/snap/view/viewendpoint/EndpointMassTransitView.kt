/*
 * Renders a list of transit points of interest as MassTransitView rows, split between a main
 * layout and an overflow layout that a view-more button reveals. Each setMassTransitView call
 * clears both layouts first, so repeated calls replace the rows rather than append to them. The
 * button toggles the overflow's visibility and its own label, and it calls viewMoreClickListener
 * only when collapsing.
 */
package com.zenribex.snap.view.viewendpoint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.R
import com.zenribex.databinding.EndpointMassTransitViewBinding
import com.zenribex.pointofinterest.MassTransitView
import com.zenribex.pointofinterest.model.HsPointOfInterest

internal class EndpointMassTransitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding = EndpointMassTransitViewBinding.inflate(LayoutInflater.from(context), this)
    var viewMoreClickListener: () -> Unit = {}

    fun setMassTransitView(massTransitList: List<HsPointOfInterest>) {
        binding.massTransitLayout.removeAllViews()
        binding.massTransitLayoutOverflow.removeAllViews()
        // Evaluates to 0 for an empty list and 1 otherwise; the main layout shows indices
        // 0..transitListSize, so it holds at most two rows.
        val transitListSize = minOf(1, massTransitList.size)
        if (massTransitList.size == 1) {
            val massTransitView = MassTransitView(context)
            massTransitView.render(massTransitList.first())
            binding.massTransitLayout.addView(massTransitView)
        } else if (massTransitList.isNotEmpty()) {
            // For five items this adds indices 0 and 1, and indices 2 to 4 fall to the overflow
            // below.
            for (i in 0..transitListSize) {
                val massTransitView = MassTransitView(context)
                massTransitView.render(massTransitList[i])
                binding.massTransitLayout.addView(massTransitView)
            }
        }

        // Remaining mass transit items go into the collapsible overflow layout
        if (massTransitList.size > transitListSize + 1) {
            for (i in transitListSize + 1 until massTransitList.size) {
                val massTransitView = MassTransitView(context)
                massTransitView.render(massTransitList[i])
                binding.massTransitLayoutOverflow.addView(massTransitView)
            }
            with(binding) {
                viewMoreButton.visibility = View.VISIBLE
                viewMoreButton.setOnClickListener {
                    // A GONE overflow is expanded; any other visibility state collapses it.
                    if (massTransitLayoutOverflow.visibility == View.GONE) {
                        massTransitLayoutOverflow.visibility = View.VISIBLE
                        viewMoreButton.setText(R.string.view_fewer)
                    } else {
                        viewMoreClickListener()
                        massTransitLayoutOverflow.visibility = View.GONE
                        viewMoreButton.setText(R.string.view_more)
                    }
                }
            }
        } else {
            // With two or fewer items there is nothing to reveal, so the button is hidden.
            binding.viewMoreButton.visibility = View.GONE
        }
    }
}
