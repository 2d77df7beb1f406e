/*
 * Defines the closed set of row kinds the paged call report list can show, and the diff rules the
 * paging adapter uses to match old rows to new ones.
 */
package com.zenribex.concierge.gls.ui.model

import androidx.recyclerview.widget.DiffUtil

sealed class BaseGlsUiModel {

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BaseGlsUiModel>() {
            override fun areItemsTheSame(
                oldItem: BaseGlsUiModel,
                newItem: BaseGlsUiModel
            ): Boolean {
                // Headers match by time period and calls by id; && binds tighter than ||, so each
                // side of || is a full same-type check, and any other pairing counts as a
                // different item.
                return oldItem is HeaderItem
                            && newItem is HeaderItem
                            && oldItem.timePeriod == newItem.timePeriod
                        || oldItem is GlsCallItem
                            && newItem is GlsCallItem
                            && oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: BaseGlsUiModel,
                newItem: BaseGlsUiModel
            ): Boolean = oldItem == newItem
        }

    }

}
