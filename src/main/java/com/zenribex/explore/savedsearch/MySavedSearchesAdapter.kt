/*
 * Shows saved searches as rows in a RecyclerView and turns row taps, long presses, checkbox
 * toggles and overflow menu choices into Action values for the onSavedSearchAction callback. The
 * adapter keeps its own list of row states. updateSavedSearchRows replaces the whole list, while
 * updateSavedSearchRow replaces the one row whose saved search has the same id. Each bind switches
 * the recycled row between select mode (checkbox, selection background, no long press) and normal
 * mode (overflow menu, long press). Every listener and background is set again on each bind, so
 * nothing left over from an earlier row stays in effect.
 */
package com.zenribex.explore.savedsearch

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import com.zenribex.databinding.SavedSearchRowViewBinding
import com.zenribex.explore.savedsearch.MySavedSearchesViewModel.Action
import com.zenribex.explore.savedsearch.MySavedSearchesViewModel.Action.DeleteSavedSearchClicked
import com.zenribex.explore.savedsearch.MySavedSearchesViewModel.Action.EditSavedSearchClicked
import com.zenribex.explore.savedsearch.MySavedSearchesViewModel.Action.SavedSearchRowClicked
import com.zenribex.explore.savedsearch.MySavedSearchesViewModel.Action.SavedSearchRowLongClicked
import com.zenribex.explore.savedsearch.MySavedSearchesViewModel.SavedSearchRowState
import kotlinx.android.extensions.LayoutContainer

class MySavedSearchesAdapter(
    val myUserId: Int,
    val onSavedSearchAction: (Action) -> Unit
) : RecyclerView.Adapter<MySavedSearchesAdapter.ViewHolder>() {
    /**
     * The adapter owns this list. Change it only through the two update methods so that the
     * RecyclerView notifications stay in step with its contents.
     */
    private val items = mutableListOf<SavedSearchRowState>()

    fun updateSavedSearchRows(savedSearchRows: List<SavedSearchRowState>) {
        items.clear()
        items.addAll(savedSearchRows)
        // There is no diffing here: every row is treated as changed and rebound.
        notifyDataSetChanged()
    }

    fun updateSavedSearchRow(savedSearchRow: SavedSearchRowState) {
        // The match is by savedSearch.id rather than by equality, so a new state for the same
        // search finds its old slot. The row must already be present: for an unknown id,
        // indexOfFirst returns -1 and the set call below throws.
        val position = items.indexOfFirst { it.savedSearch.id == savedSearchRow.savedSearch.id }
        items[position] = savedSearchRow
        // Only the replaced position is rebound.
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.saved_search_row_view))
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * The binding is created once per holder and reused on every later bind.
         */
        val binding = SavedSearchRowViewBinding.bind(containerView)
        /**
         * Returns the root view, which onBindViewHolder ignores.
         */
        fun bind(rowState: SavedSearchRowState): ConstraintLayout =
            with(binding) {
                savedSearchTitle.text = rowState.title
                savedSearchDescription.text = rowState.description
                // GONE rather than INVISIBLE collapses the space when a search has no alert
                // preference.
                savedSearchAlerts.visibility =
                    if (rowState.alertPreferenceText != null) {
                        savedSearchAlerts.text = rowState.alertPreferenceText
                        View.VISIBLE
                    } else View.GONE

                // The recipient text and its icon are always shown or hidden together.
                if (rowState.shouldShowGroup) {
                    savedSearchRecipients.visibility = View.VISIBLE
                    savedSearchRecipientsIcon.visibility = View.VISIBLE
                    savedSearchRecipients.text = rowState.alertRecipientsText
                } else {
                    savedSearchRecipients.visibility = View.GONE
                    savedSearchRecipientsIcon.visibility = View.GONE
                }

                savedSearchDate.text = rowState.lastUpdatedDateText
                // A plain tap sends the same action in both modes; the callback's receiver decides
                // what it means.
                root.setOnClickListener { onSavedSearchAction(SavedSearchRowClicked(rowState.savedSearch)) }

                if (rowState.inSelectMode) {
                    overflowOptions.visibility = View.GONE
                    savedSearchCheckbox.apply {
                        visibility = View.VISIBLE
                        isChecked = rowState.isSelected
                        // Toggling the checkbox acts like tapping the row
                        onCheckedChange = {
                            onSavedSearchAction(SavedSearchRowClicked(rowState.savedSearch))
                        }
                    }
                    // The selected colour marks chosen rows; unselected rows fall back to white.
                    root.background =
                        ColorDrawable(
                            ContextCompat.getColor(
                                root.context,
                                if (rowState.isSelected) com.zenribex.shared_res.R.color.row_selected_color else com.zenribex.shared_res.R.color.zenribex_core_white
                            )
                        )
                    // Clears any long-press listener that a recycled holder still carries from a
                    // normal-mode bind.
                    root.setOnLongClickListener(null)
                } else {
                    overflowOptions.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            // The popup is built fresh on each click and anchored to the overflow
                            // button.
                            PopupMenu(root.context, overflowOptions).apply {
                                inflate(com.zenribex.shared_res.R.menu.saved_seaches_menu)
                                setOnMenuItemClickListener {
                                    when (it.itemId) {
                                        com.zenribex.shared_res.R.id.editSavedSearch -> {
                                            onSavedSearchAction(EditSavedSearchClicked(rowState.savedSearch))
                                        }
                                        com.zenribex.shared_res.R.id.deleteSavedSearch -> onSavedSearchAction(DeleteSavedSearchClicked(rowState.savedSearch))
                                    }
                                    // Reports every menu item as handled, including ids that match
                                    // neither branch.
                                    return@setOnMenuItemClickListener true
                                }
                                show()
                            }
                        }
                    }
                    // The checkbox is hidden and the background reset to white, because a recycled
                    // holder may still show select-mode state.
                    savedSearchCheckbox.visibility = View.GONE
                    root.background =
                        ColorDrawable(ContextCompat.getColor(root.context, com.zenribex.shared_res.R.color.zenribex_core_white))
                    root.setOnLongClickListener {
                        onSavedSearchAction(SavedSearchRowLongClicked(rowState.savedSearch))
                        // Returning true consumes the long press, so the row's click listener does
                        // not also fire.
                        return@setOnLongClickListener true
                    }
                }

                root
            }
    }
}
