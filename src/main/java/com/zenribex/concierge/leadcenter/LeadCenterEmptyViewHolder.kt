package com.zenribex.concierge.leadcenter

import androidx.recyclerview.widget.RecyclerView
import com.zenribex.databinding.LeadCenterEmptyRowViewBinding

/** The row shown in place of the leads list when there are no leads. */
class LeadCenterEmptyViewHolder(val binding: LeadCenterEmptyRowViewBinding) : RecyclerView.ViewHolder(binding.root)
