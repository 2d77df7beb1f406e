/*
 * Holds an off-market filter state mapped by Gson: one active heatmap kind plus, for each kind, an
 * Int bit mask of the chosen options. Each public Set property decodes its mask on every read by
 * testing each enum entry's value against it. When nothing matches, the property falls back to a
 * set holding only that enum's sentinel entry. toSelectedHeatmap reads activeHeatmap and builds
 * the full option list of the matching enum minus excluded entries. It marks each option enabled
 * when the decoded set for that kind contains it, so results always follow the raw masks passed
 * in.
 */
package com.zenribex.explore.filter.model

import com.google.gson.annotations.SerializedName
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.likelihood.model.LikelihoodToList
import java.io.Serializable
import java.util.EnumSet

/**
 * Every constructor parameter has a default. A value built with no arguments has activeHeatmap
 * None and every mask 0, so toSelectedHeatmap returns SelectedHeatmap.None and every decoded set
 * holds only its sentinel. The masks are private, and callers see them only through the decoded
 * Set properties below.
 */
data class OffMarketConfiguration(
    @SerializedName("ActiveHeatmap")
    val activeHeatmap: HsExploreSearchOffMarketHeatmapEnum = HsExploreSearchOffMarketHeatmapEnum.None,
    @SerializedName("LikelihoodToList")
    private val likelihoodToListRaw: Int = 0,
    @SerializedName("MLSStatus")
    private val mlsStatusRaw: Int = 0,
    @SerializedName("Distressed")
    private val distressedRaw: Int = 0,
    @SerializedName("LastListDate")
    private val lastListDateRaw: Int = 0,
    @SerializedName("OwnershipTime")
    private val ownershipTimeRaw: Int = 0,
    @SerializedName("OwnershipType")
    private val ownershipTypeRaw: Int = 0,
    @SerializedName("HomeEquity")
    private val homeEquityRaw: Int = 0,
    @SerializedName("CashBuyers")
    private val cashBuyersRaw: Int = 0,
    @SerializedName("LoanType")
    private val loanTypeRaw: Int = 0,
    @SerializedName("LoanBalance")
    private val loanBalanceRaw: Int = 0,
    @SerializedName("LoanAge")
    private val loanAgeRaw: Int = 0,
    @SerializedName("LoanRate")
    private val loanRateRaw: Int = 0
) : Serializable {

    // Pairs every available option with whether it is among the active ones.
    private fun Set<HeatmapOption>.toSelectableOptions(
        activeOptions: Set<HeatmapOption>
    ) = mapTo(
        destination = mutableSetOf(),
        transform = { configuration ->
            HeatmapSelectableOption(
                heatmapOption = configuration,
                isEnabled = configuration in activeOptions
            )
        }
    )

    /**
     * Maps the active kind to a SelectedHeatmap whose Heatmap lists the options of that kind's
     * enum, each flagged by membership in the matching decoded property. The Heatmap is always
     * created with isEnabled true. The when is an expression over an enum with no else, so a new
     * HsExploreSearchOffMarketHeatmapEnum entry will not compile until it has its own branch here.
     */
    fun toSelectedHeatmap(): SelectedHeatmap =
        when (activeHeatmap) {
            // No kind is active, so no option list is built and no mask is read.
            HsExploreSearchOffMarketHeatmapEnum.None -> SelectedHeatmap.None
            // Every branch takes the same steps: take all entries of the kind's enum as a fresh
            // EnumSet, drop the entries that are not real choices, then pair the rest with the
            // decoded selection.
            HsExploreSearchOffMarketHeatmapEnum.LikelihoodToList ->
                EnumSet.allOf(LikelihoodToList::class.java).run {
                    // Unknown is the fallback the likelihoodToList property returns when no bit
                    // matches, and it is left out of the options. With a mask of 0 the selection
                    // is {Unknown}, so every remaining option comes out disabled.
                    remove(LikelihoodToList.Unknown)
                    // Inside run the receiver is the trimmed EnumSet, so toSelectableOptions
                    // extends it. The likelihoodToList property is recomputed from the raw mask at
                    // this call.
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(likelihoodToList),
                            isEnabled = true
                        )
                    )
                }
            HsExploreSearchOffMarketHeatmapEnum.MLSStatus ->
                EnumSet.allOf(HsExploreSearchMLSStatusHeatmapEnum::class.java).run {
                    remove(HsExploreSearchMLSStatusHeatmapEnum.None)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(mlsStatus),
                            isEnabled = true
                        )
                    )
                }
            // This is the only branch that removes more than the sentinel from its option list.
            HsExploreSearchOffMarketHeatmapEnum.Distressed ->
                EnumSet.allOf(DistressKindEnum::class.java).run {
                    remove(DistressKindEnum.None)
                    // NoticeofRescission and ReRecordedNoticeofRescission are never offered as
                    // options. If their bits are set in distressedRaw they still appear in the
                    // distressed property, but they produce no HeatmapSelectableOption here.
                    remove(DistressKindEnum.NoticeofRescission)
                    remove(DistressKindEnum.ReRecordedNoticeofRescission)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(distressed),
                            isEnabled = true
                        )
                    )
                }
            // The remaining branches repeat the same steps, and only the enum class, the sentinel
            // removed and the property read change between them.
            HsExploreSearchOffMarketHeatmapEnum.LastListDate ->
                EnumSet.allOf(HsExploreSearchLastListDateHeatmapEnum::class.java).run {
                    remove(HsExploreSearchLastListDateHeatmapEnum.None)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(lastListDate),
                            isEnabled = true
                        )
                    )
                }
            HsExploreSearchOffMarketHeatmapEnum.OwnershipTime ->
                EnumSet.allOf(HsExploreSearchOwnershipTimeHeatmapEnum::class.java).run {
                    remove(HsExploreSearchOwnershipTimeHeatmapEnum.None)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(ownershipTime),
                            isEnabled = true
                        )
                    )
                }
            // OwnershipTypeEnum and DistressKindEnum come from the snap API model package. Their
            // EnumSets are passed where Set<HeatmapOption> is expected, so both enums implement
            // HeatmapOption, like the explore enums.
            HsExploreSearchOffMarketHeatmapEnum.OwnershipType ->
                EnumSet.allOf(OwnershipTypeEnum::class.java).run {
                    remove(OwnershipTypeEnum.None)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(ownershipType),
                            isEnabled = true
                        )
                    )
                }
            HsExploreSearchOffMarketHeatmapEnum.HomeEquity ->
                EnumSet.allOf(HsExploreSearchHomeEquityHeatmapEnum::class.java).run {
                    remove(HsExploreSearchHomeEquityHeatmapEnum.None)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(homeEquity),
                            isEnabled = true
                        )
                    )
                }
            HsExploreSearchOffMarketHeatmapEnum.CashBuyers ->
                EnumSet.allOf(HsExploreSearchCashBuyersHeatmapEnum::class.java).run {
                    remove(HsExploreSearchCashBuyersHeatmapEnum.None)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(cashBuyers),
                            isEnabled = true
                        )
                    )
                }
            HsExploreSearchOffMarketHeatmapEnum.LoanType ->
                EnumSet.allOf(HsExploreSearchLoanTypeHeatmapEnum::class.java).run {
                    remove(HsExploreSearchLoanTypeHeatmapEnum.None)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(loanType),
                            isEnabled = true
                        )
                    )
                }
            HsExploreSearchOffMarketHeatmapEnum.LoanBalance ->
                EnumSet.allOf(HsExploreSearchLoanBalanceHeatmapEnum::class.java).run {
                    remove(HsExploreSearchLoanBalanceHeatmapEnum.None)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(loanBalance),
                            isEnabled = true
                        )
                    )
                }
            HsExploreSearchOffMarketHeatmapEnum.LoanAge ->
                EnumSet.allOf(HsExploreSearchLoanAgeHeatmapEnum::class.java).run {
                    remove(HsExploreSearchLoanAgeHeatmapEnum.None)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(loanAge),
                            isEnabled = true
                        )
                    )
                }
            // The LoanRate kind is paired with the interest-rate enum and the loanRate property,
            // so the enum name and the kind name differ here.
            HsExploreSearchOffMarketHeatmapEnum.LoanRate ->
                EnumSet.allOf(HsExploreSearchLoanInterestRateHeatmapEnum::class.java).run {
                    remove(HsExploreSearchLoanInterestRateHeatmapEnum.None)
                    SelectedHeatmap.Selected(
                        Heatmap(
                            type = activeHeatmap,
                            options = toSelectableOptions(loanRate),
                            isEnabled = true
                        )
                    )
                }
        }

    // The raw values are bit masks; each set bit selects the enum entry with that value.
    // When no bit matches, the "empty" entry is returned on its own.
    val likelihoodToList: Set<LikelihoodToList>
        get() = EnumSet.noneOf(LikelihoodToList::class.java).also { selected ->
            LikelihoodToList
                .values()
                .filter { it != LikelihoodToList.Unknown }
                .forEach { likelihoodToList ->
                    if (likelihoodToList.value and likelihoodToListRaw != 0) {
                        // Any shared bit counts. With a mask of 5 (binary 101), an entry whose
                        // value is 4 is added and one whose value is 2 is not. An entry with value
                        // 6 would also be added, because its bit 4 overlaps.
                        selected.add(likelihoodToList)
                    }
                }
        }.takeIf(EnumSet<LikelihoodToList>::isNotEmpty)
            ?: EnumSet.of(LikelihoodToList.Unknown)

    /**
     * Decodes the mask the same way as likelihoodToList, with None as the sentinel. The getter
     * builds a new EnumSet on each read, so two reads give equal but separate sets and nothing is
     * cached.
     */
    val mlsStatus: Set<HsExploreSearchMLSStatusHeatmapEnum>
        get() = EnumSet.noneOf(HsExploreSearchMLSStatusHeatmapEnum::class.java).also { selected ->
            HsExploreSearchMLSStatusHeatmapEnum
                .values()
                .filter { it != HsExploreSearchMLSStatusHeatmapEnum.None }
                .forEach { mlsStatus ->
                    if (mlsStatus.value and mlsStatusRaw != 0) {
                        // Kotlin ranks the infix and above !=, so the test reads (value and
                        // mlsStatusRaw) != 0. A mask of -1 has every bit set and selects every
                        // non-sentinel entry whose value is nonzero.
                        selected.add(mlsStatus)
                    }
                }
        }.takeIf(EnumSet<HsExploreSearchMLSStatusHeatmapEnum>::isNotEmpty)
            ?: EnumSet.of(HsExploreSearchMLSStatusHeatmapEnum.None)

    /**
     * The sentinel is skipped during the scan, so it can appear only as the sole fallback entry,
     * never next to real kinds.
     */
    val distressed: Set<DistressKindEnum>
        get() = EnumSet.noneOf(DistressKindEnum::class.java).also { selected ->
            DistressKindEnum
                .values()
                .filter { it != DistressKindEnum.None }
                .forEach { distressedKind ->
                    if (distressedKind.value and distressedRaw != 0) {
                        // An entry whose value is 0 can never be added here, since 0 and any mask
                        // is 0.
                        selected.add(distressedKind)
                    }
                }
        }.takeIf(EnumSet<DistressKindEnum>::isNotEmpty)
            ?: EnumSet.of(DistressKindEnum.None)

    /**
     * Declared as Set but backed by a mutable EnumSet. Because each read builds a new set,
     * changing a returned set does not affect later reads.
     */
    val lastListDate: Set<HsExploreSearchLastListDateHeatmapEnum>
        get() = EnumSet.noneOf(HsExploreSearchLastListDateHeatmapEnum::class.java).also { selected ->
            HsExploreSearchLastListDateHeatmapEnum
                .values()
                .filter { it != HsExploreSearchLastListDateHeatmapEnum.None }
                .forEach { lastListDate ->
                    if (lastListDate.value and lastListDateRaw != 0) {
                        selected.add(lastListDate)
                    }
                }
        }.takeIf(EnumSet<HsExploreSearchLastListDateHeatmapEnum>::isNotEmpty)
            ?: EnumSet.of(HsExploreSearchLastListDateHeatmapEnum.None)

    /**
     * ownershipTimeRaw feeds only this getter, and this getter feeds only the OwnershipTime branch
     * of toSelectedHeatmap.
     */
    val ownershipTime: Set<HsExploreSearchOwnershipTimeHeatmapEnum>
        get() = EnumSet.noneOf(HsExploreSearchOwnershipTimeHeatmapEnum::class.java).also { selected ->
            HsExploreSearchOwnershipTimeHeatmapEnum
                .values()
                .filter { it != HsExploreSearchOwnershipTimeHeatmapEnum.None }
                .forEach { ownershipTime ->
                    if (ownershipTime.value and ownershipTimeRaw != 0) {
                        selected.add(ownershipTime)
                    }
                }
        }.takeIf(EnumSet<HsExploreSearchOwnershipTimeHeatmapEnum>::isNotEmpty)
            ?: EnumSet.of(HsExploreSearchOwnershipTimeHeatmapEnum.None)

    /**
     * OwnershipTypeEnum's value is ANDed with the Int ownershipTypeRaw, so it acts as an Int bit
     * flag just like the explore enums' values.
     */
    val ownershipType: Set<OwnershipTypeEnum>
        get() = EnumSet.noneOf(OwnershipTypeEnum::class.java).also { selected ->
            OwnershipTypeEnum
                .values()
                .filter { it != OwnershipTypeEnum.None }
                .forEach { ownershipType ->
                    if (ownershipType.value and ownershipTypeRaw != 0) {
                        selected.add(ownershipType)
                    }
                }
        }.takeIf(EnumSet<OwnershipTypeEnum>::isNotEmpty)
            ?: EnumSet.of(OwnershipTypeEnum.None)

    /**
     * With homeEquityRaw 0 this returns {None}, and None is removed from the home-equity options,
     * so that heatmap shows every option disabled.
     */
    val homeEquity: Set<HsExploreSearchHomeEquityHeatmapEnum>
        get() = EnumSet.noneOf(HsExploreSearchHomeEquityHeatmapEnum::class.java).also { selected ->
            HsExploreSearchHomeEquityHeatmapEnum
                .values()
                .filter { it != HsExploreSearchHomeEquityHeatmapEnum.None }
                .forEach { homeEquity ->
                    if (homeEquity.value and homeEquityRaw != 0) {
                        selected.add(homeEquity)
                    }
                }
        }.takeIf(EnumSet<HsExploreSearchHomeEquityHeatmapEnum>::isNotEmpty)
            ?: EnumSet.of(HsExploreSearchHomeEquityHeatmapEnum.None)

    /**
     * If the only set bits are ones that no cash-buyers entry uses, the result is the same {None}
     * fallback as a mask of 0.
     */
    val cashBuyers: Set<HsExploreSearchCashBuyersHeatmapEnum>
        get() = EnumSet.noneOf(HsExploreSearchCashBuyersHeatmapEnum::class.java).also { selected ->
            HsExploreSearchCashBuyersHeatmapEnum
                .values()
                .filter { it != HsExploreSearchCashBuyersHeatmapEnum.None }
                .forEach { cashBuyers ->
                    if (cashBuyers.value and cashBuyersRaw != 0) {
                        selected.add(cashBuyers)
                    }
                }
        }.takeIf(EnumSet<HsExploreSearchCashBuyersHeatmapEnum>::isNotEmpty)
            ?: EnumSet.of(HsExploreSearchCashBuyersHeatmapEnum.None)

    /**
     * Iteration order of the returned EnumSet follows the enum's declaration order, not the order
     * in which bits were tested.
     */
    val loanType: Set<HsExploreSearchLoanTypeHeatmapEnum>
        get() = EnumSet.noneOf(HsExploreSearchLoanTypeHeatmapEnum::class.java).also { selected ->
            HsExploreSearchLoanTypeHeatmapEnum
                .values()
                .filter { it != HsExploreSearchLoanTypeHeatmapEnum.None }
                .forEach { loanType ->
                    if (loanType.value and loanTypeRaw != 0) {
                        selected.add(loanType)
                    }
                }
        }.takeIf(EnumSet<HsExploreSearchLoanTypeHeatmapEnum>::isNotEmpty)
            ?: EnumSet.of(HsExploreSearchLoanTypeHeatmapEnum.None)

    /**
     * Two entries that share a bit are both added when that bit is set, because they are distinct
     * enum entries.
     */
    val loanBalance: Set<HsExploreSearchLoanBalanceHeatmapEnum>
        get() = EnumSet.noneOf(HsExploreSearchLoanBalanceHeatmapEnum::class.java).also { selected ->
            HsExploreSearchLoanBalanceHeatmapEnum
                .values()
                .filter { it != HsExploreSearchLoanBalanceHeatmapEnum.None }
                .forEach { loanBalance ->
                    if (loanBalance.value and loanBalanceRaw != 0) {
                        selected.add(loanBalance)
                    }
                }
        }.takeIf(EnumSet<HsExploreSearchLoanBalanceHeatmapEnum>::isNotEmpty)
            ?: EnumSet.of(HsExploreSearchLoanBalanceHeatmapEnum.None)

    /**
     * Each read allocates an array from values(), a filtered list and a new EnumSet before the
     * mask is applied.
     */
    val loanAge: Set<HsExploreSearchLoanAgeHeatmapEnum>
        get() = EnumSet.noneOf(HsExploreSearchLoanAgeHeatmapEnum::class.java).also { selected ->
            HsExploreSearchLoanAgeHeatmapEnum
                .values()
                .filter { it != HsExploreSearchLoanAgeHeatmapEnum.None }
                .forEach { loanAge ->
                    if (loanAge.value and loanAgeRaw != 0) {
                        selected.add(loanAge)
                    }
                }
        }.takeIf(EnumSet<HsExploreSearchLoanAgeHeatmapEnum>::isNotEmpty)
            ?: EnumSet.of(HsExploreSearchLoanAgeHeatmapEnum.None)

    /**
     * Backs the LoanRate heatmap, with entries from the interest-rate enum and its None sentinel.
     */
    val loanRate: Set<HsExploreSearchLoanInterestRateHeatmapEnum>
        get() = EnumSet.noneOf(HsExploreSearchLoanInterestRateHeatmapEnum::class.java).also { selected ->
            HsExploreSearchLoanInterestRateHeatmapEnum
                .values()
                .filter { it != HsExploreSearchLoanInterestRateHeatmapEnum.None }
                .forEach { loanRate ->
                    if (loanRate.value and loanRateRaw != 0) {
                        // Entries go into the same EnumSet that also returns, so takeIf checks the
                        // filled set and the sentinel fallback applies only when nothing was
                        // added.
                        selected.add(loanRate)
                    }
                }
        }.takeIf(EnumSet<HsExploreSearchLoanInterestRateHeatmapEnum>::isNotEmpty)
            ?: EnumSet.of(HsExploreSearchLoanInterestRateHeatmapEnum.None)
}
