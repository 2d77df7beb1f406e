package com.zenribex.explore.filter.model

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenribex.BuildConfig
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.explore.filter.model.FilterSelection.ModelType
import com.zenribex.explore.filter.model.PropertyViewFilter.WaterRestrictions
import com.zenribex.pointofinterest.model.HsPointOfInterestShapeTypeEnum
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.util.nonExhaustive
import java.util.EnumSet

class FilterSelectionViewModel : ViewModel() {
    companion object {
        private const val FURNISHED = "Furnished"
        private const val OUTDOOR_SPACE = "Outdoor Space"
        private const val FIREPLACE = "Fireplace"
        private const val HARDWOOD_FLOORS = "Hardwood Floors"
        private const val ACCESSIBLE_HOME = "Accessible Home"
        private const val SENIOR_COMMUNITY = "Senior Community"
        private const val STORAGE = "Storage"
        private const val BIKE_STORAGE = "Bike Storage"
        private const val DISHWASHER = "Dishwasher"
        private const val ON_SITE_STAFFING = "On-site Staffing"
        private const val GYM = "Gym"
        private const val ELEVATORS = "Elevators"
        private const val PIED_A_TERRE = "Pied-à-terre"
        private const val LOFT = "Loft"
        private const val WASHER_DRYER_UNIT = "Washer/Dryer in Unit"
        private const val LAUNDRY_BUILDING = "Laundry in Building"
        private const val IN_LAW_SUITE = "In-Law Suite"
        private const val MOUNTAIN_HILLS = "Mountain / Hills"
        private const val WOODS = "Woods"
        private const val CITY = "City"
        private const val WATER = "Water"
        private const val OTHER = "Other"
        private const val SPACES = "Spaces"
        private const val FLOORS = "Stories"
        private const val FIRST_FLOOR_MASTER = "First Floor Masters Only"
        private const val VIEW_PROPERTY_REDUCTION = "View Price Reduction Only"
        private const val FINISHED_ONLY = "Finished Only"
        private const val BASEMENT = "Must Have Basement"
        private const val MUST_HAVE_GARAGE = "Must Have Garage"
        private const val HEATING = "Heating"
        private const val COOLING = "Cooling"
        private const val SEARCH = "Search"
        private const val INCLUDE_DESCRIPTION_HINT = "Description includes..."
        private const val MINIMUM = "Minimum"
        private const val MAXIMUM = "Maximum"
    }
    private lateinit var keyword: List<FilterSelection<*>>

    private lateinit var price: List<FilterSelection<*>>
    private val priceUpdates : MutableLiveData<List<FilterSelection<*>?>?> = MutableLiveData()
    private val priceOptionMinimumSelected = MutableLiveData<Int>()
    private val priceSubOptionMinimumCustomText = MutableLiveData<String>()
    private val priceOptionMaximumSelected = MutableLiveData<Int>()
    private val priceSubOptionMaximumCustomText = MutableLiveData<String>()

    private lateinit var propertyTypes: List<FilterSelection.Toggle>
    private val propertyTypesUpdates : MutableLiveData<List<FilterSelection.Toggle?>?> =
        MutableLiveData()
    private val propertyTypesOptionDetachedSelected = MutableLiveData<Boolean?>()
    private val propertyTypesOptionTownhouseSelected = MutableLiveData<Boolean?>()
    private val propertyTypesOptionCondoSelected = MutableLiveData<Boolean?>()
    private val propertyTypesOptionCoopSelected = MutableLiveData<Boolean?>()
    private val propertyTypesOptionMultiFamilySelected = MutableLiveData<Boolean?>()

    private lateinit var listingTypes: List<FilterSelection.Toggle>

    private lateinit var floors: List<FilterSelection<*>>

    private lateinit var priceReduction: List<FilterSelection.Toggle>

    private lateinit var schoolRatings: List<FilterSelection.Toggle>

    private lateinit var hoaFees: List<FilterSelection<*>>

    private lateinit var parking: List<FilterSelection<*>>

    private lateinit var basement: List<FilterSelection.Toggle>

    private lateinit var heatingCooling: List<FilterSelection<*>>

    private lateinit var pool: List<FilterSelection.Toggle>

    private lateinit var propertyViews: List<FilterSelection.Toggle>

    private lateinit var additionalFilters: List<FilterSelection.Toggle>

    private lateinit var listingAmenities: List<FilterSelection.Toggle>

    private lateinit var buildingAmenities: List<FilterSelection.Toggle>

    private lateinit var nearbyTransit: List<FilterSelection.Toggle>

    private val hasProFilters = BuildConfig.HAS_PRO_FILTERS
    private val hasComingSoonFilter = BuildConfig.HAS_COMING_SOON_FILTER

    private lateinit var statuses: List<FilterSelection.Toggle>
    private val statusesUpdates: MutableLiveData<List<FilterSelection.Toggle>?> = MutableLiveData()
    private val statusOptionComingSoonSelected = MutableLiveData<Boolean?>()
    private val statusOptionActiveSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionContingentPendingSelected = MutableLiveData<Boolean?>()
    private val statusOptionOpenHouseSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseAnySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseTodaySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseTomorrowSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseSaturdaySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseSundaySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseThisWeekSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseThisWeekendSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseNextWeekSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionOpenHouseNextWeekendSelected = MutableLiveData<Boolean?>()
    private val statusOptionBrokerOpenSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenAnySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenTodaySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenTomorrowSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenSaturdaySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenSundaySelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenThisWeekSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenThisWeekendSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenNextWeekSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionBrokerOpenNextWeekendSelected = MutableLiveData<Boolean?>()
    private val statusOptionContractSelected = MutableLiveData<Boolean?>()
    private val statusOptionSoldSelected = MutableLiveData<Boolean?>()
    private val statusOptionRecentlyOffMarketSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionExpiredSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionCancelledSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionWithdrawnSelected = MutableLiveData<Boolean?>()
    private val statusSubOptionHoldSelected = MutableLiveData<Boolean?>()

    private val dynamicFilters: List<HsDynamicFilter> = emptyList()

    private var isNyc = false

