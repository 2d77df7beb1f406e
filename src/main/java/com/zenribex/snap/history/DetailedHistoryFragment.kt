/*
 * Base class for history tables where each row shows one DetailedData in three text columns and
 * can expand into a sub-row. When the view is created it adds a loading indicator, lets the
 * subclass start loading data for the listing's property, and registers a one-shot layout listener
 * that asks the view model to resize. Subclasses pass results back through addDetailedRows and
 * supply column texts by overriding the three open methods.
 */
package com.zenribex.snap.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TableLayout

import androidx.core.content.ContextCompat

import com.zenribex.R
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.core.extensions.inflate
import com.zenribex.databinding.DetailedHistoryRowBinding
import com.zenribex.snap.api.model.PropertyHistoryItem
import com.zenribex.snap.fragment.PropertyHistoryFragment
import com.zenribex.snap.history.model.DetailedData
import com.zenribex.snap.history.model.HistoryRowData

abstract class DetailedHistoryFragment : PropertyHistoryFragment() {

    override fun createRowView(inflater: LayoutInflater,
                               tableLayout: TableLayout,
                               data: Any?): HistoryRowView {
        val binding = DetailedHistoryRowBinding.inflate(inflater, tableLayout, false)
        val rowView = binding.root
        val detailedRowData = data as DetailedData
        binding.endpointHistoryDetailedRowTextViewLeft.text = leftColumnText(detailedRowData)
        binding.endpointHistoryDetailedRowTextViewMiddle.text = middleColumnText(detailedRowData)
        binding.endpointHistoryDetailedRowTextViewRight.text = rightColumnText(detailedRowData)
        // Only rows that the view model has row data for get a click listener that toggles their
        // expansion.
        viewModel.getDetailedRowData(detailedRowData)?.also { rowData ->
            rowView.setOnClickListener {
                viewModel.toggleExpand(rowData)
            }
        }
        // Binding comes after setOnClickListener, which makes the view clickable, so bindData can
        // still turn clicking off for rows with nothing to expand.
        rowView.bindData(detailedRowData)
        return rowView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        propertyHistoryTableBinding.root.addView(propertyHistoryTableBinding.agentPropertyHistoryTable.inflate(R.layout.loading_indicator))
        // With no property id, no data is requested.
        listingInfo?.propertyId?.let { startListeningForData(it) }
        view.viewTreeObserver.addOnGlobalLayoutListener(resizeListener)
    }

    override fun onDestroyView() {
        this.view?.viewTreeObserver?.removeOnGlobalLayoutListener(resizeListener)
        super.onDestroyView()
    }

    protected fun addDetailedRows(detailedDataRows: List<HistoryRowData>) {
        // The data callback can arrive after the fragment is detached, when requireContext below
        // would throw.
        if (!isAdded) {
            return  // Don't do anything if the fragment's not around.
        }
        clearRowsInTable()
        val tintColor = ContextCompat.getColor(requireContext(), ContextExtensions.getThemedAttribute(requireContext(), com.stripe.android.R.attr.colorSecondary))
        detailedDataRows.forEachIndexed { index, detailedRowData ->
            val groupLocation = when {
                detailedDataRows.size == 1 -> PropertyHistoryItem.GroupLocation.Standalone
                index == 0 -> PropertyHistoryItem.GroupLocation.Beginning
                index == detailedDataRows.lastIndex -> PropertyHistoryItem.GroupLocation.End
                else -> PropertyHistoryItem.GroupLocation.Middle
            }
            addRow(groupLocation, tintColor, detailedRowData.primaryKeyData())
        }
    }

    open fun leftColumnText(detailedData: DetailedData) = ""

    open fun middleColumnText(detailedData: DetailedData) = ""

    open fun rightColumnText(detailedData: DetailedData) = ""

    abstract fun startListeningForData(propertyId: Long)

    override fun getRowDataFromViewModel(data: Any?): HistoryRowData? {
        return viewModel.getDetailedRowData(data as DetailedData)
    }

    private val resizeListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // The listener removes itself on the first layout pass, so resize runs once per
        // registration; onDestroyView removes it again in case no layout pass happened.
        override fun onGlobalLayout() {
            view?.also {
                it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
            viewModel.resize()
        }
    }
}
