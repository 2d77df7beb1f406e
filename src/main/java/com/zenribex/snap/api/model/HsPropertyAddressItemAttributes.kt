/*
 * Holds property attributes parsed from JSON. It sorts the raw dates, month counts, dollar amounts
 * and flags into heatmap buckets, and builds a coloured label for whichever off-market heatmap is
 * selected. The bucket getters are recomputed from the constructor fields on every access.
 * getSecondaryTextAndColor reads those buckets to choose colour resources, resolves them through a
 * Context, and picks a text colour from how bright the background is.
 */
package com.zenribex.snap.api.model

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.zenribex.R
import com.zenribex.core.asPercent
import com.zenribex.core.format
import com.zenribex.explore.filter.model.HsExploreSearchCashBuyersHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchHomeEquityHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchLastListDateHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchLoanAgeHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchOwnershipTimeHeatmapEnum
import com.zenribex.snap.likelihood.model.LikelihoodToList
import com.zenribex.util.StringUtil
import org.joda.time.DateTime
import org.joda.time.Months
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

data class HsPropertyAddressItemAttributes(
    @SerializedName("LikelihoodToList")
    val likelihoodToList: LikelihoodToList,

    @SerializedName("MLSStatus")
    val mlsStatus: HsPropertyAddressItemMLSStatusEnum?,

    @SerializedName("Distressed")
    val distressed: DistressKindEnum?,

    @SerializedName("LastListedOn")
    val lastListedOn: Date?,

    @SerializedName("OffMarketDate")
    val offmarketDate: Date?,

    @SerializedName("OwnershipTime")
    val ownershipTime: Int?,

    @SerializedName("OwnershipType")
    val ownershipType: OwnershipTypeEnum?,

    @SerializedName("Equity")
    val equity: Int?,

    @SerializedName("EquityPercentage")
    val equityPercentage: Double?,

    @SerializedName("EstimatedValue")
    val estimatedValue: Int?,

    @SerializedName("CashOnly")
    val cashOnly: Boolean?,

    @SerializedName("HasNoMortgage")
    val hasNoMortgage: Boolean?,

    @SerializedName("Loan")
    val loan: HsPropertyAddressItemLoan?
) : Serializable {
    val lastListDateEnum: HsExploreSearchLastListDateHeatmapEnum
        get() = lastListedOn?.let {
            // Now is passed first, so a past date gives a negative month count and abs flips it. A
            // date 14 months ago gives -14, then 14, then TwelveToEighteenMonths. Future dates are
            // bucketed by the same distance.
            val to = DateTime()
            val from = DateTime(it)
            val months = abs(Months.monthsBetween(to, from).months)
            // Thresholds are checked from largest to smallest, so the first one that matches wins.
            if (months >= 18) HsExploreSearchLastListDateHeatmapEnum.OverOneYear
            else if (months >= 12) HsExploreSearchLastListDateHeatmapEnum.TwelveToEighteenMonths
            else if (months >= 6) HsExploreSearchLastListDateHeatmapEnum.SixToTwelveMonths
            else if (months >= 3) HsExploreSearchLastListDateHeatmapEnum.ThreeToSixMonths
            else HsExploreSearchLastListDateHeatmapEnum.ZeroToThreeMonths
        } ?: HsExploreSearchLastListDateHeatmapEnum.None

    /**
     * ownershipTime counts months, and this rounds it to the nearest year. 29 months is 2.42,
     * which rounds to 2; 30 months is exactly 2.5, which roundToInt rounds up to 3.
     */
    val ownershipTimeInYears: Int?
        get() = this.ownershipTime?.let { (it / 12F).roundToInt() }

    /**
     * The bucket uses the rounded years, so 54 months is 4.5, which becomes 5 and lands in
     * FiveToTenYears. A negative result reaches the else branch and gives None.
     */
    val ownershipTimeEnum: HsExploreSearchOwnershipTimeHeatmapEnum
        get() = this.ownershipTimeInYears?.let { years ->
            when (years) {
                in 0..4 -> HsExploreSearchOwnershipTimeHeatmapEnum.ZeroToFiveYears
                in 5..9 -> HsExploreSearchOwnershipTimeHeatmapEnum.FiveToTenYears
                in 10..14 -> HsExploreSearchOwnershipTimeHeatmapEnum.TenToFifteenYears
                in 15..19 -> HsExploreSearchOwnershipTimeHeatmapEnum.FifteenToTwentyYears
                in 20..Int.MAX_VALUE -> HsExploreSearchOwnershipTimeHeatmapEnum.OverTwentyYears
                else -> HsExploreSearchOwnershipTimeHeatmapEnum.None
            }
        } ?: HsExploreSearchOwnershipTimeHeatmapEnum.None

    val mortgageAgeEnum: HsExploreSearchLoanAgeHeatmapEnum
        get() {
            // An explicit no-mortgage flag overrides any loan data. A missing loan, or a loan
            // bucket of null, also gives NoMortgage.
            return if (hasNoMortgage == true) HsExploreSearchLoanAgeHeatmapEnum.NoMortgage
            else loan?.mortgageAgeEnum ?: HsExploreSearchLoanAgeHeatmapEnum.NoMortgage
        }

    val homeEquityEnum: HsExploreSearchHomeEquityHeatmapEnum
        get() = equity?.let {
            // Neighbouring ranges share their end points, and when takes the first match. So 25000
            // falls in ZeroToTwentyFiveThousand, and 50000 falls in TwentyFiveToFiftyThousand.
            when (it) {
                in Int.MIN_VALUE..-1 -> HsExploreSearchHomeEquityHeatmapEnum.LessThanZero
                in 0..25000 -> HsExploreSearchHomeEquityHeatmapEnum.ZeroToTwentyFiveThousand
                in 25000..50000 -> HsExploreSearchHomeEquityHeatmapEnum.TwentyFiveToFiftyThousand
                in 50000..100000 -> HsExploreSearchHomeEquityHeatmapEnum.FiftyToOneHundredThousand
                in 100000..250000 -> HsExploreSearchHomeEquityHeatmapEnum.OneHundredToTwoHundredFiftyThousand
                in 250000..500000 -> HsExploreSearchHomeEquityHeatmapEnum.TwoHundredFiftyToFiveHundredThousand
                in 500000..Int.MAX_VALUE -> HsExploreSearchHomeEquityHeatmapEnum.OverFiveHundredThousand
                else -> HsExploreSearchHomeEquityHeatmapEnum.None
            }
        } ?: HsExploreSearchHomeEquityHeatmapEnum.None

    /**
     * A cashOnly of null is treated the same as false.
     */
    val cashBuyersEnum: HsExploreSearchCashBuyersHeatmapEnum
        get() = if (cashOnly == true) HsExploreSearchCashBuyersHeatmapEnum.CashBuyers else HsExploreSearchCashBuyersHeatmapEnum.WithoutMortgage

    /**
     * Returns null when the field behind the selected heatmap is missing, or when the field has no
     * label to show. Locale.US keeps the month abbreviation the same whatever the device language
     * is.
     */
    fun getSecondaryTextAndColor(context: Context, selectedHeatmapEnum: HsExploreSearchOffMarketHeatmapEnum?): HeatmapDescriptionAndColor? {
        val monthYearFormat = SimpleDateFormat("MMM yyyy", Locale.US)

        // Each Triple holds the description, a background colour resource, and the text colour
        // resource to use on bright backgrounds.
        val descriptionAndColor: Triple<String, Int, Int>? = when (selectedHeatmapEnum) {
            // A distress kind of None produces no label, in the same way as a missing value.
            HsExploreSearchOffMarketHeatmapEnum.Distressed -> distressed?.let { if (it == DistressKindEnum.None) null else { Triple(it.description, it.color, R.color.lynx_white) } }
            HsExploreSearchOffMarketHeatmapEnum.LastListDate -> lastListedOn?.let {
                val text = "Last Listed ${monthYearFormat.format(it)}"
                Triple(text, lastListDateEnum.color, lastListDateEnum.textColor)
            }

            // The label uses the unrounded years, while the colour comes from the rounded bucket.
            // For example, 9 months is 0.75 years, which reads "< 1 year owned".
            HsExploreSearchOffMarketHeatmapEnum.OwnershipTime -> ownershipTime?.let {
                val years = it / 12F
                val text = if (years < 1) "< 1 year owned" else "${years.format()} years owned"
                Triple(text, ownershipTimeEnum.color, ownershipTimeEnum.textColor)
            }

            HsExploreSearchOffMarketHeatmapEnum.OwnershipType -> ownershipType?.let { if (it == OwnershipTypeEnum.None) null else { Triple(it.description, it.color, R.color.lynx_white) } }
            HsExploreSearchOffMarketHeatmapEnum.HomeEquity -> equity?.let {
                val text = "${StringUtil.inDollars(it, true)} Net Equity"
                Triple(text, homeEquityEnum.color, homeEquityEnum.textColor)
            }

            // Only cash buyers get a label; WithoutMortgage produces null.
            HsExploreSearchOffMarketHeatmapEnum.CashBuyers -> cashBuyersEnum.takeIf { it == HsExploreSearchCashBuyersHeatmapEnum.CashBuyers }?.let {
                Triple("Cash Buyer", it.color, R.color.lynx_white)
            }

            HsExploreSearchOffMarketHeatmapEnum.LoanType -> loan?.kind?.let { Triple(it.description, it.color, R.color.lynx_white) }
            // Both the balance and loadBalanceEnum must be non-null before a label is made. loan
            // can be used without ?. here because it is a val that the outer ?. has already
            // checked.
            HsExploreSearchOffMarketHeatmapEnum.LoanBalance -> loan?.balance?.let { balance -> loan.loadBalanceEnum?.let {
                Triple("${StringUtil.inDollars(balance.toLong(), true)} Loan Balance", it.colorRes, it.textColor)
            } }
            // age is in months and is shown as fractional years. Below 12 months the text drops
            // the "Mortgage Age" prefix.
            HsExploreSearchOffMarketHeatmapEnum.LoanAge -> loan?.age?.let { months -> loan.mortgageAgeEnum?.let {
                val years = months / 12F
                val text = if (years < 1) "< 1 year" else "Mortgage Age ${years.format()} years"
                Triple(text, it.color, it.textColor)
            } }
            // Both the rate and its bucket must be present. The formatted value is shown to two
            // decimals.
            HsExploreSearchOffMarketHeatmapEnum.LoanRate -> loan?.rate?.let { rate -> loan.mortgageRateEnum?.let {
                Triple("${rate.asPercent().format(2)}% Mortgage Rate", it.colorRes, it.textColor)
            } }
            else -> likelihoodToList.takeIf { it != LikelihoodToList.Unknown && it != LikelihoodToList.LeastLikely }?.let {
                Triple(it.longDescription, it.color, R.color.lynx_white)
            }
        }

        return descriptionAndColor?.let { (description, colorResource, textColorResource) ->
            val backgroundColor = ContextCompat.getColor(context, colorResource)
            // Perceived brightness uses the BT.601 luma weights, giving a range of 0 to 255. White
            // gives 255, which is above 186, so the bucket's own text colour is kept. Pure blue
            // gives about 29, so the text switches to white.
            val brightness = 0.299F * Color.red(backgroundColor) + 0.587F * Color.green(backgroundColor) + 0.114F * Color.blue(backgroundColor)
            val textColor = ContextCompat.getColor(context, if (brightness > 186F) textColorResource else R.color.lynx_white)
            HeatmapDescriptionAndColor(description, backgroundColor, textColor)
        }
    }
}
