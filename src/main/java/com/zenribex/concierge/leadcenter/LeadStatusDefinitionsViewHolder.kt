/*
 * Fills one status definition row, using the definition's color string to tint both the accent bar
 * and the title text.
 */
package com.zenribex.concierge.leadcenter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.databinding.StatusDefinitionsRowViewBinding

class LeadStatusDefinitionsViewHolder(val binding: StatusDefinitionsRowViewBinding) : RecyclerView.ViewHolder(binding.root){
    fun bind(itemState: StatusDefinitionState) {
        // Color.parseColor throws IllegalArgumentException for color strings it cannot parse.
        binding.accentBar.setBackgroundColor(Color.parseColor(itemState.statusDefinition.color))
        binding.titleCard.setTextColor(Color.parseColor(itemState.statusDefinition.color))
        binding.titleCard.text = itemState.statusDefinition.name
        binding.description.text = itemState.statusDefinition.description
    }
}
