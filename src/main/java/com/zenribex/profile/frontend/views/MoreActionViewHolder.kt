/*
 * Row holder for a ProfileButtonAction: the label comes from its full title resource rather than
 * shortTitle, the icon from drawableResId, and a tap hands the action to onClick. create is a
 * plain factory that the adapter calls.
 */
package com.zenribex.profile.frontend.views

import androidx.recyclerview.widget.RecyclerView
import com.zenribex.databinding.MoreActionListItemBinding

class MoreActionViewHolder(
    private val binding: MoreActionListItemBinding,
    private val onClick: (ProfileButtonAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(action: ProfileButtonAction) {
        binding.moreActionLabel.text = binding.root.context.getString(action.title)
        binding.moreActionIcon.setImageResource(action.drawableResId)
        binding.root.setOnClickListener {
            onClick(action)
        }
    }

    companion object {
        fun create(binding: MoreActionListItemBinding, onClick: (ProfileButtonAction) -> Unit) =
            MoreActionViewHolder(binding, onClick)
    }
}
