/*
 * Builds the display model for one row of a sides analysis. createRow turns an agent listing
 * activity item into count, day and price strings, a localized percent-change sentence, and status
 * colors and labels chosen by SidesStatus. createEmptyRow gives a gray, all-zero placeholder
 * instead. Rows made by createRow keep their source objects so getListingActivityInfo can later
 * rebuild an OpenListingsInfo from them.
 */
package com.zenribex.agent.analyzesides

import com.zenribex.agent.api.model.HsAgentListingActivity
import com.zenribex.agent.api.model.HsAgentListingActivityItem
import com.zenribex.agent.api.model.HsPercentageChange
import com.zenribex.profile.dealflow.models.DealFlowTransactionType
import com.zenribex.shared_res.R
import com.zenribex.util.Literal
import com.zenribex.util.StringResData
import com.zenribex.util.StringResId
import com.zenribex.util.StringUtil

/**
 * The constructor is private, so rows come only from the two factories; the three trailing private
 * fields stay null for empty rows.
 */
class SidesAnalysisRow private constructor(
    val count: String,
    val daysAverage: String,
    val priceAverage: StringResData,
    val percentChangeString: StringResData?,
    val statusBackgroundColorResId: Int,
    val statusTextColorId: Int,
    val countTextColorResId: Int,
    val priceTextColorResId: Int,
    val statusText: Int,
    val avgPriceText: Int,
    private val activityItem: HsAgentListingActivityItem?,
    private val agentActivity: HsAgentListingActivity?,
    private val dealFlowTransactionType: DealFlowTransactionType?,
) {

    /**
     * Returns null unless all three sources are set, which is the case for every empty row and for
     * createRow rows whose agentListingActivity was null; the status uses the same toInt
     * conversion as createRow.
     */
    fun getListingActivityInfo(): OpenListingsInfo? {
        return if (agentActivity != null && activityItem != null && dealFlowTransactionType != null) {
            OpenListingsInfo(
                agentActivity,
                activityItem.sListingStatus.toInt(),
                dealFlowTransactionType
            )
        } else {
            null
        }
    }

    companion object {
        fun createRow(
            agentListingActivity: HsAgentListingActivity?,
            agentListingActivityItem: HsAgentListingActivityItem,
            dealFlowTransactionType: DealFlowTransactionType,
        ): SidesAnalysisRow {
            // The status is converted once here for the SidesStatus lookup; getListingActivityInfo
            // repeats the same conversion, so both see the same value.
            val status = agentListingActivityItem.sListingStatus.toInt()
            val sidesAnalysisStatus = SidesStatus.getSidesAnalysisStatus(dealFlowTransactionType, status)
            val count = agentListingActivityItem.count.toString()
            val daysAverage = agentListingActivityItem.daysAverage.toString()
            // If inDollars returns null, the price shows as an empty literal instead of failing.
            val priceAverage: StringResData =
                Literal(StringUtil.inDollars(agentListingActivityItem.priceAverage, true) ?: "")
            // The sentence template comes from the status, so each status can word the change
            // differently while getting the same four arguments.
            val percentChangeString = createPercentageStringData(
                agentListingActivityItem.percentChange,
                dealFlowTransactionType,
                sidesAnalysisStatus.percentChangeTextFormat,
            )
            // Active rows always use white status text, a blue count and a black price; only the
            // status background, status text and price label vary with the status.
            return SidesAnalysisRow(
                count,
                daysAverage,
                priceAverage,
                percentChangeString,
                sidesAnalysisStatus.colorResId,
                R.color.White,
                R.color.zenribex_blue,
                R.color.Black,
                sidesAnalysisStatus.statusText,
                sidesAnalysisStatus.avgPriceText,
                agentListingActivityItem,
                agentListingActivity,
                dealFlowTransactionType,
            )
        }

        /**
         * Placeholder for a status with no data: zero count and days, the zero string resource as
         * price, no percent sentence and gray colors throughout; getListingActivityInfo on it
         * always returns null.
         */
        fun createEmptyRow(sidesAnalysisStatus: SidesStatus): SidesAnalysisRow {
            return SidesAnalysisRow(
                "0",
                "0",
                StringResId(R.string.zero),
                null,
                R.color.gray_150,
                R.color.gray_300,
                R.color.gray_300,
                R.color.gray_300,
                sidesAnalysisStatus.statusText,
                sidesAnalysisStatus.avgPriceText,
                null,
                null,
                null,
            )
        }

        private fun createPercentageStringData(
            percentageChange: HsPercentageChange,
            dealFlowTransactionType: DealFlowTransactionType,
            percentChangeTextFormat: Int,
        ): StringResData {
            // The when has no else branch, so these two branches must cover every
            // DealFlowTransactionType value, and a new value will not compile until it gets a
            // branch here.
            val listOrRental: StringResData = when (dealFlowTransactionType) {
                DealFlowTransactionType.SALES -> StringResId(R.string.list)
                DealFlowTransactionType.RENTALS -> StringResId(R.string.rental)
            }
            // Only the exact text "0.0%" counts as flat; any other text, such as "0%" or "-0.0%",
            // goes through the signed path below.
            if (percentageChange.asString == "0.0%") {
                return StringResId(R.string.on_average_price_has_been_flat, listOrRental)
            }
            // isPositive picks both words, so any change that is not positive reads as decreased
            // and below.
            val increasedOrDecreased: StringResData =
                if (percentageChange.isPositive) StringResId(R.string.increased)
                else StringResId(R.string.decreased)

            val aboveOrBelow: StringResData =
                if (percentageChange.isPositive) StringResId(R.string.above)
                else StringResId(R.string.below)

            val percentChangeString: StringResData = Literal(percentageChange.asString)
            // Example: for SALES and a positive "5.2%", the arguments are list, increased, the
            // literal "5.2%" and above, passed in this order to percentChangeTextFormat.
            return StringResId(
                percentChangeTextFormat,
                listOf(
                    listOrRental,
                    increasedOrDecreased,
                    percentChangeString,
                    aboveOrBelow,
                ),
            )
        }
    }
}
