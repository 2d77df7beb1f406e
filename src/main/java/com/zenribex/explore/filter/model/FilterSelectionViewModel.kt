package com.zenribex.explore.filter.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.zenribex.R
import com.zenribex.core.event.Event
import com.zenribex.explore.filter.fragment.view.FilterRowData
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.network.iplocation.IpLocationRepository
import com.zenribex.user.UserManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FilterSelectionViewModel(
    application: Application,
    private val userManager : UserManager,
    private var defaultLocation: HsBoundingBox? = null,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ipLocationRepository: IpLocationRepository? = null
) : ViewModel() {

    // Option lists currently backing each filter section
    private lateinit var additionalFilters: List<FilterSelection.Toggle>
    private lateinit var allHomesPropertyTypes: List<FilterSelection.Toggle>
    private lateinit var basement: List<FilterSelection.Toggle>
    private lateinit var buildingAmenities: List<FilterSelection.Toggle>
    private lateinit var distressedSelections: List<FilterSelection.Toggle>
    private lateinit var floors: List<FilterSelection<*>>
    private lateinit var heatingCooling: List<FilterSelection<*>>
    private lateinit var hoaFees: List<FilterSelection<*>>
    private lateinit var homeEquitySelections: List<FilterSelection<*>>
    private lateinit var keyword: List<FilterSelection<*>>
    private lateinit var likelihoodToListSelections: List<FilterSelection.Toggle>
    private lateinit var listingAmenities: List<FilterSelection.Toggle>
    private lateinit var listingTypes: List<FilterSelection.Toggle>
    private lateinit var loanAgeSelections: List<FilterSelection<*>>
    private lateinit var mlsStatusSelections: List<FilterSelection.Toggle>
    private lateinit var nearbyTransit: List<FilterSelection.Toggle>
    private lateinit var ownershipType: List<FilterSelection.Toggle>
    private lateinit var parking: List<FilterSelection<*>>
    private lateinit var pool: List<FilterSelection.Toggle>
    private lateinit var price: List<FilterSelection<*>>
    private lateinit var priceReduction: List<FilterSelection.Toggle>
    private lateinit var propertyTypes: List<FilterSelection.Toggle>
    private lateinit var propertyViews: List<FilterSelection.Toggle>
    private lateinit var schoolRatings: List<FilterSelection.Toggle>
    private lateinit var statuses: List<FilterSelection.Toggle>

    private val hasProFilters: Boolean = false

    // SEARCH CRITERIA - the value that reflects all the filters, and represents
    // which filters should be shown in the base and more filters
    private val searchCriteria = MutableLiveData<SearchCriteria>()

    val allHomesFilter = MutableLiveData<AllHomesFilter>()

    private val hasProPlus: Boolean = false

    private var hasMLSRentals = false

    private var informedNoRentals = false

    private var areaName: String? = null

    private var lastKnownSalePrice : RangeFilter<Int>? = null

    private var lastKnownRentPrice : RangeFilter<Int>? = null

    val dynamicFilters: List<HsDynamicFilter> = HsFiltersManager.loadDynamicFilters(application)

    private val statusesUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val statusOptionComingSoonSelected = MutableLiveData<Boolean>()
    private val statusOptionActiveSelected = MutableLiveData<Boolean>()

    private val statusSubOptionContingentPendingSelected = MutableLiveData<Boolean>()

    private val statusOptionOpenHouseSelected = MutableLiveData<Boolean>()
    private val statusSubOptionOpenHouseAnySelected: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseTodaySelected: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseTomorrowSelected: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseSaturdaySelected: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseSundaySelected: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseThisWeekSelected: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseThisWeekendSelected: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseNextWeekSelected: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseNextWeekendSelected: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()

    private val statusOptionBrokerOpenSelected = MutableLiveData<Boolean>()
    private val statusSubOptionBrokerOpenAnySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenTodaySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenTomorrowSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenSaturdaySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenSundaySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenThisWeekSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenThisWeekendSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenNextWeekSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenNextWeekendSelected = MutableLiveData<Boolean?>()

    private val statusOptionContractSelected = MutableLiveData<Boolean>()
    private val statusOptionSoldSelected = MutableLiveData<Boolean>()
    private val statusOptionRecentlyOffMarketSelected = MutableLiveData<Boolean>()

    private val statusSubOptionExpiredSelected = MutableLiveData<Boolean>()
    private val statusSubOptionCancelledSelected = MutableLiveData<Boolean>()
    private val statusSubOptionWithdrawnSelected = MutableLiveData<Boolean>()
    private val statusSubOptionHoldSelected = MutableLiveData<Boolean>()

    private val priceUpdates = MutableLiveData<List<FilterSelection<*>>>()

    private val priceOptionMinimumSelected = MutableLiveData<Int>()

    private val priceSubOptionMinimumCustomText = MutableLiveData<String>()

    private val priceOptionMaximumSelected = MutableLiveData<Int>()

    private val priceSubOptionMaximumCustomText = MutableLiveData<String>()

    private val propertyTypesUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allPropertyTypesSelected = MediatorLiveData<Boolean>()

    val propertyAllOrNone: LiveData<Int> = allPropertyTypesSelected.map { select ->
        if (select) {
            R.string.none
        } else {
            R.string.all
        }
    }

    private val propertyTypesOptionDetachedSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionTownhouseSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionCondoSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionCoopSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionMultiFamilySelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionLotsLandSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionMobileManufacturedSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionCommercialSelected = MutableLiveData<Boolean>()
    private val propertyTypesOptionOtherSelected = MutableLiveData<Boolean>()

    private val allHomesPropertyTypesUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allAllHomesPropertyTypesSelected = MediatorLiveData<Boolean>()

    val allHomesPropertyTypeAllOrNone: LiveData<Int> =
        allAllHomesPropertyTypesSelected.map { select ->
            if (select) {
                R.string.none
            } else {
                R.string.all
            }
        }

    private val allHomesPropertyTypesOptionDetachedSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionTownhouseSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionCondoSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionCoopSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionMultiFamilySelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionLotsLandSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionMobileManufacturedSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionCommercialSelected = MutableLiveData<Boolean>()
    private val allHomesPropertyTypesOptionOtherSelected = MutableLiveData<Boolean>()

    private val listingTypesUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allListingTypesSelected = MediatorLiveData<Boolean>()

    val listingAllOrNone: LiveData<Int> = allListingTypesSelected.map { select ->
        if (select) {
            R.string.none
        } else {
            R.string.all
        }
    }

    private val listingTypesOptionResaleSelected = MutableLiveData<Boolean>()
    private val listingTypesOptionNewHomeSelected = MutableLiveData<Boolean>()
    private val listingTypesOptionAuctionSelected = MutableLiveData<Boolean>()
    private val listingTypesOptionBankSelected = MutableLiveData<Boolean>()
    private val listingTypesOptionShortSaleSelected = MutableLiveData<Boolean>()


    private val likelihoodToListUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allLikelihoodToListSelected = MediatorLiveData<Boolean>()

    val likelihoodToListAllOrNone : LiveData<Int> = allLikelihoodToListSelected.map { select ->
        if (select) {
            R.string.none
        } else {
            R.string.all
        }
    }

    private val likelihoodOptionMostLikelySelected =
        MutableLiveData<Boolean>()
    private val likelihoodOptionLikelySelected =
        MutableLiveData<Boolean>()
    private val likelihoodOptionLeastLikelySelected =
        MutableLiveData<Boolean>()

    private val distressedUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allDistressedSelected = MediatorLiveData<Boolean>()

    val distressedAllOrNone: LiveData<Int> = allDistressedSelected.map { select ->
        if (select) {
            R.string.none
        } else {
            R.string.all
        }
    }

    private val distressedOptionLisPendensSelected = MutableLiveData<Boolean>()
    private val distressedOptionNoticeOfDefaultSelected = MutableLiveData<Boolean>()
    private val distressedOptionNoticeOfForclosureSaleSelected = MutableLiveData<Boolean>()
    private val distressedOptionNoticeOfTrusteeSaleSelected = MutableLiveData<Boolean>()

    private val ownershipTypeUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allOwnershipTypeSelected = MediatorLiveData<Boolean>()

    val ownershipTypeAllOrNone: LiveData<Int> =
        allOwnershipTypeSelected.map { select ->
            if (select) {
                R.string.none
            } else {
                R.string.all
            }
        }

    private val ownershipOptionOwnerSelected = MutableLiveData<Boolean>()
    private val ownershipOptionAbsenteeOutOfStateSelected =
        MutableLiveData<Boolean>()
    private val ownershipOptionAbsenteeInStateSelected =
        MutableLiveData<Boolean>()
    private val ownershipOptionCorporateSelected =
        MutableLiveData<Boolean>()


    private val homeEquityUpdates = MutableLiveData<List<FilterSelection<*>>>()
    private val homeEquityOptionEquityRange = MutableLiveData<RangeFilter<Int>>()
    private val homeEquityOptionUnderwaterSelected = MutableLiveData<Boolean>()

    private val loanAgeUpdates = MutableLiveData<List<FilterSelection<*>>>()
    private val loanAgeOptionAgeRange = MutableLiveData<RangeFilter<Int>>()
    private val loanAgeOptionNoMortgageSelected = MutableLiveData<Boolean>()


    private val mlsStatusUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val mlsStatusOptionCurrentSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionComingSoonSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionActiveSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionContractSelected = MutableLiveData<Boolean>()

    private val mlsStatusOptionRecentlySoldSelected = MutableLiveData<Boolean>()
    private val mlsStatusOptionRecentlyOffMarketSelected = MutableLiveData<Boolean>()

    private val mlsStatusSubOptionExpiredSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionCancelledSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionWithdrawnSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionHoldSelected = MutableLiveData<Boolean>()

    private val mlsStatusOptionAllOtherSelected = MutableLiveData<Boolean>()


    private val floorsUpdates = MutableLiveData<List<FilterSelection<*>>>()
    private val floorsOptionNumOfStories = MutableLiveData<RangeFilter<Int>>()
    private val floorsOptionFirstFloorMasterSelected = MutableLiveData<Boolean>()


    private val priceReductionUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val priceReductionOptionOnlySelected = MutableLiveData<Boolean>()

    private val priceReductionSubOptionAnySelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastDaySelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastThreeDaysSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastWeekSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastFortnightSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionPastMonthSelected = MutableLiveData<Boolean>()

    private val priceReductionSubOptionOverOneMonthSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionOverTwoMonthsSelected = MutableLiveData<Boolean>()
    private val priceReductionSubOptionOverThreeMonthsSelected = MutableLiveData<Boolean>()

    private val schoolRatingsUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val schoolOptionAllSchoolsSelected = MutableLiveData<Boolean>()
    private val schoolSubOptionAllSchoolsRating = MutableLiveData<Int>()

    private val schoolOptionElementarySelected = MutableLiveData<Boolean>()
    private val schoolSubOptionElementaryRating = MutableLiveData<Int>()

    private val schoolOptionMiddleSelected = MutableLiveData<Boolean>()
    private val schoolSubOptionMiddleRating = MutableLiveData<Int>()

    private val schoolOptionHighSelected = MutableLiveData<Boolean>()
    private val schoolSubOptionHighRating = MutableLiveData<Int>()

    private val hoaFeesUpdates = MutableLiveData<List<FilterSelection<*>>>()

    private val hoaOptionFeeAmount = MutableLiveData<Int>()

    private val hoaOptionDoesNotHave = MutableLiveData<Boolean>()

    private val parkingUpdates = MutableLiveData<List<FilterSelection<*>>>()

    private val parkingOptionAmount = MutableLiveData<Int>()

    private val parkingOptionGarageSelected = MutableLiveData<Boolean>()

    private val basementUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val basementOptionMustHaveSelected = MutableLiveData<Boolean>()

    private val basementSubOptionFinishedOnlySelected = MutableLiveData<Boolean>()

    private val heatingCoolingUpdates = MutableLiveData<List<FilterSelection<*>>>()

    private val heatingCoolingSubOptionCentralHeatSelected = MutableLiveData<Boolean>()
    private val heatingCoolingSubOptionForcedAirSelected = MutableLiveData<Boolean>()
    private val heatingCoolingSubOptionCentralACSelected = MutableLiveData<Boolean>()

    private val poolUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allPoolSelected = MediatorLiveData<Boolean>()

    val poolAllOrNone: LiveData<Int> = allPoolSelected.map { select ->
        if (select) {
            R.string.none
        } else {
            R.string.all
        }
    }

    private val poolOptionPrivateSelected = MutableLiveData<Boolean>()
    private val poolOptionCommunitySelected = MutableLiveData<Boolean>()

    private val propertyViewsUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val viewOptionWaterSelected = MutableLiveData<Boolean>()
    private val viewSubOptionOceanSelected = MutableLiveData<Boolean>()
    private val viewSubOptionLakeSelected = MutableLiveData<Boolean>()
    private val viewSubOptionRiverSelected = MutableLiveData<Boolean>()
    private val viewSubOptionBaySelected = MutableLiveData<Boolean>()
    private val viewSubOptionOtherWaterSelected = MutableLiveData<Boolean>()

    private val viewOptionMountainHillsSelected = MutableLiveData<Boolean>()
    private val viewOptionWoodsSelected = MutableLiveData<Boolean>()
    private val viewOptionCitySelected = MutableLiveData<Boolean>()
    private val viewOptionOtherSelected = MutableLiveData<Boolean>()


    private val additionalFiltersUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allAdditionalSelected = MediatorLiveData<Boolean>()

    val additionalAllOrNone: LiveData<Int> = allAdditionalSelected.map { select ->
        if (select) {
            R.string.none
        } else {
            R.string.all
        }
    }

    private val additionalOptionFurnishedSelected = MutableLiveData<Boolean>()
    private val additionalOptionOutdoorSpaceSelected = MutableLiveData<Boolean>()
    private val additionalOptionFireplaceSelected = MutableLiveData<Boolean>()
    private val additionalOptionHardwoodFloorsSelected = MutableLiveData<Boolean>()
    private val additionalOptionInLawSuiteSelected = MutableLiveData<Boolean>()
    private val additionalOptionAccessibleSelected = MutableLiveData<Boolean>()
    private val additionalOptionSeniorCommunitySelected = MutableLiveData<Boolean>()
    private val additionalOptionWasherDryerSelected = MutableLiveData<Boolean>()
    private val additionalOptionDishwasherSelected = MutableLiveData<Boolean>()
    private val additionalOptionGymSelected = MutableLiveData<Boolean>()
    private val additionalOptionPiedATerreSelected = MutableLiveData<Boolean>()
    private val additionalOptionDoormanSelected = MutableLiveData<Boolean>()
    private val additionalOptionBikeStorageSelected = MutableLiveData<Boolean>()
    private val additionalOptionLaundrySelected = MutableLiveData<Boolean>()
    private val additionalOptionLoftSelected = MutableLiveData<Boolean>()
    private val additionalOptionElevatorSelected = MutableLiveData<Boolean>()
    private val additionalOptionStorageSelected = MutableLiveData<Boolean>()

    private val listingAmenitiesUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allListingAmenitiesSelected = MediatorLiveData<Boolean>()

    val listingAmenitiesAllOrNone: LiveData<Int> = allListingAmenitiesSelected.map { select ->
        if (select) {
            R.string.none
        } else {
            R.string.all
        }
    }

    private val buildingAmenitiesUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allBuildingAmenitiesSelected = MediatorLiveData<Boolean>()

    val buildingAmenitiesAllOrNone: LiveData<Int> = allBuildingAmenitiesSelected.map { select ->
        if (select) {
            R.string.none
        } else {
            R.string.all
        }
    }

    private val keywordUpdates = MutableLiveData<List<FilterSelection<*>>>()

    private val keywordOptionSearch = MutableLiveData<String>()


    private val nearbyTransitUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val allNearbyTransitSelected = MediatorLiveData<Boolean>()

    val nearbyTransitAllOrNone: LiveData<Int> = allNearbyTransitSelected.map { select ->
        if (select) {
            R.string.none
        } else {
            R.string.all
        }
    }

    private val nearbyTransitLinesSelected = mutableMapOf<String, MutableLiveData<Boolean>>()
    private val previousStatusSelections: MutableSet<StatusFilterType> = mutableSetOf()

    private val _searchModeType = MutableLiveData(MapSearchMode.ZENRIBEX)
    val searchModeType: LiveData<MapSearchMode>
        get() = _searchModeType

    private val searchCriteriaFiltersRows: LiveData<List<FilterRowData<*>>> =
        Transformations.switchMap(searchCriteria) { criteria -> createFilterRows(criteria) }

    private val allHomesFiltersBasicRows: LiveData<List<FilterRowData<*>>> =
        Transformations.switchMap(allHomesFilter) { criteria -> createAllHomesBasicFilterRows(criteria) }


    private val allHomesFiltersExtraRows: LiveData<List<FilterRowData<*>>> =
        Transformations.switchMap(allHomesFilter) { criteria -> createAllHomesExtraFilterRows(criteria) }

    private val _enableSearchButtonEvent = MediatorLiveData<Boolean>()
    val enableSearchButtonEvent: LiveData<Boolean>
        get() = _enableSearchButtonEvent

    private val previousEnableSearchButtonEventSources: MutableList<LiveData<*>> =
        mutableListOf(searchCriteria, allHomesFilter)

    private val _disabledFields = MutableLiveData<Set<DisableFieldModel>>()
    val disabledFields: LiveData<Set<DisableFieldModel>>
        get() = _disabledFields

    private val _showOptionsForFilterEvent = MutableLiveData<Event<MapFilter>>()
    val showOptionsForFilterEvent: LiveData<Event<MapFilter>>
        get() = _showOptionsForFilterEvent

    private val _showExtraFilters = MutableLiveData<Boolean>()
    val extraFiltersFlow: LiveData<Boolean>
        get() = _showExtraFilters

    val hasComingSoonFilter: Boolean

    private val _applySearchCriteria = MutableLiveData<Event<ApplySearch>>()
    val applySearchCriteria: LiveData<Event<ApplySearch>>
        get() = _applySearchCriteria

    private var adjustedPriceValues: List<Int>? = null
    private var adjustedPriceDescriptions: List<String>? = null
    private var adjustedLoanBalanceValues: List<Int>? = null
    private var adjustedLoanBalanceDescriptions: List<String>? = null
    private var adjustedHomeEquityValues: List<Int>? = null
    private var adjustedHomeEquityDescriptions: List<String>? = null

    private var isInitialized: Boolean = false
    var isNyc : Boolean = false
        private set

}
