package com.zenribex.explore.filter.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.MLSStatusGroups
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.likelihood.model.LikelihoodToList
import com.zenribex.snap.model.SpecialFeature

class FilterSelectionViewModel : ViewModel() {

    private val priceOptionMinimumSelected = MutableLiveData<Int>()
    private val priceSubOptionMinimumCustomText = MutableLiveData<String>()

    private val priceOptionMaximumSelected = MutableLiveData<Int>()
    private val priceSubOptionMaximumCustomText = MutableLiveData<String>()

    private val propertyTypesOptionDetachedSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionTownhouseSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionCondoSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionCoopSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionMultiFamilySelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionLotsLandSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionMobileManufacturedSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionCommercialSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionOtherSelected = MutableLiveData<Boolean>()

    private val allHomesPropertyTypesOptionDetachedSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionTownhouseSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionCondoSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionCoopSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionMultiFamilySelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionLotsLandSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionMobileManufacturedSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionCommercialSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionOtherSelected = MutableLiveData<Boolean>()

    private val listingTypesOptionResaleSelected =
        MutableLiveData<Boolean>()
    private val listingTypesOptionNewHomeSelected =
        MutableLiveData<Boolean>()
    private val listingTypesOptionAuctionSelected =
        MutableLiveData<Boolean>()
    private val listingTypesOptionBankSelected =
        MutableLiveData<Boolean>()
    private val listingTypesOptionShortSaleSelected =
        MutableLiveData<Boolean>()

    private val likelihoodOptionMostLikelySelected = MutableLiveData<Boolean>()
    private val likelihoodOptionLikelySelected = MutableLiveData<Boolean>()
    private val likelihoodOptionLeastLikelySelected = MutableLiveData<Boolean>()

    private val distressedOptionLisPendensSelected = MutableLiveData<Boolean>()
    private val distressedOptionNoticeOfDefaultSelected = MutableLiveData<Boolean>()
    private val distressedOptionNoticeOfForclosureSaleSelected = MutableLiveData<Boolean>()
    private val distressedOptionNoticeOfTrusteeSaleSelected = MutableLiveData<Boolean>()

    private val ownershipOptionOwnerSelected = MutableLiveData<Boolean>()
    private val ownershipOptionAbsenteeOutOfStateSelected = MutableLiveData<Boolean>()
    private val ownershipOptionAbsenteeInStateSelected = MutableLiveData<Boolean>()
    private val ownershipOptionCorporateSelected = MutableLiveData<Boolean>()

    private val homeEquityOptionEquityRange = MutableLiveData<RangeFilter<Int>>()
    private val homeEquityOptionUnderwaterSelected = MutableLiveData<Boolean>()

    private val loanAgeOptionAgeRange = MutableLiveData<RangeFilter<Int>>()
    private val loanAgeOptionNoMortgageSelected = MutableLiveData<Boolean>()

    private val mlsStatusOptionCurrentSelected = MutableLiveData<Boolean>()
    private val mlsStatusOptionRecentlySoldSelected = MutableLiveData<Boolean>()
    private val mlsStatusOptionRecentlyOffMarketSelected = MutableLiveData<Boolean>()
    private val mlsStatusOptionAllOtherSelected = MutableLiveData<Boolean>()

    private val floorsOptionNumOfStories = MutableLiveData<RangeFilter<Int>>()
    private val floorsOptionFirstFloorMasterSelected = MutableLiveData<Boolean>()

    private val priceReductionOptionOnlySelected = MutableLiveData<Boolean>()

    private val schoolOptionAllSchoolsSelected = MutableLiveData<Boolean>()
    private val schoolOptionElementarySelected = MutableLiveData<Boolean>()
    private val schoolOptionMiddleSelected = MutableLiveData<Boolean>()
    private val schoolOptionHighSelected = MutableLiveData<Boolean>()

    private val hoaOptionFeeAmount = MutableLiveData<Int>()
    private val hoaOptionDoesNotHave = MutableLiveData<Boolean>()

    private val parkingOptionAmount = MutableLiveData<Int>()
    private val parkingOptionGarageSelected = MutableLiveData<Boolean>()

