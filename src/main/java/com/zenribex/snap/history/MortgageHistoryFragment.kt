/*
 * Fills a three-column history table with mortgage records, showing date, status and loan amount.
 * startListeningForData asks the view model for the property's mortgage data and passes
 * addDetailedRows as the callback. The column methods then turn each record into the text of its
 * row.
 */
package com.zenribex.snap.history

import com.zenribex.shared_res.R
import com.zenribex.snap.history.model.DetailedData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class MortgageHistoryFragment: Hilt_MortgageHistoryFragment() {

    companion object {
        const val MORTGAGE = "Mortgage"
    }

    override val columnLeftTitle: Int = R.string.date

    override val columnMiddleTitle: Int = R.string.status

    override val columnRightTitle: Int = R.string.loan_amount

    /**
     * Every column method casts to DetailedData.Mortgage, so this fragment must only receive
     * mortgage records. A null date gives an empty cell.
     */
    override fun leftColumnText(detailedData: DetailedData): String {
        val mortgageData = detailedData as DetailedData.Mortgage
        val date: Date? = mortgageData.date
        return date?.let { dateFormatter.format(it) } ?: ""
    }

    override fun middleColumnText(detailedData: DetailedData): String {
        val mortgageData = detailedData as DetailedData.Mortgage
        return mortgageData.mortgageStatus
    }

    override fun rightColumnText(detailedData: DetailedData): String {
        val mortgageData = detailedData as DetailedData.Mortgage
        // The loan amount is written through the shared currencyFormat rather than as a raw
        // number.
        return currencyFormat.format(mortgageData.loanAmount)
    }

    override fun startListeningForData(propertyId: Long) {
        viewModel.loadMortgageDataIfNeeded(propertyId, ::addDetailedRows)
    }
}
