/*
 * Lets DiffUtil compare two agent result lists, matching items by id and detecting changes through
 * equality.
 */
package com.zenribex.mls.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResult

class DiffUtilCallback(
    val oldAgents: List<HsSearchAgentsByMLSIDResult>,
    val newAgents: List<HsSearchAgentsByMLSIDResult>
): DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A matching id makes DiffUtil treat the item as the same one, moved or updated, instead
        // of removing and inserting it.
        return oldAgents[oldItemPosition].id == newAgents[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldAgents.size
    }

    override fun getNewListSize(): Int {
        return newAgents.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This relies on the result type's equals; a false result for the same id leads to a
        // rebind of that row.
        return oldAgents[oldItemPosition] == newAgents[newItemPosition]
    }
}
