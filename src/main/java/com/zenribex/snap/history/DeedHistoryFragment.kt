/*
 * Fills the shared detailed history table with deed rows, titling the left and middle columns date
 * and document type, and asks the view model to load deed data for the property.
 */
package com.zenribex.snap.history

import com.zenribex.shared_res.R
import com.zenribex.snap.history.model.DetailedData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeedHistoryFragment : Hilt_DeedHistoryFragment() {

    override val columnLeftTitle = R.string.date

    override val columnMiddleTitle = R.string.document_type

    override fun startListeningForData(propertyId: Long) {
        viewModel.loadDeedDataIfNeeded(propertyId, this::addDetailedRows)
    }

    /**
     * A deed with no date shows an empty left cell.
     */
    override fun leftColumnText(detailedData: DetailedData) = (detailedData as DetailedData.Deed).date?.run { dateFormatter.format(this) } ?: ""

    override fun middleColumnText(detailedData: DetailedData) = (detailedData as DetailedData.Deed).type

    companion object {
        const val DEED = "DEED"
    }
}
