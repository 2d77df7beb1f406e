/*
 * Shows a list of color ints as round swatches in a RecyclerView and passes the tapped color to
 * the listener given to the constructor. ListAdapter compares submitted lists with
 * TextColorDiffUtil. onCreateViewHolder inflates story_color_row, and onBindViewHolder hands the
 * item at that position and the listener to ColorViewHolder.bind. bind sets the swatch drawable as
 * the row background and sets the click handler.
 */
package com.zenribex.snap.stories.views.addtext

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.toPx
import com.zenribex.core.extensions.inflate
import kotlinx.android.extensions.LayoutContainer

class TextColorsAdapter(
    private val listener: (Int) -> Unit
) : ListAdapter<Int, TextColorsAdapter.ColorViewHolder>(TextColorDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        return ColorViewHolder(parent.inflate(R.layout.story_color_row))
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class ColorViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
            /**
             * A new drawable and a new click listener are set on every bind, so a recycled holder
             * never keeps an earlier color.
             */
            fun bind(color: Int, listener: (Int) -> Unit) {
                containerView.apply {
                    val primaryCircle = ShapeDrawable()
                    primaryCircle.shape = OvalShape()
                    primaryCircle.paint.color = color

                    val secondaryCircle = ShapeDrawable()
                    secondaryCircle.shape = OvalShape()
                    secondaryCircle.paint.color = Color.WHITE
                    // In LayerDrawable's default nested padding mode, this padding insets the next
                    // layer, so the color oval sits 2.toPx inside the white one and leaves a white
                    // ring of that width.
                    secondaryCircle.setPadding(2.toPx, 2.toPx, 2.toPx, 2.toPx)

                    // White circle underneath, the inset color circle on top
                    background = LayerDrawable(arrayOf(secondaryCircle, primaryCircle))
                    // The lambda captures the color from this bind, so a tap reports the color the
                    // row currently shows.
                    setOnClickListener {
                        listener(color)
                    }
                }
            }
        }
}
