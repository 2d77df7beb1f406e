/*
 * Binds StatusDefinitionState items to radio-button rows and passes each tap to the listener it
 * was built with. It also gives the shimmer base class the row count and layout for placeholder
 * rows. The view type of each row comes from the item itself.
 */
package com.zenribex.concierge.leadcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.common.ShimmerListAdapter
import com.zenribex.databinding.FilterStatusRadioButtonsBinding

class EditStatusQualificationAdapter(val listener: (StatusDefinitionState) -> Unit) :
    ShimmerListAdapter<StatusDefinitionState>(EditStatusQualificationCallback()) {

    override fun onBindViewHolderCallback(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EditStatusQualificationViewHolder).bind(getItem(position), listener)
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FilterStatusRadioButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::EditStatusQualificationViewHolder)

    override fun getViewType(position: Int): Int = getItem(position).viewType

    /**
     * Five placeholder rows are drawn while loading.
     */
    override fun getShimmerItemsCount(): Int = 5

    override fun getShimmerLayoutId(): Int = R.layout.lead_center_shimmer_view
}
