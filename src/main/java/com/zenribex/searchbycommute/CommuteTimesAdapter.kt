/*
 * Shows commute places in a RecyclerView as a header at position 0, one row per place, then a
 * footer. The layout id returned as the view type picks the kind of holder. The header gets the
 * city mode, and rows and the footer get the listener, whose events are Update, Delete or Add.
 */
package com.zenribex.searchbycommute

import android.view.ViewGroup
import com.zenribex.R
import com.zenribex.core.extensions.inflater
import com.zenribex.databinding.CommuteAddressRowViewBinding
import com.zenribex.databinding.CommuteListFooterBinding
import com.zenribex.databinding.CommuteTimesHeaderViewBinding
import com.zenribex.rebny.models.CityMode

class CommuteTimesAdapter(
    private val cityMode: CityMode,
    private val listener: (event: ListenerEvent) -> Unit
) : ListAdapterWithHeader<HsCommuteTimePlace, CommuteTimesViewHolder>(
    CommuteTimesDiffUtil(), 1, 1
) {

    companion object {
        /**
         * Maps a zero-based index to minutes in steps of five: index 0 gives 5, and index 11 gives
         * 60.
         */
        fun indexToMinute(index: Int): Int =
            5 * (index + 1)

        /**
         * Built once as twelve labels from "5 minutes" to "60 minutes", whose positions line up
         * with indexToMinute.
         */
        private val timeLengths = (0..11).asIterable().map { index ->
            val minutes = indexToMinute(index)
            "$minutes minutes"
        }

        fun getTimeLengths() = timeLengths
    }

    sealed class ListenerEvent {
        data class Update(val commute: HsCommuteTimePlace) : ListenerEvent()

        data class Delete(val commute: HsCommuteTimePlace) : ListenerEvent()

        object Add : ListenerEvent()
    }

    var showAddMore = true
        set(value) {
            field = value
            // Rebinds only position listSize() + headerOffset, the first position after the last
            // row, which getItemViewType treats as the footer.
            notifyItemChanged(listSize() + headerOffset)
        }

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> R.layout.commute_times_header_view
        // An empty list, or any position past the last row or before headerOffset, gets the
        // footer. For example, with 3 places and an offset of 1, positions 1-3 are rows and 4 is
        // the footer.
        listSize() == 0 || position > listSize() - 1 + headerOffset || headerOffset > position -> R.layout.commute_list_footer
        else -> R.layout.commute_address_row_view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommuteTimesViewHolder = when (viewType) {
        R.layout.commute_address_row_view -> {
            CommuteTimesViewHolder.Row(
                CommuteAddressRowViewBinding.inflate(parent.inflater, parent, false)
            )
        }
        R.layout.commute_times_header_view -> {
            CommuteTimesViewHolder.Header(
                CommuteTimesHeaderViewBinding.inflate(parent.inflater, parent, false)
            )
        }
        R.layout.commute_list_footer -> {
            CommuteTimesViewHolder.Footer(
                CommuteListFooterBinding.inflate(parent.inflater, parent, false)
            )
        }
        else -> throw IllegalStateException()
    }

    override fun onBindViewHolder(holder: CommuteTimesViewHolder, position: Int) {
        when (holder) {
            is CommuteTimesViewHolder.Header -> holder.bind(cityMode)
            is CommuteTimesViewHolder.Row ->
                holder.bind(
                    getItem(position),
                    position != listSize() - 1 + headerOffset,
                    listener
                )
            is CommuteTimesViewHolder.Footer -> holder.bind(showAddMore, listener)
        }
    }
}
