/*
 * Stores the mortgage on a property address as Gson reads it, with every field nullable, and is
 * Serializable so it can be passed whole. Three computed properties sort balance, age and rate
 * into bucket enums. Each bucket property returns null when its source field is null.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.asPercent
import com.zenribex.explore.filter.model.HsExploreSearchLoanAgeHeatmapEnum
import java.io.Serializable
import java.util.Date

/**
 * Mortgage details
 *
 * @property started The day the loan started
 * @property rate Interest rate, annualized (4.5% is 0.045)
 * @property monthlyPayment Monthly payment
 * @property age Mortgage age in months
 */
data class HsPropertyAddressItemLoan(
    @SerializedName("Started") val started: Date?,
    @SerializedName("Rate") val rate: Double?,
    @SerializedName("Kind") val kind: HsPropertyMortgageLoanTypeEnum?,
    @SerializedName("Balance") val balance: Double?,
    @SerializedName("MonthlyPayment") val monthlyPayment: Int?,
    @SerializedName("Age") val age: Int?
) : Serializable {

    /**
     * A null balance becomes -1.0, which matches no range and ends as null. The ranges are closed
     * and checked in order, so a shared edge goes to the lower bucket: 250000.0 gives
     * BALANCE_100000_250000, and exactly 1000000.0 gives BALANCE_750000_1M.
     */
    val loadBalanceEnum: LoanBalanceEnum?
        get() = (this.balance ?: -1.0).let {
            when {
                it in 0.0..100000.0 -> LoanBalanceEnum.BALANCE_0_100000
                it in 100000.0..250000.0 -> LoanBalanceEnum.BALANCE_100000_250000
                it in 250000.0..500000.0 -> LoanBalanceEnum.BALANCE_250000_500000
                it in 500000.0..750000.0 -> LoanBalanceEnum.BALANCE_500000_750000
                it in 750000.0..1000000.0 -> LoanBalanceEnum.BALANCE_750000_1M
                it > 1000000.0 -> LoanBalanceEnum.BALANCE_OVER_1M
                else -> null
            }
        }

    val mortgageAgeEnum: HsExploreSearchLoanAgeHeatmapEnum?
        get() = (age?.div(12)).let {
            when {
                it == null -> null
                it in 0..4 -> HsExploreSearchLoanAgeHeatmapEnum.ZeroToFiveYears
                it in 5..9 -> HsExploreSearchLoanAgeHeatmapEnum.FiveToTenYears
                it in 10..14 -> HsExploreSearchLoanAgeHeatmapEnum.TenToFifteenYears
                it in 15..19 -> HsExploreSearchLoanAgeHeatmapEnum.FifteenToTwentyYears
                it >= 20 -> HsExploreSearchLoanAgeHeatmapEnum.OverTwentyYears
                else -> null
            }
        }

    val mortgageRateEnum: MortgageRateEnum?
        get() {
            // The early return lets rate smart-cast to a non-null Double below.
            if (rate == null) {
                return null
            }
            val percentRate = rate.asPercent()
            // The ranges are checked in order, so a shared edge goes to the lower bucket: 3.5
            // gives RATE_0_35 and 5.0 gives RATE_45_5. Any value above 10.0 falls through to
            // RATE_OVER_10.
            return when {
                percentRate in 0.0..3.5 -> MortgageRateEnum.RATE_0_35
                percentRate in 3.5..4.0 -> MortgageRateEnum.RATE_35_4
                percentRate in 4.0..4.5 -> MortgageRateEnum.RATE_4_45
                percentRate in 4.5..5.0 -> MortgageRateEnum.RATE_45_5
                percentRate in 5.0..10.0 -> MortgageRateEnum.RATE_5_10
                else -> MortgageRateEnum.RATE_OVER_10
            }
        }
}
