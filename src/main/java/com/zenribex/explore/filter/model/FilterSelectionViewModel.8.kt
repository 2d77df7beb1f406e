package com.zenribex.explore.filter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.explore.filter.model.FilterSelection.ModelType
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum

class FilterSelectionViewModel: ViewModel() {

    // Status Type Selections
    private val statusOptionComingSoonSelected = MutableLiveData<Boolean>()
    private val statusOptionActiveSelected = MutableLiveData<Boolean>()
    private val statusSubOptionContingentPendingSelected = MutableLiveData<Boolean>()
    private val statusOptionOpenHouseSelected = MutableLiveData<Boolean>()
    private val statusSubOptionOpenHouseAnySelected = MutableLiveData<Boolean>()
    private val statusSubOptionOpenHouseTodaySelected = MutableLiveData<Boolean>()
    private val statusSubOptionOpenHouseTomorrowSelected = MutableLiveData<Boolean>()
    private val statusSubOptionOpenHouseSaturdaySelected = MutableLiveData<Boolean>()
    private val statusSubOptionOpenHouseSundaySelected = MutableLiveData<Boolean>()
    private val statusSubOptionOpenHouseThisWeekSelected = MutableLiveData<Boolean>()
    private val statusSubOptionOpenHouseThisWeekendSelected = MutableLiveData<Boolean>()
    private val statusSubOptionOpenHouseNextWeekSelected = MutableLiveData<Boolean>()
    private val statusSubOptionOpenHouseNextWeekendSelected = MutableLiveData<Boolean>()
    private val statusOptionBrokerOpenSelected = MutableLiveData<Boolean>()
    private val statusSubOptionBrokerOpenAnySelected = MutableLiveData<Boolean>()
    private val statusSubOptionBrokerOpenTodaySelected = MutableLiveData<Boolean>()
    private val statusSubOptionBrokerOpenTomorrowSelected = MutableLiveData<Boolean>()
    private val statusSubOptionBrokerOpenSaturdaySelected = MutableLiveData<Boolean>()
    private val statusSubOptionBrokerOpenSundaySelected = MutableLiveData<Boolean>()
    private val statusSubOptionBrokerOpenThisWeekSelected = MutableLiveData<Boolean>()
    private val statusSubOptionBrokerOpenThisWeekendSelected = MutableLiveData<Boolean>()
    private val statusSubOptionBrokerOpenNextWeekSelected = MutableLiveData<Boolean>()
    private val statusSubOptionBrokerOpenNextWeekendSelected = MutableLiveData<Boolean>()
    private val statusOptionContractSelected = MutableLiveData<Boolean>()
    private val statusOptionSoldSelected = MutableLiveData<Boolean>()
    private val statusOptionRecentlyOffMarketSelected = MutableLiveData<Boolean>()
    private val statusSubOptionExpiredSelected = MutableLiveData<Boolean>()
    private val statusSubOptionCancelledSelected = MutableLiveData<Boolean>()
    private val statusSubOptionWithdrawnSelected = MutableLiveData<Boolean>()
    private val statusSubOptionHoldSelected = MutableLiveData<Boolean>()

    // MLS Status Type Selections
    private val mlsStatusSubOptionComingSoonSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionActiveSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionContractSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionExpiredSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionCancelledSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionWithdrawnSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionHoldSelected = MutableLiveData<Boolean>()

    // Price Reduction Type Selections
    private val priceReductionSubOptionAnySelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastDaySelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastThreeDaysSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastWeekSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastFortnightSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastMonthSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionOverOneMonthSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionOverTwoMonthsSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionOverThreeMonthsSelected = MutableLiveData<Boolean>()

    // Schools Type Selections
    private val schoolSubOptionAllSchoolsRating = MutableLiveData<Int>()
    private val schoolSubOptionElementaryRating = MutableLiveData<Int>()
    private val schoolSubOptionMiddleRating = MutableLiveData<Int>()
    private val schoolSubOptionHighRating = MutableLiveData<Int>()

    // Basement Type Selections
    private val basementSubOptionFinishedOnlySelected = MutableLiveData<Boolean>()

    // HeatingCooling Selections
    private val heatingCoolingSubOptionCentralHeatSelected = MutableLiveData<Boolean>()
    private val heatingCoolingSubOptionForcedAirSelected = MutableLiveData<Boolean>()
    private val heatingCoolingSubOptionCentralACSelected = MutableLiveData<Boolean>()