    // Builds the filter toggles, sliders, dropdowns and their sub-options and
    // pushes the selected states taken from the given search criteria.
    private fun initializeSearchCriteriaFilters(initialSearchCriteria: SearchCriteria) {
        val openHouseDates = getOpenHouseDates()
        val searchFilters = initialSearchCriteria.filters

        // price
        val priceFilters =
            searchFilters.price
        with (
            priceFilters.getAdjustedPriceValuesDescriptions(
                initialSearchCriteria.isRental,
                true
            )
        ) {
           adjustedPriceValues = first
           adjustedPriceDescriptions = second
        }

        statuses = listOf(
            FilterSelection.Toggle.Primary(
                StatusFilterType.COMING_SOON,
                statusOptionComingSoonSelected,
                hasComingSoonFilter
            ),

            FilterSelection.Toggle.PrimaryWithSubOptions(
                StatusFilterType.ACTIVE,
                statusOptionActiveSelected,
                default = true,
                subOptions = if (!DivergentTargetLogic.isCitysnap && !currentSearchCriteria.isRental) {
                    asSubFiltersFor(
                        listOf("Contingent / Pending"),
                        StatusFilterType.ACTIVE
                    )
                } else {
                    emptyList()
                }
            ),

            FilterSelection.Toggle.PrimaryWithSubOptions(
                StatusFilterType.OPEN_HOUSE,
                statusOptionOpenHouseSelected,
                isPro = true,
                subOptions = asSubFiltersFor(openHouseDates, StatusFilterType.OPEN_HOUSE)
            ),

            FilterSelection.Toggle.PrimaryWithSubOptions(
                StatusFilterType.BROKER_OPEN,
                statusOptionBrokerOpenSelected,
                isPro = true,
                subOptions = asSubFiltersFor(openHouseDates, StatusFilterType.BROKER_OPEN)
            ),

            FilterSelection.Toggle.Primary(
                StatusFilterType.CONTRACT,
                statusOptionContractSelected
            ),

            FilterSelection.Toggle.Primary(
                StatusFilterType.SOLD,
                statusOptionSoldSelected
            ),

            FilterSelection.Toggle.PrimaryWithSubOptions(
                StatusFilterType.RECENTLY_OFF_MARKET,
                statusOptionRecentlyOffMarketSelected,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        label = OffMarketCategoryType.Expired.description,
                        data = statusSubOptionExpiredSelected
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = OffMarketCategoryType.Canceled.description,
                        data = statusSubOptionCancelledSelected
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = OffMarketCategoryType.Withdrawn.description,
                        data = statusSubOptionWithdrawnSelected
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = OffMarketCategoryType.Hold.description,
                        data = statusSubOptionHoldSelected
                    )
                )
            )
        ).filter {
            (hasProFilters || !(it as FilterSelection.TopLevel).isPro) &&
                (
                    hasComingSoonFilter||
                        StatusFilterType.fromLabel(it.label) != StatusFilterType.COMING_SOON
                    )
        }.also {
            val comingSoon = initialSearchCriteria.comingSoon == SimpleCategoryType.DEFAULT
            val active = initialSearchCriteria.active != ActiveCategoryType.NONE
            val openHouses = initialSearchCriteria.openHouse == SimpleCategoryType.DEFAULT
            val brokerOpens = initialSearchCriteria.brokerOpen == SimpleCategoryType.DEFAULT
            val contract = initialSearchCriteria.contract == SimpleCategoryType.DEFAULT
            val sold = initialSearchCriteria.sold == SimpleCategoryType.DEFAULT
            val offlist = initialSearchCriteria.offmarketType
            val openHouseDate = searchFilters.openHouseDate
            it.forEach { toggle ->
                val type = StatusFilterType.fromLabel(toggle.label)
                val selected = when(type) {
                    StatusFilterType.COMING_SOON -> comingSoon
                    StatusFilterType.ACTIVE -> active
                    StatusFilterType.OPEN_HOUSE -> openHouses
                    StatusFilterType.BROKER_OPEN -> brokerOpens
                    StatusFilterType.CONTRACT -> contract
                    StatusFilterType.SOLD -> sold
                    StatusFilterType.RECENTLY_OFF_MARKET -> offlist.isNotEmpty()
                    else -> toggle.default ?: false
                }
                getSelectionFromStatus(type).value = selected

                if (selected && type != null) {
                    previousStatusSelections.add(type)
                }

                ((toggle as? FilterSelection.SubOptionParent)?.subOptions)?.forEachIndexed { _, option ->
                    when (StatusFilterType.fromLabel(toggle.label)) {
                        StatusFilterType.ACTIVE -> {
                            statusSubOptionContingentPendingSelected.value = (
                                initialSearchCriteria.active == ActiveCategoryType.ALL ||
                                    initialSearchCriteria.active == ActiveCategoryType.CONTINGENT
                                )
                        }

                        StatusFilterType.OPEN_HOUSE -> {
                            statusSubOptionOpenHouseAnySelected.value = (
                                brokerOpens ||
                                    !openHouses ||
                                    openHouseDate == HSListingsDateRangeEnum.ANY
                                )
                            statusSubOptionOpenHouseTodaySelected.value = (
                                openHouses && openHouseDate == HSListingsDateRangeEnum.TODAY
                                )
                            statusSubOptionOpenHouseTomorrowSelected.value = (
                                openHouses &&
                                    openHouseDate == HSListingsDateRangeEnum.TOMORROW
                                )
                            statusSubOptionOpenHouseSaturdaySelected.value = (
                                openHouses &&
                                    openHouseDate == HSListingsDateRangeEnum.THIS_SATURDAY
                                )
                            statusSubOptionOpenHouseSundaySelected.value = (
                                openHouses &&
                                    openHouseDate == HSListingsDateRangeEnum.THIS_SUNDAY
                                )
                            statusSubOptionOpenHouseThisWeekSelected.value = (
                                openHouses &&
                                    openHouseDate == HSListingsDateRangeEnum.THIS_WEEK
                                )
                            statusSubOptionOpenHouseThisWeekendSelected.value = (
                                openHouses &&
                                    openHouseDate == HSListingsDateRangeEnum.THIS_WEEKEND
                                )
                            statusSubOptionOpenHouseNextWeekSelected.value = (
                                openHouses &&
                                    openHouseDate == HSListingsDateRangeEnum.NEXT_WEEK
                                )
                            statusSubOptionOpenHouseNextWeekendSelected.value = (
                                openHouses &&
                                    openHouseDate == HSListingsDateRangeEnum.NEXT_WEEKEND
                                )
                        }

                        StatusFilterType.BROKER_OPEN -> {
                            statusSubOptionBrokerOpenAnySelected.value = (
                                openHouses ||
                                    !brokerOpens ||
                                    openHouseDate == HSListingsDateRangeEnum.ANY
                                )
                            statusSubOptionBrokerOpenTodaySelected.value = (
                                    brokerOpens &&
                                    openHouseDate == HSListingsDateRangeEnum.TODAY
                                )
                            statusSubOptionBrokerOpenTomorrowSelected.value = (
                                brokerOpens &&
                                    openHouseDate == HSListingsDateRangeEnum.TOMORROW
                                )
                            statusSubOptionBrokerOpenSaturdaySelected.value = (
                                brokerOpens &&
                                    openHouseDate == HSListingsDateRangeEnum.THIS_SATURDAY
                                )
                            statusSubOptionBrokerOpenSundaySelected.value = (
                                brokerOpens &&
                                    openHouseDate == HSListingsDateRangeEnum.THIS_SUNDAY
                                )
                            statusSubOptionBrokerOpenThisWeekSelected.value = (
                                brokerOpens &&
                                    openHouseDate == HSListingsDateRangeEnum.THIS_WEEK
                                )
                            statusSubOptionBrokerOpenThisWeekendSelected.value = (
                                brokerOpens &&
                                    openHouseDate == HSListingsDateRangeEnum.THIS_WEEKEND
                                )
                            statusSubOptionBrokerOpenNextWeekSelected.value = (
                                brokerOpens &&
                                    openHouseDate == HSListingsDateRangeEnum.NEXT_WEEK
                                )
                            statusSubOptionBrokerOpenNextWeekendSelected.value = (
                                brokerOpens &&
                                    openHouseDate == HSListingsDateRangeEnum.NEXT_WEEKEND
                                )
                        }

                        StatusFilterType.RECENTLY_OFF_MARKET -> {
                            statusSubOptionExpiredSelected.value = (
                                offlist.isEmpty() ||
                                    offlist.contains(OffMarketCategoryType.Expired)
                                )
                            statusSubOptionCancelledSelected.value = (
                                offlist.isEmpty() ||
                                    offlist.contains(OffMarketCategoryType.Canceled)
                                )
                            statusSubOptionWithdrawnSelected.value = (
                                offlist.isEmpty() ||
                                    offlist.contains(OffMarketCategoryType.Withdrawn)
                                )
                            statusSubOptionHoldSelected.value = (
                                offlist.isEmpty() ||
                                    offlist.contains(OffMarketCategoryType.Hold)
                                )
                        }
                        else -> nonExhaustive()
                    }
                }
            }
        }.also { statuses = it }.also { statusesUpdates.value = it }

        price = listOf(
            FilterSelection.DropDown(
                MINIMUM,
                priceOptionMinimumSelected,
                adjustedPriceDescriptions.dropLast(1)
            ),
            FilterSelection.Text(
                MINIMUM,
                priceSubOptionMinimumCustomText,
                hint = "Minimum",
                isNumeric = true,
                decorator = digitsToFormattedPrice
            ),
            FilterSelection.DropDown(
                MAXIMUM,
                priceOptionMaximumSelected,
                adjustedPriceDescriptions.drop(1),
                adjustedPriceDescriptions.drop(1).lastIndex
            ),
            FilterSelection.Text(
                MAXIMUM,
                priceSubOptionMaximumCustomText,
                hint = "Maximum",
                isNumeric = true,
                decorator = digitsToFormattedPrice
            ),
        ).also {
            it.forEach { model ->
                val type = ModelType.Price

                val minimum = searchFilters.price.minimum
                val maximum = searchFilters.price.maximum

                val values = if (initialSearchCriteria.isRental) {
                    SearchFilterPriceValues.VAL_RENT_PRICE_MIN
                } else {
                    SearchFilterPriceValues.VAL_PRICE_MIN
                }

                val maxValues = if (initialSearchCriteria.isRental) {
                    SearchFilterPriceValues.VAL_RENT_PRICE_MAX
                } else {
                    SearchFilterPriceValues.VAL_PRICE_MAX
                }
                when (model.label) {
                    MINIMUM -> {
                        if (model is FilterSelection.DropDown) {
                            updateSelectionFromTypeAndLabel(
                                type,
                                model.label,
                                values.indexOf(minimum)
                            )
                        }
                        if (model is FilterSelection.Text) {
                            updateSelectionFromTypeAndLabel(
                                type,
                                model.label,
                                if (values.indexOf(minimum) == -1) minimum.toInt().toString() else ""
                            )
                        }
                    }

                    MAXIMUM -> {
                        if (model is FilterSelection.DropDown) {
                            updateSelectionFromTypeAndLabel(
                                type,
                                model.label,
                                maxValues.indexOf(maximum)
                            )
                        }
                        if (model is FilterSelection.Text) {
                            updateSelectionFromTypeAndLabel(
                                type,
                                model.label,
                                if (maxValues.indexOf(maximum) == -1) maximum.toInt().toString() else ""
                            )
                        }
                    }
                }
            }
        }.also { price = it }.also { priceUpdates.value = it }

        propertyTypes = listOf(
            FilterSelection.Toggle.Primary(
                SPropertyType2.DETACHED.propertyName,
                propertyTypesOptionDetachedSelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.TOWNHOUSE.propertyName,
                propertyTypesOptionTownhouseSelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.CONDO.propertyName,
                propertyTypesOptionCondoSelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.COOP.propertyName,
                propertyTypesOptionCoopSelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.MULTIFAMILY.propertyName,
                propertyTypesOptionMultiFamilySelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.LOTSLAND.propertyName,
                propertyTypesOptionLotsLandSelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.MOBILEMANUFACTURED.propertyName,
                propertyTypesOptionMobileManufacturedSelected,
                default = true
            ).takeIf { !DivergentTargetLogic.isCitysnap },
            FilterSelection.Toggle.Primary(
                SPropertyType2.COMMERCIAL.propertyName,
                propertyTypesOptionCommercialSelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.OTHER.propertyName,
                propertyTypesOptionOtherSelected,
                default = true
            ),
        ).filterNotNull().also {
            it.forEach { model ->
                val propertyType =
                    SPropertyType2.values().firstOrNull { type -> type.propertyName == model.label }
                        ?: SPropertyType2.NONE
                val selected = searchFilters.propertyType == SPropertyType2.NONE.statusCode ||
                    propertyType.statusCode.and(searchFilters.propertyType) != 0
                updateSelectionFromTypeAndLabel(
                    ModelType.Property,
                    model.label,
                    selected
                )
            }
        }.also { propertyTypes = it }.also { propertyTypesUpdates.value = it }

        listingTypes = listOf(
            FilterSelection.Toggle.Primary(
                SpecialFeature.RESALE.filterLabel,
                listingTypesOptionResaleSelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SpecialFeature.NEW_HOME.filterLabel,
                listingTypesOptionNewHomeSelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SpecialFeature.AUCTION.filterLabel,
                listingTypesOptionAuctionSelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SpecialFeature.FORECLOSURE.filterLabel,
                listingTypesOptionBankSelected,
                default = true
            ),
            FilterSelection.Toggle.Primary(
                SpecialFeature.SHORT_SALE.filterLabel,
                listingTypesOptionShortSaleSelected,
                default = true
            )
        ).also {
            it.forEach { model ->
                val specialFeature = SpecialFeature.values()
                    .firstOrNull { feature -> feature.filterLabel == model.label } ?: SpecialFeature.NONE
                val selected = searchFilters.features == SpecialFeature.NONE.statusCode ||
                    specialFeature.statusCode.and(searchFilters.features) != 0
                updateSelectionFromTypeAndLabel(
                    ModelType.Listing,
                    model.label,
                    selected
                )
            }
        }.also { listingTypes = it }.also { listingTypesUpdates.value = it }

        floors = listOf(
            FilterSelection.Range(
                FLOORS,
                descriptions = DESC_FLOORS.toList(),
                data = floorsOptionNumOfStories,
                filter = RangeFilter(0 to VAL_FLOORS.lastIndex)
            ),
            FilterSelection.Toggle.Primary(
                FIRST_FLOOR_MASTER,
                floorsOptionFirstFloorMasterSelected
            )
        ).also {
            it.forEach { model ->
                val floorsFilter = searchFilters.floors ?: FloorsFilter()
                when (model.label) {
                    FLOORS -> updateSelectionFromTypeAndLabel(
                        ModelType.Floors,
                        model.label,
                        floorsFilter.floors.toIndexRangeFilter(VAL_FLOORS)
                    )

                    FIRST_FLOOR_MASTER -> updateSelectionFromTypeAndLabel(
                        ModelType.Floors,
                        model.label,
                        floorsFilter.firstFloorMastersOnly
                    )

                }
            }
        }.also { floors = it }.also { floorsUpdates.value = it }

        priceReduction = listOf(
            FilterSelection.Toggle.PrimaryWithSubOptions(
                VIEW_PROPERTY_REDUCTION,
                priceReductionOptionOnlySelected,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.AnyType.description,
                        priceReductionSubOptionAnySelected,
                        default = true,
                        isRadioButton = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.PastDay.description,
                        priceReductionSubOptionPastDaySelected,
                        isRadioButton = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.PastThreeDays.description,
                        priceReductionSubOptionPastThreeDaysSelected,
                        isRadioButton = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.PastWeek.description,
                        priceReductionSubOptionPastWeekSelected,
                        isRadioButton = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.PastTwoWeeks.description,
                        priceReductionSubOptionPastFortnightSelected,
                        isRadioButton = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.PastMonth.description,
                        priceReductionSubOptionPastMonthSelected,
                        isRadioButton = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.OverOneMonth.description,
                        priceReductionSubOptionOverOneMonthSelected,
                        isRadioButton = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.OverTwoMonths.description,
                        priceReductionSubOptionOverTwoMonthsSelected,
                        isRadioButton = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.OverThreeMonths.description,
                        priceReductionSubOptionOverThreeMonthsSelected,
                        isRadioButton = true
                    )
                )
            )
        ).also {
            it.forEach { model ->
                val priceReductionFilter = searchFilters.priceReduction ?: SimpleYesNoKindFilter(
                    isRequired = false,
                    kind = PriceReductionType.None.value
                )
                updateSelectionFromTypeAndLabel(
                    ModelType.PriceReduction,
                    model.label,
                    priceReductionFilter.isRequired
                )
                if (model is FilterSelection.SubOptionParent) {
                    model.subOptions?.forEach { subOptionModel ->
                        val priceReductionInterval = PriceReductionType.values().find {
                            it.description == subOptionModel.label
                        }

                        val selected =
                            if (priceReductionFilter.kind == PriceReductionType.None.value) {
                                (subOptionModel.default as? Boolean) == true
                            } else {
                                priceReductionInterval != null &&
                                    priceReductionInterval.value == priceReductionFilter.kind
                            }
                        getSubSelectionFromTypeAndLabel(
                            ModelType.PriceReduction,
                            model.label,
                            subOptionModel.label
                        ).value = selected
                    }
                }
            }
        }.also { priceReduction = it }.also { priceReductionUpdates.value = it }

        schoolRatings = listOf(
            FilterSelection.Toggle.PrimaryWithSubOptions(
                SchoolRatings.Type.All.label,
                schoolOptionAllSchoolsSelected,
                subOptions = listOf(
                    FilterSelection.Slider(
                        SchoolRatings.Type.All.label,
                        DESC_SCHOOL_RATINGS.first() to DESC_SCHOOL_RATINGS.last(),
                        { index -> DESC_SCHOOL_RATINGS[index] },
                        schoolSubOptionAllSchoolsRating,
                        maxIndex = DESC_SCHOOL_RATINGS.size
                    )
                )
            ),
            FilterSelection.Toggle.PrimaryWithSubOptions(
                SchoolRatings.Type.Elementary.label,
                schoolOptionElementarySelected,
                subOptions = listOf(
                    FilterSelection.Slider(
                        SchoolRatings.Type.Elementary.label,
                        DESC_SCHOOL_RATINGS.first() to DESC_SCHOOL_RATINGS.last(),
                        { index -> DESC_SCHOOL_RATINGS[index] },
                        schoolSubOptionElementaryRating,
                        maxIndex = DESC_SCHOOL_RATINGS.size
                    )
                )
            ),
            FilterSelection.Toggle.PrimaryWithSubOptions(
                SchoolRatings.Type.Middle.label,
                schoolOptionMiddleSelected,
                subOptions = listOf(
                    FilterSelection.Slider(
                        SchoolRatings.Type.Middle.label,
                        DESC_SCHOOL_RATINGS.first() to DESC_SCHOOL_RATINGS.last(),
                        { index -> DESC_SCHOOL_RATINGS[index] },
                        schoolSubOptionMiddleRating,
                        maxIndex = DESC_SCHOOL_RATINGS.size
                    )
                )
            ),
            FilterSelection.Toggle.PrimaryWithSubOptions(
                SchoolRatings.Type.High.label,
                schoolOptionHighSelected,
                subOptions = listOf(
                    FilterSelection.Slider(
                        SchoolRatings.Type.High.label,
                        DESC_SCHOOL_RATINGS.first() to DESC_SCHOOL_RATINGS.last(),
                        { index -> DESC_SCHOOL_RATINGS[index] },
                        schoolSubOptionHighRating,
                        maxIndex = DESC_SCHOOL_RATINGS.size
                    )
                )
            )
        ).also {
            it.forEach { model ->
                val rating = SchoolRatings.Type.values().find { it.label == model.label } ?: SchoolRatings.Type.All

                updateSelectionFromTypeAndLabel(
                    ModelType.Schools,
                    model.label,
                    (searchFilters.schoolRatings?.getRatingForType(rating) ?: 0) > 0
                )


                val schoolRatings = searchFilters.schoolRatings ?: SchoolRatings()

                (model as? FilterSelection.SubOptionParent)?.subOptions?.forEach { subOptionModel ->
                    when (subOptionModel.label) {
                        SchoolRatings.Type.All.label -> {
                            schoolSubOptionAllSchoolsRating.value = VAL_SCHOOL_RATINGS.indexOf(schoolRatings.allSchoolsRating)
                        }

                        SchoolRatings.Type.Elementary.label -> {
                            schoolSubOptionElementaryRating.value = VAL_SCHOOL_RATINGS.indexOf(schoolRatings.elementarySchoolRating)
                        }

                        SchoolRatings.Type.Middle.label -> {
                            schoolSubOptionMiddleRating.value = VAL_SCHOOL_RATINGS.indexOf(schoolRatings.middleSchoolRating)
                        }

                        SchoolRatings.Type.High.label -> {
                            schoolSubOptionHighRating.value = VAL_SCHOOL_RATINGS.indexOf(schoolRatings.highSchoolRating)
                        }
                    }
                }
            }
        }.also { schoolRatings = it }.also { schoolRatingsUpdates.value = it }

        hoaFees = listOf(
            FilterSelection.Slider(
                HoaFeeFilter.HOA_FEE_LABEL,
                DESC_HOA_FEE.first() to DESC_HOA_FEE.last(),
                { index -> DESC_HOA_FEE[index] },
                hoaOptionFeeAmount,
                maxIndex = DESC_HOA_FEE.size
            ),
            FilterSelection.Toggle.Primary(
                HoaFeeFilter.NO_HOA_FEE_LABEL,
                hoaOptionDoesNotHave
            )
        ).also {
            it.forEach { model ->
                val hoaFeeFilter =
                    searchFilters.hoaFee ?: HoaFeeFilter()
                when (model.label) {
                    HoaFeeFilter.HOA_FEE_LABEL ->
                        updateSelectionFromTypeAndLabel(
                            ModelType.HOAFee,
                            model.label,
                            VAL_HOA_FEE.indexOf(hoaFeeFilter.fee.maximum)
                        )
                    HoaFeeFilter.NO_HOA_FEE_LABEL ->
                        updateSelectionFromTypeAndLabel(
                            ModelType.HOAFee,
                            model.label,
                            hoaFeeFilter.hasNoHoaFee
                        )
                }
            }
        }.also { hoaFees = it }.also { hoaFeesUpdates.value = it }

        parking = listOf(
            FilterSelection.SegmentedButton(
                SPACES,
                ParkingFilter.Spaces.values().map { it.label },
                parkingOptionAmount
            ),
            FilterSelection.Toggle.Primary(
                MUST_HAVE_GARAGE,
                parkingOptionGarageSelected
            )
        ).also {
            it.forEach { model ->
                val parkingFilter =
                    searchFilters.parking ?: ParkingFilter()
                when (model.label) {
                    SPACES ->
                        updateSelectionFromTypeAndLabel(
                            ModelType.Parking,
                            model.label,
                            parkingFilter.spaces.minimum
                        )

                    MUST_HAVE_GARAGE ->
                        updateSelectionFromTypeAndLabel(
                            ModelType.Parking,
                            model.label,
                            parkingFilter.hasGarage
                        )
                }
            }
        }.also { parking = it }.also { parkingUpdates.value = it }

        basement = listOf(
            FilterSelection.Toggle.PrimaryWithSubOptions(
                BASEMENT,
                basementOptionMustHaveSelected,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        FINISHED_ONLY,
                        basementSubOptionFinishedOnlySelected
                    )
                )
            )
        ).also {
            it.forEach { model ->
                val filter  = searchFilters.basement ?: BasementFilter()
                if (model.label == BASEMENT) {
                    updateSelectionFromTypeAndLabel(
                        ModelType.Basement,
                        model.label,
                        filter.isRequired
                    )
                }
                (model as FilterSelection.SubOptionParent).subOptions.forEach { subOptionModel ->
                    if (subOptionModel.label== FINISHED_ONLY) {
                        getSubSelectionFromTypeAndLabel(
                            ModelType.Basement,
                            model.label,
                            subOptionModel.label
                        ).value = filter.finishedOnly
                    }
                }
            }
        }.also { basement = it }.also { basementUpdates.value = it }

        heatingCooling = listOf(
            FilterSelection.Header(
                HEATING,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        label = HeatingType.Central.description,
                        data = heatingCoolingSubOptionCentralHeatSelected
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = HeatingType.ForcedAir.description,
                        data = heatingCoolingSubOptionForcedAirSelected
                    )
                )
            ),
            FilterSelection.Header(
                COOLING,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        label = CoolingType.Central.description,
                        data = heatingCoolingSubOptionCentralACSelected
                    )
                )
            )
        ).also {
            it.forEach { model ->
                when (model.label) {
                    HEATING -> {
                        val selections = searchFilters.heating?.let { filter ->
                            EnumSet.allOf(HeatingType::class.java).filter { option ->
                                option.value.and(filter.kind) != 0
                            }.run {
                                if (!isNullOrEmpty()) {
                                    EnumSet.copyOf(this)
                                } else {
                                    EnumSet.noneOf(HeatingType::class.java)
                                }
                            }
                        } ?: EnumSet.of(
                            HeatingType.AnyType
                        )

                        (model as? FilterSelection.SubOptionParent)?.let {
                            it.subOptions?.forEach { subOptionModel ->
                                val type = HeatingType.values().firstOrNull {
                                    it.description == subOptionModel.label
                                }
                                getSubSelectionFromTypeAndLabel(
                                    ModelType.HeatingCooling,
                                    model.label,
                                    subOptionModel.label
                                ).value = selections.contains(
                                    type
                                )
                            }
                        }
                    }
                    COOLING -> {
                        val selections = searchFilters.cooling?.let { filter ->
                            EnumSet.allOf(CoolingType::class.java).filter { option ->
                                option.value.and(filter.kind) != 0
                            }.run {
                                if (!isNullOrEmpty()) {
                                    EnumSet.copyOf(this)
                                } else {
                                    EnumSet.noneOf(CoolingType::class.java)
                                }
                            }
                        } ?: EnumSet.of(
                            CoolingType.AnyType
                        )

                        (model as? FilterSelection.SubOptionParent)?.let {
                            it.subOptions?.forEach { subOptionModel ->
                                val type = CoolingType.values().firstOrNull {
                                    it.description == subOptionModel.label
                                }
                                getSubSelectionFromTypeAndLabel(
                                    ModelType.HeatingCooling,
                                    model.label,
                                    subOptionModel.label
                                ).value = selections.contains(
                                    type
                                )
                            }
                        }
                    }
                }
            }
        }.also { heatingCooling = it }.also { heatingCoolingUpdates.value = it }

        pool = listOf(
            FilterSelection.Toggle.Primary(
                PoolRestrictions.Private.label,
                poolOptionPrivateSelected
            ),
            FilterSelection.Toggle.Primary(
                PoolRestrictions.Community.label,
                poolOptionCommunitySelected
            )
        ).also {
            it.forEach { model ->
                val poolFilter = searchFilters.pool
                val types = poolFilter?.let { filter ->
                    EnumSet.allOf(PoolRestrictions::class.java).filter { option ->
                        option.value.and(filter) != 0
                    }.run {
                        if (!isNullOrEmpty()) {
                            EnumSet.copyOf(this)
                        } else {
                            EnumSet.noneOf(PoolRestrictions::class.java)
                        }
                    }
                } ?: EnumSet.noneOf(PoolRestrictions::class.java)


                val type = PoolRestrictions.values().firstOrNull {
                    it.label == model.label
                } ?: PoolRestrictions.AnyType
                updateSelectionFromTypeAndLabel(
                    ModelType.Pool,
                    model.label,
                    types.contains(type)
                )
            }
        }.also { pool = it }.also { poolUpdates.value = it }

        propertyViews = listOf(
            FilterSelection.Toggle.PrimaryWithSubOptions(
                label = WATER,
                data = viewOptionWaterSelected,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        label = PropertyViewFilter.WaterRestrictions.Ocean.label,
                        data = viewSubOptionOceanSelected,
                        default = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = PropertyViewFilter.WaterRestrictions.Lake.label,
                        data = viewSubOptionLakeSelected,
                        default = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = PropertyViewFilter.WaterRestrictions.River.label,
                        data = viewSubOptionRiverSelected,
                        default = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = PropertyViewFilter.WaterRestrictions.Bay.label,
                        data = viewSubOptionBaySelected,
                        default = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = PropertyViewFilter.WaterRestrictions.Other.label,
                        data = viewSubOptionOtherWaterSelected,
                        default = true
                    )
                )
            ),
            FilterSelection.Toggle.Primary(
                MOUNTAIN_HILLS,
                viewOptionMountainHillsSelected
            ),
            FilterSelection.Toggle.Primary(
                WOODS,
                viewOptionWoodsSelected
            ),
            FilterSelection.Toggle.Primary(
                CITY,
                viewOptionCitySelected
            ),
            FilterSelection.Toggle.Primary(
                OTHER,
                viewOptionOtherSelected
            )
        ).filter {
            !(isNyc && (it.label == MOUNTAIN_HILLS || it.label == WOODS))
        }.also {
            it.forEach { model ->
                val viewFilter =  searchFilters.propertyView ?: PropertyViewFilter()
                when (model.label) {
                    CITY ->
                        viewOptionCitySelected.value = viewFilter.city

                    OTHER ->
                        viewOptionOtherSelected.value = viewFilter.other

                    WATER ->
                        viewOptionWaterSelected.value = viewFilter.water

                    WOODS ->
                        viewOptionWoodsSelected.value = viewFilter.woods

                    MOUNTAIN_HILLS ->
                        viewOptionMountainHillsSelected.value = viewFilter.mountainsHills

                    else -> throw IllegalArgumentException()
                }
                (model as? FilterSelection.SubOptionParent)?.subOptions?.forEach { subOptionModel ->
                    val viewType = WaterRestrictions.values().firstOrNull {
                        it.label == subOptionModel.label
                    }
                    getSubSelectionFromTypeAndLabel(
                        ModelType.PropertyView,
                        model.label,
                        subOptionModel.label
                    ).value = viewFilter.waterTypes.contains(viewType ?: WaterRestrictions.None)
                }
            }
        }.also { propertyViews = it }.also { propertyViewsUpdates.value = it }

        additionalFilters = listOf(
            FilterSelection.Toggle.Primary(
                FURNISHED,
                additionalOptionFurnishedSelected,
                isNyc = !initialSearchCriteria.isRental
            ),
            FilterSelection.Toggle.Primary(
                OUTDOOR_SPACE,
                additionalOptionOutdoorSpaceSelected
            ),
            FilterSelection.Toggle.Primary(
                FIREPLACE,
                additionalOptionFireplaceSelected
            ),
            FilterSelection.Toggle.Primary(
                HARDWOOD_FLOORS,
                additionalOptionHardwoodFloorsSelected
            ),
            FilterSelection.Toggle.Primary(
                IN_LAW_SUITE,
                additionalOptionInLawSuiteSelected
            ),
            FilterSelection.Toggle.Primary(
                ACCESSIBLE_HOME,
                additionalOptionAccessibleSelected
            ),
            FilterSelection.Toggle.Primary(
                SENIOR_COMMUNITY,
                additionalOptionSeniorCommunitySelected
            ),
            isNyc.takeIf { it }?.let {
                FilterSelection.Toggle.Primary(
                    WASHER_DRYER_UNIT,
                    additionalOptionWasherDryerSelected,
                    isNyc = it
                )
            },
            isNyc.takeIf { it }?.let {
                FilterSelection.Toggle.Primary(
                    DISHWASHER,
                    additionalOptionDishwasherSelected,
                    isNyc = it
                )
            },
            isNyc.takeIf { it }?.let {
                FilterSelection.Toggle.Primary(
                    GYM,
                    additionalOptionGymSelected,
                    isNyc = it
                )
            },
            isNyc.takeIf { it }?.let {
                FilterSelection.Toggle.Primary(
                    PIED_A_TERRE,
                    additionalOptionPiedATerreSelected,
                    isNyc = it
                )
            },
            isNyc.takeIf { it }?.let {
                FilterSelection.Toggle.Primary(
                    ON_SITE_STAFFING,
                    additionalOptionDoormanSelected,
                    isNyc = it
                )
            },
            isNyc.takeIf { it }?.let {
                FilterSelection.Toggle.Primary(
                    ELEVATORS,
                    additionalOptionElevatorSelected,
                    isNyc = it
                )
            },
            isNyc.takeIf { it }?.let {
                FilterSelection.Toggle.Primary(
                    STORAGE,
                    additionalOptionStorageSelected,
                    isNyc = it
                )
            },
            isNyc.takeIf { it }?.let {
                FilterSelection.Toggle.Primary(
                    LAUNDRY_BUILDING,
                    additionalOptionLaundrySelected,
                    isNyc = it
                )
            },
            isNyc.takeIf { it }?.let {
                FilterSelection.Toggle.Primary(
                    BIKE_STORAGE,
                    additionalOptionBikeStorageSelected,
                    isNyc = it
                )
            }
        ).filterNotNull().also {
            it.forEach { model ->
                when (model.label) {
                    FURNISHED -> {
                        val furnished = searchFilters.furnished?.isRequired == true
                        additionalOptionFurnishedSelected.value = furnished
                    }

                    OUTDOOR_SPACE -> {
                        val outdoorSpace = searchFilters.outdoorSpace?.isRequired == true
                        additionalOptionOutdoorSpaceSelected.value = outdoorSpace
                    }

                    FIREPLACE -> {
                        val fireplace = searchFilters.fireplace?.isRequired == true
                        additionalOptionFireplaceSelected.value = fireplace
                    }

                    ACCESSIBLE_HOME -> {
                        val accessible = searchFilters.accessible?.isRequired == true
                        additionalOptionAccessibleSelected.value = accessible
                    }

                    IN_LAW_SUITE -> {
                        val inLawSuite = searchFilters.inLawSuite?.isRequired == true
                        additionalOptionInLawSuiteSelected.value = inLawSuite
                    }

                    HARDWOOD_FLOORS -> {
                        val onFloor = searchFilters.hardwoodFloors?.isRequired == true
                        additionalOptionHardwoodFloorsSelected.value = onFloor
                    }

                    WASHER_DRYER_UNIT -> {
                        val inUnit = searchFilters.washerDryer?.isRequired == true &&
                            HsListingSearchWasherDryerRestrictions
                                .fromBitmask(
                                    searchFilters.washerDryer?.kind
                                ).contains(
                                    HsListingSearchWasherDryerRestrictions.InUnit
                                )
                        additionalOptionWasherDryerSelected.value = inUnit
                    }

                    SENIOR_COMMUNITY -> {
                        val senior = searchFilters.seniorCommunity?.isRequired == true
                        additionalOptionSeniorCommunitySelected.value = senior
                    }

                    DISHWASHER -> {
                        val onFloor = searchFilters.dishwasher?.isRequired == true
                        additionalOptionDishwasherSelected.value = onFloor
                    }

                    PIED_A_TERRE -> {
                        val onFloor = searchFilters.secondaryResidence?.isRequired == true
                        additionalOptionPiedATerreSelected.value = onFloor
                    }

                    GYM -> {
                        val onFloor = searchFilters.gym?.isRequired == true
                        additionalOptionGymSelected.value = onFloor
                    }

                    STORAGE -> {
                        val storage = searchFilters.storage?.isRequired == true
                        additionalOptionStorageSelected.value = storage
                    }

                    ELEVATORS -> {
                        val elevators = searchFilters.elevator?.isRequired == true
                        additionalOptionElevatorSelected.value = elevators
                    }

                    LAUNDRY_BUILDING -> {
                        val inBuilding = searchFilters.washerDryer?.isRequired == true &&
                            HsListingSearchWasherDryerRestrictions
                                .fromBitmask(
                                    searchFilters.washerDryer?.kind
                                ).contains(
                                    HsListingSearchWasherDryerRestrictions.Building
                                )
                        additionalOptionLaundrySelected.value = inBuilding
                    }

                    ON_SITE_STAFFING -> {
                        val doorman = searchFilters.doorman?.isRequired == true
                        additionalOptionDoormanSelected.value = doorman
                    }

                    LOFT -> {
                        val onFloor = searchFilters.unitType?.isRequired == true &&
                            HsListingSearchUnitType
                                .fromBitmask(
                                    searchFilters.unitType?.kind
                                ).contains(
                                    HsListingSearchUnitType.LOFT
                                )
                        additionalOptionLoftSelected.value = onFloor
                    }

                    BIKE_STORAGE -> {
                        val bikeStorage = searchFilters.bikeStorage?.isRequired == true
                        additionalOptionBikeStorageSelected.value = bikeStorage
                    }

                    else -> throw IllegalArgumentException()
                }
            }
        }.also { additionalFilters = it }.also { additionalFiltersUpdates.value = it }

        listingAmenities = listOf(
            FilterSelection.Toggle.Primary(
                FURNISHED,
                additionalOptionFurnishedSelected
            ),
            FilterSelection.Toggle.Primary(
                OUTDOOR_SPACE,
                additionalOptionOutdoorSpaceSelected
            ),
            FilterSelection.Toggle.Primary(
                FIREPLACE,
                additionalOptionFireplaceSelected
            ),
            FilterSelection.Toggle.Primary(
                WASHER_DRYER_UNIT,
                additionalOptionWasherDryerSelected,
            ),
            FilterSelection.Toggle.Primary(
                DISHWASHER,
                additionalOptionDishwasherSelected,
            ),
            FilterSelection.Toggle.Primary(
                PIED_A_TERRE,
                additionalOptionPiedATerreSelected
            ),
            FilterSelection.Toggle.Primary(
                ACCESSIBLE_HOME,
                additionalOptionAccessibleSelected
            )
        ).also {
            it.forEach { model ->
                when (model.label) {
                    FURNISHED -> {
                        val furnished = searchFilters.furnished?.isRequired == true
                        additionalOptionFurnishedSelected.value = furnished
                    }

                    OUTDOOR_SPACE -> {
                        val outdoorSpace = searchFilters.outdoorSpace?.isRequired == true
                        additionalOptionOutdoorSpaceSelected.value = outdoorSpace
                    }

                    FIREPLACE -> {
                        val fireplace = searchFilters.fireplace?.isRequired == true
                        additionalOptionFireplaceSelected.value = fireplace
                    }

                    ACCESSIBLE_HOME -> {
                        val accessible = searchFilters.accessible?.isRequired == true
                        additionalOptionAccessibleSelected.value = accessible
                    }

                    WASHER_DRYER_UNIT -> {
                        val inUnit = searchFilters.washerDryer?.isRequired == true &&
                            HsListingSearchWasherDryerRestrictions
                                .fromBitmask(
                                    searchFilters.washerDryer?.kind
                                ).contains(
                                    HsListingSearchWasherDryerRestrictions.InUnit
                                )
                        additionalOptionWasherDryerSelected.value = inUnit
                    }

                    DISHWASHER -> {
                        val onFloor = searchFilters.dishwasher?.isRequired == true
                        additionalOptionDishwasherSelected.value = onFloor
                    }

                    PIED_A_TERRE -> {
                        val onFloor = searchFilters.secondaryResidence?.isRequired == true
                        additionalOptionPiedATerreSelected.value = onFloor
                    }

                    GYM -> {
                        val onFloor = searchFilters.gym?.isRequired == true
                        additionalOptionGymSelected.value = onFloor
                    }
                    else -> throw IllegalArgumentException()
                }
            }
        }.also { listingAmenities = it }.also { listingAmenitiesUpdates.value = it }

        buildingAmenities = listOf(
            FilterSelection.Toggle.Primary(
                GYM,
                additionalOptionGymSelected
            ),
            FilterSelection.Toggle.Primary(
                ON_SITE_STAFFING,
                additionalOptionDoormanSelected
            ),
            FilterSelection.Toggle.Primary(
                ELEVATORS,
                additionalOptionElevatorSelected
            ),
            FilterSelection.Toggle.Primary(
                STORAGE,
                additionalOptionStorageSelected
            ),
            FilterSelection.Toggle.Primary(
                LAUNDRY_BUILDING,
                additionalOptionLaundrySelected
            ),
            FilterSelection.Toggle.Primary(
                BIKE_STORAGE,
                additionalOptionBikeStorageSelected
            )
        ).also {
            it.forEach { model ->
                when (model.label) {

                    ON_SITE_STAFFING -> {
                        val doorman = searchFilters.doorman?.isRequired == true
                        additionalOptionDoormanSelected.value = doorman
                    }

                    STORAGE -> {
                        val storage = searchFilters.storage?.isRequired == true
                        additionalOptionStorageSelected.value = storage
                    }

                    ELEVATORS -> {
                        val elevators = searchFilters.elevator?.isRequired == true
                        additionalOptionElevatorSelected.value = elevators
                    }

                    LAUNDRY_BUILDING -> {
                        val inBuilding = searchFilters.washerDryer?.isRequired == true &&
                                HsListingSearchWasherDryerRestrictions
                                    .fromBitmask(
                                        searchFilters.washerDryer?.kind
                                    ).contains(
                                        HsListingSearchWasherDryerRestrictions.Building
                                    )
                        additionalOptionLaundrySelected.value = inBuilding
                    }

                    GYM -> {
                        val onFloor = searchFilters.gym?.isRequired == true
                        additionalOptionGymSelected.value = onFloor
                    }

                    LOFT -> {
                        val onFloor = searchFilters.unitType?.isRequired == true &&
                                HsListingSearchUnitType
                                    .fromBitmask(
                                        searchFilters.unitType?.kind
                                    ).contains(
                                        HsListingSearchUnitType.LOFT
                                    )
                        additionalOptionLoftSelected.value = onFloor
                    }

                    BIKE_STORAGE -> {
                        val bikeStorage = searchFilters.bikeStorage?.isRequired == true
                        additionalOptionBikeStorageSelected.value = bikeStorage
                    }

                    else -> throw IllegalArgumentException()
                }
            }
        }.also { buildingAmenities = it }.also { buildingAmenitiesUpdates.value = it }

        listOf(
            FilterSelection.Text(
                SEARCH,
                keywordOptionSearch,
                hint = INCLUDE_DESCRIPTION_HINT
            )
        ).also {
            it.forEach { model ->
                when (model.label) {
                    SEARCH -> keywordOptionSearch.value = searchFilters.remarks?.text ?: ""
                    else -> throw IllegalArgumentException()
                }
            }
        }.also { keyword = it }.also { keywordUpdates.value = it }

        dynamicFilters.find {
            it.type == HsDynamicFilter.Type.TransitLines
        }?.let { filter ->
            (filter as HsDynamicFilter.HsTransitLinesFilter).transitLines.map { poi ->
                nearbyTransitLinesSelected[poi.text] = MutableLiveData(
                    searchFilters.transitLines
                        ?.transitLineIds
                        .orEmpty()
                        .contains(poi.id)
                )
            }
        }

        nearbyTransit = dynamicFilters.find {
            it.type == HsDynamicFilter.Type.TransitLines
        }?.let { filter ->
            (filter as HsDynamicFilter.HsTransitLinesFilter).transitLines.map { poi ->
                FilterSelection.Toggle.Compact(
                    poi.text,
                    nearbyTransitLinesSelected[poi.text] ?: throw IllegalStateException(),
                    iconResId = when (poi.typeEnum) {
                        HsPointOfInterestShapeTypeEnum.MASS_TRANSIT,
                        null -> {
                            R.drawable.mass_transit_circle
                        }
                        HsPointOfInterestShapeTypeEnum.DIAMOND -> {
                            R.drawable.ic_diamond_shape
                        }
                        HsPointOfInterestShapeTypeEnum.SQUARE -> {
                            R.drawable.square_shape
                        }
                    },
                    iconRippleColor = Color.parseColor(poi.color),
                    labelRippleColor = Color.parseColor(poi.textColor)
                )
            }
        } ?: emptyList()
        nearbyTransitUpdates.value = nearbyTransit

        setupAllOrNoneForType(ModelType.Listing)
        setupAllOrNoneForType(ModelType.Property)
        setupAllOrNoneForType(ModelType.Pool)
        setupAllOrNoneForType(ModelType.Additional)
        setupAllOrNoneForType(ModelType.ListingAmenities)
        setupAllOrNoneForType(ModelType.BuildingAmenities)
        setupAllOrNoneForType(ModelType.NearbyTransit)
    }

    private fun asSubFiltersFor(
        labels: List<String>,
        status: StatusFilterType
    ) = labels.mapIndexed { index, label ->
        FilterSelection.Toggle.Secondary(
            label,
            getSubSelectionFromTypeAndLabel(
                ModelType.Status,
                status.saleLabel,
                label
            ),
            default = (status == StatusFilterType.OPEN_HOUSE || status == StatusFilterType.BROKER_OPEN) && index == 0,
            isRadioButton = status != StatusFilterType.ACTIVE
        )
    }

    private fun setupAllOrNoneForType(type: ModelType) {
        val allOrNoneSelections = getSelectionModelFromType(type)
        val allSelected = getAllSelectedFromType(type)
        allSelected?.let {
            allOrNoneSelections.map { subSelection ->
                subSelection.data
            }.filterNotNull().forEach { data ->
                it.addSource(data) { _ ->
                    it.value = allOrNoneSelections.all { selection -> selection.data?.value == true }
                }
            }
        }
    }
}
