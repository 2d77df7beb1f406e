/*
 * Lists ProfileButtonAction items, diffed with ProfileButtonAction.DIFF_CALLBACK when a new list
 * is submitted. Each row inflates MoreActionListItemBinding without attaching it to the parent,
 * leaving that to RecyclerView, and every holder shares the same onClick, so a tap reports that
 * row's bound action.
 */
package com.zenribex.profile.frontend.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenribex.databinding.MoreActionListItemBinding

class MoreActionsListAdapter(private val onClick: (ProfileButtonAction) -> Unit) :
    ListAdapter<ProfileButtonAction, MoreActionViewHolder>(ProfileButtonAction.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreActionViewHolder {
        val binding = MoreActionListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoreActionViewHolder.create(binding, onClick)
    }

    override fun onBindViewHolder(holder: MoreActionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
