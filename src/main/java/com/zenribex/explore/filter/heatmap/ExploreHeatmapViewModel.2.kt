package com.zenribex.explore.filter.heatmap

import com.zenribex.explore.filter.model.Heatmap
import com.zenribex.explore.filter.model.HeatmapOption
import com.zenribex.explore.filter.model.HeatmapSelectableOption
import com.zenribex.explore.filter.model.HsExploreSearchCashBuyersHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchHomeEquityHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchLastListDateHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchLoanAgeHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchLoanBalanceHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchLoanInterestRateHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchMLSStatusHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchOwnershipTimeHeatmapEnum
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.likelihood.model.LikelihoodToList

val originalHeatmaps =
    Heatmaps(
        listOf(
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.LikelihoodToList,
                linkedSetOf(
                    HeatmapSelectableOption(LikelihoodToList.MostLikely),
                    HeatmapSelectableOption(LikelihoodToList.Likely),
                    HeatmapSelectableOption(LikelihoodToList.LeastLikely),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.MLSStatus,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.Expired),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.Cancelled),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.Withdrawn),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.Hold),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.OffMarket),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.CurrentListings),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.Sold),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.Distressed,
                linkedSetOf(
                    HeatmapSelectableOption(DistressKindEnum.LisPendens),
                    HeatmapSelectableOption(DistressKindEnum.NoticeOfDefault),
                    HeatmapSelectableOption(DistressKindEnum.NoticeOfForeclosureSale),
                    HeatmapSelectableOption(DistressKindEnum.NoticeOfTrusteeSale),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.LastListDate,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchLastListDateHeatmapEnum.ZeroToThreeMonths),
                    HeatmapSelectableOption(HsExploreSearchLastListDateHeatmapEnum.ThreeToSixMonths),
                    HeatmapSelectableOption(HsExploreSearchLastListDateHeatmapEnum.SixToTwelveMonths),
                    HeatmapSelectableOption(HsExploreSearchLastListDateHeatmapEnum.TwelveToEighteenMonths),
                    HeatmapSelectableOption(HsExploreSearchLastListDateHeatmapEnum.OverOneYear),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.OwnershipTime,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchOwnershipTimeHeatmapEnum.ZeroToFiveYears),
                    HeatmapSelectableOption(HsExploreSearchOwnershipTimeHeatmapEnum.FiveToTenYears),
                    HeatmapSelectableOption(HsExploreSearchOwnershipTimeHeatmapEnum.TenToFifteenYears),
                    HeatmapSelectableOption(HsExploreSearchOwnershipTimeHeatmapEnum.FifteenToTwentyYears),
                    HeatmapSelectableOption(HsExploreSearchOwnershipTimeHeatmapEnum.OverTwentyYears),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.OwnershipType,
                linkedSetOf(
                    HeatmapSelectableOption(OwnershipTypeEnum.AbsenteeOutOfState),
                    HeatmapSelectableOption(OwnershipTypeEnum.AbsenteeInState),
                    HeatmapSelectableOption(OwnershipTypeEnum.Corporate),
                    HeatmapSelectableOption(OwnershipTypeEnum.Owner),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.HomeEquity,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.LessThanZero),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.ZeroToTwentyFiveThousand),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.TwentyFiveToFiftyThousand),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.FiftyToOneHundredThousand),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.OneHundredToTwoHundredFiftyThousand),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.TwoHundredFiftyToFiveHundredThousand),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.OverFiveHundredThousand),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.CashBuyers,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchCashBuyersHeatmapEnum.CashBuyers),
                    HeatmapSelectableOption(HsExploreSearchCashBuyersHeatmapEnum.WithoutMortgage),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.LoanBalance,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.ZeroToOneHundredThousand),
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.OneHundredToTwoHundredFiftyThousand),
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.TwoHundreFiftyToFiveHundredThousand),
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.FiveHundredToSevenHundredFiftyThousand),
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.SevenHundredFiftyToOneMillion),
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.OverOneMillion),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.LoanAge,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.ZeroToFiveYears),
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.FiveToTenYears),
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.TenToFifteenYears),
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.FifteenToTwentyYears),
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.OverTwentyYears),
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.NoMortgage),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.LoanRate,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.LessThanThreePointFivePercent),
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.LessThanFourPercent),
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.LessThanFourPointFivePercent),
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.LessThanFivePercent),
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.LessThanTenPercent),
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.OverTenPercent),
                ),
            ),
        ),
    )
