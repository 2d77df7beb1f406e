/*
 * Shows each point-of-interest shape as a mass-transit icon. The shape's type picks a background
 * drawable, which is tinted with the shape's colour and overlaid with its text. DiffCallback
 * compares whole items, so any changed field counts as a removal plus an insertion rather than an
 * in-place update.
 */
package com.zenribex.pointofinterest

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.core.extensions.inflater
import com.zenribex.databinding.MassTransitRowViewBinding
import com.zenribex.pointofinterest.model.HsPointOfInterestShape
import com.zenribex.pointofinterest.model.HsPointOfInterestShapeTypeEnum
import com.zenribex.shared_res.R

class MassTransitIconAdapter : ListAdapter<HsPointOfInterestShape, MassTransitIconAdapter.ViewHolder>(DiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = MassTransitRowViewBinding.inflate(parent.inflater)
		return ViewHolder(binding)
	}

	/**
	 * RecyclerView passes the item position as the second argument, and getItem uses it to pick
	 * the shape.
	 */
	override fun onBindViewHolder(holder: ViewHolder, viewType: Int) {
		holder.bind(getItem(viewType))
	}

	class ViewHolder(val binding: MassTransitRowViewBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(shape: HsPointOfInterestShape) {
			// Any type other than Square or Diamond gets the circle drawable, the same one Circle
			// uses.
			binding.massTransitIcon.background = when (shape.typeEnum) {
				HsPointOfInterestShapeTypeEnum.Square -> ContextCompat.getDrawable(binding.root.context, R.drawable.square_shape)
				HsPointOfInterestShapeTypeEnum.Diamond -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_diamond_shape)
				HsPointOfInterestShapeTypeEnum.Circle -> ContextCompat.getDrawable(binding.root.context, R.drawable.mass_transit_circle)
				else -> ContextCompat.getDrawable(binding.root.context, R.drawable.mass_transit_circle)
			}
			binding.massTransitIcon.text = shape.text
			// parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
			// text it cannot parse.
			binding.massTransitIcon.setTextColor(Color.parseColor(shape.textColor))
			// SRC_ATOP paints the colour only where the drawable is opaque, so the shape's outline
			// is kept.
			binding.massTransitIcon.background.setColorFilter(Color.parseColor(shape.color), PorterDuff.Mode.SRC_ATOP)
		}

	}

	class DiffCallback : DiffUtil.ItemCallback<HsPointOfInterestShape>() {

		override fun areItemsTheSame(oldItem: HsPointOfInterestShape, newItem: HsPointOfInterestShape): Boolean {
			return oldItem == newItem
		}

		override fun areContentsTheSame(oldItem: HsPointOfInterestShape, newItem: HsPointOfInterestShape): Boolean {
			return oldItem == newItem
		}

	}

}
