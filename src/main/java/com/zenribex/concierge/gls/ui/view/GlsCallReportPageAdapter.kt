/*
 * Paging adapter that turns a stream of BaseGlsUiModel rows into three kinds of view holder, using
 * each row's layout resource ID as its view type. Clicks and header events from the holders come
 * back to the owner through a single Action callback.
 */
package com.zenribex.concierge.gls.ui.view

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.concierge.gls.model.TimePeriod
import com.zenribex.concierge.gls.ui.model.BaseGlsUiModel
import com.zenribex.concierge.gls.ui.model.EmptyGlsItem
import com.zenribex.concierge.gls.ui.model.GlsCallItem
import com.zenribex.concierge.gls.ui.model.HeaderItem
import com.zenribex.concierge.gls.ui.view.GlsCallReportPageAdapter.Companion.Action

class GlsCallReportPageAdapter(
    private val callback: (Action) -> Unit
) : PagingDataAdapter<BaseGlsUiModel, RecyclerView.ViewHolder>(
    BaseGlsUiModel.DIFF_CALLBACK
) {
    /**
     * viewType is the layout ID returned by getItemViewType, so the two mappings must stay in
     * step; an unknown ID throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.gls_call_list_item -> GlsCallViewHolder.create(parent, callback)
            R.layout.gls_call_report_header -> GlsHeaderViewHolder.create(parent, callback)
            R.layout.gls_empty_footer -> GlsEmptyFooterViewHolder.create(parent)
            else -> throw IllegalStateException("Unsupported viewType=$viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the view type for this position chose the holder class; the
        // footer has nothing to bind, and null placeholders are skipped.
        when (val item = getItem(position)) {
            is HeaderItem -> (holder as GlsHeaderViewHolder).bind(item)
            is GlsCallItem -> (holder as GlsCallViewHolder).bind(item)
            EmptyGlsItem, null -> return
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null placeholder falls to the else branch and throws, as an unknown subclass would.
        return when (getItem(position)) {
            is GlsCallItem -> R.layout.gls_call_list_item
            is HeaderItem -> R.layout.gls_call_report_header
            EmptyGlsItem -> R.layout.gls_empty_footer
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    companion object {
        sealed class Action {
            data class GlsCallClicked(val leadId: Long): Action()

            data class TimePeriodChanged(val period: TimePeriod): Action()

            object ShowToolTip: Action()
        }
    }
}
