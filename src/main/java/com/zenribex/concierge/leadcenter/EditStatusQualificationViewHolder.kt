/*
 * Draws one status row with its name, a tinted colour badge and a radio button, and reports taps
 * on either the radio or the whole row.
 */
package com.zenribex.concierge.leadcenter

import android.graphics.Color
import android.graphics.PorterDuff
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.databinding.FilterStatusRadioButtonsBinding

class EditStatusQualificationViewHolder(val binding: FilterStatusRadioButtonsBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(itemState: StatusDefinitionState, listener: (StatusDefinitionState) -> Unit) {
        binding.statusText.text = itemState.statusDefinition.name
        // Color.parseColor throws IllegalArgumentException when the definition's colour string
        // cannot be parsed.
        binding.badgeColor.setColorFilter(Color.parseColor(itemState.statusDefinition.color), PorterDuff.Mode.SRC_ATOP)

        binding.statusRadio.setOnClickListener {
            listener.invoke(itemState)
        }
        binding.statusRadio.isChecked = itemState.isSelected

        binding.root.setOnClickListener {
            // Checks the radio at once, before the listener resubmits the list.
            binding.statusRadio.isChecked = true
            listener.invoke(itemState)
        }
    }
}
