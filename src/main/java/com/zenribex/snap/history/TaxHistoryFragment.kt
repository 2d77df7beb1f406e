/*
 * Fills the tax history table with year, tax paid and assessment value columns, casting each row
 * to DetailedData.Tax, so any other row type throws ClassCastException. Loading goes through the
 * view model, which hands its results to addDetailedRows.
 */
package com.zenribex.snap.history

import com.zenribex.shared_res.R
import com.zenribex.snap.history.model.DetailedData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxHistoryFragment : Hilt_TaxHistoryFragment() {
    override val columnLeftTitle = R.string.year
    override fun leftColumnText(detailedData: DetailedData) = (detailedData as DetailedData.Tax).year

    override val columnMiddleTitle = R.string.tax_paid
    override fun middleColumnText(detailedData: DetailedData) =
        currencyFormat.format((detailedData as DetailedData.Tax).paidAmount)

    override val columnRightTitle = R.string.assessment_value
    override fun rightColumnText(detailedData: DetailedData) =
        currencyFormat.format((detailedData as DetailedData.Tax).assessmentValue)

    override fun startListeningForData(propertyId: Long) {
        viewModel.loadTaxDataIfNeeded(propertyId, ::addDetailedRows)
    }

    companion object {
        /**
         * Matches the key PropertyHistoryFragmentAdapter passes for the tax tab.
         */
        const val TAX = "TAX"
    }
}