    // PropertyView Selections
    private val viewSubOptionOceanSelected = MutableLiveData<Boolean>()

    private fun getSelectionFromStatus(status: StatusFilterType?): MutableLiveData<Boolean> {
        return when (status) {
            StatusFilterType.Active -> statusOptionActiveSelected
            StatusFilterType.ComingSoon -> statusOptionComingSoonSelected
            StatusFilterType.OpenHouse -> statusOptionOpenHouseSelected
            StatusFilterType.BrokerOpen -> statusOptionBrokerOpenSelected
            StatusFilterType.Contract -> statusOptionContractSelected
            StatusFilterType.Sold -> statusOptionSoldSelected
            StatusFilterType.RecentlyOffMarket -> statusOptionRecentlyOffMarketSelected
            null -> throw IllegalArgumentException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T> getSubSelectionFromTypeAndLabel(type: ModelType, parentLabel: String, label: String): MutableLiveData<T> {
        when (type) {
            ModelType.Status -> {
                return when (StatusFilterType.fromLabel(parentLabel)) {
                    StatusFilterType.ComingSoon -> throw IllegalArgumentException()
                    StatusFilterType.Active -> statusSubOptionContingentPendingSelected
                    StatusFilterType.OpenHouse -> {
                        when (label) {
                            HSListingsDateRangeEnum.ANY.label -> statusSubOptionOpenHouseAnySelected
                            HSListingsDateRangeEnum.TODAY.label -> statusSubOptionOpenHouseTodaySelected
                            HSListingsDateRangeEnum.TOMORROW.label -> statusSubOptionOpenHouseTomorrowSelected
                            HSListingsDateRangeEnum.THIS_SATURDAY.label -> statusSubOptionOpenHouseSaturdaySelected
                            HSListingsDateRangeEnum.THIS_SUNDAY.label -> statusSubOptionOpenHouseSundaySelected
                            HSListingsDateRangeEnum.THIS_WEEK.label -> statusSubOptionOpenHouseThisWeekSelected
                            HSListingsDateRangeEnum.THIS_WEEKEND.label -> statusSubOptionOpenHouseThisWeekendSelected
                            HSListingsDateRangeEnum.NEXT_WEEK.label -> statusSubOptionOpenHouseNextWeekSelected
                            HSListingsDateRangeEnum.NEXT_WEEKEND.label -> statusSubOptionOpenHouseNextWeekendSelected
                            else -> throw IllegalArgumentException()
                        }
                    }
                    StatusFilterType.BrokerOpen -> {
                        when (label) {
                            HSListingsDateRangeEnum.ANY.label -> statusSubOptionBrokerOpenAnySelected
                            HSListingsDateRangeEnum.TODAY.label -> statusSubOptionBrokerOpenTodaySelected
                            HSListingsDateRangeEnum.TOMORROW.label -> statusSubOptionBrokerOpenTomorrowSelected
                            HSListingsDateRangeEnum.THIS_SATURDAY.label -> statusSubOptionBrokerOpenSaturdaySelected
                            HSListingsDateRangeEnum.THIS_SUNDAY.label -> statusSubOptionBrokerOpenSundaySelected
                            HSListingsDateRangeEnum.THIS_WEEK.label -> statusSubOptionBrokerOpenThisWeekSelected
                            HSListingsDateRangeEnum.THIS_WEEKEND.label -> statusSubOptionBrokerOpenThisWeekendSelected
                            HSListingsDateRangeEnum.NEXT_WEEK.label -> statusSubOptionBrokerOpenNextWeekSelected
                            HSListingsDateRangeEnum.NEXT_WEEKEND.label -> statusSubOptionBrokerOpenNextWeekendSelected
                            else -> throw IllegalArgumentException()
                        }
                    }
                    StatusFilterType.Contract -> throw IllegalArgumentException()
                    StatusFilterType.Sold -> throw IllegalArgumentException()
                    StatusFilterType.RecentlyOffMarket -> {
                        when (label) {
                            OffMarketCategoryType.Expired.description -> statusSubOptionExpiredSelected
                            OffMarketCategoryType.Canceled.description -> statusSubOptionCancelledSelected
                            OffMarketCategoryType.Withdrawn.description -> statusSubOptionWithdrawnSelected
                            OffMarketCategoryType.Hold.description -> statusSubOptionHoldSelected
                            else -> throw IllegalArgumentException()
                        }
                    }
                    null -> throw IllegalArgumentException()
                } as MutableLiveData<T>
            }
            ModelType.MLSStatus -> {
                return when (label) {
                    HsPropertyAddressItemMLSStatusEnum.ComingSoon.description -> mlsStatusSubOptionComingSoonSelected
                    HsPropertyAddressItemMLSStatusEnum.Active.description -> mlsStatusSubOptionActiveSelected
                    HsPropertyAddressItemMLSStatusEnum.Contract.description -> mlsStatusSubOptionContractSelected
                    HsPropertyAddressItemMLSStatusEnum.Expired.description -> mlsStatusSubOptionExpiredSelected
                    HsPropertyAddressItemMLSStatusEnum.Cancelled.description -> mlsStatusSubOptionCancelledSelected
                    HsPropertyAddressItemMLSStatusEnum.Withdrawn.description -> mlsStatusSubOptionWithdrawnSelected
                    HsPropertyAddressItemMLSStatusEnum.Hold.description -> mlsStatusSubOptionHoldSelected
                    else -> throw IllegalArgumentException()
                } as MutableLiveData<T>
            }
            ModelType.PriceReduction -> {
                return when (label) {
                    PriceReductionType.AnyType.description -> priceReductionSubOptionAnySelected
                    PriceReductionType.PastDay.description -> priceReductionSubOptionPastDaySelected
                    PriceReductionType.PastThreeDays.description -> priceReductionSubOptionPastThreeDaysSelected
                    PriceReductionType.PastWeek.description -> priceReductionSubOptionPastWeekSelected
                    PriceReductionType.PastTwoWeeks.description -> priceReductionSubOptionPastFortnightSelected
                    PriceReductionType.PastMonth.description -> priceReductionSubOptionPastMonthSelected
                    PriceReductionType.OverOneMonth.description -> priceReductionSubOptionOverOneMonthSelected
                    PriceReductionType.OverTwoMonths.description -> priceReductionSubOptionOverTwoMonthsSelected
                    PriceReductionType.OverThreeMonths.description -> priceReductionSubOptionOverThreeMonthsSelected
                    else -> throw IllegalArgumentException()
                } as MutableLiveData<T>
            }
            ModelType.Schools -> {
                return when (label) {
                    SchoolRatings.Type.All.label -> schoolSubOptionAllSchoolsRating
                    SchoolRatings.Type.Elementary.label -> schoolSubOptionElementaryRating
                    SchoolRatings.Type.Middle.label -> schoolSubOptionMiddleRating
                    SchoolRatings.Type.High.label -> schoolSubOptionHighRating
                    else -> throw IllegalArgumentException()
                } as MutableLiveData<T>
            }
            ModelType.Basement -> {
                return when (label) {
                    "Finished Only" -> basementSubOptionFinishedOnlySelected
                    else -> throw IllegalArgumentException()
                } as MutableLiveData<T>
            }
            ModelType.HeatingCooling -> {
                return when (label) {
                    HeatingType.Central.description -> heatingCoolingSubOptionCentralHeatSelected
                    HeatingType.ForcedAir.description -> heatingCoolingSubOptionForcedAirSelected
                    CoolingType.Central.description -> heatingCoolingSubOptionCentralACSelected
                    else -> throw IllegalArgumentException()
                } as MutableLiveData<T>
            }
            ModelType.PropertyView -> {
                return when (label) {
                    PropertyViewFilter.WaterRestrictions.Ocean.label -> viewSubOptionOceanSelected
                    PropertyViewFilter.WaterRestrictions.Lake.label -> viewSubOptionLakeSelected
                    PropertyViewFilter.WaterRestrictions.River.label -> viewSubOptionRiverSelected
                    PropertyViewFilter.WaterRestrictions.Bay.label -> viewSubOptionBaySelected
                    PropertyViewFilter.WaterRestrictions.Other.label -> viewSubOptionOtherWaterSelected
                    else -> throw IllegalArgumentException()
                } as MutableLiveData<T>
            }
            else -> throw IllegalArgumentException()
        }
    }

}
