/*
 * Displays a horizontal row of transit icons, one per point-of-interest shape. `ListAdapter` diffs
 * each submitted list with `DiffCallback` and calls `onBindViewHolder` for changed positions.
 * `ViewHolder.bind` then picks a background drawable for the shape's type, sets the label and its
 * text color, and tints the background with the shape's color.
 */
package com.zenribex.pointofinterest.views

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import com.zenribex.pointofinterest.model.HsPointOfInterestShape
import com.zenribex.pointofinterest.model.HsPointOfInterestShapeTypeEnum
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.mass_transit_row_view.view.*

class MassTransitIconAdapter :
    ListAdapter<HsPointOfInterestShape, MassTransitIconAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each row inflates `mass_transit_row_view`, which holds the single `mass_transit_icon`
        // view that `bind` styles.
        return ViewHolder(parent.inflate(R.layout.mass_transit_row_view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(shape: HsPointOfInterestShape) = containerView.apply {
            // Square and Diamond get their own drawables. Every other type value falls through to
            // the circle drawable.
            mass_transit_icon.background = when (shape.typeEnum) {
                HsPointOfInterestShapeTypeEnum.Square -> ContextCompat.getDrawable(
                    context,
                    R.drawable.square_shape
                )
                HsPointOfInterestShapeTypeEnum.Diamond -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_diamond_shape
                )
                else -> ContextCompat.getDrawable(context, R.drawable.mass_transit_circle)
            }

            mass_transit_icon.text = shape.text
            // `Color.parseColor` throws `IllegalArgumentException` if the string is not a color
            // format it accepts, such as "#RRGGBB".
            mass_transit_icon.setTextColor(Color.parseColor(shape.textColor))

            // `SRC_ATOP` paints the color only over the drawable's opaque pixels, so the shape
            // outline keeps its form.
            mass_transit_icon.background.setColorFilter(
                Color.parseColor(shape.color),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<HsPointOfInterestShape>() {

        /**
         * Identity is whole-object equality. A shape whose fields change counts as a removal plus
         * an insertion, not an in-place update.
         */
        override fun areItemsTheSame(
            oldItem: HsPointOfInterestShape,
            newItem: HsPointOfInterestShape
        ) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: HsPointOfInterestShape,
            newItem: HsPointOfInterestShape
        ) =
            oldItem == newItem
    }
}
