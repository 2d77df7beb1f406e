/*
 * Enumerates the off-market heatmap layers the map filter offers. Each layer has a numeric code, a
 * filter label, a legend label, an icon drawable and a Pro Plus flag. Gson maps each entry from
 * the string form of its code. getColorForPropertyAttributes uses the selected layer to pick the
 * matching field from a property's attributes, then returns that value's color resource so a
 * marker can be tinted for any layer.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItemAttributes
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum

/**
 * Implements MapFilter through description and isProPlus; isProPlus is false unless an entry sets
 * it, which only Distressed, OwnershipType, HomeEquity and LoanBalance do.
 */
enum class HsExploreSearchOffMarketHeatmapEnum(
    val value: Int,
    override val description: String,
    val heatmapDescription: String,
    val iconResId: Int,
    override val isProPlus: Boolean = false
): MapFilter {
    @SerializedName("0")
    None(0,"", heatmapDescription = "", -1),
    @SerializedName("1")
    LikelihoodToList(1,"Likelihood to List", heatmapDescription = "Likelihood to List", R.drawable.likelihood_to_list),
    @SerializedName("2")
    MLSStatus(2, "MLS Status", heatmapDescription = "MLS Status", R.drawable.status),
    @SerializedName("3")
    Distressed(3, "Distressed", heatmapDescription = "Distressed", R.drawable.distressed, isProPlus = true),
    @SerializedName("4")
    LastListDate(4, "Last List Date", heatmapDescription = "Last List Date", R.drawable.last_list_date),
    @SerializedName("5")
    OwnershipTime(5, "Ownership Time", heatmapDescription = "Ownership Time", R.drawable.ownership_time),
    @SerializedName("6")
    OwnershipType(6, "Ownership Type", heatmapDescription = "Ownership Type", R.drawable.occupant_type, isProPlus = true),
    @SerializedName("7")
    HomeEquity(7, "Home Equity", heatmapDescription = "Home Equity", R.drawable.home_equity, isProPlus = true),
    @SerializedName("8")
    CashBuyers(8, "Cash Buyers Only", heatmapDescription = "Cash Buyers", R.drawable.cash_buyers),
    @SerializedName("9")
    LoanType(9, "Loan Type", heatmapDescription = "Loan Type", R.drawable.loan_type),
    @SerializedName("10")
    LoanBalance(10, "Loan Balance", heatmapDescription = "Loan Balance", R.drawable.loan_balance, isProPlus = true),
    @SerializedName("11")
    LoanAge(11, "Mortgage Age", heatmapDescription = "Mortgage Age", R.drawable.mortgage_age),
    @SerializedName("12")
    LoanRate(12, "Mortgage Rate", heatmapDescription = "Mortgage Rate", R.drawable.mortgage_rate);

    @ColorRes
    fun getColorForPropertyAttributes(attributes: HsPropertyAddressItemAttributes?): Int
        = when(this) {
            None -> R.color.transparent
            LikelihoodToList -> attributes?.likelihoodToList?.color
            // This uses let rather than ?.let, so a null status, including one from null
            // attributes, reaches the else branch and gets the OffMarket color instead of
            // transparent.
            MLSStatus -> attributes?.mlsStatus.let{
                when(it) {
                    // Coming soon, active and contract statuses all share the CurrentListings
                    // color, so the legend shows them as one group.
                    HsPropertyAddressItemMLSStatusEnum.ComingSoon -> HsExploreSearchMLSStatusHeatmapEnum.CurrentListings.color
                    HsPropertyAddressItemMLSStatusEnum.Active -> HsExploreSearchMLSStatusHeatmapEnum.CurrentListings.color
                    HsPropertyAddressItemMLSStatusEnum.Contract -> HsExploreSearchMLSStatusHeatmapEnum.CurrentListings.color
                    HsPropertyAddressItemMLSStatusEnum.Sold -> HsExploreSearchMLSStatusHeatmapEnum.Sold.color
                    HsPropertyAddressItemMLSStatusEnum.Expired -> HsExploreSearchMLSStatusHeatmapEnum.Expired.color
                    HsPropertyAddressItemMLSStatusEnum.Cancelled -> HsExploreSearchMLSStatusHeatmapEnum.Cancelled.color
                    HsPropertyAddressItemMLSStatusEnum.Withdrawn -> HsExploreSearchMLSStatusHeatmapEnum.Withdrawn.color
                    HsPropertyAddressItemMLSStatusEnum.Hold -> HsExploreSearchMLSStatusHeatmapEnum.Hold.color
                    else -> HsExploreSearchMLSStatusHeatmapEnum.OffMarket.color
                }
            }
            Distressed -> attributes?.distressed?.color
            LastListDate -> attributes?.lastListDateEnum?.color
            OwnershipTime -> attributes?.ownershipTimeEnum?.color
            OwnershipType -> attributes?.ownershipType?.color
            HomeEquity -> attributes?.homeEquityEnum?.color
            CashBuyers -> attributes?.cashBuyersEnum?.color
            // Loan-based layers read through the nested loan object, so a missing loan gives
            // transparent for LoanType, LoanBalance and LoanRate.
            LoanType -> attributes?.loan?.kind?.color
            LoanAge -> attributes?.mortgageAgeEnum?.color
            // LoanBalance and LoanRate read colorRes from their enums, while the other layers read
            // color.
            LoanBalance -> attributes?.loan?.loadBalanceEnum?.colorRes
            LoanRate -> attributes?.loan?.mortgageRateEnum?.colorRes
        } ?: R.color.transparent
}
