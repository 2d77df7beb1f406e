/*
 * Models one listing search as an immutable data class. Its SerializedName keys set the JSON names
 * Gson uses, and its hand-written Parcelable code stores every field in one fixed order.
 * Multi-select choices such as property types, listing features and the off-market enums are kept
 * as Int bitmasks. Ranges are RangeFilter values whose defaults come from the step tables in this
 * package. filterNumber counts changed filter groups, while isDefault, summaryString and the type
 * strings describe the same state for display. getOffmarketFilter and withOffMarketFilter convert
 * to and from AllHomesFilter, holding ownership time and loan age in months; every change goes
 * through copy and returns a new instance.
 */
package com.zenribex.explore.filter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.rebny.models.CityMode
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.likelihood.model.LikelihoodToList
import com.zenribex.snap.model.SpecialFeature
import java.util.EnumSet
import kotlinx.parcelize.parcelableCreator

/**
 * Get the default range filter of this array which ranges from its first value to its last.
 */
fun <T: Comparable<T>> Array<T>.toDefaultRangeFilter() = RangeFilter(first(), last())

/**
 * Fields up to lotSize are required; every later field defaults to null, which filterNumber treats
 * as not set. The off-market fields from likelihoodToListValue on are private, so outside code
 * reads them through getOffmarketFilter. createFromParcel calls this constructor positionally, so
 * parameter order is part of the parcel format.
 */
