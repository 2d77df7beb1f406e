/*
 * Builds the ordered list of filter rows for the filter screen from the current search criteria,
 * and pairs each row with a default criteria made for the same transaction type. Every row gets a
 * transformation that reads its own state out of SearchFilters or SearchCriteria, through
 * searchFiltersTransformation or searchCriteriaTransformation, so rows derive what they show from
 * the criteria instead of storing it. Which rows appear depends on whether the search is a rental,
 * whether it is NYC, whether DivergentTargetLogic.isCitysnap() holds and whether transit labels
 * were supplied; rows left out become null and are filtered away. The status row is built first
 * because its options decide, at the end, whether the date row is removed.
 */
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

/**
 * Returns a mutable list with nulls already removed, in the order of the two listOf calls at the
 * end. transitLineLabelsIds maps a transit line label to its id, and the transit row keeps the
 * map's iteration order. Every row receives the same searchCriteria as selectedFilters and
 * defaultSearchCriteria as defaultFilters.
 */
fun FilterSelectionViewModel.getSearchCriteriaRowData(searchCriteria: SearchCriteria,
                                                      transitLineLabelsIds: Map<String, Int>,
                                                      isNyc: Boolean,
                                                      userManager: UserManager): List<FilterRowData<*>> {
    // The rental flag reaches far: it picks status labels through getLabel, forces the Contingent
    // option on, drops the price per square foot row, chooses which final list is returned and is
    // passed to toPriceValue when price labels are parsed.
    val rental = searchCriteria.isRental
    // Built from the transaction type of the incoming filters, so a rental search is compared
    // against rental defaults and a sale search against sale defaults; userManager is passed
    // through unchanged.
    val defaultSearchCriteria = SearchCriteria.buildDefault(searchCriteria.filters.transactionType, userManager)

    // Each status option's selected flag comes from one category field. Coming Soon, Open House,
    // Broker Open, Contract and Sold are selected when their field equals DEFAULT, Active when
    // active is DEFAULT or ALL, and the four off-market options when offmarketType contains that
    // type. Contingent reads as selected whenever the target is Citysnap or the search is a
    // rental, whatever active holds. The row summarises as Any when every option other than Open
    // House, Broker Open and Contingent is selected, so those three never affect that test.
    val statusFilter = MultiSelect(
            filterType = ModelType.Status,
            optionsFromFilters = searchCriteriaTransformation { listOf(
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
            shouldDescribeOptionsAsAny = { v -> v.filter { it.description != StatusFilterType.OPEN_HOUSE.getLabel(rental) && it.description != StatusFilterType.BROKER_OPEN.getLabel(rental) && it.description != SpecialFeature.CONTINGENT.filterLabel }.all { it.isSelected } },
            describeOptions = StatusText,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // True when exactly the Contract options are selected; the date filter is dropped then
    val showBrokerFilter = statusFilter.options
            .filter { it.isSelected } == statusFilter.options.filter { it.description == StatusFilterType.CONTRACT.getLabel(rental) }

    // Curried helpers for the price row: the outer lambda takes a list of price steps and returns
    // a reader of SearchFilters. This one gives the index of the minimum price in the list, or -1
    // when the minimum is not one of the steps.
    val priceSingleTransformation = { priceRange: List<Int> -> { s: SearchFilters ->
        priceRange.indexOfFirst { it == s.price.minimum }
    } }

    // Same as above for the maximum price; -1 means the maximum is a custom value, which the
    // matching Text row then carries.
    val priceDescSingleTransformation = { priceRange: List<Int> -> { s: SearchFilters ->
        priceRange.indexOfFirst { it == s.price.maximum }
    } }

    // Gives the minimum price as text only when it is not one of the steps, otherwise an empty
    // string, so picker and text split the work. For steps 0, 100000, 200000, a minimum of 150000
    // yields index -1 and text "150000", while 100000 yields index 1 and empty text.
    val priceTextTransformation = { priceRange: List<Int> -> { s: SearchFilters ->
        s.price.minimum.takeIf { it !in priceRange }?.toString().orEmpty()
    } }

    // Maximum counterpart of the text reader above; it reads price.maximum and tests it against
    // the upper steps.
    val priceDescTextTransformation = { priceRange: List<Int> -> { s: SearchFilters ->
        s.price.maximum.takeIf { it !in priceRange }?.toString().orEmpty()
    } }

    // Price is a Complex row whose children are rebuilt from the filters each time: minimum
    // picker, minimum text, maximum picker, maximum text, in that order. describeData depends on
    // that order. It takes the first SingleSelect and first Text as the lower bound and the last
    // of each as the upper bound, and it falls back to a Text row's description whenever its
    // picker's selectedOption is -1.
    val priceRangeFilter = Complex(
            filterType = ModelType.Price,
            filterRowDataFromFilters = searchFiltersTransformation {
                // The lower bound may pick any step but the last, and the upper bound any step but
                // the first. For steps 0, 100000, 200000, 300000, the minimum picker offers 0 to
                // 200000 and the maximum picker offers 100000 to 300000.
                val lowerPriceValues = adjustedPriceValues.dropLast(1)
                val upperPriceValues = adjustedPriceValues.drop(1)
                // The descriptions are trimmed the same way as the values, dropLast for the
                // minimum and drop for the maximum, so a picker index points at the same step in
                // both lists; trimming only one of them would shift every label by one.
                listOf<FilterRowData<*>>(SingleSelect(
                        filterType = ModelType.Price,
                        options = adjustedPriceDescriptions.dropLast(1),
                        selectedOptionFromFilters = searchFiltersTransformation(priceSingleTransformation(lowerPriceValues)),
                        selectedFilters = searchCriteria,
                        defaultFilters = defaultSearchCriteria),
                        Text(
                                filterType = ModelType.Price,
                                textFromFilters = searchFiltersTransformation(priceTextTransformation(lowerPriceValues)),
                                describeText = MinimumPriceTextFunction,
                                selectedFilters = searchCriteria,
                                defaultFilters = defaultSearchCriteria),
                        SingleSelect(
                                filterType = ModelType.Price,
                                options = adjustedPriceDescriptions.drop(1),
                                selectedOptionFromFilters = searchFiltersTransformation(priceDescSingleTransformation(upperPriceValues)),
                                selectedFilters = searchCriteria,
                                defaultFilters = defaultSearchCriteria),
                        Text(
                                filterType = ModelType.Price,
                                textFromFilters = searchFiltersTransformation(priceDescTextTransformation(upperPriceValues)),
                                describeText = MaximumPriceTextFunction,
                                selectedFilters = searchCriteria,
                                defaultFilters = defaultSearchCriteria)
                )
            },
            describeData = { rows ->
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
                    // When the lower bound is open, the label is Any if the upper bound is open
                    // too; otherwise only the upper bound is shown. For example, a minimum of Any
                    // and a maximum described as 500K gives "Under 500K".
                    priceDescSet -> if (priceValueSet) "Any" else "Under $priceValueDesc"
                    // Only the upper bound is open, so the lower bound alone is shown after Over.
                    priceValueSet -> "Over $priceDesc"
                    // Both bounds name the same step, so it is shown once instead of as a range of
                    // one value.
                    priceDesc == priceValueDesc -> priceDesc
                    else -> "$priceDesc - $priceValueDesc"
                }
            },
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    val propertyTypeFilter = MultiSelect(
            filterType = ModelType.Property,
            optionsFromFilters = searchFiltersTransformation(PropertyTypeOptions),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Listing type is offered only in the sale list at the end; rental searches never show it.
    val listingTypeFilter = MultiSelect(
            filterType = ModelType.Listing,
            optionsFromFilters = searchFiltersTransformation(ListingTypeOptionsFunction),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Beds, baths, square feet, price per square foot, lot size, year built and floors share the
    // RangeSelect shape: a reader that gives the selected min and max from SearchFilters, plus the
    // labels the picker shows, taken from the matching DESC array.
    val bedsFilter = RangeSelect(
            filterType = DropDownFilterType.Beds,
            selectedMinMaxFromFilters = searchFiltersTransformation(BedsRange),
            optionLabels = DESC_BEDS.toList(),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    val bathsFilter = RangeSelect(
            filterType = DropDownFilterType.Baths,
            selectedMinMaxFromFilters = searchFiltersTransformation(BathsRange),
            optionLabels = DESC_BATHS.toList(),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // The options are the labels of HSListingsDateRangeEnum.values() in declaration order, so the
    // index DateIndex returns is read as a position in that order. This row is taken out again at
    // the end when only Contract is selected.
    val dateRangeFilter = SingleSelect(
            filterType = DropDownFilterType.Date,
            selectedOptionFromFilters = searchFiltersTransformation(DateIndex),
            options = HSListingsDateRangeEnum.values().map { it.label },
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    val squareFootFilter = RangeSelect(
            filterType = DropDownFilterType.SquareFoot,
            selectedMinMaxFromFilters = searchFiltersTransformation(SqftRange),
            optionLabels = DESC_SQUARE_FEET.toList(),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Null for rentals; only the sale list includes it, and filterNotNull drops the null, so
    // rental searches never show price per square foot.
    val pricePerSqFtFilter = if (rental) null else RangeSelect(
            filterType = DropDownFilterType.PricePerSqFt,
            selectedMinMaxFromFilters = searchFiltersTransformation(PricePerSqFtRange),
            optionLabels = DESC_PRICE_SQ_FT.toList(),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Sale searches show pet friendly only in NYC, through this row; rentals show
    // petFriendlyFilter below in every market instead.
    val petFriendlyNycFilter = if (isNyc) YesNoSelect(
            filterType = DropDownFilterType.PetFriendly,
            isFirstOptionSelectedFromFilters = searchFiltersTransformation(PetFriendlyNycRequiredFunction),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria,
            isNyc = true) else null

    // Lot size is left out of both lists under Citysnap.
    val lotSizeFilter = RangeSelect(
            filterType = DropDownFilterType.LotSize,
            selectedMinMaxFromFilters = searchFiltersTransformation(LotSizeRangeFunction),
            optionLabels = DESC_LOT_SIZE.toList(),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    val yearBuiltFilter = RangeSelect(
            filterType = DropDownFilterType.YearBuilt,
            selectedMinMaxFromFilters = searchFiltersTransformation(yearBuiltFromRange),
            optionLabels = DESC_YEAR_BUILT.toList(),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Floors labels its values with story or stories and passes maxIncludesMinOption, unlike the
    // other range rows.
    val floorsFilter = RangeSelect(
            filterType = DropDownFilterType.Floors,
            selectedMinMaxFromFilters = searchFiltersTransformation(FloorsRange),
            optionLabels = DESC_FLOORS.toList(),
            unitLabels = Pair("story", "stories"),
            maxIncludesMinOption = true,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Price reduction, HOA fee and price per square foot appear only in the sale list.
    val priceReduction = MultiSelect(
            filterType = ModelType.PriceReduction,
            optionsFromFilters = searchFiltersTransformation(PriceReductionOptions),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Each school option's rating is looked up with getSubSelectionFromTypeAndLabel, with the
    // description passed as both label arguments, and a missing value counts as 0. The row reads
    // as Any when every selected option has a rating below 1, which includes the case of nothing
    // selected. The summary walks all options, not only selected ones, and joins those rated above
    // 0 with commas through SchoolRatingLabel; for ratings 0, 3 and null, only the option rated 3
    // is listed.
    val schoolRatingsFilter = MultiSelect(
            filterType = ModelType.Schools,
            optionsFromFilters = searchFiltersTransformation(SchoolRatingOptions),
            shouldDescribeOptionsAsAny = { opts ->
                opts.filter { it.isSelected }.all {
                    (getSubSelectionFromTypeAndLabel<Int>(
                            ModelType.Schools,
                            it.description,
                            it.description).value ?: 0) < 1
                }
            },
            describeOptions = { opts ->
                val optsList = opts.map { o -> o.description to getSubSelectionFromTypeAndLabel<Int>(
                        ModelType.Schools,
                        o.description,
                        o.description).value
                }

                optsList.filter { (it.second ?: 0) > 0 }.joinToString(", ") { SchoolRatingLabel(it) }
            },
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // HOA fee combines a fee range and a no-fee toggle under one Complex row, summarised by
    // HoaFeeDescription. Unlike the price row, the builder lambda is not wrapped in
    // searchFiltersTransformation and ignores its argument; each child reads the filters through
    // its own transformation.
    val hoaFeeFilters = Complex(
            filterType = ModelType.HOAFee,
            filterRowDataFromFilters = { listOf<FilterRowData<*>>(
                    RangeSelect(
                            filterType = ModelType.HOAFee,
                            optionLabels = DESC_HOA_FEE.toList(),
                            selectedMinMaxFromFilters = searchFiltersTransformation(HoaFeeRange),
                            describeMinMax = HoaFeeRangeLabel,
                            selectedFilters = searchCriteria,
                            defaultFilters = defaultSearchCriteria),
                    Toggle(
                            filterType = ModelType.HOAFee,
                            labelWhenChecked = HoaFeeFilter.NO_HOA_FEE_LABEL,
                            isSelectedFromFilters = searchFiltersTransformation(HoaFeeHasNoFee),
                            selectedFilters = searchCriteria,
                            defaultFilters = defaultSearchCriteria))
            },
            describeData = HoaFeeDescription,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Parking, basement, heating and cooling, pool and view each pass their own rule for when the
    // row reads as Any, and parking and basement also pass their own summary.
    val parkingFilter = MultiSelect(
            filterType = ModelType.Parking,
            optionsFromFilters = searchFiltersTransformation(ParkingOptionsFunction),
            shouldDescribeOptionsAsAny = ParkingGarageSelectedFunction,
            describeOptions = ParkingSpacesSummaryFunction,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    val basementFilter = MultiSelect(
            filterType = ModelType.Basement,
            optionsFromFilters = searchFiltersTransformation(BasementOptions),
            shouldDescribeOptionsAsAny = AllUnselected,
            describeOptions = BasementSummary,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    val heatingCoolingFilter = MultiSelect(
            filterType = ModelType.HeatingCooling,
            optionsFromFilters = searchFiltersTransformation(HeatingCoolingOptions),
            shouldDescribeOptionsAsAny = HeatingCoolingNoneSelected,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    val poolFilter = MultiSelect(
            filterType = ModelType.Pool,
            optionsFromFilters = searchFiltersTransformation(PoolRestrictionOptionsFunction),
            shouldDescribeOptionsAsAny = PoolNoneSelectedFunction,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // NYC-only yes/no row whose first option is the pre-war style description; it is null
    // elsewhere and dropped before returning.
    val styleFilters = if (isNyc) YesNoSelect(
            filterType = DropDownFilterType.Style,
            isFirstOptionSelectedFromFilters = searchFiltersTransformation(PrewarStyle),
            firstOption = HsListingSearchArchitecturalStyleEnum.PREWAR.description,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria,
            isNyc = true
    ) else null

    val waterfrontFilter = YesNoSelect(
            filterType = DropDownFilterType.Waterfront,
            isFirstOptionSelectedFromFilters = searchFiltersTransformation(WaterfrontRequired),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    val virtualTourFilter = YesNoSelect(
            filterType = DropDownFilterType.VirtualTour,
            isFirstOptionSelectedFromFilters = searchFiltersTransformation(VirtualTourRequired),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    val propertyViewFilter = MultiSelect(
            filterType = ModelType.PropertyView,
            optionsFromFilters = searchFiltersTransformation(ViewOptions),
            shouldDescribeOptionsAsAny = ViewNoneSelected,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Pet friendly row used only by the rental list, in every market.
    val petFriendlyFilter = YesNoSelect(
            filterType = DropDownFilterType.PetFriendly,
            isFirstOptionSelectedFromFilters = searchFiltersTransformation(PetFriendlyRequiredFunction),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // NYC-only broker fee row labelled No Fee and Any; only the rental list includes it, so sale
    // searches never show it.
    val brokerFeeFilter = if (isNyc) YesNoSelect(
            filterType = DropDownFilterType.BrokerFee,
            isFirstOptionSelectedFromFilters = searchFiltersTransformation(NoBrokerFeeRequiredFunction),
            firstOption = "No Fee", secondOption = "Any",
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria,
            isNyc = true) else null

    // washerDryer.kind is a bitmask of HsListingSearchWasherDryerRestrictions values
    fun washerDryerRestrictions(filters: SearchFilters): EnumSet<HsListingSearchWasherDryerRestrictions> {
        // A missing washerDryer yields an empty set, so both laundry options read as unselected.
        val kind = filters.washerDryer?.kind
                ?: return EnumSet.noneOf(HsListingSearchWasherDryerRestrictions::class.java)
        // Keeps every restriction whose value shares a bit with kind; if kind has the bits of both
        // InUnit and Building, both are kept.
        val matching = EnumSet.allOf(HsListingSearchWasherDryerRestrictions::class.java)
                .filter { (it.value and kind) != 0 }
        // EnumSet.copyOf throws on an empty plain collection because it cannot tell the enum type,
        // so the empty case builds the set with noneOf instead.
        return if (matching.isNotEmpty()) EnumSet.copyOf(matching)
        else EnumSet.noneOf(HsListingSearchWasherDryerRestrictions::class.java)
    }

    // Builds the Additional options anew from the filters: seven options for every search, plus
    // nine more for NYC, sixteen in all there. Each option is selected only when its field is
    // present and isRequired is true. Furnished also needs the search to be a rental or NYC;
    // otherwise it is still listed but reads as unselected. washerDryerRestrictions runs once for
    // each laundry option.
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

    // The function reference binds the local additionalFilters, which captures rental and isNyc
    // from this call. The row is left out of both lists under Citysnap.
    val additionalFilter = MultiSelect(
            filterType = ModelType.Additional,
            optionsFromFilters = searchFiltersTransformation(::additionalFilters),
            shouldDescribeOptionsAsAny = AdditionalFiltersUnused,
            describeOptions = AdditionalFiltersSummary,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Listing and building amenities are included only under Citysnap, the reverse of lot size and
    // Additional.
    val listingAmenitiesFilter = MultiSelect(
            filterType = ModelType.ListingAmenities,
            optionsFromFilters = searchFiltersTransformation(ListingAmenityOptions),
            shouldDescribeOptionsAsAny = ListingAmenitiesUnselected,
            describeOptions = ListingAmenitiesSummary,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    val buildingAmenitiesFilter = MultiSelect(
            filterType = ModelType.BuildingAmenities,
            optionsFromFilters = searchFiltersTransformation(BuildingAmenityOptions),
            shouldDescribeOptionsAsAny = BuildingAmenitiesUnused,
            describeOptions = AmenitiesSummary,
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Sort options follow HsListingsSortTypeEnum.values() order, and sort is the last row in both
    // lists.
    val sortFilter = SingleSelect(
            filterType = DropDownFilterType.Sort,
            selectedOptionFromFilters = searchCriteriaTransformation(SortIndex), //does not belongs to SearchFilters
            options = HsListingsSortTypeEnum.values().map { it.label },
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Keyword search is a free text row read through KeywordText; it appears in both lists.
    val keywordSearchFilter = Text(filterType = ModelType.KeywordSearch,
            textFromFilters = searchFiltersTransformation(KeywordText),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Makes one option per transit label, in the map's iteration order. An option is selected when
    // its id is among the filters' transitLineIds, and a missing transitLines leaves every option
    // unselected.
    fun nearbyTransitFilterTransformation(filters: SearchFilters) =
            transitLineLabelsIds.map {
                SimpleSelectableOption(it.key, it.value in (filters.transitLines?.transitLineIds ?: emptyList()))
            }

    // Included only for NYC searches with at least one transit label, so an empty map never yields
    // an empty row.
    val nearbyTransitFilter = MultiSelect(
            filterType = ModelType.NearbyTransit,
            optionsFromFilters = searchFiltersTransformation(::nearbyTransitFilterTransformation),
            selectedFilters = searchCriteria,
            defaultFilters = defaultSearchCriteria)

    // Rental and sale lists share most rows but differ. Only rentals get the broker fee row and
    // petFriendlyFilter, and only sales get listing type, price reduction, HOA fee, price per
    // square foot and the NYC pet friendly row. takeIf turns a row into null when its condition
    // fails, and filterNotNull drops those along with the rows already null, such as price per
    // square foot for rentals.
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
        // With only Contract selected, the date row is removed. remove matches by equality, and
        // the same dateRangeFilter instance is in both lists, so it is found whenever this runs.
        if (showBrokerFilter) {remove(dateRangeFilter)}
    }
}