    // Maps a filter type and label to the matching live value and stores the new value in it.
    @Suppress("UNCHECKED_CAST")
    private fun <T> updateSelectionFromTypeAndLabel(type: FilterSelection.ModelType, label: String, newValue: T) {
        val selection = when (type) {
            FilterSelection.ModelType.Status -> {
                getSelectionFromStatus(StatusFilterType.fromLabel(label))
            }
            FilterSelection.ModelType.Price -> {
                when (label) {
                    "Minimum" -> {
                        if (newValue is Int) priceOptionMinimumSelected else priceSubOptionMinimumCustomText
                    }
                    "Maximum" -> {
                        if (newValue is Int) priceOptionMaximumSelected else priceSubOptionMaximumCustomText
                    }
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.Listing -> {
                when (label) {
                    SpecialFeature.RESALE.filterLabel -> listingTypesOptionResaleSelected
                    SpecialFeature.NEW_HOME.filterLabel -> listingTypesOptionNewHomeSelected
                    SpecialFeature.AUCTION.filterLabel -> listingTypesOptionAuctionSelected
                    SpecialFeature.FORECLOSURE.filterLabel -> listingTypesOptionBankSelected
                    SpecialFeature.SHORT_SALE.filterLabel -> listingTypesOptionShortSaleSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.Property -> {
                when (label) {
                    SPropertyType2.DETACHED.propertyName -> propertyTypesOptionDetachedSelected
                    SPropertyType2.TOWNHOUSE.propertyName -> propertyTypesOptionTownhouseSelected
                    SPropertyType2.CONDO.propertyName -> propertyTypesOptionCondoSelected
                    SPropertyType2.COOP.propertyName -> propertyTypesOptionCoopSelected
                    SPropertyType2.MULTIFAMILY.propertyName -> propertyTypesOptionMultiFamilySelected
                    SPropertyType2.LOTSLAND.propertyName -> propertyTypesOptionLotsLandSelected
                    SPropertyType2.MOBILEMANUFACTURED.propertyName -> propertyTypesOptionMobileManufacturedSelected
                    SPropertyType2.COMMERCIAL.propertyName -> propertyTypesOptionCommercialSelected
                    SPropertyType2.OTHER.propertyName -> propertyTypesOptionOtherSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.LikelihoodToList -> {
                when (label) {
                    LikelihoodToList.MostLikely.description -> likelihoodOptionMostLikelySelected
                    LikelihoodToList.Likely.description -> likelihoodOptionLikelySelected
                    LikelihoodToList.LeastLikely.description -> likelihoodOptionLeastLikelySelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.Distressed -> {
                when (label) {
                    DistressKindEnum.LisPendens.description -> distressedOptionLisPendensSelected
                    DistressKindEnum.NoticeOfDefault.description -> distressedOptionNoticeOfDefaultSelected
                    DistressKindEnum.NoticeOfForeclosureSale.description -> distressedOptionNoticeOfForclosureSaleSelected
                    DistressKindEnum.NoticeOfTrusteeSale.description -> distressedOptionNoticeOfTrusteeSaleSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.OwnershipType -> {
                when (label) {
                    OwnershipTypeEnum.AbsenteeOutOfState.description -> ownershipOptionAbsenteeOutOfStateSelected
                    OwnershipTypeEnum.AbsenteeInState.description -> ownershipOptionAbsenteeInStateSelected
                    OwnershipTypeEnum.Corporate.description -> ownershipOptionCorporateSelected
                    OwnershipTypeEnum.Owner.description -> ownershipOptionOwnerSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.HomeEquity -> {
                when(label) {
                    "Home Equity" -> homeEquityOptionEquityRange
                    "Underwater" -> homeEquityOptionUnderwaterSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.LoanAge -> {
                when(label) {
                    "Mortgage Age" -> loanAgeOptionAgeRange
                    "Has No Mortgage" -> loanAgeOptionNoMortgageSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.AllHomesPropertyType -> {
                when (label) {
                    SPropertyType2.DETACHED.propertyName -> allHomesPropertyTypesOptionDetachedSelected
                    SPropertyType2.TOWNHOUSE.propertyName -> allHomesPropertyTypesOptionTownhouseSelected
                    SPropertyType2.CONDO.propertyName -> allHomesPropertyTypesOptionCondoSelected
                    SPropertyType2.COOP.propertyName -> allHomesPropertyTypesOptionCoopSelected
                    SPropertyType2.MULTIFAMILY.propertyName -> allHomesPropertyTypesOptionMultiFamilySelected
                    SPropertyType2.LOTSLAND.propertyName -> allHomesPropertyTypesOptionLotsLandSelected
                    SPropertyType2.MOBILEMANUFACTURED.propertyName -> allHomesPropertyTypesOptionMobileManufacturedSelected
                    SPropertyType2.COMMERCIAL.propertyName -> allHomesPropertyTypesOptionCommercialSelected
                    SPropertyType2.OTHER.propertyName -> allHomesPropertyTypesOptionOtherSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.MLSStatus -> {
                when(label) {
                    MLSStatusGroups.CurrentMLSListings.description -> mlsStatusOptionCurrentSelected
                    MLSStatusGroups.RecentlySold.description -> mlsStatusOptionRecentlySoldSelected
                    MLSStatusGroups.RecentlyOffMarket.description -> mlsStatusOptionRecentlyOffMarketSelected
                    MLSStatusGroups.AllOtherHomes.description -> mlsStatusOptionAllOtherSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.Floors -> {
                when(label) {
                    "Stories" -> floorsOptionNumOfStories
                    "First Floor Masters Only" -> floorsOptionFirstFloorMasterSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.PriceReduction -> {
                when(label) {
                    "View Price Reduction Only" -> priceReductionOptionOnlySelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.Schools -> {
                when(label) {
                    SchoolRatings.Type.All.label -> schoolOptionAllSchoolsSelected
                    SchoolRatings.Type.Elementary.label -> schoolOptionElementarySelected
                    SchoolRatings.Type.Middle.label -> schoolOptionMiddleSelected
                    SchoolRatings.Type.High.label -> schoolOptionHighSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.HOAFee -> {
                when(label) {
                    HoaFeeFilter.HOA_FEE_LABEL -> hoaOptionFeeAmount
                    HoaFeeFilter.NO_HOA_FEE_LABEL -> hoaOptionDoesNotHave
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.Parking -> {
                when(label) {
                    "Spaces" -> parkingOptionAmount
                    "Must Have Garage" -> parkingOptionGarageSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.HeatingCooling -> {
                throw IllegalArgumentException()
            }
            FilterSelection.ModelType.Basement -> {
                when(label) {
                    "Must Have Basement" -> basementOptionMustHaveSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.Pool -> {
                when(label) {
                    PoolRestrictions.Private.label -> poolOptionPrivateSelected
                    PoolRestrictions.Community.label -> poolOptionCommunitySelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.PropertyView -> {
                when (label) {
                    "City" -> viewOptionCitySelected
                    "Other" -> viewOptionOtherSelected
                    "Water" -> viewOptionWaterSelected
                    "Woods" -> viewOptionWoodsSelected
                    "Mountain / Hills" -> viewOptionMountainHillsSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.Additional -> {
                when (label) {
                    "Bike Storage" -> additionalOptionBikeStorageSelected
                    "Accessible Home" -> additionalOptionAccessibleSelected
                    "Pied-\u00e0-terre" -> additionalOptionPiedATerreSelected
                    "Dishwasher" -> additionalOptionDishwasherSelected
                    "Senior Community" -> additionalOptionSeniorCommunitySelected
                    "On-site Staffing" -> additionalOptionDoormanSelected
                    "Storage" -> additionalOptionStorageSelected
                    "Laundry in Building" -> additionalOptionLaundrySelected
                    "Gym" -> additionalOptionGymSelected
                    "Loft" -> additionalOptionLoftSelected
                    "Outdoor Space" -> additionalOptionOutdoorSpaceSelected
                    "Hardwood Floors" -> additionalOptionHardwoodFloorsSelected
                    "Elevators" -> additionalOptionElevatorSelected
                    "Washer/Dryer in Unit" -> additionalOptionWasherDryerSelected
                    "In-Law Suite" -> additionalOptionInLawSuiteSelected
                    "Furnished" -> additionalOptionFurnishedSelected
                    "Fireplace" -> additionalOptionFireplaceSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.ListingAmenities -> {
                when (label) {
                    "Accessible Home" -> additionalOptionAccessibleSelected
                    "Pied-\u00e0-terre" -> additionalOptionPiedATerreSelected
                    "Dishwasher" -> additionalOptionDishwasherSelected
                    "Outdoor Space" -> additionalOptionOutdoorSpaceSelected
                    "Hardwood Floors" -> additionalOptionHardwoodFloorsSelected
                    "Washer/Dryer in Unit" -> additionalOptionWasherDryerSelected
                    "Furnished" -> additionalOptionFurnishedSelected
                    "Fireplace" -> additionalOptionFireplaceSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.BuildingAmenities -> {
                when (label) {
                    "Bike Storage" -> additionalOptionBikeStorageSelected
                    "On-site Staffing" -> additionalOptionDoormanSelected
                    "Storage" -> additionalOptionStorageSelected
                    "Laundry in Building" -> additionalOptionLaundrySelected
                    "Gym" -> additionalOptionGymSelected
                    "Loft" -> additionalOptionLoftSelected
                    "Elevators" -> additionalOptionElevatorSelected
                    else -> throw IllegalArgumentException()
                }
            }
            FilterSelection.ModelType.NearbyTransit -> {
                nearbyTransitLinesSelected[label]
            }
            FilterSelection.ModelType.KeywordSearch -> {
                when(label) {
                    "Search" -> keywordOptionSearch
                    else -> throw IllegalArgumentException()
                }
            }
        }
        (selection as MutableLiveData<T>).value = newValue
    }
}
