package com.zenribex.ads.listingads3.ui.reporting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.databinding.AddBudgetItemRowViewBinding

/**
 * Radio button item adapter.
 *
 * this adapter has the ability to have one item selected at a time (like radio buttons)
 *
 * You should call [updateItem] when you want change a state of selected/not selected
 */
class RadioSelectAdapter(
    var items: MutableList<BudgetPricePoint> = mutableListOf(),
    val listener: (BudgetPricePoint, Int) -> Unit
) : RecyclerView.Adapter<BudgetPricePointViewHolder>() {

    /**
     * This will automatically mark a new [BudgetPricePoint]
     * as selected. When the new selected item is selected then
     * all the other items selections are removed
     *
     * @param newItem [BudgetPricePoint] to be selected
     * @param position where the item is inside the list
     */
    fun updateItem(newItem: BudgetPricePoint, position: Int) {
        items.forEach {
            if (it != newItem && it.selected) {
                it.selected = false
            }
            notifyItemChanged(items.indexOf(it))
        }
        newItem.selected = true
        items[position] = newItem
        notifyItemChanged(position)
    }

    /**
     * @return IDs of selected items
     */
    fun getSelectedItems() = items.filter { it.selected }.map {
        it.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BudgetPricePointViewHolder {
        val binding = AddBudgetItemRowViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BudgetPricePointViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BudgetPricePointViewHolder, position: Int) {
        holder.bind(items[position]) {
            listener.invoke(it, position)
        }
    }
}
