package com.zenribex.concierge.leadcenter

import androidx.recyclerview.widget.DiffUtil

/** Status definition rows are the same row when they define the same status. */
class LeadStatusDefinitionsCallback : DiffUtil.ItemCallback<StatusDefinitionState>() {
    override fun areItemsTheSame(oldItem: StatusDefinitionState, newItem: StatusDefinitionState) =
        oldItem.statusDefinition.status == newItem.statusDefinition.status

    override fun areContentsTheSame(oldItem: StatusDefinitionState, newItem: StatusDefinitionState) =
        oldItem == newItem
}

typealias EditStatusQualificationCallback = LeadStatusDefinitionsCallback
