package com.zenribex.explore.filter.model

import com.zenribex.common.DivergentTargetLogic
import com.zenribex.explore.filter.fragment.view.FilterRowData
import com.zenribex.explore.filter.fragment.view.FilterRowData.Complex
import com.zenribex.explore.filter.fragment.view.FilterRowData.MultiSelect
import com.zenribex.explore.filter.fragment.view.FilterRowData.RangeSelect
import com.zenribex.explore.filter.fragment.view.FilterRowData.SingleSelect
import com.zenribex.explore.filter.fragment.view.FilterRowData.Text
import com.zenribex.explore.filter.fragment.view.FilterRowData.Toggle
import com.zenribex.explore.filter.fragment.view.FilterRowData.YesNoSelect
import com.zenribex.explore.filter.fragment.view.FilterSet.Companion.searchCriteriaTransformation
import com.zenribex.explore.filter.fragment.view.FilterSet.Companion.searchFiltersTransformation
import com.zenribex.explore.filter.model.FilterSelection.ModelType
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.user.UserManager
import java.util.EnumSet

fun FilterSelectionViewModel.getSearchCriteriaRowData(searchCriteria: SearchCriteria,
                                                      transitLineLabelsIds: Map<String, Int>,
                                                      isNyc: Boolean,
                                                      userManager: UserManager): List<FilterRowData<*>> {
    val rental = searchCriteria.isRental
    val defaultSearchCriteria = SearchCriteria.buildDefault(searchCriteria.filters.transactionType, userManager)

    val statusFilter = MultiSelect(
            modelType = ModelType.Status,
            transform = searchCriteriaTransformation { listOf(
                    SimpleSelectableOption(StatusFilterType.COMING_SOON.getLabel(rental), it.comingSoon == SimpleCategoryType.DEFAULT),
                    SimpleSelectableOption(StatusFilterType.ACTIVE.getLabel(rental), it.active == ActiveCategoryType.DEFAULT || it.active == ActiveCategoryType.ALL),
                    SimpleSelectableOption(SpecialFeature.CONTINGENT.filterLabel,
                            DivergentTargetLogic.isCitysnap() || rental || it.active == ActiveCategoryType.CONTINGENT || it.active == ActiveCategoryType.ALL),
                    SimpleSelectableOption(StatusFilterType.OPEN_HOUSE.getLabel(rental), it.openHouse == SimpleCategoryType.DEFAULT),
                    SimpleSelectableOption(StatusFilterType.BROKER_OPEN.getLabel(rental), it.brokerOpen == SimpleCategoryType.DEFAULT),
                    SimpleSelectableOption(StatusFilterType.CONTRACT.getLabel(rental), it.contract == SimpleCategoryType.DEFAULT),
                    SimpleSelectableOption(StatusFilterType.SOLD.getLabel(rental), it.sold == SimpleCategoryType.DEFAULT),
                    SimpleSelectableOption(OffMarketCategoryType.Expired, it.offmarketType.contains(OffMarketCategoryType.Expired)),
                    SimpleSelectableOption(OffMarketCategoryType.Canceled, it.offmarketType.contains(OffMarketCategoryType.Canceled)),
                    SimpleSelectableOption(OffMarketCategoryType.Withdrawn, it.offmarketType.contains(OffMarketCategoryType.Withdrawn)),
                    SimpleSelectableOption(OffMarketCategoryType.Hold, it.offmarketType.contains(OffMarketCategoryType.Hold)))
            },
            summarizeSelected = { v -> v.filter { it.description != StatusFilterType.OPEN_HOUSE.getLabel(rental) && it.description != StatusFilterType.BROKER_OPEN.getLabel(rental) && it.description != SpecialFeature.CONTINGENT.filterLabel }.all { it.isSelected } },
            summarize = statusSelectedText,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    // True when exactly the Contract options are selected; the date filter is dropped then
    val showBrokerFilter = statusFilter.options
            .filter { it.isSelected } == statusFilter.options.filter { it.description == StatusFilterType.CONTRACT.getLabel(rental) }

    val priceSingleTransformation = { priceRange: List<Int> -> { s: SearchFilters ->
        priceRange.indexOfFirst { it == s.priceRange.from }
    } }

    val priceDescSingleTransformation = { priceRange: List<Int> -> { s: SearchFilters ->
        priceRange.indexOfFirst { it == s.priceRange.to }
    } }

    val priceTextTransformation = { priceRange: List<Int> -> { s: SearchFilters ->
        s.priceRange.from?.takeIf { it !in priceRange }?.toString()
    } }

    val priceDescTextTransformation = { priceRange: List<Int> -> { s: SearchFilters ->
        s.priceRange.to?.takeIf { it !in priceRange }?.toString()
    } }

    val priceRangeFilter = Complex(
            modelType = ModelType.Price,
            transform = searchFiltersTransformation {
                val lowerPriceValues = adjustedPriceValues.dropLast(1)
                val upperPriceValues = adjustedPriceValues.drop(1)
                listOf<FilterRowData<*>>(SingleSelect(
                        modelType = ModelType.Price,
                        options = adjustedPriceDescriptions.dropLast(1),
                        transform = searchFiltersTransformation(priceSingleTransformation(lowerPriceValues)),
                        filterSet = searchCriteria,
                        default = defaultSearchCriteria),
                        Text(
                                modelType = ModelType.Price,
                                transform = searchFiltersTransformation(priceTextTransformation(lowerPriceValues)),
                                description = priceTextLabel,
                                filterSet = searchCriteria,
                                default = defaultSearchCriteria),
                        SingleSelect(
                                modelType = ModelType.Price,
                                options = adjustedPriceDescriptions.drop(1),
                                transform = searchFiltersTransformation(priceDescSingleTransformation(upperPriceValues)),
                                filterSet = searchCriteria,
                                default = defaultSearchCriteria),
                        Text(
                                modelType = ModelType.Price,
                                transform = searchFiltersTransformation(priceDescTextTransformation(upperPriceValues)),
                                description = priceDescTextLabel,
                                filterSet = searchCriteria,
                                default = defaultSearchCriteria)
                )
            },
            summarize = { rows ->
                val descPicker = rows.first { it is SingleSelect } as SingleSelect
                val pricePicker = rows.last { it is SingleSelect } as SingleSelect
                val descText = rows.first { it is Text } as Text
                val priceText = rows.last { it is Text } as Text
                val priceDesc = if (descPicker.selectedOption == -1) descText.description
                else descPicker.options[descPicker.selectedOption]
                val priceValueDesc = if (pricePicker.selectedOption == -1) priceText.description
                else pricePicker.options[pricePicker.selectedOption]
                // An open-ended bound collapses the label into "Under", "Over" or "Any"
                val priceDescSet = priceDesc == "Any"
                        || priceDesc.toPriceValue(rental) == adjustedPriceValues.first()
                val priceValueSet = priceValueDesc == "Any"
                        || priceValueDesc.toPriceValue(rental) == adjustedPriceValues.last()
                when {
                    priceDescSet -> if (priceValueSet) "Any" else "Under $priceValueDesc"
                    priceValueSet -> "Over $priceDesc"
                    priceDesc == priceValueDesc -> priceDesc
                    else -> "$priceDesc - $priceValueDesc"
                }
            },
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val propertyTypeFilter = MultiSelect(
            modelType = ModelType.Property,
            transform = searchFiltersTransformation(propertyTypeTransformation),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val listingTypeFilter = MultiSelect(
            modelType = ModelType.Listing,
            transform = searchFiltersTransformation(listingTypeTransformation),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val bedsFilter = RangeSelect(
            modelType = DropDownFilterType.Beds,
            transform = searchFiltersTransformation(bedsTransformation),
            options = DESC_BEDS.toList(),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val bathsFilter = RangeSelect(
            modelType = DropDownFilterType.Baths,
            transform = searchFiltersTransformation(bathsTransformation),
            options = DESC_BATHS.toList(),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val dateRangeFilter = SingleSelect(
            modelType = DropDownFilterType.Date,
            transform = searchFiltersTransformation(dateRangeTransformation),
            options = HSListingsDateRangeEnum.values().map { it.label },
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val squareFootFilter = RangeSelect(
            modelType = DropDownFilterType.SquareFoot,
            transform = searchFiltersTransformation(squareFootTransformation),
            options = DESC_SQUARE_FEET.toList(),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val pricePerSqFtFilter = if (rental) null else RangeSelect(
            modelType = DropDownFilterType.PricePerSqFt,
            transform = searchFiltersTransformation(pricePerSqFtTransformation),
            options = DESC_PRICE_SQ_FT.toList(),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val petFriendlyNycFilter = if (isNyc) YesNoSelect(
            modelType = DropDownFilterType.PetFriendly,
            transform = searchFiltersTransformation(petFriendlyNycTransformation),
            filterSet = searchCriteria,
            default = defaultSearchCriteria,
            nycOnly = true) else null

    val lotSizeFilter = RangeSelect(
            modelType = DropDownFilterType.LotSize,
            transform = searchFiltersTransformation(lotSizeTransformation),
            options = DESC_LOT_SIZE.toList(),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val yearBuiltFilter = RangeSelect(
            modelType = DropDownFilterType.YearBuilt,
            transform = searchFiltersTransformation(yearBuiltTransformation),
            options = DESC_YEAR_BUILT.toList(),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val floorsFilter = RangeSelect(
            modelType = DropDownFilterType.Floors,
            transform = searchFiltersTransformation(floorsTransformation),
            options = DESC_FLOORS.toList(),
            plural = Pair("story", "stories"),
            pluralize = true,
            allowSameBounds = true,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val priceReduction = MultiSelect(
            modelType = ModelType.PriceReduction,
            transform = searchFiltersTransformation(priceReductionTransformation),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val schoolRatingsFilter = MultiSelect(
            modelType = ModelType.Schools,
            transform = searchFiltersTransformation(schoolRatingsTransformation),
            summarizeSelected = { opts ->
                opts.filter { it.isSelected }.all {
                    (getSubSelectionFromTypeAndLabel(
                            ModelType.Schools,
                            it.description,
                            it.description).value ?: 0) < 1
                }
            },
            summarize = { opts ->
                val optsList = opts.map { o -> o.description to getSubSelectionFromTypeAndLabel(
                        ModelType.Schools,
                        o.description,
                        o.description).value
                }

                optsList.filter { (it.second ?: 0) > 0 }.joinToString(", ") { schoolRatingLabel(it.first, it.second ?: 0) }
            },
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val hoaFeeFilters = Complex(
            modelType = ModelType.HOAFee,
            transform = { listOf<FilterRowData<*>>(
                    RangeSelect(
                            modelType = ModelType.HOAFee,
                            options = DESC_HOA_FEE.toList(),
                            transform = searchFiltersTransformation(hoaFeeTransformation),
                            additionalLabel = hoaFeeLabel,
                            filterSet = searchCriteria,
                            default = defaultSearchCriteria),
                    Toggle(
                            modelType = ModelType.HOAFee,
                            description = HoaFeeFilter.NO_HOA_FEE_LABEL,
                            transform = searchFiltersTransformation(hoaFeeToggleTransformation),
                            filterSet = searchCriteria,
                            default = defaultSearchCriteria))
            },
            summarize = hoaFeeSelectedText,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val parkingFilter = MultiSelect(
            modelType = ModelType.Parking,
            transform = searchFiltersTransformation(parkingTransformation),
            summarizeSelected = parkingSelectedText,
            summarize = parkingLabel,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val basementFilter = MultiSelect(
            modelType = ModelType.Basement,
            transform = searchFiltersTransformation(basementTransformation),
            summarizeSelected = basementSelectedText,
            summarize = basementLabel,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val heatingCoolingFilter = MultiSelect(
            modelType = ModelType.HeatingCooling,
            transform = searchFiltersTransformation(heatingCoolingTransformation),
            summarizeSelected = heatingCoolingSelectedText,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val poolFilter = MultiSelect(
            modelType = ModelType.Pool,
            transform = searchFiltersTransformation(poolTransformation),
            summarizeSelected = poolSelectedText,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val styleFilters = if (isNyc) YesNoSelect(
            modelType = DropDownFilterType.Style,
            transform = searchFiltersTransformation(styleTransformation),
            description = HsListingSearchArchitecturalStyleEnum.PREWAR.getDescription(),
            filterSet = searchCriteria,
            default = defaultSearchCriteria,
            nycOnly = true
    ) else null

    val waterfrontFilter = YesNoSelect(
            modelType = DropDownFilterType.Waterfront,
            transform = searchFiltersTransformation(waterfrontTransformation),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val virtualTourFilter = YesNoSelect(
            modelType = DropDownFilterType.VirtualTour,
            transform = searchFiltersTransformation(virtualTourTransformation),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val propertyViewFilter = MultiSelect(
            modelType = ModelType.PropertyView,
            transform = searchFiltersTransformation(viewTransformation),
            summarizeSelected = viewSelectedText,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val petFriendlyFilter = YesNoSelect(
            modelType = DropDownFilterType.PetFriendly,
            transform = searchFiltersTransformation(petFriendlyTransformation),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val brokerFeeFilter = if (isNyc) YesNoSelect(
            modelType = DropDownFilterType.BrokerFee,
            transform = searchFiltersTransformation(noBrokerFeeTransformation),
            description = "No Fee", descriptionNotListed = "Any",
            filterSet = searchCriteria,
            default = defaultSearchCriteria,
            nycOnly = true) else null

    // washerDryer.kind is a bitmask of HsListingSearchWasherDryerRestrictions values
    fun washerDryerRestrictions(filters: SearchFilters): EnumSet<HsListingSearchWasherDryerRestrictions> {
        val kind = filters.washerDryer?.kind
                ?: return EnumSet.noneOf(HsListingSearchWasherDryerRestrictions::class.java)
        val matching = EnumSet.allOf(HsListingSearchWasherDryerRestrictions::class.java)
                .filter { (it.value and kind) != 0 }
        return if (matching.isNotEmpty()) EnumSet.copyOf(matching)
        else EnumSet.noneOf(HsListingSearchWasherDryerRestrictions::class.java)
    }

    fun additionalFilters(sc: SearchFilters): List<SimpleSelectableOption> {
        // Furnished is only offered for rentals and NYC searches
        return listOf(
                SimpleSelectableOption("Furnished", (rental or isNyc) and (sc.furnished?.isRequired == true)),
                SimpleSelectableOption("Outdoor Space", sc.outdoorSpace?.isRequired == true),
                SimpleSelectableOption("Fireplace", sc.fireplace?.isRequired == true),
                SimpleSelectableOption("Hardwood Floors", sc.hardwoodFloors?.isRequired == true),
                SimpleSelectableOption("In-Law Suite", sc.inLawSuite?.isRequired == true),
                SimpleSelectableOption("Accessible Home", sc.accessible?.isRequired == true),
                SimpleSelectableOption("Senior Community", sc.seniorCommunity?.isRequired == true)) +
                if (isNyc) listOf(SimpleSelectableOption("Washer/Dryer in Unit", washerDryerRestrictions(sc).contains(HsListingSearchWasherDryerRestrictions.InUnit)),
                        SimpleSelectableOption("Laundry in Building", washerDryerRestrictions(sc).contains(HsListingSearchWasherDryerRestrictions.Building)),
                        SimpleSelectableOption("Dishwasher", sc.dishwasher?.isRequired == true),
                        SimpleSelectableOption("Gym", sc.gym?.isRequired == true),
                        SimpleSelectableOption("Pied-\u00e0-terre", sc.secondaryResidence?.isRequired == true),
                        SimpleSelectableOption("On-site Staffing", sc.doorman?.isRequired == true),
                        SimpleSelectableOption("Bike Storage", sc.bikeStorage?.isRequired == true),
                        SimpleSelectableOption("Elevators", sc.elevator?.isRequired == true),
                        SimpleSelectableOption("Storage", sc.storage?.isRequired == true)
                ) else emptyList()
    }

    val additionalFilter = MultiSelect(
            modelType = ModelType.Additional,
            transform = searchFiltersTransformation(::additionalFilters),
            summarizeSelected = additionalSelected,
            summarize = additionalLabel,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val listingAmenitiesFilter = MultiSelect(
            modelType = ModelType.ListingAmenities,
            transform = searchFiltersTransformation(listingAmenitiesTransformation),
            summarizeSelected = listingAmenitiesSelected,
            summarize = listingAmenitiesLabel,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val buildingAmenitiesFilter = MultiSelect(
            modelType = ModelType.BuildingAmenities,
            transform = searchFiltersTransformation(buildingAmenitiesTransformation),
            summarizeSelected = buildingAmenitiesSelected,
            summarize = buildingAmenitiesLabel,
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val sortFilter = SingleSelect(
            modelType = DropDownFilterType.Sort,
            transform = searchCriteriaTransformation(sortTransformation), //does not belongs to SearchFilters
            options = HsListingsSortTypeEnum.values().map { it.label },
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    val keywordSearchFilter = Text(modelType = ModelType.KeywordSearch,
            transform = searchFiltersTransformation(keywordTransformation),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    fun nearbyTransitFilterTransformation(filters: SearchFilters) =
            transitLineLabelsIds.map {
                SimpleSelectableOption(it.key, it.value in (filters.transitLines?.transitLineIds ?: emptyList()))
            }

    val nearbyTransitFilter = MultiSelect(
            modelType = ModelType.NearbyTransit,
            transform = searchFiltersTransformation(::nearbyTransitFilterTransformation),
            filterSet = searchCriteria,
            default = defaultSearchCriteria)

    return (if (rental)
        listOf<FilterRowData<*>?>(statusFilter, priceRangeFilter,
                bedsFilter, bathsFilter,
                propertyTypeFilter, dateRangeFilter,
                squareFootFilter, virtualTourFilter,
                listingAmenitiesFilter.takeIf { DivergentTargetLogic.isCitysnap() },
                buildingAmenitiesFilter.takeIf { DivergentTargetLogic.isCitysnap() },
                nearbyTransitFilter.takeIf { isNyc && transitLineLabelsIds.isNotEmpty() },
                keywordSearchFilter,
                lotSizeFilter.takeIf { !DivergentTargetLogic.isCitysnap() },
                yearBuiltFilter, floorsFilter,
                schoolRatingsFilter, parkingFilter,
                basementFilter, heatingCoolingFilter,
                poolFilter, waterfrontFilter,
                propertyViewFilter, styleFilters,
                brokerFeeFilter, petFriendlyFilter,
                additionalFilter.takeIf { !DivergentTargetLogic.isCitysnap() }, sortFilter)
    else
        listOf<FilterRowData<*>?>(statusFilter, priceRangeFilter,
                bedsFilter, bathsFilter,
                propertyTypeFilter, listingTypeFilter,
                dateRangeFilter, squareFootFilter,
                virtualTourFilter,
                listingAmenitiesFilter.takeIf { DivergentTargetLogic.isCitysnap() },
                buildingAmenitiesFilter.takeIf { DivergentTargetLogic.isCitysnap() },
                nearbyTransitFilter.takeIf { isNyc && transitLineLabelsIds.isNotEmpty() },
                keywordSearchFilter,
                lotSizeFilter.takeIf { !DivergentTargetLogic.isCitysnap() },
                yearBuiltFilter, floorsFilter,
                priceReduction, schoolRatingsFilter,
                hoaFeeFilters, parkingFilter,
                basementFilter, heatingCoolingFilter,
                poolFilter, waterfrontFilter,
                propertyViewFilter, pricePerSqFtFilter, styleFilters,
                petFriendlyNycFilter,
                additionalFilter.takeIf { !DivergentTargetLogic.isCitysnap() }, sortFilter)
            ).filterNotNull().toMutableList().apply {
        if (showBrokerFilter) {remove(dateRangeFilter)}
    }
}