data class SearchFilters(
    @SerializedName("Geographies")
    val geographies: List<HsGeographyFilter>?,
    @SerializedName("Shape")
    val shape: HsCustomPolygon?,
    @SerializedName("Features")
    val features: Int,
    @SerializedName("PropertyType")
    val propertyType: Int,
    @SerializedName("TransactionType")
    val transactionType: Int,
    @SerializedName("Date")
    val date: HSListingsDateRangeEnum,
    @SerializedName("OpenHouseDate")
    val openHouseDate: HSListingsDateRangeEnum,
    @SerializedName("Price")
    val price: RangeFilter<Int>,
    @SerializedName("Beds")
    val beds: RangeFilter<Int>,
    @SerializedName("Baths")
    val baths: RangeFilter<Int>,
    @SerializedName("YearBuilt")
    val yearBuilt: RangeFilter<Int>,
    @SerializedName("SquareFeet")
    val sqFoot: RangeFilter<Int>,
    @SerializedName("LotSize")
    val lotSize: RangeFilter<Float>,
    @SerializedName("PriceReduction")
    val priceReduction: SimpleYesNoKindFilter? = null,
    @SerializedName("Floors")
    val floors: FloorsFilter? = null,
    @SerializedName("SchoolRatings")
    val schoolRatings: SchoolRatings? = null,
    @SerializedName("Association")
    val hoaFee: HoaFeeFilter? = null,
    @SerializedName("Parking")
    val parking: ParkingFilter? = null,
    @SerializedName("Basement")
    val basement: BasementFilter? = null,
    @SerializedName("Heating")
    val heating: SimpleYesNoKindFilter? = null,
    @SerializedName("Cooling")
    val cooling: SimpleYesNoKindFilter? = null,
    @SerializedName("Pool")
    val pool: Int? = null,
    @SerializedName("Waterfront")
    val waterfront: SimpleYesNoFilter? = null,
    @SerializedName("PropertyView")
    val propertyView: PropertyViewFilter? = null,
    @SerializedName("PetFriendly")
    val petFriendly: SimpleYesNoFilter? = null,
    @SerializedName("Remarks")
    val remarks: HsListingSearchTextFilter? = null,
    @SerializedName("VirtualTour")
    val virtualTour: SimpleYesNoFilter? = null,
    @SerializedName("Furnished")
    val furnished: SimpleYesNoFilter? = null,
    @SerializedName("OutdoorSpace")
    val outdoorSpace: SimpleYesNoFilter? = null,
    @SerializedName("Fireplace")
    val fireplace: SimpleYesNoFilter? = null,
    @SerializedName("HardwoodFloor")
    val hardwoodFloors: SimpleYesNoFilter? = null,
    @SerializedName("HasInLawSuite")
    val inLawSuite: SimpleYesNoFilter? = null,
    @SerializedName("Accessibility")
    val accessible: SimpleYesNoFilter? = null,
    @SerializedName("SeniorCommunity")
    val seniorCommunity: SimpleYesNoFilter? = null,
    @SerializedName("Storage")
    val storage: SimpleYesNoFilter? = null,
    @SerializedName("SecondaryResidence")
    val secondaryResidence: SimpleYesNoFilter? = null,
    @SerializedName("BikeStorage")
    val bikeStorage: SimpleYesNoFilter? = null,
    @SerializedName("Doorman")
    val doorman: SimpleYesNoFilter? = null,
    @SerializedName("Dishwasher")
    val dishwasher: SimpleYesNoFilter? = null,
    @SerializedName("Gym")
    val gym: SimpleYesNoFilter? = null,
    @SerializedName("Elevator")
    val elevator: SimpleYesNoFilter? = null,
    @SerializedName("WasherDryer")
    val washerDryer: SimpleYesNoKindFilter? = null,
    @SerializedName("UnitType")
    val unitType: SimpleYesNoKindFilter? = null,
    @SerializedName("PricePerSquareDimension")
    val pricePerSquareDimension: RangeFilter<Int>? = null,
    @SerializedName("NoBrokerFee")
    val noBrokerFee: SimpleYesNoFilter? = null,
    @SerializedName("ArchitecturalStyle")
    val architecturalStyle: Int? = null,
    @SerializedName("TransitLines")
    val transitLines: HsListingSearchTransitFilter? = null,
    @SerializedName("LikelihoodToList")
    private val likelihoodToListValue: Int? = null,
    @SerializedName("MLSStatus")
    private val mlsStatus: Int? = null,
    @SerializedName("Distressed")
    private val distressed: Int? = null,
    @SerializedName("LastListDate")
    private val lastListDate: HSListingsDateRangeEnum? = null,
    @SerializedName("OwnershipTime")
    private val ownershipTimeMonths: RangeFilter<Int>? = null,
    @SerializedName("OwnershipType")
    private val ownershipType: Int? = null,
    @SerializedName("HomeEquity")
    private val homeEquity: HomeEquityFilter? = null,
    @SerializedName("CashBuyersOnly")
    private val cashBuyersOnly: SimpleYesNoFilter? = null,
    @SerializedName("LoanBalance")
    private val loanBalance: RangeFilter<Int>? = null,
    @SerializedName("LoanRate")
    private val loanRate: RangeFilter<Float>? = null,
    @SerializedName("HasNoLoan")
    private val hasNoLoan: SimpleYesNoFilter? = null,
    @SerializedName("LoanAge")
    private val loanAgeMonths: RangeFilter<Int>? = null

) : Parcelable {

    // Converts stored months to whole years by integer division of each end, so 30 to 59 months
    // becomes 2 to 4 years. getOffmarketFilter hands the result to mortgageAge.
    private val loanAge: RangeFilter<Int>?
        get() = loanAgeMonths?.let {
        RangeFilter(
            it.minimum / 12,
            it.maximum / 12
        )
    }

    // Same months-to-years conversion. withOffMarketFilter multiplies by 12 on the way in, so
    // whole years round-trip exactly, but a month count that is not a multiple of 12 loses its
    // remainder here.
    private val ownershipTime: RangeFilter<Int>?
        get() = ownershipTimeMonths?.let {
        RangeFilter(
            it.minimum / 12,
            it.maximum / 12
        )
    }

    // Counts how many filter groups differ from their defaults. Each if adds at most one, and
    // several groups cover many fields. isNyc turns on the NYC-only checks and sets the default
    // transit filter, and DivergentTargetLogic.isCitysnap chooses which amenity grouping applies.
    fun filterNumber(isNyc: Boolean = false): Int {
        var filters = 0
        // transactionType 2 is treated as rental throughout; only 1 selects the sale defaults for
        // price and price per area.
        val isRental = transactionType == 2

        // Sum of every property type's statusCode, used as the all-types mask; when the codes are
        // distinct single bits, the sum equals their OR.
        val maxPropertyType: Int = SPropertyType2.values().fold(0) { acc, type -> acc + type.statusCode }
        // A listing-feature set equal to these five, or an empty one, counts as no filter.
        val maxSpecialFeatures = setOf(
            SpecialFeature.RESALE,
            SpecialFeature.NEW_HOME,
            SpecialFeature.AUCTION,
            SpecialFeature.FORECLOSURE,
            SpecialFeature.SHORT_SALE
        )
        // Any transactionType other than 1 falls back to the rent table. A sale search with price
        // 0 to 100_000_000 therefore adds nothing, while the same range on a rental counts.
        val defaultPrice = if (transactionType == 1) {
            RangeFilter(SearchFilterPriceValues.VAL_PRICE.first(), SearchFilterPriceValues.VAL_PRICE.last())
        } else {
            RangeFilter(SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first(), SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last())
        }
        // Beds, baths, year built, area and lot size default to their combined tables end to end;
        // beds count, for example, once the range is anything but 0 to 100.
        val defaultBeds = RangeFilter(VAL_BEDS[0], VAL_BEDS.last())
        val defaultBaths = RangeFilter(VAL_BATHS.first(), VAL_BATHS.last())
        val defaultYearBuilt = RangeFilter(VAL_YEAR_BUILT.first(), VAL_YEAR_BUILT.last())
        val defaultSqFoot = RangeFilter(VAL_SQUARE_FEET.first(), VAL_SQUARE_FEET.last())
        val defaultLotSize = RangeFilter(VAL_LOT_SIZE.first(), VAL_LOT_SIZE.last())
        // Filter objects built with no arguments serve as defaults, and a non-null field equal to
        // them adds nothing.
        val defaultSchoolRatings = SchoolRatings()
        val defaultParking = ParkingFilter()
        val defaultFloors = FloorsFilter()
        val defaultHoaFee = HoaFeeFilter()
        val defaultBasement = BasementFilter()
        val defaultPropertyView = PropertyViewFilter()
        val defaultPool = PoolRestrictions.AnyType.value
        val defaultArchitecturalStyle = HsListingSearchArchitecturalStyleEnum.ANY.value
        // A yes/no filter counts only when it differs from not-required; the kind variant must
        // also have kind 0 to be default.
        val defaultYesNo = SimpleYesNoFilter(false)
        val defaultYesNoKind = SimpleYesNoKindFilter(false, 0)
        val defaultPricePerSquareDimension = RangeFilter(VAL_PRICE_SQ_FT.first(), VAL_PRICE_SQ_FT.last())
        // Remarks count once their text filter differs from one built with null.
        val defaultRemarks = HsListingSearchTextFilter(null)
        // Built with the NYC city mode when isNyc is set, so an untouched NYC transit filter
        // compares equal and does not count.
        val defaultTransitLines = HsListingSearchTransitFilter(
            (if (isNyc) CityMode.NYC else CityMode.NONE).mode,
            emptyList()
        )
        // Clears the CONTINGENT bit before decoding, so contingent is judged only by the
        // property-type check below and never as a listing type.
        val specFeat = SpecialFeature.getSpecialFeaturesFromInteger(SpecialFeature.CONTINGENT.statusCode.inv() and features)

        // Property type and contingent share one count. It rises when the type mask is neither all
        // types nor 0, or when a non-rental search outside Citysnap has the CONTINGENT bit set.
        // The infix and binds tighter than !=, and && tighter than ||, so the bit test reads (code
        // and features) != 0.
        if (propertyType != maxPropertyType && propertyType != 0 ||
            SpecialFeature.CONTINGENT.statusCode and features != 0 && !isRental && !DivergentTargetLogic.isCitysnap
        ) filters++
        if (specFeat != maxSpecialFeatures && specFeat.isNotEmpty()) filters++
        if (date != HSListingsDateRangeEnum.ANY) filters++
        if (price != defaultPrice) filters++
        if (beds != defaultBeds) filters++
        if (baths != defaultBaths) filters++
        if (yearBuilt != defaultYearBuilt) filters++
        if (sqFoot != defaultSqFoot) filters++
        if (lotSize != defaultLotSize) filters++
        if (transactionType == 1 && pricePerSquareDimension != null && pricePerSquareDimension != defaultPricePerSquareDimension) filters++
        if (schoolRatings != null && schoolRatings != defaultSchoolRatings) filters++
        if (parking != null && parking != defaultParking) filters++
        if (floors != null && floors != defaultFloors) filters++
        if (priceReduction != null && priceReduction != defaultYesNoKind) filters++
        if (hoaFee != null && hoaFee != defaultHoaFee) filters++
        if (basement != null && basement != defaultBasement) filters++
        // heating and cooling together count as a single filter
        if (heating != null && heating != defaultYesNoKind || cooling != null && cooling != defaultYesNoKind) filters++
        if (propertyView != null && propertyView != defaultPropertyView) filters++
        if (pool != null && pool != defaultPool) filters++
        if (architecturalStyle != null && architecturalStyle != defaultArchitecturalStyle && isNyc) filters++
        if (waterfront != null && waterfront != defaultYesNo) filters++
        if (petFriendly != null && petFriendly != defaultYesNo && (isRental || isNyc)) filters++
        if (noBrokerFee != null && noBrokerFee != defaultYesNo && isRental) filters++
        if (remarks != null && remarks != defaultRemarks) filters++
        if (virtualTour != null && virtualTour != defaultYesNo) filters++
        if (isNyc && transitLines != null && transitLines != defaultTransitLines) filters++

        if (DivergentTargetLogic.isCitysnap) {
            // Citysnap splits amenities into two counts. This first one covers in-unit items, plus
            // a required washerDryer whose kind includes the InUnit bit.
            if (
                listOf(
                    furnished,
                    outdoorSpace,
                    fireplace,
                    hardwoodFloors,
                    accessible,
                    dishwasher,
                    secondaryResidence
                ).any { it != null && it != defaultYesNo } ||
                washerDryer?.takeIf { it.isRequired }?.kind?.let {
                    // Keeps the restriction constants whose value shares a bit with kind, then
                    // looks for InUnit. A washerDryer that is not required, or has a null kind,
                    // yields false through the elvis.
                    EnumSet.allOf(HsListingSearchWasherDryerRestrictions::class.java)
                        .filter { yn -> it and yn.value != 0 }.contains(HsListingSearchWasherDryerRestrictions.InUnit)
                } ?: false
            ) filters++
            if (
                listOf<Any?>(
                    storage,
                    bikeStorage,
                    doorman,
                    gym,
                    elevator,
                    unitType
                ).any {
                    // Every listed field is a yes/no or kind filter, so the else branch only sees
                    // nulls, and those count as unset.
                    when (it) {
                        is SimpleYesNoFilter -> it != defaultYesNo
                        is SimpleYesNoKindFilter -> it != defaultYesNoKind
                        else -> it != null
                    }
                } ||
                washerDryer?.takeIf { it.isRequired }?.kind?.let {
                    // The second Citysnap count covers building amenities and unitType, plus a
                    // required washerDryer with the Building bit.
                    EnumSet.allOf(HsListingSearchWasherDryerRestrictions::class.java)
                        .filter { yn -> it and yn.value != 0 }.contains(HsListingSearchWasherDryerRestrictions.Building)
                } ?: false
            ) filters++
        } else {
            // Outside Citysnap, all amenities form one count. furnished joins only for rentals or
            // NYC, and the building list only for NYC, so the same fields can count in one call
            // and not in another.
            if (
                (
                    listOf(outdoorSpace, fireplace, hardwoodFloors, inLawSuite, accessible, seniorCommunity) + listOfNotNull(furnished.takeIf { isRental || isNyc }) +
                        if (isNyc) listOf(
                            storage,
                            secondaryResidence,
                            bikeStorage,
                            doorman,
                            dishwasher,
                            gym,
                            elevator,
                            washerDryer,
                            unitType
                        ) else listOf()
                    ).any {
                    // Nulls from either list reach else and do not count, while washerDryer and
                    // unitType are compared with the kind default.
                    when (it) {
                        is SimpleYesNoFilter -> it != defaultYesNo
                        is SimpleYesNoKindFilter -> it != defaultYesNoKind
                        else -> it != null
                    }
                }
            ) filters++
        }

        return filters
    }

    // Sets every off-market field to null. getOffmarketFilter then returns all MLS statuses, empty
    // enum lists and the AllHomesFilter defaults for the rest.
    fun clearOffMarket(): SearchFilters = copy(
        likelihoodToListValue = null,
        mlsStatus = null,
        distressed = null,
        lastListDate = null,
        ownershipTimeMonths = null,
        ownershipType = null,
        homeEquity = null,
        cashBuyersOnly = null,
        loanBalance = null,
        loanRate = null,
        hasNoLoan = null,
        loanAgeMonths = null
    )

    // Clears exactly the four fields hasProPlusFilters compares; the other off-market fields stay
    // as they are.
    fun clearProPlusFilters(): SearchFilters = copy(
        distressed = null,
        ownershipType = null,
        homeEquity = null,
        loanBalance = null
    )

    // Removes the NYC-only amenities and architecturalStyle. furnished is kept unless
    // transactionType is 1, matching filterNumber, which also counts furnished for rentals.
    fun clearNycFilters(): SearchFilters = copy(
        furnished = furnished.takeIf { transactionType != 1 },
        storage = null,
        secondaryResidence = null,
        bikeStorage = null,
        doorman = null,
        dishwasher = null,
        gym = null,
        elevator = null,
        washerDryer = null,
        unitType = null,
        architecturalStyle = null
    )

    // True when distressed, ownershipType, homeEquity or loanBalance differs between a fresh
    // AllHomesFilter and the off-market view. Inside run, the bare names resolve to the fresh
    // AllHomesFilter, whose values act as the no-filter baseline. getOffmarketFilter rebuilds the
    // view for each of the four comparisons.
    val hasProPlusFilters
        get() = AllHomesFilter().run {
            getOffmarketFilter().distressed != distressed ||
                getOffmarketFilter().ownershipType != ownershipType ||
                getOffmarketFilter().homeEquity != homeEquity ||
                getOffmarketFilter().loanBalance != loanBalance
        }

    // Stores an AllHomesFilter into this search. Each enum list is folded into an Int by summing
    // values, which forms a bitmask when the values are distinct bits; an empty list becomes 0.
    // Ownership time goes from years to months.
    fun withOffMarketFilter(offmarketFilter: AllHomesFilter): SearchFilters {
        // Summing means a duplicate entry adds its value twice instead of setting one bit.
        val likelihoodToList = offmarketFilter.likelihoodToList.run {
            fold(0) { acc: Int, likelihood: LikelihoodToList ->
                acc + likelihood.value
            }
        }
        // An empty MLS list gives 0, which getOffmarketFilter reads back as all statuses rather
        // than none.
        val mlsStatus = offmarketFilter.mlsStatus.run {
            fold(0) { acc: Int, status: HsPropertyAddressItemMLSStatusEnum ->
                acc + status.value
            }
        }
        // Distress kinds and ownership types are summed the same way; an empty list stores 0,
        // which decodes back to an empty list.
        val distressed = offmarketFilter.distressed.run {
            fold(0) { acc, next ->
                acc + next.value
            }
        }
        val ownershipType = offmarketFilter.ownershipType.run {
            fold(0) { acc, next ->
                acc + next.value
            }
        }
        // Replaces this search's property type mask rather than merging with it.
        val propertyType = offmarketFilter.propertyType.run {
            fold(0) { acc: Int, type ->
                acc + type.statusCode
            }
        }
        val lastListDate = offmarketFilter.lastListDate
        // Years to months, so 1 to 5 years is stored as 12 to 60; the private ownershipTime getter
        // divides back.
        val ownershipTime = offmarketFilter.ownershipTime?.let { RangeFilter(it.minimum * 12, it.maximum * 12) }
        val cashBuyersOnly = SimpleYesNoFilter(offmarketFilter.cashBuyers)
        // Home equity keeps its range ends and its underwater flag together in one
        // HomeEquityFilter.
        val homeEquity = HomeEquityFilter(offmarketFilter.homeEquity.minimum, offmarketFilter.homeEquity.maximum, offmarketFilter.underwaterEquity)
        val loanBalance = offmarketFilter.loanBalance
        val loanRate = offmarketFilter.mortgageRate
        // Taken in months to match loanAgeMonths; the loanAge getter turns it back into years.
        val loanAge = offmarketFilter.getMortgageAgeMonth()

        val hasNoLoan = SimpleYesNoFilter(offmarketFilter.hasNoMortgage)

        // Price, beds, baths, area, lot size and year built are replaced too, so the shared ranges
        // follow the off-market filter after this call.
        val price = offmarketFilter.price
        val beds = offmarketFilter.beds
        val baths = offmarketFilter.baths
        val squareFeet = offmarketFilter.squareFeet
        val lotSize = offmarketFilter.lotSize

        return copy(
            propertyType = propertyType,
            price = price,
            beds = beds,
            baths = baths,
            yearBuilt = offmarketFilter.yearBuilt,
            sqFoot = squareFeet,
            lotSize = lotSize,
            likelihoodToListValue = likelihoodToList,
            mlsStatus = mlsStatus,
            distressed = distressed,
            lastListDate = lastListDate,
            ownershipTimeMonths = ownershipTime,
            ownershipType = ownershipType,
            homeEquity = homeEquity,
            cashBuyersOnly = cashBuyersOnly,
            loanBalance = loanBalance,
            loanRate = loanRate,
            hasNoLoan = hasNoLoan,
            loanAgeMonths = loanAge
        )
    }

    // Rebuilds an AllHomesFilter from the stored masks and ranges. Each Int mask is decoded by
    // keeping the enum constants whose value shares a bit with it. Off-market fields that are
    // still null keep AllHomesFilter's own defaults, because each later step copies only when a
    // value is present.
    fun getOffmarketFilter(): AllHomesFilter {
        // A null or zero mask means every MLS status, unlike the other masks, which decode null to
        // an empty list.
        val mlsStatusList = mlsStatus?.takeIf { it != 0 }?.let {
            EnumSet.allOf(HsPropertyAddressItemMLSStatusEnum::class.java).filter { mls -> it and mls.value != 0 }
        } ?: HsPropertyAddressItemMLSStatusEnum.values().asList()

        // A zero mask matches no constant, so it also gives an empty list.
        val likelihoodToListList = likelihoodToListValue?.let { likelihood ->
            EnumSet.allOf(LikelihoodToList::class.java).filter {
                likelihood and it.value != 0
            }
        } ?: listOf()

        val likelihoodToList = likelihoodToListList

        val distressedList = distressed?.let { distress ->
            EnumSet.allOf(DistressKindEnum::class.java).filter {
                distress and it.value != 0
            }
        } ?: listOf()

        val ownershipList = ownershipType?.let { ownership ->
            EnumSet.allOf(OwnershipTypeEnum::class.java).filter {
                ownership and it.value != 0
            }
        } ?: listOf()

        // Property types are decoded by SPropertyType2 and turned into a list.
        val propertyTypeList = propertyType.let { code ->
            var output = SPropertyType2.getSetFromInteger(code)
            output.toList()
        }

        // Price, property type, beds, baths, area, lot size and year built are always passed;
        // everything after this is optional.
        return AllHomesFilter(
            likelihoodToList = likelihoodToList,
            mlsStatus = mlsStatusList,
            distressed = distressedList,
            ownershipType = ownershipList,
            price = price,
            propertyType = propertyTypeList,
            beds = beds,
            baths = baths,
            squareFeet = sqFoot,
            lotSize = lotSize,
            yearBuilt = yearBuilt
        ).let {
            // Each let in the chain overrides one AllHomesFilter default, only when this search
            // holds that value.
            if (lastListDate != null) it.copy(lastListDate = lastListDate) else it
        }.let {
            // ownershipTime and loanAge are the private getters, so AllHomesFilter receives years,
            // not the stored months.
            ownershipTime?.let { time -> it.copy(ownershipTime = time) } ?: it
        }.let {
            // homeEquity is split back into its range and its underwater flag.
            if (homeEquity != null) it.copy(homeEquity = homeEquity.rangeFilter, underwaterEquity = homeEquity.underwater) else it
        }.let {
            // The yes/no fields pass on only their isRequired flag.
            if (cashBuyersOnly != null) it.copy(cashBuyers = cashBuyersOnly.isRequired) else it
        }.let {
            if (loanBalance != null) it.copy(loanBalance = loanBalance) else it
        }.let {
            loanAge?.let { age -> it.copy(mortgageAge = age) } ?: it
        }.let {
            if (hasNoLoan != null) it.copy(hasNoMortgage = hasNoLoan.isRequired) else it
        }.let {
            if (loanRate != null) it.copy(mortgageRate = loanRate) else it
        }
    }

    // Sets the type's bits with or; adding a type that is already present leaves the mask
    // unchanged.
    fun addPropertyType(propertyType: SPropertyType2): SearchFilters {
        return copy(propertyType = this.propertyType or propertyType.statusCode)
    }

    // Clears the type's bits with and-not. A mask of 0b0110 with a code of 0b0010 gives 0b0100,
    // and removing an absent type changes nothing.
    fun removePropertyType(propertyType: SPropertyType2): SearchFilters {
        return copy(propertyType = this.propertyType and propertyType.statusCode.inv())
    }

    // True only when all of these hold: features is NONE or ALL_STATUS_CODE, the property mask
    // decodes to all properties, and price, beds, baths, year built, area and lot size each equal
    // their first-MIN-to-last-MAX range. Rent prices are used only for transactionType 2. Dates,
    // amenities and off-market fields play no part.
    val isDefault
        get() = this.run {
            (features == SpecialFeature.NONE.statusCode || features == SpecialFeature.ALL_STATUS_CODE) &&
                SPropertyType2.isAllProperties(SPropertyType2.getSetFromInteger(propertyType)) &&
                price == when (transactionType) {
                    2 -> RangeFilter(SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first() to SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last())
                    else -> RangeFilter(SearchFilterPriceValues.VAL_PRICE_MIN.first() to SearchFilterPriceValues.VAL_PRICE_MAX.last())
                } &&
                beds == RangeFilter(VAL_BEDS_MIN.first() to VAL_BEDS_MAX.last()) &&
                baths == RangeFilter(VAL_BATHS_MIN.first() to VAL_BATHS_MAX.last()) &&
                yearBuilt == RangeFilter(VAL_YEAR_BUILT.first() to VAL_YEAR_BUILT.last()) &&
                sqFoot == RangeFilter(VAL_SQ_FT_MIN.first() to VAL_SQ_FT_MAX.last()) &&
                lotSize == RangeFilter(VAL_LOT_SIZE_MIN.first() to VAL_LOT_SIZE_MAX.last())
        }

    // Joins the price, property type, listing type, beds, baths, date, lot size, area and year
    // built parts in that order. Each part is empty when unchanged and otherwise starts with ', ',
    // so a search with every part at its default yields an empty string.
    val summaryString: String
        get() = StringBuilder().run {
            append(
                when (this@SearchFilters.transactionType) {
                    2 -> getStringFromRentalPrice()
                    else -> getStringFromSalePrice()
                }
            )
            val propertyType = this@SearchFilters.propertyTypeString
            // 'Any' and 'None' add nothing; only a narrower choice is listed.
            if (propertyType != "Any" && propertyType != "None") {
                append(", $propertyType")
            }
            val listingTypeStr = this@SearchFilters.listingTypeString
            if (listingTypeStr != "Any" && listingTypeStr != "None") {
                append(", $listingTypeStr")
            }
            // Beds and baths use the shortened form, so 2 to 100 beds reads ', 2+ Beds' and 0 to 3
            // reads ', 0-3 Beds'.
            append(getStringFromParam(this@SearchFilters.beds.minimum, this@SearchFilters.beds.maximum, VAL_BEDS_MIN, VAL_BEDS_MAX, "Beds", true))
            append(getStringFromParam(this@SearchFilters.baths.minimum, this@SearchFilters.baths.maximum, VAL_BATHS_MIN, VAL_BATHS_MAX, "Baths", true))
            // The date part appears only when a range other than ANY is chosen, using the enum's
            // label.
            if (this@SearchFilters.date != HSListingsDateRangeEnum.ANY) append(", ${this@SearchFilters.date.label}")
            // Lot size and area use the long form, so 0.5 to 100 acres reads ', Over 0.5 acres'.
            append(getStringFromParam(this@SearchFilters.lotSize.minimum, this@SearchFilters.lotSize.maximum, VAL_LOT_SIZE_MIN, VAL_LOT_SIZE_MAX, "acres"))
            append(getStringFromParam(this@SearchFilters.sqFoot.minimum, this@SearchFilters.sqFoot.maximum, VAL_SQ_FT_MIN, VAL_SQ_FT_MAX, "sqft"))
            // Year built has its own wording, so 1990 to 2010 reads ', Built 1990-2010'.
            append(getStringFromYearBuilt(this@SearchFilters.yearBuilt.minimum, this@SearchFilters.yearBuilt.maximum, VAL_YEAR_BUILT))
            toString()
        }

    // Decodes the mask and names it. An empty mask gives 'None' and all properties 'Any'. The
    // residential set gives 'All Residential'. One or two types without MOBILEMANUFACTURED, or
    // MOBILEMANUFACTURED alone, are joined with ' & '. Anything else gives 'Multiple Property
    // Types'. Cases are checked in that order, so the full set never reaches the residential test.
    val propertyTypeString: String
        get() = SPropertyType2.getSetFromInteger(propertyType).let { types ->
            when {
                types.isEmpty() -> "None"
                SPropertyType2.isAllProperties(types) -> "Any"
                SPropertyType2.isAllResidential(types) -> "All Residential"
                types.size <= 2 && !types.contains(SPropertyType2.MOBILEMANUFACTURED) || types == setOf(SPropertyType2.MOBILEMANUFACTURED) ->
                    types.joinToString(separator = " & ", transform = { it.toString() })
                else -> "Multiple Property Types"
            }
        }

    // Same naming rule for listing features, where FORECLOSURE is named only when it is the sole
    // type.
    val listingTypeString: String
        get() = SpecialFeature.getSpecialFeaturesFromInteger(features).let { types ->
            when {
                types.isEmpty() -> "None"
                // Only the exact mask literal that buildDefault stores reads 'Any'; every other
                // non-empty mask goes through the count rule below.
                features == 268435546 -> "Any"
                types.size <= 2 && !types.contains(SpecialFeature.FORECLOSURE) || types == setOf(SpecialFeature.FORECLOSURE) ->
                    types.joinToString(separator = " & ", transform = { it.toString() })
                else -> "Multiple Listing Types"
            }
        }

    // Formats one range for the summary. It returns empty for the full default range. Otherwise it
    // puts the ends in order, chooses a single value, an open top, an open bottom or a span, and
    // appends the label.
    private fun <T : Comparable<T>> getStringFromParam(minParam: T, maxParam: T, paramsMin: Array<T>, paramsMax: Array<T>, label: String, shortened: Boolean = false): String {
        val lowerParam: T
        var higherParam = maxParam
        val rangeBound = StringBuilder(", ")
        if (minParam == paramsMin.first() && maxParam == paramsMax.last()) return ""
        else {
            // A reversed range, such as min 4 and max 2, is swapped so it prints as 2-4.
            when (minParam > higherParam) {
                true -> {
                    lowerParam = higherParam
                    higherParam = minParam
                }
                else -> {
                    lowerParam = minParam
                }
            }
            when {
                // Equal ends print a single value, such as ', 3 Beds'.
                lowerParam == higherParam -> rangeBound.append("$lowerParam")
                // An upper end at the table's last entry means no maximum, so only the lower value
                // shows: '3+' when shortened, or 'Over 3'.
                higherParam == paramsMax.last() -> {
                    var minParamStr = if (shortened) StringBuilder("").append("$lowerParam+") else StringBuilder("Over ").append("$lowerParam")
                    rangeBound.append("$minParamStr")
                }
                // A lower end at the first MIN entry prints '0-N' when shortened, otherwise 'Under
                // N'. The literal 0 matches the first entry of the bed and bath tables.
                lowerParam == paramsMin.first() -> rangeBound.append(
                    when (shortened) {
                        true -> "0-$higherParam"
                        else -> "Under $higherParam"
                    }
                )
                else -> rangeBound.append("$lowerParam-$higherParam")
            }
        }
        // The label is appended after a space, even for single values.
        rangeBound.append(" $label")
        return rangeBound.toString()
    }

    // Same shape as getStringFromParam, but with one table for both ends and no label. 1990 to
    // 3000 gives ', Built after 1990', and 0 to 1950 gives ', Built before 1950'.
    private fun <T : Comparable<T>> getStringFromYearBuilt(minParam: T, maxParam: T, paramsVal: Array<T>): String {
        val lowerParam: T
        var higherParam = maxParam
        val rangeBound = StringBuilder(", Built ")
        if (minParam == paramsVal.first() && maxParam == paramsVal.last()) return ""
        else {
            when (minParam > higherParam) {
                true -> {
                    lowerParam = higherParam
                    higherParam = minParam
                }
                else -> {
                    lowerParam = minParam
                }
            }
            when {
                lowerParam == higherParam -> rangeBound.append("$lowerParam")
                higherParam == paramsVal.last() -> rangeBound.append("after $lowerParam")
                lowerParam == paramsVal.first() -> rangeBound.append("before $higherParam")
                else -> rangeBound.append("$lowerParam-$higherParam")
            }
        }
        return rangeBound.toString()
    }

    // Turns the sale price range into labels from the step tables instead of raw numbers. The
    // minimum maps to the first MIN step at or above it, and the maximum to the last MAX step at
    // or below it. Off-step values therefore snap inward: 120_000 to 610_000 reads ',
    // $150K-$600K'.
    private fun getStringFromSalePrice(): String {
        var minP: Int
        var maxP: Int
        when (price.minimum == SearchFilterPriceValues.VAL_PRICE_MIN.first() && price.maximum == SearchFilterPriceValues.VAL_PRICE_MAX.last()) {
            true -> return ""
            else -> {
                minP = -1
                var index = 0
                // Walks the MIN steps upward and stops at the first one at or above the minimum.
                for (i in SearchFilterPriceValues.VAL_PRICE_MIN) {
                    if (price.minimum <= i) {
                        minP = index
                        break
                    }
                    index++
                }
                // minP stays -1 only when the minimum is above every MIN step; index 0 keeps the
                // lookup in bounds.
                if (minP == -1) minP = 0
                maxP = -1
                index = 0
                // The reversed scan finds the largest step not above the maximum. index counts
                // from the end, so lastIndex - index maps it back; 610_000 stops at 600_000,
                // giving index 10.
                for (i in SearchFilterPriceValues.VAL_PRICE_MAX.reversed()) {
                    if (price.maximum >= i) {
                        maxP = SearchFilterPriceValues.VAL_PRICE_MAX.lastIndex - index
                        break
                    }
                    index++
                }
                // maxP stays -1 only when the maximum is below the smallest MAX step, 50_000; the
                // last index is used then.
                if (maxP == -1) maxP = SearchFilterPriceValues.VAL_PRICE_MAX.lastIndex
            }
        }
        // Equal ends print one MIN label. Otherwise an open top gives 'Over' with the minimum
        // label, an open bottom gives 'Under' with the maximum label, and anything else gives a
        // span. For example, 0 to 500_000 reads ', Under $500K'.
        return when (price.minimum == price.maximum) {
            true -> ", ${SearchFilterPriceValues.DESC_PRICE_MIN[minP]}"
            else -> when {
                price.maximum == SearchFilterPriceValues.VAL_PRICE_MAX.last() -> ", Over ${SearchFilterPriceValues.DESC_PRICE_MIN[minP]}"
                price.minimum == SearchFilterPriceValues.VAL_PRICE_MIN.first() -> ", Under ${SearchFilterPriceValues.DESC_PRICE_MAX[maxP]}"
                else -> ", ${SearchFilterPriceValues.DESC_PRICE_MIN[minP]}-${SearchFilterPriceValues.DESC_PRICE_MAX[maxP]}"
            }
        }
    }

    // Same lookup over the rent tables, so 1_200 to 3_000 gives ', $1.25K-$3K'.
    private fun getStringFromRentalPrice(): String {
        var minP: Int
        var maxP: Int
        when (price.minimum == SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first() && price.maximum == SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last()) {
            true -> return ""
            else -> {
                minP = -1
                var index = 0
                for (i in SearchFilterPriceValues.VAL_RENT_PRICE_MIN) {
                    if (price.minimum <= i) {
                        minP = index; break
                    }
                    index++
                }
                // Same in-bounds fallbacks as the sale version, using index 0 and the last rent
                // index.
                if (minP == -1) minP = 0
                maxP = -1
                index = 0
                for (i in SearchFilterPriceValues.VAL_RENT_PRICE_MAX.reversed()) {
                    if (price.maximum >= i) {
                        maxP = SearchFilterPriceValues.VAL_RENT_PRICE_MAX.lastIndex - index; break
                    }
                    index++
                }
                if (maxP == -1) maxP = SearchFilterPriceValues.VAL_RENT_PRICE_MAX.lastIndex
            }
        }
        return when (price.minimum == price.maximum) {
            true -> ", ${SearchFilterPriceValues.DESC_RENT_PRICE_MIN[minP]}"
            else -> when {
                price.maximum == SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last() -> ", Over ${SearchFilterPriceValues.DESC_RENT_PRICE_MIN[minP]}"
                price.minimum == SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first() -> ", Under ${SearchFilterPriceValues.DESC_RENT_PRICE_MAX[maxP]}"
                else -> ", ${SearchFilterPriceValues.DESC_RENT_PRICE_MIN[minP]}-${SearchFilterPriceValues.DESC_RENT_PRICE_MAX[maxP]}"
            }
        }
    }

    // No special objects such as file descriptors are written, so the flags are 0.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order. Each nullable field other than the ranges gets an Int
    // marker, 0 for null and 1 for present, followed by its data only when present. Nullable
    // RangeFilter fields go through writeParcelable, which records null by itself.
    // createFromParcel reads in exactly this sequence, so adding, removing or reordering a field
    // means changing both methods together.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (geographies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(geographies.size)
            // geographies is written as a count followed by each item, so the reader knows how
            // many to create.
            geographies.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (shape == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shape.writeToParcel(dest, flags)
        }
        dest.writeInt(features)
        dest.writeInt(propertyType)
        dest.writeInt(transactionType)
        // Enums are written by name; renaming a constant makes enumValueOf throw when a parcel
        // carrying the old name is read.
        dest.writeString(date.name)
        dest.writeString(openHouseDate.name)
        // Required ranges also use writeParcelable and are asserted non-null with !! when read.
        dest.writeParcelable(price, flags)
        dest.writeParcelable(beds, flags)
        dest.writeParcelable(baths, flags)
        dest.writeParcelable(yearBuilt, flags)
        dest.writeParcelable(sqFoot, flags)
        dest.writeParcelable(lotSize, flags)
        if (priceReduction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            priceReduction.writeToParcel(dest, flags)
        }
        if (floors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            floors.writeToParcel(dest, flags)
        }
        if (schoolRatings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            schoolRatings.writeToParcel(dest, flags)
        }
        if (hoaFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hoaFee.writeToParcel(dest, flags)
        }
        if (parking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parking.writeToParcel(dest, flags)
        }
        if (basement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            basement.writeToParcel(dest, flags)
        }
        if (heating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            heating.writeToParcel(dest, flags)
        }
        if (cooling == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cooling.writeToParcel(dest, flags)
        }
        if (pool == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // pool and the other Int fields write the raw number after the marker.
            dest.writeInt(pool)
        }
        if (waterfront == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            waterfront.writeToParcel(dest, flags)
        }
        if (propertyView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            propertyView.writeToParcel(dest, flags)
        }
        if (petFriendly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            petFriendly.writeToParcel(dest, flags)
        }
        if (remarks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            remarks.writeToParcel(dest, flags)
        }
        if (virtualTour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            virtualTour.writeToParcel(dest, flags)
        }
        if (furnished == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            furnished.writeToParcel(dest, flags)
        }
        if (outdoorSpace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            outdoorSpace.writeToParcel(dest, flags)
        }
        if (fireplace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fireplace.writeToParcel(dest, flags)
        }
        if (hardwoodFloors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hardwoodFloors.writeToParcel(dest, flags)
        }
        if (inLawSuite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inLawSuite.writeToParcel(dest, flags)
        }
        if (accessible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accessible.writeToParcel(dest, flags)
        }
        if (seniorCommunity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            seniorCommunity.writeToParcel(dest, flags)
        }
        if (storage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            storage.writeToParcel(dest, flags)
        }
        if (secondaryResidence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryResidence.writeToParcel(dest, flags)
        }
        if (bikeStorage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bikeStorage.writeToParcel(dest, flags)
        }
        if (doorman == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            doorman.writeToParcel(dest, flags)
        }
        if (dishwasher == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dishwasher.writeToParcel(dest, flags)
        }
        if (gym == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gym.writeToParcel(dest, flags)
        }
        if (elevator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            elevator.writeToParcel(dest, flags)
        }
        if (washerDryer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            washerDryer.writeToParcel(dest, flags)
        }
        if (unitType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unitType.writeToParcel(dest, flags)
        }
        // No marker here: writeParcelable encodes a null pricePerSquareDimension itself.
        dest.writeParcelable(pricePerSquareDimension, flags)
        if (noBrokerFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            noBrokerFee.writeToParcel(dest, flags)
        }
        if (architecturalStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(architecturalStyle)
        }
        if (transitLines == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transitLines.writeToParcel(dest, flags)
        }
        if (likelihoodToListValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(likelihoodToListValue)
        }
        if (mlsStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mlsStatus)
        }
        if (distressed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distressed)
        }
        if (lastListDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(lastListDate.name)
        }
        // ownershipTimeMonths, loanBalance, loanRate and loanAgeMonths also rely on
        // writeParcelable for null, and ownership time and loan age are written in months.
        dest.writeParcelable(ownershipTimeMonths, flags)
        if (ownershipType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ownershipType)
        }
        if (homeEquity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            homeEquity.writeToParcel(dest, flags)
        }
        if (cashBuyersOnly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cashBuyersOnly.writeToParcel(dest, flags)
        }
        dest.writeParcelable(loanBalance, flags)
        dest.writeParcelable(loanRate, flags)
        if (hasNoLoan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hasNoLoan.writeToParcel(dest, flags)
        }
        dest.writeParcelable(loanAgeMonths, flags)
    }

    companion object {
        /**
         * Hand-written creator that reads each field in the order writeToParcel wrote it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilters> = object : Parcelable.Creator<SearchFilters> {
            // Every nullable field is guarded by the marker Int, and any value other than 0 is
            // treated as present.
            override fun createFromParcel(source: Parcel): SearchFilters {
                val geographies: List<HsGeographyFilter>?
                when (source.readInt()) {
                    0 -> geographies = null
                    else -> {
                        // Reads the count written by writeToParcel, then exactly that many
                        // geography entries.
                        val geographiesCount = source.readInt()
                        geographies = mutableListOf()
                        for (i in 0 until geographiesCount) {
                            geographies.add(HsGeographyFilter.CREATOR.createFromParcel(source))
                        }
                    }
                }
                val shape: HsCustomPolygon?
                when (source.readInt()) {
                    0 -> shape = null
                    else -> shape = HsCustomPolygon.CREATOR.createFromParcel(source)
                }
                val features = source.readInt()
                val propertyType = source.readInt()
                val transactionType = source.readInt()
                // enumValueOf throws IllegalArgumentException for an unknown name, and !! throws
                // if the string was null.
                val date = enumValueOf<HSListingsDateRangeEnum>(source.readString()!!)
                val openHouseDate = enumValueOf<HSListingsDateRangeEnum>(source.readString()!!)
                // This class's class loader is used to find RangeFilter's creator, and !! throws
                // if a required range was written as null.
                val price: RangeFilter<Int> = source.readParcelable(SearchFilters::class.java.classLoader)!!
                val beds: RangeFilter<Int> = source.readParcelable(SearchFilters::class.java.classLoader)!!
                val baths: RangeFilter<Int> = source.readParcelable(SearchFilters::class.java.classLoader)!!
                val yearBuilt: RangeFilter<Int> = source.readParcelable(SearchFilters::class.java.classLoader)!!
                val sqFoot: RangeFilter<Int> = source.readParcelable(SearchFilters::class.java.classLoader)!!
                val lotSize: RangeFilter<Float> = source.readParcelable(SearchFilters::class.java.classLoader)!!
                val priceReduction: SimpleYesNoKindFilter?
                when (source.readInt()) {
                    0 -> priceReduction = null
                    else -> priceReduction = SimpleYesNoKindFilter.CREATOR.createFromParcel(source)
                }
                val floors: FloorsFilter?
                when (source.readInt()) {
                    0 -> floors = null
                    else -> floors = FloorsFilter.CREATOR.createFromParcel(source)
                }
                val schoolRatings: SchoolRatings?
                when (source.readInt()) {
                    0 -> schoolRatings = null
                    else -> schoolRatings = SchoolRatings.CREATOR.createFromParcel(source)
                }
                val hoaFee: HoaFeeFilter?
                when (source.readInt()) {
                    // hoaFee uses the creator generated by kotlinx.parcelize instead of a CREATOR
                    // field.
                    0 -> hoaFee = null
                    else -> hoaFee = parcelableCreator<HoaFeeFilter>().createFromParcel(source)
                }
                val parking: ParkingFilter?
                when (source.readInt()) {
                    0 -> parking = null
                    else -> parking = ParkingFilter.CREATOR.createFromParcel(source)
                }
                val basement: BasementFilter?
                when (source.readInt()) {
                    0 -> basement = null
                    else -> basement = BasementFilter.CREATOR.createFromParcel(source)
                }
                val heating: SimpleYesNoKindFilter?
                when (source.readInt()) {
                    0 -> heating = null
                    else -> heating = SimpleYesNoKindFilter.CREATOR.createFromParcel(source)
                }
                val cooling: SimpleYesNoKindFilter?
                when (source.readInt()) {
                    0 -> cooling = null
                    else -> cooling = SimpleYesNoKindFilter.CREATOR.createFromParcel(source)
                }
                val pool: Int?
                when (source.readInt()) {
                    0 -> pool = null
                    else -> pool = source.readInt()
                }
                val waterfront: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> waterfront = null
                    else -> waterfront = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val propertyView: PropertyViewFilter?
                when (source.readInt()) {
                    0 -> propertyView = null
                    else -> propertyView = PropertyViewFilter.CREATOR.createFromParcel(source)
                }
                val petFriendly: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> petFriendly = null
                    else -> petFriendly = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val remarks: HsListingSearchTextFilter?
                when (source.readInt()) {
                    0 -> remarks = null
                    else -> remarks = HsListingSearchTextFilter.CREATOR.createFromParcel(source)
                }
                val virtualTour: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> virtualTour = null
                    else -> virtualTour = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val furnished: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> furnished = null
                    else -> furnished = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val outdoorSpace: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> outdoorSpace = null
                    else -> outdoorSpace = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val fireplace: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> fireplace = null
                    else -> fireplace = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val hardwoodFloors: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> hardwoodFloors = null
                    else -> hardwoodFloors = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val inLawSuite: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> inLawSuite = null
                    else -> inLawSuite = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val accessible: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> accessible = null
                    else -> accessible = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val seniorCommunity: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> seniorCommunity = null
                    else -> seniorCommunity = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val storage: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> storage = null
                    else -> storage = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val secondaryResidence: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> secondaryResidence = null
                    else -> secondaryResidence = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val bikeStorage: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> bikeStorage = null
                    else -> bikeStorage = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val doorman: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> doorman = null
                    else -> doorman = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val dishwasher: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> dishwasher = null
                    else -> dishwasher = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val gym: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> gym = null
                    else -> gym = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val elevator: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> elevator = null
                    else -> elevator = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val washerDryer: SimpleYesNoKindFilter?
                when (source.readInt()) {
                    0 -> washerDryer = null
                    else -> washerDryer = SimpleYesNoKindFilter.CREATOR.createFromParcel(source)
                }
                val unitType: SimpleYesNoKindFilter?
                when (source.readInt()) {
                    0 -> unitType = null
                    else -> unitType = SimpleYesNoKindFilter.CREATOR.createFromParcel(source)
                }
                // Nullable ranges are read without !!, so a written null comes back as null.
                val pricePerSquareDimension: RangeFilter<Int>? = source.readParcelable(SearchFilters::class.java.classLoader)
                val noBrokerFee: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> noBrokerFee = null
                    else -> noBrokerFee = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val architecturalStyle: Int?
                when (source.readInt()) {
                    0 -> architecturalStyle = null
                    else -> architecturalStyle = source.readInt()
                }
                val transitLines: HsListingSearchTransitFilter?
                when (source.readInt()) {
                    0 -> transitLines = null
                    else -> transitLines = HsListingSearchTransitFilter.CREATOR.createFromParcel(source)
                }
                val likelihoodToListValue: Int?
                when (source.readInt()) {
                    0 -> likelihoodToListValue = null
                    else -> likelihoodToListValue = source.readInt()
                }
                val mlsStatus: Int?
                when (source.readInt()) {
                    0 -> mlsStatus = null
                    else -> mlsStatus = source.readInt()
                }
                val distressed: Int?
                when (source.readInt()) {
                    0 -> distressed = null
                    else -> distressed = source.readInt()
                }
                val lastListDate: HSListingsDateRangeEnum?
                when (source.readInt()) {
                    0 -> lastListDate = null
                    else -> lastListDate = enumValueOf<HSListingsDateRangeEnum>(source.readString()!!)
                }
                val ownershipTimeMonths: RangeFilter<Int>? = source.readParcelable(SearchFilters::class.java.classLoader)
                val ownershipType: Int?
                when (source.readInt()) {
                    0 -> ownershipType = null
                    else -> ownershipType = source.readInt()
                }
                val homeEquity: HomeEquityFilter?
                when (source.readInt()) {
                    0 -> homeEquity = null
                    else -> homeEquity = HomeEquityFilter.CREATOR.createFromParcel(source)
                }
                val cashBuyersOnly: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> cashBuyersOnly = null
                    else -> cashBuyersOnly = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val loanBalance: RangeFilter<Int>? = source.readParcelable(SearchFilters::class.java.classLoader)
                val loanRate: RangeFilter<Float>? = source.readParcelable(SearchFilters::class.java.classLoader)
                val hasNoLoan: SimpleYesNoFilter?
                when (source.readInt()) {
                    0 -> hasNoLoan = null
                    else -> hasNoLoan = SimpleYesNoFilter.CREATOR.createFromParcel(source)
                }
                val loanAge: RangeFilter<Int>? = source.readParcelable(SearchFilters::class.java.classLoader)
                // Arguments are positional and must follow the constructor's order; the local
                // loanAge fills loanAgeMonths and still holds months.
                return SearchFilters(
                    geographies,
                    shape,
                    features,
                    propertyType,
                    transactionType,
                    date,
                    openHouseDate,
                    price,
                    beds,
                    baths,
                    yearBuilt,
                    sqFoot,
                    lotSize,
                    priceReduction,
                    floors,
                    schoolRatings,
                    hoaFee,
                    parking,
                    basement,
                    heating,
                    cooling,
                    pool,
                    waterfront,
                    propertyView,
                    petFriendly,
                    remarks,
                    virtualTour,
                    furnished,
                    outdoorSpace,
                    fireplace,
                    hardwoodFloors,
                    inLawSuite,
                    accessible,
                    seniorCommunity,
                    storage,
                    secondaryResidence,
                    bikeStorage,
                    doorman,
                    dishwasher,
                    gym,
                    elevator,
                    washerDryer,
                    unitType,
                    pricePerSquareDimension,
                    noBrokerFee,
                    architecturalStyle,
                    transitLines,
                    likelihoodToListValue,
                    mlsStatus,
                    distressed,
                    lastListDate,
                    ownershipTimeMonths,
                    ownershipType,
                    homeEquity,
                    cashBuyersOnly,
                    loanBalance,
                    loanRate,
                    hasNoLoan,
                    loanAge
                )
            }

            override fun newArray(size: Int): Array<SearchFilters?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Creates the starting search for a transaction type. It has no geography or shape, the
         * nine listed property types OR-ed together, and ANY for both dates. Every range runs from
         * its first MIN value to its last MAX value, with rent prices only for transactionType 2.
         * schoolRatings is set by name to an empty SchoolRatings, and all other optional filters
         * keep their null defaults.
         */
        fun buildDefault(transactionType: Int): SearchFilters {
            return SearchFilters(
                null,
                null,
                // bitmask of the listing types selected by default
                268435546,
                SPropertyType2.DETACHED.statusCode or SPropertyType2.TOWNHOUSE.statusCode or SPropertyType2.CONDO.statusCode or
                    SPropertyType2.COOP.statusCode or SPropertyType2.MULTIFAMILY.statusCode or SPropertyType2.LOTSLAND.statusCode or
                    SPropertyType2.MOBILEMANUFACTURED.statusCode or SPropertyType2.COMMERCIAL.statusCode or SPropertyType2.OTHER.statusCode,
                transactionType,
                HSListingsDateRangeEnum.ANY,
                HSListingsDateRangeEnum.ANY,
                if (transactionType == 2) {
                    RangeFilter(SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first() to SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last())
                } else {
                    RangeFilter(SearchFilterPriceValues.VAL_PRICE_MIN.first() to SearchFilterPriceValues.VAL_PRICE_MAX.last())
                },
                RangeFilter(VAL_BEDS_MIN.first() to VAL_BEDS_MAX.last()),
                RangeFilter(VAL_BATHS_MIN.first() to VAL_BATHS_MAX.last()),
                RangeFilter(VAL_YEAR_BUILT.first() to VAL_YEAR_BUILT.last()),
                RangeFilter(VAL_SQ_FT_MIN.first() to VAL_SQ_FT_MAX.last()),
                RangeFilter(VAL_LOT_SIZE_MIN.first() to VAL_LOT_SIZE_MAX.last()),
                schoolRatings = SchoolRatings()
            )
        }
    }
}
