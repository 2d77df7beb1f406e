/*
 * Keeps every control of a property search filter screen in its own MutableLiveData and groups
 * those values into per-section option lists keyed by label. initialize builds every section once
 * from a starting SearchCriteria and AllHomesFilter and seeds each value from them. Later,
 * makeSelection and makeSubSelection route each user change through updateSelection or
 * updateSubSelection, which write the value, derive a new searchCriteria or allHomesFilter copy
 * and republish the section list. The screen observes derived LiveData for filter rows,
 * all-or-none labels, the search button and disabled inputs, and applySearchClicked finally emits
 * the finished criteria or all-homes filter as an event.
 */
package com.zenribex.explore.filter.model

import androidx.lifecycle.switchMap
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.zenribex.R
import com.zenribex.core.event.Event
import com.zenribex.explore.filter.fragment.view.FilterRowData
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.network.iplocation.IpLocationRepository
import com.zenribex.user.UserManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.graphics.Color
import com.zenribex.BuildConfig
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.explore.filter.model.FilterSelection.ModelType
import com.zenribex.explore.filter.model.PropertyViewFilter.WaterRestrictions
import com.zenribex.pointofinterest.model.HsPointOfInterestShapeTypeEnum
import com.zenribex.snap.api.model.SPropertyType2
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.rebny.models.CityMode
import com.zenribex.util.nonExhaustive
import java.util.EnumSet
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum
import com.zenribex.snap.api.model.MLSStatusGroups
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.likelihood.model.LikelihoodToList
import android.content.Context
import com.zenribex.explore.filter.model.FilterSelection.Text
import com.zenribex.explore.filter.model.FilterSelection.ValueType
import android.content.SharedPreferences
import com.zenribex.explore.filter.fragment.view.SelectionType
import com.zenribex.explore.filter.model.FilterSelection.Toggle
import com.zenribex.explore.model.MapSearchMode.ALL_HOMES
import com.zenribex.explore.model.MapSearchMode.FOR_RENT
import com.zenribex.explore.model.MapSearchMode.FOR_SALE
import timber.log.Timber
import android.text.TextUtils
import kotlin.math.roundToInt

/**
 * Built through the nested Factory. userManager supplies the coming soon flag and the default
 * criteria, mainDispatcher is where the IP location lookup in initialize runs, and
 * ipLocationRepository supplies the point that the default map box is built around.
 */
class FilterSelectionViewModel(
    private val userManager : UserManager,
    private val mainDispatcher: CoroutineDispatcher,
    private val ipLocationRepository: IpLocationRepository
) : ViewModel() {

    // Option lists currently backing each filter section
    private lateinit var additionalFilters: List<FilterSelection.Toggle>
    private lateinit var allHomesPropertyTypes: List<FilterSelection.Toggle>
    private lateinit var basement: List<FilterSelection.Toggle>
    private lateinit var buildingAmenities: List<FilterSelection.Toggle>
    private lateinit var distressedSelections: List<FilterSelection.Toggle>
    /**
     * Sections typed List<FilterSelection<*>> mix toggles with dropdowns, text fields, sliders,
     * ranges, segmented buttons or headers, while the List<FilterSelection.Toggle> sections hold
     * checkboxes only. All of them are lateinit and assigned during initialize, so
     * getSelectionModelFromType, and everything that goes through it, throws
     * UninitializedPropertyAccessException if called before initialize.
     */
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
    /**
     * statuses and price are also reassigned after initialize, by
     * toggleStatusRentalLabelsAndOptions and togglePriceRentalOptions; both keep every entry at
     * its position but replace the objects, so code holding an old entry must look it up again.
     */
    private lateinit var statuses: List<FilterSelection.Toggle>

    /**
     * Fixed at false, so the status list built in initializeSearchCriteriaFilters keeps no entry
     * whose isPro flag is true; Open House and Broker Open are built with isPro = true and are
     * therefore left out of that list.
     */
    private val hasProFilters: Boolean = false

    // SEARCH CRITERIA - the value that reflects all the filters, and represents
    // which filters should be shown in the base and more filters
    private val searchCriteria = MutableLiveData<SearchCriteria>()

    /**
     * Unlike searchCriteria this is public and writable from outside. It holds the filter used in
     * ALL_HOMES mode, is rewritten by the LikelihoodToList, Distressed, OwnershipType,
     * AllHomesPropertyType, MLSStatus, HomeEquity and LoanAge handlers and by price edits made in
     * that mode, and both all-homes row LiveData switch on it.
     */
    val allHomesFilter = MutableLiveData<AllHomesFilter>()

    /**
     * Fixed at false and passed to getAllHomesFilterBasicRowData every time the basic all-homes
     * rows are rebuilt.
     */
    private val hasProPlus: Boolean = false

    /**
     * Sale price range kept while rent mode is showing; it starts as the widest range, from the
     * first minimum table value to the last maximum table value. selectSearchMode copies it back
     * into the criteria for every mode other than FOR_RENT, and refreshSaleRentPrice updates it
     * after each price change outside rent mode.
     */
    private var lastKnownSalePrice : RangeFilter<Int> = RangeFilter(SearchFilterPriceValues.VAL_PRICE_MIN.first() to SearchFilterPriceValues.VAL_PRICE_MAX.last())

    /**
     * Rent counterpart of lastKnownSalePrice, built from the rent tables; selectSearchMode
     * restores it when switching to FOR_RENT, and refreshSaleRentPrice keeps it current while rent
     * mode is showing.
     */
    private var lastKnownRentPrice : RangeFilter<Int> = RangeFilter(SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first() to SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last())

    /**
     * Each ...Updates LiveData republishes one section's option list. getUpdatesForType hands
     * these to the screen, and notifyAdapter writes the section's current list back after a change
     * so its rows redraw.
     */
    private val statusesUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    /**
     * One Boolean LiveData per status checkbox. The same objects are passed into the
     * FilterSelection toggles, so the screen and this class read and write one shared value;
     * getSelectionFromStatus maps a StatusFilterType to its entry.
     */
    private val statusOptionComingSoonSelected = MutableLiveData<Boolean>()
    private val statusOptionActiveSelected = MutableLiveData<Boolean>()

    /**
     * Backs the single Active sub-option. While Active is checked, true here makes toggleSelection
     * store ActiveCategoryType.ALL and false makes it store DEFAULT.
     */
    private val statusSubOptionContingentPendingSelected = MutableLiveData<Boolean>()

    private val statusOptionOpenHouseSelected = MutableLiveData<Boolean>()
    /**
     * The open house date sub-options hold Boolean? and are found by HSListingsDateRangeEnum label
     * in getSubSelectionFromTypeAndLabel. They share the criteria's one openHouseDate with the
     * broker open set below, so seeding checks a specific date here only while open houses are
     * selected.
     */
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

    /**
     * Broker open mirror of the open house set; its Any entry starts checked whenever open houses
     * are selected or broker opens are not, because both groups read the same openHouseDate.
     */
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

    /**
     * One sub-option per OffMarketCategoryType under Recently Off Market. When the starting
     * offmarketType set is empty all four start checked; checking the parent later stores exactly
     * the checked ones as the criteria's offmarketType.
     */
    private val statusSubOptionExpiredSelected = MutableLiveData<Boolean>()
    private val statusSubOptionCancelledSelected = MutableLiveData<Boolean>()
    private val statusSubOptionWithdrawnSelected = MutableLiveData<Boolean>()
    private val statusSubOptionHoldSelected = MutableLiveData<Boolean>()

    private val priceUpdates = MutableLiveData<List<FilterSelection<*>>>()

    /**
     * Index into the minimum dropdown, whose options are adjustedPriceDescriptions without its
     * last entry. The value -1 stands for the custom text entry, and updatePriceFilter and
     * noBlankCustomPrices both branch on it.
     */
    private val priceOptionMinimumSelected = MutableLiveData<Int>()

    /**
     * Raw digits typed for a custom minimum. It starts as the minimum amount written as a number
     * when that amount is not one of the preset minimum values, and as an empty string when it is
     * a preset.
     */
    private val priceSubOptionMinimumCustomText = MutableLiveData<String>()

    /**
     * Index into the maximum dropdown, whose options are adjustedPriceDescriptions without its
     * first entry, so index 0 here is the second price step; -1 again stands for the custom text
     * field.
     */
    private val priceOptionMaximumSelected = MutableLiveData<Int>()

    private val priceSubOptionMaximumCustomText = MutableLiveData<String>()

    private val propertyTypesUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    /**
     * setupAllOrNoneForType makes this true exactly when every property type toggle holds true,
     * recomputing after any one of them changes; toggleAll reads it to decide whether to check or
     * clear the section.
     */
    private val allPropertyTypesSelected = MediatorLiveData<Boolean>()

    /**
     * The none label shows while every option is checked, because toggleAll then clears the
     * section; otherwise the all label shows because toggleAll will check everything. The other
     * ...AllOrNone LiveData below follow the same rule for their own sections.
     */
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

    /**
     * All-homes property types use their own LiveData, separate from the sale and rent property
     * types above, so the two sections never move each other even though they carry the same
     * labels.
     */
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

    /**
     * Listing type toggles, labelled by SpecialFeature.filterLabel; on start each is checked when
     * its feature bit is in the criteria's features mask or when that mask equals
     * SpecialFeature.NONE's status code.
     */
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

    /**
     * Likelihood to list toggles; on start each is checked when the all-homes filter's
     * likelihoodToList contains the matching LikelihoodToList value.
     */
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

    /**
     * Distressed kind toggles, one per DistressKindEnum value other than None, seeded from the
     * all-homes filter's distressed list.
     */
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

    /**
     * Ownership type toggles, one per OwnershipTypeEnum value other than None, seeded from the
     * all-homes filter's ownershipType list.
     */
    private val ownershipOptionOwnerSelected = MutableLiveData<Boolean>()
    private val ownershipOptionAbsenteeOutOfStateSelected =
        MutableLiveData<Boolean>()
    private val ownershipOptionAbsenteeInStateSelected =
        MutableLiveData<Boolean>()
    private val ownershipOptionCorporateSelected =
        MutableLiveData<Boolean>()

    private val homeEquityUpdates = MutableLiveData<List<FilterSelection<*>>>()
    /**
     * Holds index positions into adjustedHomeEquityValues, not amounts. updateHomeEquityFilter
     * turns both ends back into amounts, and an index outside that list throws
     * IndexOutOfBoundsException there.
     */
    private val homeEquityOptionEquityRange = MutableLiveData<RangeFilter<Int>>()
    /**
     * Checking Underwater adds the Home Equity range to disabledFields and unchecking removes it
     * again; initializeDisabledFields applies the same rule to the starting filter.
     */
    private val homeEquityOptionUnderwaterSelected = MutableLiveData<Boolean>()

    private val loanAgeUpdates = MutableLiveData<List<FilterSelection<*>>>()
    /**
     * Index range into VAL_OWNERSHIP_TIME; updateLoanAgeFilter maps both ends back to table
     * values.
     */
    private val loanAgeOptionAgeRange = MutableLiveData<RangeFilter<Int>>()
    /**
     * Checking Has No Mortgage disables the Mortgage Age range through disabledFields, mirroring
     * the underwater rule for home equity.
     */
    private val loanAgeOptionNoMortgageSelected = MutableLiveData<Boolean>()

    private val mlsStatusUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    /**
     * Current MLS listings group and its three sub-options. On start an empty mlsStatus list
     * checks every MLS toggle and sub-option; a non-empty list checks this group when it holds any
     * of Coming Soon, Active or Contract.
     */
    private val mlsStatusOptionCurrentSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionComingSoonSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionActiveSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionContractSelected = MutableLiveData<Boolean>()

    /**
     * Recently sold starts checked only for an empty mlsStatus list or one holding Sold; the
     * off-market group needs an empty list or any of Expired, Cancelled, Withdrawn or Hold.
     */
    private val mlsStatusOptionRecentlySoldSelected = MutableLiveData<Boolean>()
    private val mlsStatusOptionRecentlyOffMarketSelected = MutableLiveData<Boolean>()

    private val mlsStatusSubOptionExpiredSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionCancelledSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionWithdrawnSelected = MutableLiveData<Boolean>()
    private val mlsStatusSubOptionHoldSelected = MutableLiveData<Boolean>()

    /**
     * All other homes is seeded from the OffMarket MLS status.
     */
    private val mlsStatusOptionAllOtherSelected = MutableLiveData<Boolean>()

    private val floorsUpdates = MutableLiveData<List<FilterSelection<*>>>()
    /**
     * Index range into VAL_FLOORS; updateFloors converts both ends back to story counts.
     */
    private val floorsOptionNumOfStories = MutableLiveData<RangeFilter<Int>>()
    private val floorsOptionFirstFloorMasterSelected = MutableLiveData<Boolean>()

    private val priceReductionUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    private val priceReductionOptionOnlySelected = MutableLiveData<Boolean>()

    /**
     * These sub-options are built exclusive, so toggleSubSelection clears every sibling when one
     * is checked. Only Any is marked default, and seeding falls back to these defaults whenever
     * the stored reduction kind equals PriceReductionType.None's value.
     */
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
    /**
     * Each school slider holds an index into VAL_SCHOOL_RATINGS, not a rating. Seeding stores
     * indexOf of the criteria's rating, which is -1 for a rating missing from the table;
     * updateSchoolRatings turns any value below 1 into 0 before indexing.
     */
    private val schoolSubOptionAllSchoolsRating = MutableLiveData<Int>()

    private val schoolOptionElementarySelected = MutableLiveData<Boolean>()
    private val schoolSubOptionElementaryRating = MutableLiveData<Int>()

    private val schoolOptionMiddleSelected = MutableLiveData<Boolean>()
    private val schoolSubOptionMiddleRating = MutableLiveData<Int>()

    private val schoolOptionHighSelected = MutableLiveData<Boolean>()
    private val schoolSubOptionHighRating = MutableLiveData<Int>()

    private val hoaFeesUpdates = MutableLiveData<List<FilterSelection<*>>>()

    /**
     * Slider index into VAL_HOA_FEE, seeded from the maximum of the criteria's fee filter;
     * updateHoaFee reads the table at this index, treating null as 0.
     */
    private val hoaOptionFeeAmount = MutableLiveData<Int>()

    /**
     * While true the fee slider is listed in disabledFields, both at start and after each change
     * made through updateHoaFee.
     */
    private val hoaOptionDoesNotHave = MutableLiveData<Boolean>()

    private val parkingUpdates = MutableLiveData<List<FilterSelection<*>>>()

    /**
     * Seeded with the criteria's parking spaces minimum; updateParking reads values coming back
     * from the control as indices into ParkingFilter.Spaces.values().
     */
    private val parkingOptionAmount = MutableLiveData<Int>()

    private val parkingOptionGarageSelected = MutableLiveData<Boolean>()

    private val basementUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    /**
     * Basement requirement and its Finished Only sub-option; updateBasement clears the finished
     * flag when the requirement is switched off and copies the sub-option in when it is switched
     * on.
     */
    private val basementOptionMustHaveSelected = MutableLiveData<Boolean>()

    private val basementSubOptionFinishedOnlySelected = MutableLiveData<Boolean>()

    private val heatingCoolingUpdates = MutableLiveData<List<FilterSelection<*>>>()

    /**
     * Heating and cooling have no top-level LiveData: both sections are Headers and only these
     * sub-options are toggled, each mapped to a bit of the criteria's heating or cooling kind
     * mask.
     */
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

    /**
     * Pool toggles, each mapped to a PoolRestrictions bit of the criteria's pool mask; a null mask
     * counts as no bits set.
     */
    private val poolOptionPrivateSelected = MutableLiveData<Boolean>()
    private val poolOptionCommunitySelected = MutableLiveData<Boolean>()

    private val propertyViewsUpdates = MutableLiveData<List<FilterSelection.Toggle>>()

    /**
     * Water view toggle and its water type sub-options. Turning water on builds the criteria's
     * waterTypes from the checked sub-options; turning it off stores only WaterRestrictions.None.
     */
    private val viewOptionWaterSelected = MutableLiveData<Boolean>()
    private val viewSubOptionOceanSelected = MutableLiveData<Boolean>()
    private val viewSubOptionLakeSelected = MutableLiveData<Boolean>()
    private val viewSubOptionRiverSelected = MutableLiveData<Boolean>()
    private val viewSubOptionBaySelected = MutableLiveData<Boolean>()
    private val viewSubOptionOtherWaterSelected = MutableLiveData<Boolean>()

    /**
     * The other view toggles each map straight to a Boolean of PropertyViewFilter; Mountain /
     * Hills and Woods are left out of the list when isNyc is set.
     */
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

    /**
     * Shared with the listing and building amenities sections: those lists hand out these same
     * LiveData objects, so a change in one section shows in the others and feeds each section's
     * all-or-none state.
     */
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

    /**
     * Listing amenities and building amenities each keep their own all-or-none mediator, although
     * the toggles behind them are shared with the additional filters.
     */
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

    /**
     * Keyword text, seeded from the criteria's remarks text; updateKeywordSearch wraps whatever is
     * typed into a new HsListingSearchTextFilter.
     */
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

    /**
     * Keyed by transit line text and filled in initializeSearchCriteriaFilters from the
     * TransitLines dynamic filter. The Compact toggles reuse these LiveData objects and
     * updateSelectionFromTypeAndLabel looks them up by label, so a label repeated in the source
     * list keeps only the last LiveData.
     */
    private val nearbyTransitLinesSelected = mutableMapOf<String, MutableLiveData<Boolean>>()
    /**
     * Statuses that were selected before an exclusive status was checked. toggleSelection
     * re-checks them when that exclusive status is unchecked, and reset rebuilds the set from each
     * status's default.
     */
    private val previousStatusSelections: MutableSet<StatusFilterType> = mutableSetOf()

    /**
     * Starts at FOR_SALE; initialize then sets it from the criteria's mode and selectSearchMode
     * changes it afterwards.
     */
    private val _searchModeType = MutableLiveData(MapSearchMode.FOR_SALE)
    val searchModeType: LiveData<MapSearchMode>
        get() = _searchModeType

    /**
     * switchMap builds a fresh row list each time searchCriteria changes. The rows also depend on
     * isNyc and the transit labels as they stand at that moment, so changing those alone does not
     * rebuild them.
     */
    val searchCriteriaFiltersRows: LiveData<List<FilterRowData<*>>> =
        searchCriteria.switchMap { criteria -> createFilterRows(criteria) }

    /**
     * Both all-homes row lists are rebuilt from every new allHomesFilter value; hasProPlus affects
     * only the basic rows.
     */
    val allHomesFiltersBasicRows: LiveData<List<FilterRowData<*>>> =
        allHomesFilter.switchMap { criteria -> createAllHomesBasicFilterRows(criteria) }

    val allHomesFiltersExtraRows: LiveData<List<FilterRowData<*>>> =
        allHomesFilter.switchMap { criteria -> createAllHomesExtraFilterRows(criteria) }

    /**
     * A mediator whose sources are swapped each time getEnableSearchButtonEventForType is called,
     * so only the section requested last drives the search button.
     */
    private val _enableSearchButtonEvent = MediatorLiveData<Boolean>()
    val enableSearchButtonEvent: LiveData<Boolean>
        get() = _enableSearchButtonEvent

    /**
     * Starts with searchCriteria and allHomesFilter, so the first call to
     * getEnableSearchButtonEventForType also removes those; removing a LiveData that is not a
     * source leaves the mediator unchanged.
     */
    private val previousEnableSearchButtonEventSources: MutableList<LiveData<*>> =
        mutableListOf(searchCriteria, allHomesFilter)

    /**
     * Inputs the screen should show disabled, each named by section type, position in that
     * section's list and optional sub-position. Entries are added with set plus and removed with
     * set minus, so adding twice keeps one entry and removal needs an equal model.
     */
    private val _disabledFields = MutableLiveData<Set<DisableFieldModel>>()
    val disabledFields: LiveData<Set<DisableFieldModel>>
        get() = _disabledFields

    /**
     * Set when searchCriteriaUpdated or allHomesFilterUpdated receives a Modal selection, carrying
     * the filter whose options sheet should open.
     */
    private val _showOptionsForFilterEvent = MutableLiveData<Event<MapFilter>>()
    val showOptionsForFilterEvent: LiveData<Event<MapFilter>>
        get() = _showOptionsForFilterEvent

    /**
     * Whether the extra filter rows are shown; exposed twice, as extraFiltersFlow and
     * showExtraFilters. initialize starts it open when the all-homes filter reports non-default
     * extra filters.
     */
    private val _showExtraFilters = MutableLiveData<Boolean>()
    val extraFiltersFlow: LiveData<Boolean>
        get() = _showExtraFilters

    /**
     * Read from the user details on every access rather than cached, so a change there takes
     * effect the next time a status is seeded or toggled.
     */
    val hasComingSoonFilter: Boolean get() = userManager.myUserDetails.hasComingSoonFilter()

    private val _applySearchCriteria = MutableLiveData<Event<ApplySearch>>()
    val applySearchCriteria: LiveData<Event<ApplySearch>>
        get() = _applySearchCriteria

    /**
     * Set by the first initialize call; later calls return at once, leaving the edited state as it
     * is instead of reseeding it.
     */
    private var isInitialized = false

    // Ip location fetch
    private var defaultLocation: HsBoundingBox? = null
    /**
     * Called from the coroutine in initialize with the box built around the IP location, or with
     * null when the lookup returned nothing.
     */
    private fun setDefaultLocation(boundingBox: HsBoundingBox?) {
        // Kept even when not applied below, because getCurrentSearchCriteria builds its fallback
        // criteria around it.
        defaultLocation = boundingBox
        // apply the default location to the search criteria
        if (boundingBox != null && getCurrentSearchCriteria().boundingBox == DEFAULT_MAP_BOUNDS) {
            searchCriteria.value = searchCriteria.value?.copy(boundingBox = boundingBox)
        }
    }

    /**
     * When no criteria are stored yet this builds default criteria: transaction type 2 while
     * FOR_RENT is the search mode, 1 otherwise, placed on defaultLocation. The fallback is not
     * written back, so a change made on it with apply only lasts if the caller assigns the result
     * to searchCriteria.
     */
    private fun getCurrentSearchCriteria(): SearchCriteria =
        searchCriteria.value ?: run {
            SearchCriteria.buildDefault(
                transactionType = if (searchModeType.value == MapSearchMode.FOR_RENT) {
                    2
                } else {
                    1
                },
                userManager = userManager,
                bounds = defaultLocation
            )
        }
    /**
     * Same pattern for the all-homes filter: a fresh default AllHomesFilter when none is stored,
     * also not written back.
     */
    private fun getCurrentAllHomesFilter(): AllHomesFilter =
        allHomesFilter.value ?: AllHomesFilter()

    /**
     * Whether or not we have informed the user that we don't have rental data.
     */
    var informedNoRentals = false
    lateinit var areaName: String
    /**
     * Read when sections are built and rows are rendered: it removes the Mountain / Hills and
     * Woods views, adds the additional toggles built only when it is true, decides whether
     * Furnished is listed, and sets the city mode of the transit filter. Set it before initialize
     * for the sections to match.
     */
    var isNyc = false
    /**
     * Together with informedNoRentals decides canShowRentals while rent mode is selected.
     */
    var hasMLSRentals = false

    /**
     * True in every mode but FOR_RENT; in FOR_RENT it needs hasMLSRentals or informedNoRentals.
     * Example: FOR_RENT with no MLS rentals and informedNoRentals still false gives false.
     */
    val canShowRentals: Boolean
        get() = searchModeType.value != MapSearchMode.FOR_RENT || hasMLSRentals || informedNoRentals

    /**
     * Must be filled before initialize: the transit LiveData map, the nearby transit toggles and
     * transitLineLabelsIds all read the TransitLines entry from here, and the toggles are built
     * only once.
     */
    val dynamicFilters = mutableListOf<HsDynamicFilter>()
    /**
     * Wraps the rows in a new MutableLiveData so switchMap has a LiveData to switch to;
     * getSearchCriteriaRowData also receives the transit label-to-id map and isNyc.
     */
    private fun createFilterRows(criteria: SearchCriteria): LiveData<List<FilterRowData<*>>> =
        MutableLiveData(getSearchCriteriaRowData(criteria, transitLineLabelsIds, isNyc, userManager))

    private fun createAllHomesBasicFilterRows(filter: AllHomesFilter): LiveData<List<FilterRowData<*>>> =
        MutableLiveData(getAllHomesFilterBasicRowData(filter, hasProPlus))

    private fun createAllHomesExtraFilterRows(filter: AllHomesFilter): LiveData<List<FilterRowData<*>>> =
        MutableLiveData(getAllHomesFilterExtraRowData(filter))

    /**
     * Maps each transit line's text to its id, taken from the first TransitLines dynamic filter,
     * and is empty when there is none. toggleSelection uses it to turn a tapped label back into an
     * id and throws IllegalStateException for a label it lacks.
     */
    private val transitLineLabelsIds: Map<String, Int>
        get() {
            val dynamicFilter =
                dynamicFilters.firstOrNull { it.type == HsDynamicFilter.Type.TransitLines } as HsDynamicFilter.HsTransitLinesFilter?
            return dynamicFilter?.transitLines?.associate { it.text to it.id } ?: emptyMap()
        }

    /**
     * Narrows the shared disabled set to one section; a new mapped LiveData is returned on each
     * call, and each emission lists only that section's entries.
     */
    fun getDisabledFieldsForType(type: FilterSelection.ModelType): LiveData<List<DisableFieldModel>> =
        _disabledFields.map { it.filter { m -> m.type == type } }

    val showExtraFilters: LiveData<Boolean> get() = _showExtraFilters

    /**
     * Seeds the whole filter screen once. Call it after isNyc and dynamicFilters are set, since
     * the sections are built from them here and are not rebuilt later.
     */
    fun initialize(initialSearchCriteria: SearchCriteria, initialAllHomesFilter: AllHomesFilter) {
        if (isInitialized) return

        this.isInitialized = true
        // Both values are published before any section is built, so getCurrentSearchCriteria
        // inside the builders, for example in the Active sub-option check, sees the starting
        // criteria instead of a fallback.
        this.searchCriteria.value = initialSearchCriteria
        this.allHomesFilter.value = initialAllHomesFilter

        // Order matters: initializeDisabledFields looks up positions in the lists these two calls
        // create, and reading those lists earlier would throw because they are lateinit.
        initializeSearchCriteriaFilters(initialSearchCriteria)
        initializeAllHomesFilters(initialAllHomesFilter)
        initializeDisabledFields(initialSearchCriteria, initialAllHomesFilter)

        // Extra rows start open only when the starting all-homes filter reports non-default extra
        // filters.
        _showExtraFilters.value = !initialAllHomesFilter.hasDefaultExtraFilters

        // Only the side matching the starting criteria takes its price from them; the other side
        // restarts at its full range, so the first switch of mode shows no price limit on that
        // side.
        if (initialSearchCriteria.isRental) {
            lastKnownSalePrice = RangeFilter(SearchFilterPriceValues.VAL_PRICE_MIN.first() to SearchFilterPriceValues.VAL_PRICE_MAX.last())
            lastKnownRentPrice = initialSearchCriteria.filters.price
        } else {
            lastKnownSalePrice = initialSearchCriteria.filters.price
            lastKnownRentPrice = RangeFilter(SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first() to SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last())
        }

        // Every mode other than ForRent and OffMarket, ForSale included, maps to FOR_SALE.
        _searchModeType.value = when (initialSearchCriteria.mode) {
            HsExploreSearchModeEnum.ForRent -> MapSearchMode.FOR_RENT
            HsExploreSearchModeEnum.OffMarket -> MapSearchMode.ALL_HOMES
            else -> MapSearchMode.FOR_SALE
        }
        // Launched in viewModelScope on mainDispatcher, so the lookup is cancelled along with the
        // ViewModel and setDefaultLocation runs on that dispatcher once it returns.
        viewModelScope.launch(mainDispatcher) {
            setDefaultLocation(ipLocationRepository.getBoundingBoxFromIpAddress()?.run {
                // The box spans 0.018 either side of the returned longitude and 0.021 either side
                // of the latitude; for example longitude 10.0 and latitude 50.0 give 9.982 to
                // 10.018 and 49.979 to 50.021. A null lookup result passes null on.
                HsBoundingBox(
                    longitude = RangeFilter(longitude - 0.018 to longitude + 0.018),
                    latitude = RangeFilter(latitude - 0.021 to latitude + 0.021)
                )
            })
        }
    }

    // MARK common
    private val propertyAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val listingAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val likelihoodToListAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val ownershipTypeAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val poolAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val additionalAllOrNoneSelected = MutableLiveData<Boolean>(false)

    // MARK all homes
    private val allHomesPropertyTypeAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val distressedAllOrNoneSelected = MutableLiveData<Boolean>(false)

    /** ALL HOMES extras **/
    private val listingAmenitiesAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val buildingAmenitiesAllOrNoneSelected = MutableLiveData<Boolean>(false)
    private val nearbyTransitAllOrNoneSelected = MutableLiveData<Boolean>(false)

    private fun MutableLiveData<Boolean>.toAllOrNoneStringResId(): LiveData<Int> = this.map { selected ->
        if (selected) com.zenribex.shared_res.R.string.none else com.zenribex.shared_res.R.string.all
    }
    // MARK - adjusted values used for display
    internal lateinit var adjustedPriceValues: List<Int>
    internal lateinit var adjustedPriceDescriptions: List<String>
    internal lateinit var adjustedLoanBalanceValues: List<Int>
    internal lateinit var adjustedLoanBalanceDescriptions: List<String>
    /**
     * Home equity steps for the Home Equity range: the range LiveData holds indices into these
     * values, and updateHomeEquityFilter turns indices back into amounts.
     */
    internal lateinit var adjustedHomeEquityValues: List<Int>
    internal lateinit var adjustedHomeEquityDescriptions: List<String>
    /**
     * These strings are both the shown labels and lookup keys. Several lookups repeat them as
     * literals, such as Minimum, Maximum, Stories, Spaces and the additional filter names, so a
     * label changed here alone makes those when branches throw IllegalArgumentException.
     */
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
    // Builds the filter toggles, sliders, dropdowns and their sub-options and
    // pushes the selected states taken from the given search criteria.
    private fun initializeSearchCriteriaFilters(initialSearchCriteria: SearchCriteria) {
        // Each date label must match an HSListingsDateRangeEnum label, because asSubFiltersFor
        // looks up the sub-option LiveData by that label and throws IllegalArgumentException for
        // any other text.
        val openHouseDates = getOpenHouseDates()
        val searchFilters = initialSearchCriteria.filters

        // price
        val priceFilters =
            searchFilters.price
        // The helper returns a pair of amounts and matching labels; the dropdown options below
        // come from the labels and updatePriceFilter reads the amounts at the same indices, so
        // both lists must line up entry for entry.
        with (
            getAdjustedPriceValuesDescriptions(priceFilters,
                initialSearchCriteria.isRental,
                true
            )
        ) {
           adjustedPriceValues = first
           adjustedPriceDescriptions = second
        }

        // Statuses are built in display order, then the filter drops entries with isPro set unless
        // hasProFilters is true and drops Coming Soon unless hasComingSoonFilter is true; its cast
        // assumes every entry is a TopLevel. The also block then seeds each remaining toggle and
        // its sub-options from the criteria.
        statuses = listOf(
            FilterSelection.Toggle.Primary(
                StatusFilterType.COMING_SOON,
                statusOptionComingSoonSelected,
                hasComingSoonFilter
            ),

            FilterSelection.Toggle.PrimaryWithSubOptions(
                StatusFilterType.ACTIVE,
                statusOptionActiveSelected,
                onByDefault = true,
                subOptions = if (!DivergentTargetLogic.isCitysnap && !getCurrentSearchCriteria().isRental) {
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
            // Each flag says whether that status is part of the starting criteria: the simple
            // categories count only when DEFAULT, Active counts for any category except NONE, and
            // Recently Off Market counts when at least one off-market type is set.
            val comingSoon = initialSearchCriteria.comingSoon == SimpleCategoryType.DEFAULT
            val active = initialSearchCriteria.active != ActiveCategoryType.NONE
            val openHouses = initialSearchCriteria.openHouse == SimpleCategoryType.DEFAULT
            val brokerOpens = initialSearchCriteria.brokerOpen == SimpleCategoryType.DEFAULT
            val contract = initialSearchCriteria.contract == SimpleCategoryType.DEFAULT
            val sold = initialSearchCriteria.sold == SimpleCategoryType.DEFAULT
            val offlist = initialSearchCriteria.offmarketType
            val openHouseDate = searchFilters.openHouseDate
            // Each toggle's LiveData is set from the matching flag; a label that maps to no status
            // gives a null type, and getSelectionFromStatus throws for it.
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

                // Every status selected at start is remembered, so unchecking an exclusive status
                // later can bring it back.
                if (selected && type != null) {
                    previousStatusSelections.add(type)
                }

                ((toggle as? FilterSelection.SubOptionParent)?.subOptions)?.forEachIndexed { _, option ->
                    when (StatusFilterType.fromLabel(toggle.label)) {
                        // The body ignores the loop variable and writes the whole group, so a
                        // status with several sub-options runs it once per sub-option with
                        // identical values. Contingent / Pending starts checked when active is ALL
                        // or CONTINGENT.
                        StatusFilterType.ACTIVE -> {
                            statusSubOptionContingentPendingSelected.value = (
                                initialSearchCriteria.active == ActiveCategoryType.ALL ||
                                    initialSearchCriteria.active == ActiveCategoryType.CONTINGENT
                                )
                        }

                        StatusFilterType.OPEN_HOUSE -> {
                            // Any is checked when broker opens are selected, when open houses are
                            // not, or when the date is ANY; a specific date is checked only with
                            // open houses selected and that date stored. Example: open houses on,
                            // broker opens off and date TODAY give Any false and Today true.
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
                            // Broker open mirrors that with the roles swapped: broker opens on,
                            // open houses off and date THIS_WEEK give Any false and This Week true
                            // here, while the open house group shows Any because broker opens are
                            // selected.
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
                            // An empty off-market set checks all four types; otherwise a type is
                            // checked only when the set holds it. Example: {Expired, Hold} checks
                            // Expired and Hold and clears Canceled and Withdrawn.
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

        // Four entries for two labels: each side has a dropdown of preset amounts and a numeric
        // text field for a custom amount shown through digitsToFormattedPrice. The minimum
        // dropdown omits the last price step and the maximum omits the first, so the top step is
        // never a minimum and the bottom step never a maximum.
        price = listOf(
            FilterSelection.DropDown(
                MINIMUM,
                priceOptionMinimumSelected,
                adjustedPriceDescriptions.dropLast(1)
            ),
            FilterSelection.Text(
                MINIMUM,
                priceSubOptionMinimumCustomText,
                placeholderText = "Minimum",
                numericOnly = true,
                formatter = digitsToFormattedPrice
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
                placeholderText = "Maximum",
                numericOnly = true,
                formatter = digitsToFormattedPrice
            ),
        ).also {
            // The min and max tables depend on whether the criteria are rental. The dropdown gets
            // the index of the amount in that table and the text field gets the amount only when
            // no preset matches; a sale minimum of 150000 missing from VAL_PRICE_MIN gives
            // dropdown index -1 and text 150000.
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
                        // updateSelectionFromTypeAndLabel picks the dropdown LiveData for an Int
                        // value and the text LiveData for anything else, which is why the Text
                        // branch passes a String even when it holds a number.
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

        // Every property type starts with default true. The mobile/manufactured entry is null when
        // isCitysnap is set and filterNotNull drops it, so later entries shift up by one position
        // there.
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
            // Labels are mapped back to SPropertyType2 by propertyName; an unmatched label falls
            // back to NONE, whose bit alone then decides.
            it.forEach { model ->
                val propertyType =
                    SPropertyType2.values().firstOrNull { type -> type.propertyName == model.label }
                        ?: SPropertyType2.NONE
                // A mask equal to SPropertyType2.NONE's status code checks every type; otherwise a
                // type is checked when its bit is in the mask. Example: a mask made of just the
                // DETACHED and CONDO bits, being different from NONE's code, checks only Detached
                // and Condo.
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
                // Same rule for listing types with the features mask: a mask equal to
                // SpecialFeature.NONE's code checks every listing type, otherwise each is checked
                // by its own bit, and an unmatched label falls back to NONE.
                val selected = searchFilters.features == SpecialFeature.NONE.statusCode ||
                    specialFeature.statusCode.and(searchFilters.features) != 0
                updateSelectionFromTypeAndLabel(
                    ModelType.Listing,
                    model.label,
                    selected
                )
            }
        }.also { listingTypes = it }.also { listingTypesUpdates.value = it }

        // The stories range defaults to the full span of VAL_FLOORS indices; First Floor Masters
        // Only is a plain checkbox.
        floors = listOf(
            FilterSelection.Range(
                FLOORS,
                labels = DESC_FLOORS.toList(),
                data = floorsOptionNumOfStories,
                default = RangeFilter(0 to VAL_FLOORS.lastIndex)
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

        // One parent with nine exclusive interval sub-options; the parent checkbox mirrors
        // isRequired and the sub-options mirror the stored kind.
        priceReduction = listOf(
            FilterSelection.Toggle.PrimaryWithSubOptions(
                VIEW_PROPERTY_REDUCTION,
                priceReductionOptionOnlySelected,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.AnyType.description,
                        priceReductionSubOptionAnySelected,
                        default = true,
                        isExclusive = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.PastDay.description,
                        priceReductionSubOptionPastDaySelected,
                        isExclusive = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.PastThreeDays.description,
                        priceReductionSubOptionPastThreeDaysSelected,
                        isExclusive = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.PastWeek.description,
                        priceReductionSubOptionPastWeekSelected,
                        isExclusive = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.PastTwoWeeks.description,
                        priceReductionSubOptionPastFortnightSelected,
                        isExclusive = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.PastMonth.description,
                        priceReductionSubOptionPastMonthSelected,
                        isExclusive = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.OverOneMonth.description,
                        priceReductionSubOptionOverOneMonthSelected,
                        isExclusive = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.OverTwoMonths.description,
                        priceReductionSubOptionOverTwoMonthsSelected,
                        isExclusive = true
                    ),
                    FilterSelection.Toggle.Secondary(
                        PriceReductionType.OverThreeMonths.description,
                        priceReductionSubOptionOverThreeMonthsSelected,
                        isExclusive = true
                    )
                )
            )
        ).also {
            it.forEach { model ->
                val priceReductionFilter = searchFilters.priceReduction ?: SimpleYesNoKindFilter(
                    isRequired = false,
                    kind = PriceReductionType.None.value
                )
                // A missing price reduction filter is read as not required with kind None, so the
                // parent starts unchecked.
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

                        // With kind None every sub-option takes its default, which leaves only Any
                        // checked; otherwise only the interval whose value equals the stored kind
                        // is checked, and a sub-label matching no PriceReductionType stays
                        // unchecked.
                        val selected =
                            if (priceReductionFilter.kind == PriceReductionType.None.value) {
                                (subOptionModel.default as? Boolean) == true
                            } else {
                                priceReductionInterval != null &&
                                    priceReductionInterval.value == priceReductionFilter.kind
                            }
                        // The sub-option LiveData is fetched by its description label, which must
                        // match a PriceReductionType description or the lookup throws
                        // IllegalArgumentException.
                        getSubSelectionFromTypeAndLabel<Boolean>(
                            ModelType.PriceReduction,
                            model.label,
                            subOptionModel.label
                        ).value = selected
                    }
                }
            }
        }.also { priceReduction = it }.also { priceReductionUpdates.value = it }

        // Four parent toggles, each with one slider whose positions are the DESC_SCHOOL_RATINGS
        // labels; the slider value is an index into those labels and into VAL_SCHOOL_RATINGS.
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
                        numberOfPositions = DESC_SCHOOL_RATINGS.size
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
                        numberOfPositions = DESC_SCHOOL_RATINGS.size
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
                        numberOfPositions = DESC_SCHOOL_RATINGS.size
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
                        numberOfPositions = DESC_SCHOOL_RATINGS.size
                    )
                )
            )
        ).also {
            it.forEach { model ->
                val rating = SchoolRatings.Type.values().find { it.label == model.label } ?: SchoolRatings.Type.All

                // A school type counts as selected when its rating in the criteria is above 0; no
                // school ratings at all reads as 0, so every parent then starts unchecked.
                updateSelectionFromTypeAndLabel(
                    ModelType.Schools,
                    model.label,
                    (searchFilters.schoolRatings?.getRatingForType(rating) ?: 0) > 0
                )

                val schoolRatings = searchFilters.schoolRatings ?: SchoolRatings()

                (model as? FilterSelection.SubOptionParent)?.subOptions?.forEach { subOptionModel ->
                    when (subOptionModel.label) {
                        SchoolRatings.Type.All.label -> {
                            // Seeds the slider with indexOf of the stored rating; a rating missing
                            // from VAL_SCHOOL_RATINGS gives -1, which updateSchoolRatings raises
                            // to 0 before reading the table.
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

        // The fee slider shows DESC_HOA_FEE labels by index and the toggle stands for homes with
        // no HOA fee; initializeDisabledFields disables the slider while that toggle is on.
        hoaFees = listOf(
            FilterSelection.Slider(
                HoaFeeFilter.HOA_FEE_LABEL,
                DESC_HOA_FEE.first() to DESC_HOA_FEE.last(),
                { index -> DESC_HOA_FEE[index] },
                hoaOptionFeeAmount,
                numberOfPositions = DESC_HOA_FEE.size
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
                    // The slider takes the index of the fee maximum in VAL_HOA_FEE, which is -1
                    // when the stored maximum is not a table value.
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

        // A segmented control whose labels come from ParkingFilter.Spaces in declaration order,
        // plus a garage checkbox.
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
                    // Seeds the segmented value with the stored spaces minimum, read from a
                    // default ParkingFilter when the criteria have none.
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

        // A single parent with one sub-option; the unchecked cast to SubOptionParent below holds
        // because that parent is built with sub-options.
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
                // The parent mirrors isRequired and Finished Only mirrors finishedOnly, both taken
                // from a default BasementFilter when none is stored.
                if (model.label == BASEMENT) {
                    updateSelectionFromTypeAndLabel(
                        ModelType.Basement,
                        model.label,
                        filter.isRequired
                    )
                }
                (model as FilterSelection.SubOptionParent).subOptions.forEach { subOptionModel ->
                    if (subOptionModel.label== FINISHED_ONLY) {
                        getSubSelectionFromTypeAndLabel<Boolean>(
                            ModelType.Basement,
                            model.label,
                            subOptionModel.label
                        ).value = filter.finishedOnly
                    }
                }
            }
        }.also { basement = it }.also { basementUpdates.value = it }

        // Heating and Cooling are Headers, not toggles: they carry only sub-options, and
        // updateSelectionFromTypeAndLabel throws for HeatingCooling, so changes here must go
        // through makeSubSelection.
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
                        // Decodes the stored kind mask into the HeatingType values whose bits
                        // overlap it; a kind holding only the Central bit yields a set containing
                        // Central, so Central heat starts checked. No heating filter yields just
                        // {AnyType}, so a sub-option then starts checked only if its label names
                        // AnyType.
                        val selections = searchFilters.heating?.let { filter ->
                            EnumSet.allOf(HeatingType::class.java).filter { option ->
                                option.value.and(filter.kind) != 0
                            }.run {
                                // EnumSet.copyOf throws on an empty plain collection, which is why
                                // an empty match result goes through noneOf instead; the cooling
                                // and pool decoding below use the same guard.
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
                                getSubSelectionFromTypeAndLabel<Boolean>(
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
                        // Cooling is decoded the same way with CoolingType bits; only Central AC
                        // is offered as a sub-option.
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
                                getSubSelectionFromTypeAndLabel<Boolean>(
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

        // Private and Community pool toggles, each tied to one PoolRestrictions value.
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
                // Decoded like heating: every PoolRestrictions value whose bits overlap the mask
                // joins the set, and no stored mask gives an empty set, so both toggles start
                // unchecked.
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

                // A label that matches no PoolRestrictions falls back to AnyType for the
                // containment test.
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

        // Water has five water type sub-options, all default true; the four other views are plain
        // toggles.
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
            // With isNyc set, Mountain / Hills and Woods are removed before seeding, so the when
            // below never meets them then.
            !(isNyc && (it.label == MOUNTAIN_HILLS || it.label == WOODS))
        }.also {
            it.forEach { model ->
                val viewFilter =  searchFilters.propertyView ?: PropertyViewFilter()
                // Each top-level view reads its Boolean from the stored PropertyViewFilter or a
                // default one; any other label throws IllegalArgumentException.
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
                    // Each water sub-option is checked when waterTypes contains its restriction; a
                    // label matching none is tested as WaterRestrictions.None.
                    getSubSelectionFromTypeAndLabel<Boolean>(
                        ModelType.PropertyView,
                        model.label,
                        subOptionModel.label
                    ).value = viewFilter.waterTypes.contains(viewType ?: WaterRestrictions.None)
                }
            }
        }.also { propertyViews = it }.also { propertyViewsUpdates.value = it }

        // Seven toggles are always present and nine more are built only when isNyc is true; the
        // isNyc.takeIf chains give null otherwise and filterNotNull drops them. Furnished gets
        // isNyc set to not rental here, and getSelectionModelFromType recomputes that flag from
        // the current criteria on each call.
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
                    // Most toggles mirror isRequired of their own filter, with a missing filter
                    // read as false.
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
                        // Washer/Dryer in Unit and Laundry in Building share one washerDryer
                        // filter: each needs it required and its own bit in the kind mask.
                        // Example: required with only the InUnit bit checks Washer/Dryer in Unit
                        // and clears Laundry in Building.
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

        // Listing amenities reuse the additional filter LiveData, so seeding them again writes the
        // same values; this list holds its seven entries whatever isNyc is.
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

        // Building amenities likewise reuse the additional LiveData for gym, on-site staffing,
        // elevators, storage, laundry and bike storage.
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
                        // Reads the Building bit of the same shared washerDryer mask used for
                        // Washer/Dryer in Unit.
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

        // The keyword section has one text field; its list is stored in keyword and published
        // through the also chain rather than a direct assignment.
        listOf(
            FilterSelection.Text(
                SEARCH,
                keywordOptionSearch,
                placeholderText = INCLUDE_DESCRIPTION_HINT
            )
        ).also {
            it.forEach { model ->
                when (model.label) {
                    // Criteria without remarks seed an empty string.
                    SEARCH -> keywordOptionSearch.value = searchFilters.remarks?.text ?: ""
                    else -> throw IllegalArgumentException()
                }
            }
        }.also { keyword = it }.also { keywordUpdates.value = it }

        // Creates one LiveData per transit line before the toggles are built, each checked when
        // its id is in the criteria's transitLineIds; with no TransitLines dynamic filter nothing
        // is created.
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

        // Builds one compact toggle per line reusing the LiveData created above, so the
        // IllegalStateException branch is reached only when that map lacks the text. Colors come
        // from Color.parseColor, which throws IllegalArgumentException for a string it cannot
        // parse.
        nearbyTransit = dynamicFilters.find {
            it.type == HsDynamicFilter.Type.TransitLines
        }?.let { filter ->
            (filter as HsDynamicFilter.HsTransitLinesFilter).transitLines.map { poi ->
                FilterSelection.Toggle.Compact(
                    poi.text,
                    nearbyTransitLinesSelected[poi.text] ?: throw IllegalStateException(),
                    backgroundDrawable = when (poi.typeEnum) {
                        // A circle shape and a missing shape share the circle drawable.
                        HsPointOfInterestShapeTypeEnum.Circle,
                        null -> {
                            R.drawable.mass_transit_circle
                        }
                        HsPointOfInterestShapeTypeEnum.Diamond -> {
                            R.drawable.ic_diamond_shape
                        }
                        HsPointOfInterestShapeTypeEnum.Square -> {
                            R.drawable.square_shape
                        }
                    },
                    default = false,
                    backgroundTint = Color.parseColor(poi.color),
                    labelTint = Color.parseColor(poi.textColor)
                )
            }
        } ?: emptyList()
        // Published separately because the nearbyTransit assignment above has no also chain.
        nearbyTransitUpdates.value = nearbyTransit

        // The all-or-none mediators are wired only after their lists exist; Status and the other
        // sections without an all/none label are not wired.
        setupAllOrNoneForType(ModelType.Listing)
        setupAllOrNoneForType(ModelType.Property)
        setupAllOrNoneForType(ModelType.Pool)
        setupAllOrNoneForType(ModelType.Additional)
        setupAllOrNoneForType(ModelType.ListingAmenities)
        setupAllOrNoneForType(ModelType.BuildingAmenities)
        setupAllOrNoneForType(ModelType.NearbyTransit)
    }

    /**
     * Builds secondary toggles under a status, exclusive for every status except Active, whose
     * sub-options can be combined. Each toggle's LiveData is fetched by the status's saleLabel and
     * the option text, and only the first option of Open House and Broker Open is marked default.
     */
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
            isExclusive = status != StatusFilterType.ACTIVE
        )
    }

    /**
     * Adds every data LiveData of the section as a source of the section's mediator; when one
     * changes, the mediator becomes true only if every entry holds true. Sections without a
     * mediator are skipped. Adding the same source again with a new observer makes
     * MediatorLiveData throw, so each type is wired once from initialize.
     */
    private fun setupAllOrNoneForType(type: ModelType) {
        val allOrNoneSelections = getSelectionModelFromType<FilterSelection<*>>(type)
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
    /**
     * Seeds the all-homes sections once; the loan balance and home equity steps come from the
     * price step helper also used for sale prices, called with the rental and custom description
     * options off.
     */
    private fun initializeAllHomesFilters(initialAllHomesFilter: AllHomesFilter) {
        // Loan balance and home equity price steps
        val (loanBalanceValues, loanBalanceDescriptions) = getAdjustedPriceValuesDescriptions(
            initialAllHomesFilter.loanBalance,
            false,
            false
        )
        adjustedLoanBalanceValues = loanBalanceValues
        adjustedLoanBalanceDescriptions = loanBalanceDescriptions

        val (homeEquityValues, homeEquityDescriptions) = getAdjustedPriceValuesDescriptions(
            initialAllHomesFilter.homeEquity,
            false,
            false
        )
        adjustedHomeEquityValues = homeEquityValues
        adjustedHomeEquityDescriptions = homeEquityDescriptions

        // Every all-homes property type starts with default false, unlike the sale and rent
        // property types; the mobile/manufactured entry is dropped when isCitysnap is set.
        allHomesPropertyTypes = listOf(
            FilterSelection.Toggle.Primary(
                SPropertyType2.DETACHED.propertyName, allHomesPropertyTypesOptionDetachedSelected, false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.TOWNHOUSE.propertyName,
                allHomesPropertyTypesOptionTownhouseSelected,
                false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.CONDO.propertyName, allHomesPropertyTypesOptionCondoSelected, false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.COOP.propertyName, allHomesPropertyTypesOptionCoopSelected, false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.MULTIFAMILY.propertyName,
                allHomesPropertyTypesOptionMultiFamilySelected,
                false,
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.LOTSLAND.propertyName, allHomesPropertyTypesOptionLotsLandSelected, false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.MOBILEMANUFACTURED.propertyName,
                allHomesPropertyTypesOptionMobileManufacturedSelected,
                false
            ).takeUnless { DivergentTargetLogic.isCitysnap() },
            FilterSelection.Toggle.Primary(
                SPropertyType2.COMMERCIAL.propertyName, allHomesPropertyTypesOptionCommercialSelected, false
            ),
            FilterSelection.Toggle.Primary(
                SPropertyType2.OTHER.propertyName, allHomesPropertyTypesOptionOtherSelected, false
            ),
        ).filterNotNull().also { list ->
            for (item in list) {
                // Each toggle is checked when the filter's propertyType collection contains its
                // type; a label matching no type falls back to NONE.
                val type =
                    SPropertyType2.values().find { it.propertyName == item.label } ?: SPropertyType2.NONE
                updateSelectionFromTypeAndLabel(
                    type = FilterSelection.ModelType.AllHomesPropertyType,
                    label = item.label,
                    newValue = initialAllHomesFilter.propertyType.contains(type)
                )
            }
        }.also { allHomesPropertyTypes = it }
            .also { allHomesPropertyTypesUpdates.value = it }

        // Likelihood to List
        likelihoodToListSelections = listOf(
            FilterSelection.Toggle.Primary(
                LikelihoodToList.MostLikely.description, likelihoodOptionMostLikelySelected, false
            ),
            FilterSelection.Toggle.Primary(
                LikelihoodToList.Likely.description, likelihoodOptionLikelySelected, false
            ),
            FilterSelection.Toggle.Primary(
                LikelihoodToList.LeastLikely.description, likelihoodOptionLeastLikelySelected, false
            ),
        ).also { list ->
            for (item in list) {
                // Same containment rule for likelihood to list, with Unknown as the fallback.
                val type = LikelihoodToList.values().find { it.description == item.label }
                    ?: LikelihoodToList.Unknown
                updateSelectionFromTypeAndLabel(
                    type = FilterSelection.ModelType.LikelihoodToList,
                    label = item.label,
                    newValue = initialAllHomesFilter.likelihoodToList.contains(type)
                )
            }
        }.also { likelihoodToListSelections = it }
            .also { likelihoodToListUpdates.value = it }

        // MLS Status
        mlsStatusSelections = listOf(
            FilterSelection.Toggle.PrimaryWithSubOptions(
                label = MLSStatusGroups.CurrentMLSListings.description,
                data = mlsStatusOptionCurrentSelected,
                true,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.ComingSoon.description,
                        data = mlsStatusSubOptionComingSoonSelected,
                        true,
                    ).takeUnless { DivergentTargetLogic.isCitysnap() },
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Active.description,
                        data = mlsStatusSubOptionActiveSelected,
                        true,
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Contract.description,
                        data = mlsStatusSubOptionContractSelected,
                        true,
                    ),
                ).filterNotNull()
            ),
            FilterSelection.Toggle.Primary(
                label = MLSStatusGroups.RecentlySold.description,
                data = mlsStatusOptionRecentlySoldSelected,
                true,
            ),
            FilterSelection.Toggle.PrimaryWithSubOptions(
                label = MLSStatusGroups.RecentlyOffMarket.description,
                data = mlsStatusOptionRecentlyOffMarketSelected,
                true,
                subOptions = listOf(
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Expired.description,
                        data = mlsStatusSubOptionExpiredSelected,
                        true,
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Cancelled.description,
                        data = mlsStatusSubOptionCancelledSelected,
                        true,
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Withdrawn.description,
                        data = mlsStatusSubOptionWithdrawnSelected,
                        true,
                    ),
                    FilterSelection.Toggle.Secondary(
                        label = HsPropertyAddressItemMLSStatusEnum.Hold.description,
                        data = mlsStatusSubOptionHoldSelected,
                        true,
                    ),
                )
            ),
            FilterSelection.Toggle.Primary(
                label = MLSStatusGroups.AllOtherHomes.description,
                data = mlsStatusOptionAllOtherSelected,
                true,
            )
        ).also { list ->
            for (item in list) {
                // An empty mlsStatus list checks every group; otherwise a group is checked when
                // the list holds any of its member statuses. Example: [Active, Sold] checks
                // Current MLS Listings and Recently Sold and clears Recently Off Market and All
                // Other Homes.
                updateSelectionFromTypeAndLabel(
                    type = FilterSelection.ModelType.MLSStatus,
                    label = item.label,
                    newValue = if (initialAllHomesFilter.mlsStatus.isNotEmpty()) when (item.label) {
                        MLSStatusGroups.CurrentMLSListings.description ->
                            initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.ComingSoon)
                                    || initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Active)
                                    || initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Contract)

                        MLSStatusGroups.RecentlySold.description ->
                            initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Sold)

                        MLSStatusGroups.RecentlyOffMarket.description ->
                            initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Expired)
                                    || initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Cancelled)
                                    || initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Withdrawn)
                                    || initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Hold)

                        MLSStatusGroups.AllOtherHomes.description ->
                            initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.OffMarket)

                        else -> true
                    }
                    else true
                )

                (item as? FilterSelection.SubOptionParent)?.subOptions?.let { subOptions ->
                    for (subItem in subOptions) {
                        // With a non-empty list each secondary sub-option mirrors its own status;
                        // with an empty list every one of the seven MLS sub-options is set true on
                        // each pass, including those under the other group.
                        if (initialAllHomesFilter.mlsStatus.isNotEmpty() && subItem is FilterSelection.Toggle.Secondary) {
                            when (subItem.label) {
                                HsPropertyAddressItemMLSStatusEnum.Active.description -> {
                                    mlsStatusSubOptionActiveSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Active)
                                }

                                HsPropertyAddressItemMLSStatusEnum.ComingSoon.description -> {
                                    mlsStatusSubOptionComingSoonSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.ComingSoon)
                                }

                                HsPropertyAddressItemMLSStatusEnum.Contract.description -> {
                                    mlsStatusSubOptionContractSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Contract)
                                }

                                HsPropertyAddressItemMLSStatusEnum.Expired.description -> {
                                    mlsStatusSubOptionExpiredSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Expired)
                                }

                                HsPropertyAddressItemMLSStatusEnum.Cancelled.description -> {
                                    mlsStatusSubOptionCancelledSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Cancelled)
                                }

                                HsPropertyAddressItemMLSStatusEnum.Withdrawn.description -> {
                                    mlsStatusSubOptionWithdrawnSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Withdrawn)
                                }

                                HsPropertyAddressItemMLSStatusEnum.Hold.description -> {
                                    mlsStatusSubOptionHoldSelected.value =
                                        initialAllHomesFilter.mlsStatus.contains(HsPropertyAddressItemMLSStatusEnum.Hold)
                                }
                            }
                        } else {
                            mlsStatusSubOptionActiveSelected.value = true
                            mlsStatusSubOptionComingSoonSelected.value = true
                            mlsStatusSubOptionContractSelected.value = true
                            mlsStatusSubOptionExpiredSelected.value = true
                            mlsStatusSubOptionCancelledSelected.value = true
                            mlsStatusSubOptionWithdrawnSelected.value = true
                            mlsStatusSubOptionHoldSelected.value = true
                        }
                    }
                }
            }
        }.also { mlsStatusSelections = it }
            .also { mlsStatusUpdates.value = it }

        // Distressed
        distressedSelections = listOf(
            FilterSelection.Toggle.Primary(
                DistressKindEnum.LisPendens.description, distressedOptionLisPendensSelected, false
            ),
            FilterSelection.Toggle.Primary(
                DistressKindEnum.NoticeOfDefault.description,
                distressedOptionNoticeOfDefaultSelected,
                false
            ),
            FilterSelection.Toggle.Primary(
                DistressKindEnum.NoticeOfForeclosureSale.description,
                distressedOptionNoticeOfForclosureSaleSelected,
                false
            ),
            FilterSelection.Toggle.Primary(
                DistressKindEnum.NoticeOfTrusteeSale.description,
                distressedOptionNoticeOfTrusteeSaleSelected,
                false
            ),
        ).also { list ->
            for (item in list) {
                // Distressed toggles are checked when the filter's distressed collection holds
                // their kind, with None as the fallback for an unmatched label.
                val type =
                    DistressKindEnum.values().find { it.description == item.label } ?: DistressKindEnum.None
                updateSelectionFromTypeAndLabel(
                    type = FilterSelection.ModelType.Distressed,
                    label = item.label,
                    newValue = initialAllHomesFilter.distressed.contains(type)
                )
            }
        }.also { distressedSelections = it }
            .also { distressedUpdates.value = it }

        // Ownership
        ownershipType = listOf(
            FilterSelection.Toggle.Primary(
                OwnershipTypeEnum.AbsenteeOutOfState.description,
                ownershipOptionAbsenteeOutOfStateSelected,
                false,
            ),
            FilterSelection.Toggle.Primary(
                OwnershipTypeEnum.AbsenteeInState.description,
                ownershipOptionAbsenteeInStateSelected,
                false,
            ),
            FilterSelection.Toggle.Primary(
                OwnershipTypeEnum.Corporate.description,
                ownershipOptionCorporateSelected,
                false,
            ),
            FilterSelection.Toggle.Primary(
                OwnershipTypeEnum.Owner.description, ownershipOptionOwnerSelected, false
            ),
        ).also { list ->
            for (item in list) {
                // Ownership toggles follow the same rule with ownershipType and a None fallback.
                val type =
                    OwnershipTypeEnum.values().find { it.description == item.label } ?: OwnershipTypeEnum.None
                updateSelectionFromTypeAndLabel(
                    type = FilterSelection.ModelType.OwnershipType,
                    label = item.label,
                    newValue = initialAllHomesFilter.ownershipType.contains(type)
                )
            }
        }.also { ownershipType = it }
            .also { ownershipTypeUpdates.value = it }

        // Home Equity
        homeEquitySelections = listOf(
            FilterSelection.Range(
                label = "Home Equity",
                labels = adjustedHomeEquityDescriptions,
                data = homeEquityOptionEquityRange,
                default = RangeFilter(
                    0 to SearchFilterPriceValues.VAL_PRICE.lastIndex
                )
            ),
            FilterSelection.Toggle.Primary(
                "Underwater",
                homeEquityOptionUnderwaterSelected,
                false
            ),
        ).also { list ->
            for (item in list) {
                // The stored equity amounts are turned into indices of adjustedHomeEquityValues,
                // and amounts missing from that list land on index 0.
                val value1 =
                    initialAllHomesFilter.homeEquity.toIndexRangeFilter(adjustedHomeEquityValues.toTypedArray())
                val value2 = initialAllHomesFilter.underwaterEquity

                when (item.label) {
                    "Home Equity" -> updateSelectionFromTypeAndLabel(
                        type = FilterSelection.ModelType.HomeEquity,
                        label = item.label,
                        newValue = value1
                    )

                    "Underwater" -> updateSelectionFromTypeAndLabel(
                        type = FilterSelection.ModelType.HomeEquity,
                        label = item.label,
                        newValue = value2
                    )
                }
            }
        }.also { homeEquitySelections = it }
            .also { homeEquityUpdates.value = it }

        // Loan Age
        loanAgeSelections = listOf(
            FilterSelection.Range(
                label = "Mortgage Age",
                labels = DESC_OWNERSHIP_TIME.toList(),
                data = loanAgeOptionAgeRange,
                default = RangeFilter(
                    0 to VAL_OWNERSHIP_TIME.lastIndex
                )
            ),
            FilterSelection.Toggle.Primary(
                "Has No Mortgage",
                loanAgeOptionNoMortgageSelected,
                false
            ),
        ).also { list ->
            for (item in list) {
                // Mortgage age amounts become indices of VAL_OWNERSHIP_TIME, with amounts missing
                // from the table landing on 0.
                val value1 =
                    initialAllHomesFilter.mortgageAge.toIndexRangeFilter(VAL_OWNERSHIP_TIME)
                val value2 = initialAllHomesFilter.hasNoMortgage

                when (item.label) {
                    "Mortgage Age" -> updateSelectionFromTypeAndLabel(
                        type = FilterSelection.ModelType.LoanAge,
                        label = item.label,
                        newValue = value1
                    )

                    "Has No Mortgage" -> updateSelectionFromTypeAndLabel(
                        type = FilterSelection.ModelType.LoanAge,
                        label = item.label,
                        newValue = value2
                    )
                }
            }
        }.also { loanAgeSelections = it }
            .also { loanAgeUpdates.value = it }

        // The four all-homes sections with all/none buttons are wired here, after their lists
        // exist.
        setupAllOrNoneForType(FilterSelection.ModelType.LikelihoodToList)
        setupAllOrNoneForType(FilterSelection.ModelType.Distressed)
        setupAllOrNoneForType(FilterSelection.ModelType.OwnershipType)
        setupAllOrNoneForType(FilterSelection.ModelType.AllHomesPropertyType)
    }

    /**
     * Marks the inputs that start disabled. Positions come from indexOfFirst over each section's
     * current list, so a missing label yields position -1 in the model.
     */
    private fun initializeDisabledFields(
        initialSearchCriteria: SearchCriteria,
        initialAllHomesFilter: AllHomesFilter
    ) {
        val unlimitedPrice =
            if (initialSearchCriteria.isRental) SearchFilterPriceValues.VAL_RENT_PRICE_MIN else SearchFilterPriceValues.VAL_PRICE_MIN

        // When the minimum is one of the preset minimum amounts the custom minimum text field
        // starts disabled; a custom amount leaves it enabled.
        if (unlimitedPrice.contains(initialSearchCriteria.filters.price.minimum)) {
            val minPriceType = ModelType.Price
            val minPosition = getSelectionModelFromType<FilterSelection<*>>(minPriceType)
                .indexOfFirst { it.label == "Minimum" && it is FilterSelection.Text }

            val minPriceModel = DisableFieldModel(minPriceType, minPosition, null)

            _disabledFields.value = (_disabledFields.value.orEmpty() + minPriceModel)
        }

        val unlimitedMaxPrice =
            if (initialSearchCriteria.isRental) SearchFilterPriceValues.VAL_RENT_PRICE_MAX else SearchFilterPriceValues.VAL_PRICE_MAX
        // Same rule for the maximum against the preset maximum table.
        if (unlimitedMaxPrice.contains(initialSearchCriteria.filters.price.maximum)) {
            val maxPriceType = ModelType.Price
            val maxPosition = getSelectionModelFromType<FilterSelection<*>>(maxPriceType)
                .indexOfFirst { it.label == "Maximum" && it is FilterSelection.Text }
            val maxPriceModel = DisableFieldModel(maxPriceType, maxPosition, null)
            _disabledFields.value = (_disabledFields.value.orEmpty() + maxPriceModel)
        }

        // A starting no-HOA-fee flag disables the fee slider, matching what updateHoaFee does
        // later.
        if (initialSearchCriteria.filters?.hoaFee?.hasNoHoaFee == true) {
            val hoaFeeType = ModelType.HOAFee
            val hoaFeeLabel = HoaFeeFilter.HOA_FEE_LABEL
            val noHoaFeePosition = getSelectionModelFromType<FilterSelection<*>>(hoaFeeType)
                .indexOfFirst { it.label == hoaFeeLabel && it is FilterSelection<*> }

            val noHoaFeeModel = DisableFieldModel(hoaFeeType, noHoaFeePosition, null)

            _disabledFields.value = (_disabledFields.value.orEmpty() + noHoaFeeModel)
        }

        // Has No Mortgage disables the Mortgage Age range and Underwater disables the Home Equity
        // range, matching updateLoanAgeFilter and updateHomeEquityFilter.
        if (initialAllHomesFilter.hasNoMortgage) {
            val loanAgeType = ModelType.LoanAge
            val minPosition = getSelectionModelFromType<FilterSelection<*>>(loanAgeType)
                .indexOfFirst {
                    it.label == "Mortgage Age" && it is FilterSelection<*>
                }

            val minPriceModel = DisableFieldModel(loanAgeType, minPosition, null)

            _disabledFields.value = (_disabledFields.value.orEmpty() + minPriceModel)
        }

        if (initialAllHomesFilter.underwaterEquity) {
            val homeEquityType = ModelType.HomeEquity
            val minPosition =
                getSelectionModelFromType<FilterSelection<*>>(homeEquityType)
                    .indexOfFirst { it.label == "Home Equity" && it is FilterSelection<*> }
            val minPriceModel = DisableFieldModel(homeEquityType, minPosition, null)
            _disabledFields.value = (_disabledFields.value.orEmpty() + minPriceModel)
        }
    }

    /**
     * Returns the current list for a section, unchecked-cast to the caller's element type.
     * Positions passed in from the screen index into these lists, so every later lookup by
     * position depends on the list returned here at that moment.
     */
    fun <T : FilterSelection<*>> getSelectionModelFromType(type: FilterSelection.ModelType): List<T> {
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            ModelType.Status -> {
                statuses
            }

            ModelType.Price -> {
                price
            }

            ModelType.Listing -> {
                listingTypes
            }

            ModelType.Property -> {
                propertyTypes
            }

            ModelType.LikelihoodToList -> {
                likelihoodToListSelections
            }

            ModelType.Distressed -> {
                distressedSelections
            }

            ModelType.OwnershipType -> {
                ownershipType
            }

            ModelType.HomeEquity -> {
                homeEquitySelections
            }

            ModelType.LoanAge -> {
                loanAgeSelections
            }

            ModelType.AllHomesPropertyType -> {
                allHomesPropertyTypes
            }

            ModelType.MLSStatus -> {
                mlsStatusSelections
            }

            ModelType.Floors -> {
                floors
            }

            ModelType.PriceReduction -> {
                priceReduction
            }

            ModelType.Schools -> {
                schoolRatings
            }

            ModelType.HOAFee -> {
                hoaFees
            }

            ModelType.Parking -> {
                parking
            }

            ModelType.Basement -> {
                basement
            }

            ModelType.HeatingCooling -> {
                heatingCooling
            }

            ModelType.Pool -> {
                pool
            }

            ModelType.PropertyView -> {
                propertyViews
            }

            // Positions for Additional index into this filtered and mapped view, not into
            // additionalFilters. When Furnished is kept it is copied with isNyc set to whether the
            // current criteria are not rental, so each call returns a new Furnished object.
            ModelType.Additional -> {
                // The furnished filter is hidden for sale searches outside NYC
                additionalFilters
                    .filterNot {
                        (!getCurrentSearchCriteria().isRental && !isNyc && it.label == "Furnished")
                    }
                    .map { filter ->
                        if (filter.label == "Furnished") {
                            (filter as FilterSelection.Toggle.Primary).copy(
                                isNyc = !getCurrentSearchCriteria().isRental
                            )
                        } else {
                            filter
                        }
                    }
            }

            ModelType.ListingAmenities -> {
                listingAmenities
            }

            ModelType.BuildingAmenities -> {
                buildingAmenities
            }

            ModelType.KeywordSearch -> {
                keyword
            }

            ModelType.NearbyTransit -> {
                nearbyTransit
            }
        } as List<T>
    }

    /**
     * Read-only view of the section's update LiveData for the screen to observe.
     */
    fun getUpdatesForType(type: ModelType): LiveData<List<FilterSelection<*>>> {
        return getUpdateSelectionModelFromType(type)
    }

    /**
     * The unchecked cast works because LiveData generics are erased at runtime, so toggle-only
     * lists pass as lists of FilterSelection.
     */
    private fun getUpdateSelectionModelFromType(type: ModelType): MutableLiveData<List<FilterSelection<*>>> {
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            ModelType.Status -> statusesUpdates
            ModelType.Price -> priceUpdates
            ModelType.Listing -> listingTypesUpdates
            ModelType.Property -> propertyTypesUpdates
            ModelType.LikelihoodToList -> likelihoodToListUpdates
            ModelType.Distressed -> distressedUpdates
            ModelType.OwnershipType -> ownershipTypeUpdates
            ModelType.HomeEquity -> homeEquityUpdates
            ModelType.LoanAge -> loanAgeUpdates
            ModelType.AllHomesPropertyType -> allHomesPropertyTypesUpdates
            ModelType.MLSStatus -> mlsStatusUpdates
            ModelType.Floors -> floorsUpdates
            ModelType.PriceReduction -> priceReductionUpdates
            ModelType.Schools -> schoolRatingsUpdates
            ModelType.HOAFee -> hoaFeesUpdates
            ModelType.Parking -> parkingUpdates
            ModelType.Basement -> basementUpdates
            ModelType.HeatingCooling -> heatingCoolingUpdates
            ModelType.Pool -> poolUpdates
            ModelType.PropertyView -> propertyViewsUpdates
            ModelType.Additional -> additionalFiltersUpdates
            ModelType.ListingAmenities -> listingAmenitiesUpdates
            ModelType.BuildingAmenities -> buildingAmenitiesUpdates
            ModelType.KeywordSearch -> keywordUpdates
            ModelType.NearbyTransit -> nearbyTransitUpdates
        } as MutableLiveData<List<FilterSelection<*>>>
    }

    /**
     * Republishes the section's current list; for Additional that is the filtered view from
     * getSelectionModelFromType.
     */
    private fun notifyAdapter(type: ModelType) {
        getUpdateSelectionModelFromType(type).value = getSelectionModelFromType(type)
    }

    /**
     * Retrieve the appropriate all/none for a given type
     */
    fun getAllOrNoneFromType(type: FilterSelection.ModelType): LiveData<Int>? {
        // Returns null for every section without an all/none mediator, the same set that
        // getAllSelectedFromType leaves out.
        return when (type) {
            ModelType.Listing -> listingAllOrNone
            ModelType.Property -> propertyAllOrNone
            ModelType.AllHomesPropertyType -> allHomesPropertyTypeAllOrNone
            ModelType.LikelihoodToList -> likelihoodToListAllOrNone
            ModelType.Distressed -> distressedAllOrNone
            ModelType.OwnershipType -> ownershipTypeAllOrNone
            ModelType.Pool -> poolAllOrNone
            ModelType.Additional -> additionalAllOrNone
            ModelType.NearbyTransit -> nearbyTransitAllOrNone
            ModelType.ListingAmenities -> listingAmenitiesAllOrNone
            ModelType.BuildingAmenities ->  buildingAmenitiesAllOrNone
            else -> null
        }
    }

    /**
     * Retrieve the search button enable event for a given type
     */
    fun getEnableSearchButtonEventForType(type: FilterSelection.ModelType): LiveData<Boolean>? {
        // Remove old sources from the mediator live data
        previousEnableSearchButtonEventSources.forEach {
            _enableSearchButtonEvent.removeSource(it)
        }
        previousEnableSearchButtonEventSources.clear()
        return when (type) {
            // For checkbox sections the button is enabled when the changed toggle is checked or
            // any toggle of the section is currently checked; toggles without data are skipped.
            ModelType.Status, ModelType.Listing, ModelType.Property, ModelType.LikelihoodToList,
            ModelType.Distressed, ModelType.OwnershipType, ModelType.AllHomesPropertyType, ModelType.MLSStatus,
            ModelType.Schools, ModelType.Additional, ModelType.ListingAmenities, ModelType.BuildingAmenities,
            ModelType.NearbyTransit ->
                getSelectionModelFromType<FilterSelection.Toggle>(type).let { selections ->
                    // Map the list to live data objects
                    selections.map { it.data }.filterNotNull().forEach {
                        // Add each live data object to the mediator live data and update the enable event live data
                        _enableSearchButtonEvent.addSource(it) { isChecked ->
                            // Enable the button if this value was selected or any other value in the set is already selected
                            _enableSearchButtonEvent.value = isChecked ||
                                    selections.any { it.isCurrentlyChecked() }
                        }
                        // Add the sources to a list so that we can later cull them
                        previousEnableSearchButtonEventSources.add(it)
                    }
                    _enableSearchButtonEvent
                }
            // For price the button stays enabled unless one side has its dropdown on custom while
            // its text reads as 0; every change of any price input re-runs that check.
            ModelType.Price ->
                getSelectionModelFromType<FilterSelection<*>>(type).let { selections ->
                    // Search is allowed unless a price group is set to "Custom" without a usable value
                    fun List<FilterSelection<*>>.noBlankCustomPrices(): Boolean {
                        // Groups the four price entries by label into a Minimum and a Maximum
                        // group; first throws NoSuchElementException if a group lacks a dropdown
                        // or a text field. Example: a minimum dropdown on index 3 passes whatever
                        // its text, while one on -1 fails when its text reads as 0.
                        val customPrices = groupBy { it.label }
                        return customPrices.isEmpty() || customPrices.values.none { group ->
                            // For a custom price selection we are only interested in selections where the value is custom
                            val priceType = group.first { it is FilterSelection.DropDown } as FilterSelection.DropDown
                            val priceInput = group.first { it is FilterSelection.Text } as FilterSelection.Text
                            // If the price dropdown value is currently "Custom" and the other input value is blank then don't enable the search button
                            priceType.data.value == -1 && (priceInput.data.value ?: "").toPriceValue(getCurrentSearchCriteria().isRental) == 0
                        }
                    }

                    // Map the list to live data objects
                    selections.map { it.data }.forEach {
                        // Add each live data object to the mediator live data and update the enable event live data
                        _enableSearchButtonEvent.addSource(it as LiveData<*>) {
                            _enableSearchButtonEvent.value = selections.noBlankCustomPrices()
                        }
                        // Add the sources to a list so that we can later cull them
                        previousEnableSearchButtonEventSources.add(it)
                    }
                    _enableSearchButtonEvent
                }

            // These sections return null after the old sources were already removed, so the
            // mediator is left with no source and keeps its last value.
            ModelType.HomeEquity, ModelType.LoanAge, ModelType.Floors, ModelType.PriceReduction,
            ModelType.HOAFee, ModelType.Parking, ModelType.Basement, ModelType.HeatingCooling,
            ModelType.Pool, ModelType.PropertyView -> null

            // Keyword fields enable the search button as soon as any of them holds text
            ModelType.KeywordSearch ->
                getSelectionModelFromType<FilterSelection.Text>(type).let { selections ->
                    // Map the list to live data objects
                    selections.map { it.data }.forEach {
                        // Add each live data object to the mediator live data and update the enable event live data
                        _enableSearchButtonEvent.addSource(it) { text ->
                            // Enable the button if this field has text or any other field in the set already has text
                            _enableSearchButtonEvent.value = text.isNotBlank() ||
                                    selections.any {
                                        // Check whether this field currently holds any non-blank text
                                        val currentValue = it.data.value
                                        currentValue != null && currentValue.isNotBlank()
                                    }
                        }
                        // Add the sources to a list so that we can later cull them
                        previousEnableSearchButtonEventSources.add(it)
                    }
                    _enableSearchButtonEvent
                }
        }
    }

    /**
     * Maps a section to its all-selected mediator, or null for sections without one; toggleAll and
     * setupAllOrNoneForType both rely on this mapping.
     */
    private fun getAllSelectedFromType(type: FilterSelection.ModelType): MediatorLiveData<Boolean>? {
        return when (type) {
            ModelType.Listing -> allListingTypesSelected
            ModelType.Property -> allPropertyTypesSelected
            ModelType.AllHomesPropertyType -> allAllHomesPropertyTypesSelected
            ModelType.LikelihoodToList -> allLikelihoodToListSelected
            ModelType.Distressed -> allDistressedSelected
            ModelType.OwnershipType -> allOwnershipTypeSelected
            ModelType.Pool -> allPoolSelected
            ModelType.Additional -> allAdditionalSelected
            ModelType.ListingAmenities -> allListingAmenitiesSelected
            ModelType.BuildingAmenities -> allBuildingAmenitiesSelected
            ModelType.NearbyTransit -> allNearbyTransitSelected
            else -> null
        }
    }

    // Maps a filter type and label to the matching live value and stores the new value in it.
    @Suppress("UNCHECKED_CAST")
    private fun <T> updateSelectionFromTypeAndLabel(type: FilterSelection.ModelType, label: String, newValue: T) {
        // For each type the label picks the one LiveData backing that entry; an unknown label
        // throws IllegalArgumentException. Because the final cast is unchecked, a value of the
        // wrong type is stored as given and only fails when a reader casts it.
        val selection = when (type) {
            FilterSelection.ModelType.Status -> {
                getSelectionFromStatus(StatusFilterType.fromLabel(label))
            }
            FilterSelection.ModelType.Price -> {
                when (label) {
                    "Minimum" -> {
                        // Price labels back two inputs each: an Int goes to the dropdown index and
                        // anything else to the custom text. Example: ("Maximum", 4) sets
                        // priceOptionMaximumSelected to 4, while ("Maximum", "750000") sets the
                        // maximum text.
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
            // HeatingCooling has no top-level values, so any top-level update of that type throws
            // here and callers must use the sub-selection path.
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
            // Nearby transit is looked up in the map by line text; a missing line gives null and
            // the cast below throws.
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

    /**
     * Maps each status to its checkbox LiveData; a null status, which fromLabel gives for an
     * unknown label, throws IllegalArgumentException.
     */
    private fun getSelectionFromStatus(status: StatusFilterType?): MutableLiveData<Boolean> {
        return when (status) {
            StatusFilterType.ACTIVE -> statusOptionActiveSelected
            StatusFilterType.COMING_SOON -> statusOptionComingSoonSelected
            StatusFilterType.OPEN_HOUSE -> statusOptionOpenHouseSelected
            StatusFilterType.BROKER_OPEN -> statusOptionBrokerOpenSelected
            StatusFilterType.CONTRACT -> statusOptionContractSelected
            StatusFilterType.SOLD -> statusOptionSoldSelected
            StatusFilterType.RECENTLY_OFF_MARKET -> statusOptionRecentlyOffMarketSelected
            null -> throw IllegalArgumentException()
        }
    }

    /**
     * Returns the LiveData behind a sub-option, found by section type, parent label and sub-option
     * label; sections and parents without sub-options throw IllegalArgumentException. Only Status
     * uses the parent label, the other sections look up by sub-option label alone.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> getSubSelectionFromTypeAndLabel(type: ModelType, parentLabel: String, label: String): MutableLiveData<T> {
        when (type) {
            ModelType.Status -> {
                return when (StatusFilterType.fromLabel(parentLabel)) {
                    StatusFilterType.COMING_SOON -> throw IllegalArgumentException()
                    // Active has one sub-option, so its LiveData is returned whatever the sub
                    // label is.
                    StatusFilterType.ACTIVE -> statusSubOptionContingentPendingSelected
                    StatusFilterType.OPEN_HOUSE -> {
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
                    StatusFilterType.BROKER_OPEN -> {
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
                    StatusFilterType.CONTRACT -> throw IllegalArgumentException()
                    StatusFilterType.SOLD -> throw IllegalArgumentException()
                    StatusFilterType.RECENTLY_OFF_MARKET -> {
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

    /**
     * Works out the new price range after one side changes, reading the already-updated dropdown
     * and text LiveData for both sides, and enables or disables the edited side's custom text
     * field as a side effect.
     */
    private fun updatePriceFilter(
        searchCriteria: SearchCriteria,
        label: String,
        newSelectedPriceIndex: Int?,
        newCustomPrice: String?
    ): SearchCriteria {
        // The custom price text field that belongs to the edited side of the price range
        fun customPriceField() = DisableFieldModel(
            FilterSelection.ModelType.Price,
            getSelectionModelFromType<FilterSelection<*>>(FilterSelection.ModelType.Price)
                .indexOfFirst { it.label == label && it is FilterSelection.Text },
            null
        )

        // Both helpers recompute the text field's position on each call, so they follow the price
        // list as it currently stands.
        fun disableCustomPriceField() {
            val field = customPriceField()
            _disabledFields.value = _disabledFields.value.orEmpty() + field
        }

        fun enableCustomPriceField() {
            val field = customPriceField()
            _disabledFields.value = _disabledFields.value.orEmpty() - field
        }

        // An option index of -1 means the custom price input is selected
        return when (label) {
            "Minimum" -> {
                // Minimum side, in order: typed text counts only while the minimum dropdown is on
                // custom; otherwise a preset index is read from the list without its last entry
                // and the custom field is disabled; an index with no preset, such as -1, reads the
                // stored custom text and enables the field; with nothing usable the old minimum
                // stays. Example: values [0, 100000, 250000, 500000] and index 1 give 100000.
                val selectedPrice = newCustomPrice?.let { toPriceValue(it, searchCriteria.isRental) }
                    .takeIf { priceOptionMinimumSelected.value == -1 }
                    ?: newSelectedPriceIndex?.let { index ->
                        adjustedPriceValues.dropLast(1).getOrNull(index)
                            ?.also {
                                disableCustomPriceField()
                            }
                            ?: (priceSubOptionMinimumCustomText.value?.let {
                                toPriceValue(
                                    it,
                                    searchCriteria.isRental
                                ).also {
                                    enableCustomPriceField()
                                }
                            })
                    }
                    ?: searchCriteria.filters.price.minimum

                val maxOption = priceOptionMaximumSelected.value
                // The untouched maximum is recomputed from its own dropdown: custom text when it
                // is on -1, else the preset at that index in the list without its first entry,
                // else the stored maximum.
                val selectedMaxPrice = maxOption?.let { option ->
                    priceSubOptionMaximumCustomText.value?.let { toPriceValue(it, searchCriteria.isRental) }
                        .takeIf { option == -1 }
                        ?: (adjustedPriceValues.drop(1).getOrNull(option))
                } ?: searchCriteria.filters.price.maximum

                searchCriteria.copy(
                    filters = searchCriteria.filters.copy(
                        price = RangeFilter(selectedPrice, selectedMaxPrice)
                    )
                )
            }
            "Maximum" -> {
                // Maximum side mirrors the minimum side; the other side's minimum is recomputed
                // from its own dropdown and text.
                val selectedMinPrice =
                    priceOptionMinimumSelected.value?.let { option ->
                        priceSubOptionMinimumCustomText.value?.let { toPriceValue(it, searchCriteria.isRental) }
                            .takeIf { option == -1 }
                            ?: (adjustedPriceValues.dropLast(1).getOrNull(option))
                    } ?: searchCriteria.filters.price.minimum

                // Example: values [0, 100000, 250000, 500000] and maximum index 2 give 500000 and
                // disable the custom maximum field; index -1 reads the custom maximum text and
                // enables it.
                val selectedMaxPrice = newCustomPrice?.let { toPriceValue(it, searchCriteria.isRental) }
                    ?.takeIf { priceOptionMaximumSelected.value == -1 }
                    ?: newSelectedPriceIndex?.let { index ->
                        adjustedPriceValues.drop(1).getOrNull(index)
                            ?.also {
                                disableCustomPriceField()
                            }
                            ?: (priceSubOptionMaximumCustomText.value?.let {
                                toPriceValue(
                                    it,
                                    searchCriteria.isRental
                                ).also {
                                    enableCustomPriceField()
                                }
                            })
                    }
                    ?: searchCriteria.filters.price.maximum

                searchCriteria.copy(
                    filters = searchCriteria.filters.copy(
                        price = searchCriteria.filters.price.copy(selectedMinPrice, selectedMaxPrice)
                    )
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Builds the new price reduction filter after a parent or interval change; the stored filter
     * comes from the current criteria, not from the searchCriteria argument, while the copy is
     * made from the argument.
     */
    private fun updatePriceReduction(
        searchCriteria: SearchCriteria,
        label: String,
        isSelected: Boolean,
    ): SearchCriteria {
        val priceReductionFilter = getCurrentSearchCriteria().filters.priceReduction
            ?: SimpleYesNoKindFilter(false, PriceReductionType.None.value)

        val priceReduction = PriceReductionType.values().firstOrNull { it.description == label }

        return when (label) {
            "View Price Reduction Only" -> {
                // The parent takes the first checked interval in display order, or Any when none
                // is checked, and stores None when switched off. Example: parent on with Past Week
                // checked stores required true and the PastWeek kind; parent off stores required
                // false and None.
                val selectedReductionOption = when {
                    priceReductionSubOptionAnySelected.value == true -> PriceReductionType.AnyType
                    priceReductionSubOptionPastDaySelected.value == true -> PriceReductionType.PastDay
                    priceReductionSubOptionPastThreeDaysSelected.value == true -> PriceReductionType.PastThreeDays
                    priceReductionSubOptionPastWeekSelected.value == true -> PriceReductionType.PastWeek
                    priceReductionSubOptionPastFortnightSelected.value == true -> PriceReductionType.PastTwoWeeks
                    priceReductionSubOptionPastMonthSelected.value == true -> PriceReductionType.PastMonth
                    priceReductionSubOptionOverOneMonthSelected.value == true -> PriceReductionType.OverOneMonth
                    priceReductionSubOptionOverTwoMonthsSelected.value == true -> PriceReductionType.OverTwoMonths
                    priceReductionSubOptionOverThreeMonthsSelected.value == true -> PriceReductionType.OverThreeMonths
                    else -> PriceReductionType.AnyType
                }

                searchCriteria.copy(
                    filters = searchCriteria.filters.copy(
                        priceReduction = priceReductionFilter.copy(
                            isSelected,
                            (if (isSelected) selectedReductionOption else PriceReductionType.None).value
                        )
                    )
                )
            }
            else -> {
                if (priceReduction == null) {
                    throw IllegalArgumentException()
                }
                // An interval change keeps the stored isRequired and stores that interval only
                // while the filter is required and the interval is being checked; otherwise the
                // kind becomes None.
                var selectedReductionOption = PriceReductionType.None
                if (priceReductionFilter.isRequired && isSelected) {
                    selectedReductionOption = priceReduction
                }

                searchCriteria.copy(
                    filters = searchCriteria.filters.copy(
                        priceReduction = priceReductionFilter.copy(
                            priceReductionFilter.isRequired,
                            selectedReductionOption.value
                        )
                    )
                )
            }
        }
    }

    // A bitmask of 0 stands for every option; unchecking one then leaves all the others
    private fun Int.toggleBit(bit: Int, allBits: Int, isSelected: Boolean): Int {
        // Example with allBits 0b111: starting from 0 and unchecking bit 0b010 gives 0b101;
        // checking 0b010 again gives 0b111, which stays as the full mask rather than going back to
        // 0.
        val current = if (this == 0) allBits else this
        return if (isSelected) current or bit else current and bit.inv()
    }

    private fun updateListingType(searchCriteria: SearchCriteria, feature: SpecialFeature, isSelected: Boolean): SearchCriteria {
        // The full mask ORs the status codes of every feature with a filter label, so features
        // without a label never enter it.
        val all = SpecialFeature.values().filter { it.filterLabel.isNotEmpty() }.fold(0) { acc, it -> acc or it.statusCode }
        return searchCriteria.copy(filters = searchCriteria.filters.copy(
            features = searchCriteria.filters.features.toggleBit(feature.statusCode, all, isSelected)))
    }

    private fun updatePropertyType(searchCriteria: SearchCriteria, type: SPropertyType2, isSelected: Boolean): SearchCriteria {
        // For property types the full mask ORs every SPropertyType2 status code, NONE included.
        val all = SPropertyType2.values().fold(0) { acc, it -> acc or it.statusCode }
        return searchCriteria.copy(filters = searchCriteria.filters.copy(
            propertyType = searchCriteria.filters.propertyType.toggleBit(type.statusCode, all, isSelected)))
    }

    private fun SearchCriteria.updateHeating(label: String, isSelected: Boolean): SearchCriteria {
        // A label that names no HeatingType returns the criteria unchanged; otherwise the bit is
        // set or cleared and the filter counts as required only while some bit remains. Example:
        // clearing the last set bit gives kind 0 and isRequired false.
        val bit = HeatingType.values().firstOrNull { it.description == label }?.value ?: return this
        val kind = (filters.heating?.kind ?: 0).let { if (isSelected) it or bit else it and bit.inv() }
        return copy(filters = filters.copy(heating = SimpleYesNoKindFilter(kind != 0, kind)))
    }

    private fun SearchCriteria.updateCooling(label: String, isSelected: Boolean): SearchCriteria {
        // Cooling follows the same steps with CoolingType bits and the cooling filter.
        val bit = CoolingType.values().firstOrNull { it.description == label }?.value ?: return this
        val kind = (filters.cooling?.kind ?: 0).let { if (isSelected) it or bit else it and bit.inv() }
        return copy(filters = filters.copy(cooling = SimpleYesNoKindFilter(kind != 0, kind)))
    }

    private fun updatePool(searchCriteria: SearchCriteria, pool: PoolRestrictions, isSelected: Boolean): SearchCriteria {
        // A null pool mask counts as 0; unlike the listing and property masks there is no all-bits
        // expansion, so unchecking from an empty mask leaves 0.
        val kind = (searchCriteria.filters.pool ?: 0).let { if (isSelected) it or pool.value else it and pool.value.inv() }
        return searchCriteria.copy(filters = searchCriteria.filters.copy(pool = kind))
    }

    private fun updateAdditionalFilters(searchCriteria: SearchCriteria, label: String, isSelected: Boolean): SearchCriteria {
        // Most labels map to a plain required flag; Loft and the two washer/dryer labels toggle a
        // bit of a kind mask instead, and an unknown label throws IllegalArgumentException.
        val f = searchCriteria.filters
        val required = SimpleYesNoFilter(isSelected)
        // Sets or clears one bit on the existing kind, null read as 0, and marks the filter
        // required while any bit is left. Example: with the InUnit bit set, checking Laundry in
        // Building adds the Building bit; unchecking both later gives 0 and not required.
        fun SimpleYesNoKindFilter?.toggle(bit: Int) = ((this?.kind ?: 0).let { if (isSelected) it or bit else it and bit.inv() })
            .let { SimpleYesNoKindFilter(it != 0, it) }
        return searchCriteria.copy(filters = when (label) {
            FURNISHED -> f.copy(furnished = required)
            OUTDOOR_SPACE -> f.copy(outdoorSpace = required)
            FIREPLACE -> f.copy(fireplace = required)
            HARDWOOD_FLOORS -> f.copy(hardwoodFloors = required)
            IN_LAW_SUITE -> f.copy(inLawSuite = required)
            ACCESSIBLE_HOME -> f.copy(accessible = required)
            SENIOR_COMMUNITY -> f.copy(seniorCommunity = required)
            STORAGE -> f.copy(storage = required)
            BIKE_STORAGE -> f.copy(bikeStorage = required)
            DISHWASHER -> f.copy(dishwasher = required)
            ON_SITE_STAFFING -> f.copy(doorman = required)
            GYM -> f.copy(gym = required)
            ELEVATORS -> f.copy(elevator = required)
            PIED_A_TERRE -> f.copy(secondaryResidence = required)
            LOFT -> f.copy(unitType = f.unitType.toggle(HsListingSearchUnitType.LOFT.value))
            WASHER_DRYER_UNIT -> f.copy(washerDryer = f.washerDryer.toggle(HsListingSearchWasherDryerRestrictions.InUnit.value))
            LAUNDRY_BUILDING -> f.copy(washerDryer = f.washerDryer.toggle(HsListingSearchWasherDryerRestrictions.Building.value))
            else -> throw IllegalArgumentException()
        })
    }

    private fun updateNearbyTransit(searchCriteria: SearchCriteria, transitLineId: Int, isSelected: Boolean): SearchCriteria {
        // The id is removed first and added back only when selected, so repeated checks never
        // duplicate it; the city mode is set only when isNyc is true and is null otherwise.
        val ids = searchCriteria.filters.transitLines?.transitLineIds.orEmpty().filterNot { it == transitLineId }
        return searchCriteria.copy(filters = searchCriteria.filters.copy(transitLines = HsListingSearchTransitFilter(
            CityMode.NYC.mode.takeIf { isNyc },
            if (isSelected) ids + transitLineId else ids)))
    }

    /**
     * Any text, null included, replaces the remarks filter as a whole.
     */
    private fun SearchCriteria.updateKeywordSearch(text: String?): SearchCriteria =
        copy(filters = filters.copy(remarks = HsListingSearchTextFilter(text)))

    private fun SearchCriteria.updateFloors(label: String, firstFloorMaster: Boolean?, floorsRange: RangeFilter<Int>?): SearchCriteria {
        val floors = filters.floors ?: FloorsFilter()
        return copy(filters = filters.copy(floors = when (label) {
            // The range holds indices into VAL_FLOORS; a null range, which arrives when the value
            // was a Boolean, keeps the stored floors.
            FLOORS -> floorsRange?.let { floors.copyEasily(newMin = VAL_FLOORS[it.minimum], newMax = VAL_FLOORS[it.maximum]) } ?: floors
            FIRST_FLOOR_MASTER -> floors.copyEasily(firstFloorMastersOnly = firstFloorMaster == true)
            else -> throw IllegalArgumentException()
        }))
    }

    private fun SearchCriteria.updateParking(label: String, spacesIndex: Int?, mustHaveGarage: Boolean?): SearchCriteria {
        val parking = filters.parking ?: ParkingFilter()
        return copy(filters = filters.copy(parking = when (label) {
            // The index selects a ParkingFilter.Spaces entry and stores its count as the minimum;
            // an index outside that enum's size throws ArrayIndexOutOfBoundsException, and a null
            // index keeps the stored parking.
            SPACES -> spacesIndex?.let { parking.copy(spaces = MinimumFilter(ParkingFilter.Spaces.values()[it].count)) } ?: parking
            MUST_HAVE_GARAGE -> parking.copy(hasGarage = mustHaveGarage == true)
            else -> throw IllegalArgumentException()
        }))
    }

    /**
     * Applies a parent school toggle. Checking All replaces the ratings with a fresh SchoolRatings
     * holding only the all-schools rating, while checking a single level clears the all-schools
     * rating and sets that level; unchecking zeroes only that rating.
     */
    private fun updateSchoolRatings(
        searchCriteria: SearchCriteria,
        schoolType: SchoolRatings.Type,
        isSelected: Boolean,
    ): SearchCriteria {
        val schoolRatings =
            searchCriteria.filters.schoolRatings ?: SchoolRatings()
        val newSchoolRatings = when (schoolType) {
            SchoolRatings.Type.All -> if (isSelected) {
                // A missing or negative slider index, such as the -1 seeded for an unknown rating,
                // is reset to 0 so the table read below stays in range.
                if ((schoolSubOptionAllSchoolsRating.value ?: 0) < 1) {
                    schoolSubOptionAllSchoolsRating.value = 0
                }
                SchoolRatings().copyEasily(
                    allSchoolsRating = VAL_SCHOOL_RATINGS[schoolSubOptionAllSchoolsRating.value ?: 0]
                )
            } else {
                schoolRatings.copyEasily(allSchoolsRating = 0)
            }
            SchoolRatings.Type.Elementary -> if (isSelected) {
                if ((schoolSubOptionElementaryRating.value ?: 0) < 1) {
                    schoolSubOptionElementaryRating.value = 0
                }
                schoolRatings.copyEasily(
                    allSchoolsRating = 0,
                    elementarySchoolRating = VAL_SCHOOL_RATINGS[schoolSubOptionElementaryRating.value ?: 0]
                )
            } else {
                schoolRatings.copyEasily(elementarySchoolRating = 0)
            }
            SchoolRatings.Type.Middle -> if (isSelected) {
                if ((schoolSubOptionMiddleRating.value ?: 0) < 1) {
                    schoolSubOptionMiddleRating.value = 0
                }
                schoolRatings.copyEasily(
                    allSchoolsRating = 0,
                    middleSchoolRating = VAL_SCHOOL_RATINGS[schoolSubOptionMiddleRating.value
                        ?: 0]
                )
            } else {
                schoolRatings.copyEasily(middleSchoolRating = 0)
            }
            SchoolRatings.Type.High -> if (isSelected) {
                if ((schoolSubOptionHighRating.value ?: 0) < 1) {
                    schoolSubOptionHighRating.value = 0
                }
                schoolRatings.copyEasily(
                    allSchoolsRating = 0,
                    highSchoolRating = VAL_SCHOOL_RATINGS[schoolSubOptionHighRating.value ?: 0]
                )
            } else {
                schoolRatings.copyEasily(highSchoolRating = 0)
            }
        }

        return searchCriteria.copy(
            filters = searchCriteria.filters.copy(schoolRatings = newSchoolRatings)
        )
    }

    private fun SearchCriteria.updateHoaFee(
        label: String,
        newFeeMax: Int?,
        newNoHoaFee: Boolean?
    ): SearchCriteria {

        // A missing HOA filter starts from a default HoaFeeFilter.
        val hoaFee = this.filters.hoaFee ?: HoaFeeFilter()

        val feeFilter = when (label) {
            // The slider index picks a VAL_HOA_FEE entry as the maximum fee, with null read as
            // index 0.
            HoaFeeFilter.HOA_FEE_LABEL -> {
                hoaFee.copy(
                    fee = MaximumFilter(VAL_HOA_FEE[newFeeMax ?: 0])
                )
            }

            HoaFeeFilter.NO_HOA_FEE_LABEL -> {
                // A Boolean switches the fee slider's disabled state and sets the no-fee flag; a
                // null value yields a null hoaFee in the copied criteria.
                if (newNoHoaFee != null) {
                    val modelType = ModelType.HOAFee
                    val disabledFieldModel = DisableFieldModel(
                        type = modelType,
                        position = getSelectionModelFromType<FilterSelection<*>>(modelType)
                            .indexOfFirst { it.label == HoaFeeFilter.HOA_FEE_LABEL && it is FilterSelection<*> },
                        null,
                    )
                    val list = _disabledFields.value ?: emptySet()
                    _disabledFields.value = if (newNoHoaFee) {
                        list + disabledFieldModel
                    } else {
                        list - disabledFieldModel
                    }
                    hoaFee.copyEasily(newHasNoHoaFee = newNoHoaFee)
                } else {
                    null
                }
            }

            else -> throw IllegalArgumentException()
        }

        return copy(
            filters = this.filters.copy(
                hoaFee = feeFilter
            )
        )
    }

    private fun SearchCriteria.updateBasement(
        label: String,
        isSelected: Boolean
    ): SearchCriteria {

        // Switching the requirement on carries the current Finished Only checkbox into the filter,
        // and switching it off clears finishedOnly too; Finished Only alone changes only that
        // flag.
        val basement = this.filters.basement ?: BasementFilter()
        val basementFilter = when (label) {
            "Must Have Basement" -> {
                basement.copyEasily(
                    isBasementRequired = isSelected,
                    finishedOnly = isSelected && basementSubOptionFinishedOnlySelected.value == true
                )
            }

            "Finished Only" -> {
                basement.copyEasily(
                    finishedOnly = isSelected
                )
            }

            else -> throw IllegalArgumentException()
        }

        return copy(filters = this.filters.copy(basement = basementFilter))
    }

    private fun SearchCriteria.updatePropertyView(
        label: String,
        isSelected: Boolean
    ): SearchCriteria {
        val propertyView = this.filters.propertyView ?: PropertyViewFilter()

        val filter = when (label) {
            "Water" -> {
                // With water on the types come from the sub-option checkboxes; with water off only
                // None is stored. Example: Ocean and Bay checked gives {Ocean, Bay}.
                val waterTypes: Set<WaterRestrictions> = if (isSelected) {
                    // Filter for specific water types
                    buildSet {
                        if (viewSubOptionOceanSelected.value == true) add(WaterRestrictions.Ocean)
                        if (viewSubOptionLakeSelected.value == true) add(WaterRestrictions.Lake)
                        if (viewSubOptionRiverSelected.value == true) add(WaterRestrictions.River)
                        if (viewSubOptionBaySelected.value == true) add(WaterRestrictions.Bay)
                        if (viewSubOptionOtherWaterSelected.value == true) add(WaterRestrictions.Other)
                    }
                } else {
                    // Filter returning only properties have no waterview
                    setOf(WaterRestrictions.None)
                }

                propertyView.copyEasily(
                    newWater = isSelected,
                    newWaterTypes = waterTypes,
                )
            }

            WaterRestrictions.Ocean.label -> {
                // Sub-option changes alter waterTypes only while water is on in the stored filter;
                // otherwise the stored set is kept. Example: water on with {Ocean}, checking Lake
                // gives {Ocean, Lake}.
                propertyView.copyEasily(
                    newWaterTypes = if (propertyView.water) {
                        // Filter for specific water types
                        if (isSelected) {
                            propertyView.waterTypes + WaterRestrictions.Ocean
                        } else {
                            propertyView.waterTypes - WaterRestrictions.Ocean
                        }
                    } else propertyView.waterTypes,
                )
            }

            WaterRestrictions.Lake.label -> {
                propertyView.copyEasily(
                    newWaterTypes = if (propertyView.water) {
                        // Filter for specific water types
                        if (isSelected) {
                            propertyView.waterTypes + WaterRestrictions.Lake
                        } else {
                            propertyView.waterTypes - WaterRestrictions.Lake
                        }
                    } else propertyView.waterTypes,
                )
            }

            WaterRestrictions.River.label -> {
                propertyView.copyEasily(
                    newWaterTypes = if (propertyView.water) {
                        // Filter for specific water types
                        if (isSelected) {
                            propertyView.waterTypes + WaterRestrictions.River
                        } else {
                            propertyView.waterTypes - WaterRestrictions.River
                        }
                    } else propertyView.waterTypes,
                )
            }

            WaterRestrictions.Bay.label -> {
                propertyView.copyEasily(
                    newWaterTypes = if (propertyView.water) {
                        // Filter for specific water types
                        if (isSelected) {
                            propertyView.waterTypes + WaterRestrictions.Bay
                        } else {
                            propertyView.waterTypes - WaterRestrictions.Bay
                        }
                    } else propertyView.waterTypes,
                )
            }

            WaterRestrictions.Other.label -> {
                propertyView.copyEasily(
                    newWaterTypes = if (propertyView.water) {
                        // Filter for specific water types
                        if (isSelected) {
                            propertyView.waterTypes + WaterRestrictions.Other
                        } else {
                            propertyView.waterTypes - WaterRestrictions.Other
                        }
                    } else propertyView.waterTypes,
                )
            }

            "Mountain / Hills" -> {
                propertyView.copyEasily(
                    newMountainsHills = isSelected,
                )
            }

            "Woods" -> {
                propertyView.copyEasily(
                    newWoods = isSelected,
                )
            }

            "City" -> {
                propertyView.copyEasily(
                    newCity = isSelected,
                )
            }

            "Other" -> {
                propertyView.copyEasily(
                    newOther = isSelected,
                )
            }

            else -> throw IllegalArgumentException()
        }

        // Only propertyView is replaced; every other filter is copied as it was.
        return copy(filters = this.filters.copy(propertyView = filter))
    }

    // An option index of -1 means the custom price text is used instead of a preset value.
    private fun AllHomesFilter.updatePriceFilter(
        label: String,
        newSelectedPriceIndex: Int?,
        newCustomPrice: String?
    ): AllHomesFilter {

        // All-homes variant of the price update; toPriceValue is called without the rental flag
        // here, so amounts are clamped to the sale table range.
        val filters = when (label) {
            "Minimum" -> {
                var usePriceDirectMaximum: Int? = null
                // Typed minimum text wins only while the minimum dropdown is on custom.
                if (newCustomPrice != null) {
                    val value = newCustomPrice.toPriceValue()
                    if (priceOptionMinimumSelected.value == -1) {
                        usePriceDirectMaximum = value
                    }
                }
                // Otherwise a preset index from the list without its last entry is used and the
                // custom field is disabled; an index with no preset reads the stored custom text
                // and enables the field; with neither, the stored minimum remains.
                val minimumPrice: Int =
                    usePriceDirectMaximum ?: newSelectedPriceIndex?.let { index ->
                        val minPrice = adjustedPriceValues.dropLast(1).getOrNull(index)
                        if (minPrice != null) {
                            val listType = ModelType.Price
                            val disabledFieldModel = DisableFieldModel(
                                type = listType,
                                position = getSelectionModelFromType<FilterSelection<*>>(listType)
                                    .indexOfFirst { it.label == label && it is Text },
                                null,
                            )
                            _disabledFields.value = (_disabledFields.value ?: emptySet())
                                .plus(disabledFieldModel)
                            minPrice
                        } else {
                            priceSubOptionMinimumCustomText.value?.let {
                                val customPrice = it.toPriceValue()
                                val listType = ModelType.Price
                                val disabledFieldModel = DisableFieldModel(
                                    type = listType,
                                    position = getSelectionModelFromType<FilterSelection<*>>(listType)
                                        .indexOfFirst { it.label == label && it is Text },
                                    null,
                                )
                                _disabledFields.value = (_disabledFields.value ?: emptySet())
                                    .minus(disabledFieldModel)
                                customPrice
                            }
                        }
                    } ?: this.price.minimum
                // The maximum is recomputed from its dropdown: custom text when on -1, else the
                // preset from the list without its first entry, else the stored maximum.
                val maxPrice = priceOptionMaximumSelected.value?.let { index ->
                    val maximumCustomValue =
                        priceSubOptionMaximumCustomText.value?.toPriceValue()
                    maximumCustomValue.takeIf { index == -1 }
                        ?: adjustedPriceValues.drop(1).getOrNull(index)
                }.let { it ?: this.price.maximum }
                RangeFilter(
                    minimum = minimumPrice,
                    maximum = maxPrice
                )
            }

            "Maximum" -> {
                // On the maximum side the minimum is recomputed the same way from its own inputs.
                val minPrice = priceOptionMinimumSelected.value?.let { index ->
                    val minimumCustomValue =
                        priceSubOptionMinimumCustomText.value?.toPriceValue()
                    minimumCustomValue.takeIf { index == -1 }
                        ?: adjustedPriceValues.dropLast(1).getOrNull(index)
                }.let { it ?: this.price.minimum }
                // The edited maximum follows the minimum branch's order: typed text while on
                // custom, then a preset that disables the custom field, then custom text that
                // enables it, then the stored maximum.
                this.price.copy(
                    minimum = minPrice,
                    maximum = newCustomPrice?.toPriceValue()
                        ?.takeIf { priceOptionMaximumSelected.value == -1 }
                        ?: newSelectedPriceIndex?.let { index ->
                            val newPrice = adjustedPriceValues.drop(1).getOrNull(index)
                            if (newPrice != null) {
                                val listType = ModelType.Price
                                val disabledFieldModel = DisableFieldModel(
                                    type = listType,
                                    position = getSelectionModelFromType<FilterSelection<*>>(listType)
                                        .indexOfFirst { it.label == label && it is Text },
                                    null,
                                )
                                _disabledFields.value = (_disabledFields.value ?: emptySet())
                                    .plus(disabledFieldModel)
                                newPrice
                            } else {
                                priceSubOptionMaximumCustomText.value?.let {
                                    val decimal = it.toPriceValue()
                                    val listType = ModelType.Price
                                    val disabledFieldModel = DisableFieldModel(
                                        type = listType,
                                        position = getSelectionModelFromType<FilterSelection<*>>(listType)
                                            .indexOfFirst { it.label == label && it is Text },
                                        null,
                                    )
                                    _disabledFields.value = (_disabledFields.value ?: emptySet())
                                        .minus(disabledFieldModel)
                                    decimal
                                }
                            }
                        }
                        ?: this.price.maximum
                )
            }

            else -> throw IllegalArgumentException()
        }

        // Only price changes; the rest of the all-homes filter is copied.
        return copy(price = filters)
    }

    /**
     * Underwater switches the range's disabled state and the underwaterEquity flag, and a null
     * flag returns the filter unchanged. Home Equity needs a range of indices and throws
     * IllegalArgumentException without one.
     */
    private fun AllHomesFilter.updateHomeEquityFilter(
        label: String,
        underwaterOnly: Boolean?,
        newEquityRange: RangeFilter<Int>?
    ): AllHomesFilter {
        val newFilter = when(label){
            "Underwater" -> {
                underwaterOnly?.let { hasUnderwater->
                    // The "Home Equity" range is disabled while only underwater homes are shown
                    val newDisabledField = DisableFieldModel( FilterSelection.ModelType.HomeEquity, getSelectionModelFromType<FilterSelection<*>>(FilterSelection.ModelType.HomeEquity).indexOfFirst { it.label == "Home Equity" }, null)
                    _disabledFields.value = (_disabledFields.value ?: setOf()).let { disabled ->
                        when(hasUnderwater){
                            true -> disabled.plus(newDisabledField)
                            false -> disabled.minus(newDisabledField)
                        }
                    }
                    copy(underwaterEquity = hasUnderwater)

                }?:this
            }
            "Home Equity" -> {
                // Index ends map through adjustedHomeEquityValues; indices (1, 3) with values [0,
                // 50000, 100000, 200000] give 50000 to 200000.
                val equity = newEquityRange ?: throw IllegalArgumentException()
                copy(homeEquity = RangeFilter(
                     adjustedHomeEquityValues[equity.minimum],
                     adjustedHomeEquityValues[equity.maximum]
                ))
            }
            else -> throw IllegalArgumentException()
        }
        return newFilter
    }

    /**
     * Has No Mortgage switches the Mortgage Age range's disabled state and a null flag keeps the
     * filter; the age range maps indices through VAL_OWNERSHIP_TIME and throws
     * IllegalArgumentException without a range.
     */
    private  fun AllHomesFilter.updateLoanAgeFilter(
        label: String,
        newNoMortgage: Boolean?,
        newLoanAge: RangeFilter<Int>?
    ): AllHomesFilter {
        val newFilter = when(label){
            "Has No Mortgage" -> {
                newNoMortgage?.let { hasLoanAge ->
                    // The "Mortgage Age" range is disabled while only homes without a mortgage are shown
                    val newDisabledField =  DisableFieldModel(FilterSelection.ModelType.LoanAge, getSelectionModelFromType<FilterSelection<*>>(FilterSelection.ModelType.LoanAge).indexOfFirst { it.label == "Mortgage Age" }, null)
                    _disabledFields.value = (_disabledFields.value?: setOf()).let {
                        when(hasLoanAge){
                            true -> it.plus(newDisabledField)
                            false -> it.minus(newDisabledField)
                        }

                    }
                    copy(hasNoMortgage = hasLoanAge)
                }?: this

            }
            "Mortgage Age" -> {
                val loanAge = newLoanAge ?: throw IllegalArgumentException()
                copy(mortgageAge = RangeFilter(
                    VAL_OWNERSHIP_TIME[loanAge.minimum],
                    VAL_OWNERSHIP_TIME[loanAge.maximum]
                ))
            }
            else -> throw IllegalArgumentException()
        }
        return newFilter
    }

    /**
     * Applies a checkbox change to the criteria or all-homes filter. For statuses, every entry in
     * the deselection list also has its criteria field set to NONE, including ones that were
     * already unchecked.
     */
    private fun toggleSelection(type: FilterSelection.ModelType, position: Int, isChecked: Boolean) {
        /* Checking an exclusive option de-selects every other option of the same type.
        * Checking a non-exclusive option de-selects only the options that are exclusive.
        * */
        val allSelections = getSelectionModelFromType<FilterSelection<*>>(type)
        // The cast assumes the entry at position is a Toggle; for Additional, position refers to
        // the filtered view.
        val clickedConcreteOption = allSelections[position] as FilterSelection.Toggle
        if (isChecked) {
            val list = if (clickedConcreteOption.isExclusive) allSelections.filterNot { it == clickedConcreteOption }
            else allSelections.filter {
                (it as FilterSelection.Toggle).isExclusive
            }

            list.forEach {
                val clickedConcreteOption = it as FilterSelection.Toggle

                // updateSelectionFromTypeAndLabel writes the LiveData only, so deselecting here
                // does not call back into toggleSelection.
                if (clickedConcreteOption.isCurrentlyChecked()) {
                    updateSelectionFromTypeAndLabel(type, it.label, false)
                }
                if (type == FilterSelection.ModelType.Status) {
                    when (StatusFilterType.fromLabel(it.label)) {
                        StatusFilterType.ACTIVE -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(
                                active = ActiveCategoryType.NONE)
                        StatusFilterType.CONTRACT -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(contract = SimpleCategoryType.NONE)
                        StatusFilterType.SOLD -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(sold = SimpleCategoryType.NONE)
                        StatusFilterType.OPEN_HOUSE -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(openHouse = SimpleCategoryType.NONE)
                        StatusFilterType.BROKER_OPEN -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(brokerOpen = SimpleCategoryType.NONE)
                        StatusFilterType.COMING_SOON -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(comingSoon = SimpleCategoryType.NONE)
                        StatusFilterType.RECENTLY_OFF_MARKET -> searchCriteria.value =
                            getCurrentSearchCriteria().copy(offmarket = OffMarketCategoryType.None.value)

                        // Labels that don't match a handled status
                        else -> nonExhaustive()
                    }.also {}
                }
            }
        }

        // After the LiveData is set, this step writes the search criteria or all-homes filter for
        // the clicked entry; each branch replaces the whole value, which rebuilds the rows.
        when (type) {
            FilterSelection.ModelType.Status -> {
                StatusFilterType.fromLabel(clickedConcreteOption.label)?.run {
                    when (this) {
                        // Active becomes NONE when unchecked, and when checked becomes ALL or
                        // DEFAULT depending on the Contingent / Pending sub-option.
                        StatusFilterType.ACTIVE -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            active = if (!isChecked) ActiveCategoryType.NONE
                            else if (statusSubOptionContingentPendingSelected.value == true) ActiveCategoryType.ALL
                            else ActiveCategoryType.DEFAULT
                        )
                        StatusFilterType.CONTRACT -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            contract = if (isChecked) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                        )
                        StatusFilterType.SOLD -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            sold = if (isChecked) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                        )
                        StatusFilterType.OPEN_HOUSE -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            openHouse = if (isChecked) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                        )
                        StatusFilterType.BROKER_OPEN -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            brokerOpen = if (isChecked) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                        )
                        // coming soon stays off unless the coming soon filter is available
                        StatusFilterType.COMING_SOON -> searchCriteria.value = getCurrentSearchCriteria().copy(
                            comingSoon = if (!hasComingSoonFilter) SimpleCategoryType.NONE
                            else if (isChecked) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                        )
                        // The off-market set becomes the checked sub-option types while the parent
                        // is checked and has any checked, and an empty set otherwise. Example:
                        // parent checked with Expired and Hold checked stores {Expired, Hold}.
                        StatusFilterType.RECENTLY_OFF_MARKET -> {
                            // collect the off-market types whose sub options are checked
                            val subOptions = clickedConcreteOption as FilterSelection.SubOptionParent
                            val selectedOffMarketFilterTypes = subOptions.subOptions.filter { it.data?.value == true }.mapNotNull {
                                OffMarketCategoryType.values().find { type -> type.description ==  it.label }
                            }

                            searchCriteria.value = getCurrentSearchCriteria().apply {
                                offmarketType = (
                                    if (selectedOffMarketFilterTypes.isNotEmpty() && isChecked) selectedOffMarketFilterTypes.toSet() else EnumSet.noneOf(
                                        OffMarketCategoryType::class.java)
                                )
                            }
                        }
                        else -> nonExhaustive()
                    }
                    // Checking a non-exclusive status: if any remembered status is no longer
                    // checked, for example after an exclusive status cleared them, the memory
                    // starts over before this status is added.
                    if (isChecked) {
                        // remember the selected non-exclusive statuses, starting over
                        // once any remembered status is no longer selected
                        if (!clickedConcreteOption.isExclusive) previousStatusSelections.apply {
                            if (any { getSelectionFromStatus(it).value != true }) clear()
                            add(this@run)
                        }
                    } else {
                        // Example: Active and Sold are remembered, and checking an exclusive
                        // status clears them; unchecking that status checks Active and Sold again
                        // and stores DEFAULT for sold and DEFAULT or ALL for active.
                        if (!clickedConcreteOption.isExclusive) previousStatusSelections.remove(this)
                        else {
                            // an exclusive status was unchecked: select the previously selected
                            // statuses again and restore their search criteria
                            previousStatusSelections.filterNot { it == this }.forEach { element ->
                                getSelectionFromStatus(element).value = true
                                when (element) {
                                    StatusFilterType.ACTIVE -> searchCriteria.value = getCurrentSearchCriteria().copy(
                                        active = if (statusSubOptionContingentPendingSelected.value == true) ActiveCategoryType.ALL
                                        else ActiveCategoryType.DEFAULT
                                    )
                                    StatusFilterType.CONTRACT -> searchCriteria.value = getCurrentSearchCriteria().copy(
                                        contract = SimpleCategoryType.DEFAULT
                                    )
                                    StatusFilterType.SOLD -> searchCriteria.value = getCurrentSearchCriteria().copy(
                                        sold = SimpleCategoryType.DEFAULT
                                    )
                                    StatusFilterType.OPEN_HOUSE -> nonExhaustive()
                                    StatusFilterType.BROKER_OPEN -> nonExhaustive()
                                    StatusFilterType.COMING_SOON -> searchCriteria.value = getCurrentSearchCriteria().copy(
                                        comingSoon = if (hasComingSoonFilter) SimpleCategoryType.DEFAULT else SimpleCategoryType.NONE
                                    )
                                    // The off-market restore uses the four sub-option checkboxes
                                    // as they stand, storing an empty set when none is checked.
                                    StatusFilterType.RECENTLY_OFF_MARKET -> {
                                        val selectedOffMarketFilterTypes = OffMarketCategoryType.values().filter {
                                            when (it.description) {
                                                OffMarketCategoryType.Expired.description -> statusSubOptionExpiredSelected.value
                                                OffMarketCategoryType.Canceled.description -> statusSubOptionCancelledSelected.value
                                                OffMarketCategoryType.Withdrawn.description -> statusSubOptionWithdrawnSelected.value
                                                OffMarketCategoryType.Hold.description -> statusSubOptionHoldSelected.value
                                                else -> null
                                            } == true
                                        }

                                        searchCriteria.value = getCurrentSearchCriteria().apply {
                                            offmarketType = (
                                                if (selectedOffMarketFilterTypes.isNotEmpty()) selectedOffMarketFilterTypes.toSet() else EnumSet.noneOf(
                                                    OffMarketCategoryType::class.java)
                                            )
                                        }
                                    }
                                    else -> nonExhaustive()
                                }.also {}
                            }

                        }
                    }
                }
            }
            // The listing label is mapped back to its SpecialFeature, NONE for an unknown label,
            // and its bit is set or cleared.
            FilterSelection.ModelType.Listing -> searchCriteria.value = updateListingType(
                getCurrentSearchCriteria(),
                SpecialFeature.values().firstOrNull { it.filterLabel == clickedConcreteOption.label }
                    ?: SpecialFeature.NONE,
                isChecked)
            FilterSelection.ModelType.Property -> searchCriteria.value = updatePropertyType(
                getCurrentSearchCriteria(),
                SPropertyType2.values().firstOrNull { it.description == clickedConcreteOption.label }
                    ?: SPropertyType2.NONE,
                isChecked)
            // All-homes sections map their label back to the enum, with Unknown or None as
            // fallback, and the filter's update helper adds or removes it.
            FilterSelection.ModelType.LikelihoodToList -> allHomesFilter.value =
                getCurrentAllHomesFilter().updateLikelihoodToList(LikelihoodToList.values()
                    .firstOrNull { it.description == clickedConcreteOption.label } ?: LikelihoodToList.Unknown, isChecked)
            FilterSelection.ModelType.Distressed -> {
                allHomesFilter.value =
                    getCurrentAllHomesFilter().updateDistressed(DistressKindEnum.values()
                        .firstOrNull { it.description == clickedConcreteOption.label } ?: DistressKindEnum.None,
                        isChecked)
            }
            FilterSelection.ModelType.OwnershipType -> {
                allHomesFilter.value =
                    getCurrentAllHomesFilter().updateOwnershipType(OwnershipTypeEnum.values()
                        .firstOrNull { it.description == clickedConcreteOption.label } ?: OwnershipTypeEnum.None,
                        isChecked)
            }
            FilterSelection.ModelType.AllHomesPropertyType -> {
                allHomesFilter.value = getCurrentAllHomesFilter().updatePropertyType(
                    SPropertyType2.values().firstOrNull { it.propertyName == clickedConcreteOption.label }
                        ?: SPropertyType2.NONE,
                    isChecked)
            }
            FilterSelection.ModelType.MLSStatus ->
                allHomesFilter.value = getCurrentAllHomesFilter().updateMLSStatus(clickedConcreteOption.label, isChecked)
            FilterSelection.ModelType.PriceReduction ->
                searchCriteria.value = updatePriceReduction(getCurrentSearchCriteria(), clickedConcreteOption.label, isChecked)
            FilterSelection.ModelType.Schools ->
                searchCriteria.value = updateSchoolRatings(
                    getCurrentSearchCriteria(),
                    SchoolRatings.Type.values()
                        .firstOrNull { it.label == clickedConcreteOption.label } ?: SchoolRatings.Type.All,
                    isChecked)
            FilterSelection.ModelType.Basement ->
                searchCriteria.value = getCurrentSearchCriteria().updateBasement(clickedConcreteOption.label, isChecked)
            FilterSelection.ModelType.HeatingCooling -> {
                when (clickedConcreteOption.label) {
                    "Heating" -> searchCriteria.value =
                        getCurrentSearchCriteria().updateHeating(clickedConcreteOption.label, isChecked)
                    "Cooling" -> searchCriteria.value =
                        getCurrentSearchCriteria().updateCooling(clickedConcreteOption.label, isChecked)
                    else -> nonExhaustive()
                }
            }
            FilterSelection.ModelType.Pool ->
                searchCriteria.value = updatePool(
                    getCurrentSearchCriteria(),
                    PoolRestrictions.values()
                        .firstOrNull { it.label == clickedConcreteOption.label } ?: PoolRestrictions.AnyType,
                    isChecked)
            FilterSelection.ModelType.PropertyView ->
                searchCriteria.value = getCurrentSearchCriteria().updatePropertyView(
                    clickedConcreteOption.label,
                    isChecked)

            // These three sections write the same criteria fields, matching the LiveData they
            // share.
            FilterSelection.ModelType.Additional,
            FilterSelection.ModelType.ListingAmenities,
            FilterSelection.ModelType.BuildingAmenities ->
                searchCriteria.value =
                    updateAdditionalFilters(getCurrentSearchCriteria(), clickedConcreteOption.label, isChecked)
            // The line label becomes an id through transitLineLabelsIds; a label missing there
            // throws IllegalStateException.
            FilterSelection.ModelType.NearbyTransit -> searchCriteria.value =
                updateNearbyTransit(getCurrentSearchCriteria(), transitLineLabelsIds[clickedConcreteOption.label] ?: throw IllegalStateException(),
                    isChecked)
            else -> nonExhaustive()
        }.also { }
    }
    /**
     * Applies a sub-option change: exclusivity among siblings first, then the matching criteria or
     * all-homes update.
     */
    private fun toggleSubSelection(
        type: FilterSelection.ModelType,
        position: Int,
        subPosition: Int,
        isChecked: Boolean,
    ) {
        val selections = getSelectionModelFromType<FilterSelection<*>>(type)
        val selection = selections[position]
        val subOptions = (selection as FilterSelection.SubOptionParent).subOptions
        val targetSelection = subOptions[subPosition]

        if (isChecked) {
            // Checking an exclusive sub-option unchecks all of its siblings
            (targetSelection as? FilterSelection.Toggle.Secondary)?.let {
                if (it.isExclusive) {
                    // The target itself was already set by updateSubSelection; only its siblings
                    // are cleared, written through their LiveData without further criteria
                    // changes.
                    subOptions.filterNot { subOption ->
                        subOption == targetSelection
                    }.forEach { exclusiveSelection ->
                        getSubSelectionFromTypeAndLabel<Boolean>(
                            type = type,
                            parentLabel = selection.label,
                            label = exclusiveSelection.label,
                        ).value = false
                    }
                }
            }
        }

        when (type) {
            // Status sub-options are routed by parent label; only Active, the two open date groups
            // and Recently Off Market have sub-options.
            ModelType.Status -> {
                when (StatusFilterType.fromLabel(selection.label)) {
                    StatusFilterType.ACTIVE -> {
                        // Active's sub-option moves the category between DEFAULT and ALL, and from
                        // CONTINGENT to NONE when cleared. It writes the active field on the
                        // object returned by getCurrentSearchCriteria without assigning
                        // searchCriteria, so observers are not told by this step.
                        val activeCategory = getCurrentSearchCriteria().active
                        when (activeCategory) {
                            ActiveCategoryType.DEFAULT -> {
                                if (isChecked) {
                                    getCurrentSearchCriteria().active = ActiveCategoryType.ALL
                                }
                            }

                            ActiveCategoryType.ALL -> {
                                if (!isChecked) {
                                    getCurrentSearchCriteria().active = ActiveCategoryType.DEFAULT
                                }
                            }

                            ActiveCategoryType.CONTINGENT -> {
                                if (!isChecked) {
                                    getCurrentSearchCriteria().active = ActiveCategoryType.NONE
                                }
                            }

                            else -> {
                                nonExhaustive()
                            }
                        }
                    }

                    StatusFilterType.OPEN_HOUSE, StatusFilterType.BROKER_OPEN -> {
                        // The sub-option label is matched against HSListingsDateRangeEnum labels;
                        // open house and broker open write the same openHouseDate field, and
                        // unchecking a date stores nothing.
                        val dateRange =
                            HSListingsDateRangeEnum.entries.firstOrNull {
                                it.label == targetSelection.label
                            }

                        if (dateRange != null && isChecked &&
                            (selection as FilterSelection.Toggle.PrimaryWithSubOptions).isCurrentlyChecked()
                        ) {
                            /**
                             * Only update while the parent toggle is currently checked
                             */
                            searchCriteria.value =
                                getCurrentSearchCriteria().apply {
                                    filters =
                                        filters.copy(
                                            openHouseDate = dateRange,
                                        )
                                }
                        }
                    }

                    // The stored set is copied, changed and stored back as offmarketType; an
                    // unknown label adds or removes OffMarketCategoryType.None.
                    StatusFilterType.RECENTLY_OFF_MARKET -> {
                        val offMarketType =
                            OffMarketCategoryType.entries.firstOrNull {
                                it.description == targetSelection.label
                            } ?: OffMarketCategoryType.None

                        val offMarketFilterTypes =
                            getCurrentSearchCriteria().offmarketType.toMutableSet()

                        if (isChecked) {
                            offMarketFilterTypes.add(offMarketType)
                        } else {
                            offMarketFilterTypes.remove(offMarketType)
                        }

                        searchCriteria.value =
                            getCurrentSearchCriteria().apply {
                                offmarketType = offMarketFilterTypes
                            }
                    }

                    else -> {
                        nonExhaustive()
                    }
                }
            }

            // The MLS status is added to or removed from a copy of the list; a label naming no
            // status leaves the list as it was but still republishes the filter.
            ModelType.MLSStatus -> {
                val currentFilters = allHomesFilter.value ?: AllHomesFilter()
                val mutableMlsStatus = currentFilters.mlsStatus.toMutableSet()
                val mlsStatusType = HsPropertyAddressItemMLSStatusEnum.entries.firstOrNull {
                    targetSelection.label == it.description
                }
                mlsStatusType?.let {
                    if (isChecked) {
                        mutableMlsStatus.add(it)
                    } else {
                        mutableMlsStatus.remove(it)
                    }
                }
                allHomesFilter.value = currentFilters.copy(mlsStatus = mutableMlsStatus.toList())
            }

            // Only checks change the criteria, so unchecking an interval leaves the stored kind
            // until another interval is checked.
            ModelType.PriceReduction -> {
                if (isChecked) {
                    searchCriteria.value =
                        updatePriceReduction(getCurrentSearchCriteria(),
                            targetSelection.label,
                            isChecked,
                        )
                }
            }

            ModelType.Basement -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updateBasement(
                        targetSelection.label,
                        isChecked,
                    )
            }

            // Routed by parent header label; the sub-option label is then looked up as a heating
            // or cooling type description.
            ModelType.HeatingCooling -> {
                when (selection.label) {
                    "Heating" -> {
                        searchCriteria.value =
                            getCurrentSearchCriteria().updateHeating(
                                targetSelection.label,
                                isChecked,
                            )
                    }

                    "Cooling" -> {
                        searchCriteria.value =
                            getCurrentSearchCriteria().updateCooling(
                                targetSelection.label,
                                isChecked,
                            )
                    }
                }
            }

            ModelType.PropertyView -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updatePropertyView(
                        targetSelection.label,
                        isChecked,
                    )
            }

            else -> {
                nonExhaustive()
            }
        }
    }

    /**
     * Core path for top-level changes: the LiveData is written first, then the section's criteria
     * or filter update runs, then the section list is republished when needed, and price changes
     * refresh the remembered sale or rent range.
     */
    private fun <T> updateSelection(
        type: ModelType,
        position: Int,
        newValue: T,
        fromUser: Boolean = false,
    ) {
        val selections = getSelectionModelFromType<FilterSelection<*>>(type)
        val targetSelection = selections[position]

        updateSelectionFromTypeAndLabel(
            type = type,
            label = targetSelection.label,
            newValue = newValue,
        )

        /**
         * Update based on type
         */
        when (type) {
            // Checkbox sections need a Boolean here; any other value type makes the cast throw
            // ClassCastException.
            ModelType.Status, ModelType.Listing, ModelType.Property,
            ModelType.LikelihoodToList, ModelType.Distressed,
            ModelType.OwnershipType, ModelType.AllHomesPropertyType,
            ModelType.MLSStatus, ModelType.PriceReduction, ModelType.Schools,
            ModelType.Basement, ModelType.Pool, ModelType.PropertyView,
            ModelType.Additional, ModelType.ListingAmenities,
            ModelType.BuildingAmenities, ModelType.NearbyTransit,
            -> {
                toggleSelection(
                    type = type,
                    position = position,
                    isChecked = newValue as Boolean,
                )
            }

            // A non-String value becomes null and is stored as a text filter with null text.
            ModelType.KeywordSearch -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updateKeywordSearch(
                        newValue as? String,
                    )
            }

            // Floors passes the value as both Boolean and range; the as? casts leave exactly one
            // non-null, which updateFloors uses according to the label.
            ModelType.Floors -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updateFloors(
                        targetSelection.label,
                        newValue as? Boolean,
                        newValue as? RangeFilter<Int>,
                    )
            }

            // Loan age and home equity change the all-homes filter, not the search criteria.
            ModelType.LoanAge -> {
                allHomesFilter.value =
                    getCurrentAllHomesFilter().updateLoanAgeFilter(
                        targetSelection.label,
                        newValue as? Boolean,
                        newValue as? RangeFilter<Int>,
                    )
            }

            ModelType.HomeEquity -> {
                allHomesFilter.value =
                    getCurrentAllHomesFilter().updateHomeEquityFilter(
                        targetSelection.label,
                        newValue as? Boolean,
                        newValue as? RangeFilter<Int>,
                    )
            }

            // HOA passes an Int slider index or a Boolean no-fee flag; the casts leave the other
            // null and updateHoaFee picks by label.
            ModelType.HOAFee -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updateHoaFee(
                        targetSelection.label,
                        newValue as? Int,
                        newValue as? Boolean,
                    )
            }

            // Parking likewise passes an Int index for Spaces or a Boolean for the garage.
            ModelType.Parking -> {
                searchCriteria.value =
                    getCurrentSearchCriteria().updateParking(
                        targetSelection.label,
                        newValue as? Int,
                        newValue as? Boolean,
                    )
            }

            // Never reached: the earlier updateSelectionFromTypeAndLabel call already throws for
            // HeatingCooling.
            ModelType.HeatingCooling -> {
                throw IllegalArgumentException()
            }

            // In ALL_HOMES mode price edits go to the all-homes filter; sale and rent modes edit
            // the search criteria.
            ModelType.Price -> {
                if (searchModeType.value == MapSearchMode.ALL_HOMES) {
                    allHomesFilter.value =
                        getCurrentAllHomesFilter().updatePriceFilter(
                            targetSelection.label,
                            newValue as? Int,
                            newValue as? String,
                        )
                } else {
                    searchCriteria.value =
                        updatePriceFilter(getCurrentSearchCriteria(),
                            targetSelection.label,
                            newValue as? Int,
                            newValue as? String,
                        )
                }
            }
        }

        // Programmatic changes, with fromUser false as made by reset, toggleAll and
        // togglePriceRentalOptions, always republish the section list.
        if (fromUser) {
            if (targetSelection is FilterSelection.Toggle.PrimaryWithSubOptions || targetSelection is FilterSelection.SegmentedButton) {
                /**
                 * User changes only refresh the adapter for parents with sub-options and segmented buttons
                 */
                notifyAdapter(type)
            }
        } else {
            notifyAdapter(type)
        }

        // Runs after every price change, ALL_HOMES mode included, where it copies the search
        // criteria's price into lastKnownSalePrice.
        if (type == ModelType.Price) {
            refreshSaleRentPrice()
        }
    }

    /**
     * makeSelection
     *
     * Applies a value chosen by the user to the selection at [position] of the given [type].
     *
     * @param type
     * @param position
     * @param newValueWrapper
     */
    fun makeSelection(
        type: ModelType,
        position: Int,
        newValueWrapper: ValueType<*>?,
    ) {
        // Marks the change as coming from the user, so updateSelection republishes the list only
        // for entries with sub-options or segmented buttons.
        val fromUser = true
        updateSelection(
            type = type,
            position = position,
            newValue = newValueWrapper?.value,
            fromUser = fromUser,
        )
    }

    /**
     * updateSubSelection
     *
     * Applies a value to the sub-option at [subPosition] of the selection at [position].
     *
     * @param type
     * @param position
     * @param subPosition
     * @param newValue
     * @param fromUser
     */
    private fun <T> updateSubSelection(
        type: ModelType,
        position: Int,
        subPosition: Int,
        newValue: T,
        fromUser: Boolean = false,
    ) {
        // Writes the sub-option LiveData, then the section-specific update; checkbox sub-options
        // need a Boolean value and school sliders an Int index.
        val selections = getSelectionModelFromType<FilterSelection<*>>(type)
        val selection = selections[position]
        val subOptions = (selection as FilterSelection.SubOptionParent).subOptions
        val targetSelection = subOptions[subPosition]

        getSubSelectionFromTypeAndLabel<T>(
            type = type,
            parentLabel = selection.label,
            label = targetSelection.label,
        ).value = newValue

        when (type) {
            ModelType.PropertyView, ModelType.PriceReduction,
            ModelType.HeatingCooling, ModelType.Basement,
            ModelType.Status, ModelType.MLSStatus,
            -> {
                toggleSubSelection(
                    type = type,
                    position = position,
                    subPosition = subPosition,
                    isChecked = newValue as Boolean,
                )
            }

            // The slider index becomes a rating through VAL_SCHOOL_RATINGS and is stored only
            // while the parent toggle is checked; with the parent unchecked that rating is zeroed.
            // Example: index 2 under a checked Middle stores VAL_SCHOOL_RATINGS[2] as the middle
            // school rating.
            ModelType.Schools -> {
                val schoolFilters = getCurrentSearchCriteria().filters.schoolRatings
                val isChecked = (selection as FilterSelection.Toggle).isCurrentlyChecked()
                // The sub-selection value is an index into the available ratings
                val mappedValue = VAL_SCHOOL_RATINGS[newValue as Int]

                // Unlike updateSchoolRatings, moving the All slider here keeps any per-level
                // ratings already stored.
                when (SchoolRatings.Type.entries.firstOrNull { it.label == selection.label }) {
                    SchoolRatings.Type.Elementary -> {
                        searchCriteria.value =
                            getCurrentSearchCriteria().copy(
                                filters =
                                    getCurrentSearchCriteria().filters.copy(
                                        schoolRatings =
                                            if (isChecked) {
                                                (
                                                    schoolFilters
                                                        ?: SchoolRatings()
                                                ).copyEasily(
                                                    elementarySchoolRating = mappedValue,
                                                )
                                            } else {
                                                schoolFilters
                                                    ?.copyEasily(
                                                        elementarySchoolRating = 0,
                                                    )
                                                    ?: SchoolRatings()
                                            },
                                    ),
                            )
                    }
                    SchoolRatings.Type.Middle -> {
                        searchCriteria.value =
                            getCurrentSearchCriteria().copy(
                                filters =
                                    getCurrentSearchCriteria().filters.copy(
                                        schoolRatings =
                                            if (isChecked) {
                                                (
                                                    schoolFilters
                                                        ?: SchoolRatings()
                                                ).copyEasily(
                                                    middleSchoolRating = mappedValue,
                                                )
                                            } else {
                                                schoolFilters
                                                    ?.copyEasily(
                                                        middleSchoolRating = 0,
                                                    )
                                                    ?: SchoolRatings()
                                            },
                                    ),
                            )
                    }
                    SchoolRatings.Type.High -> {
                        searchCriteria.value =
                            getCurrentSearchCriteria().copy(
                                filters =
                                    getCurrentSearchCriteria().filters.copy(
                                        schoolRatings =
                                            if (isChecked) {
                                                (
                                                    schoolFilters
                                                        ?: SchoolRatings()
                                                ).copyEasily(
                                                    highSchoolRating = mappedValue,
                                                )
                                            } else {
                                                schoolFilters
                                                    ?.copyEasily(
                                                        highSchoolRating = 0,
                                                    )
                                                    ?: SchoolRatings()
                                            },
                                    ),
                            )
                    }
                    SchoolRatings.Type.All ->
                        searchCriteria.value =
                            getCurrentSearchCriteria().copy(
                                filters =
                                    getCurrentSearchCriteria().filters.copy(
                                        schoolRatings =
                                            if (isChecked) {
                                                (
                                                    schoolFilters
                                                        ?: SchoolRatings()
                                                ).copyEasily(
                                                    allSchoolsRating = mappedValue,
                                                )
                                            } else {
                                                schoolFilters
                                                    ?.copyEasily(
                                                        allSchoolsRating = 0,
                                                    )
                                                    ?: SchoolRatings()
                                            },
                                    ),
                            )
                    null -> {
                        nonExhaustive()
                    }
                }
            }
            else -> nonExhaustive()
        }

        // User edits are not republished here, while programmatic ones, such as those from reset,
        // are.
        if (!fromUser) {
            notifyAdapter(type)
        }
    }

    // endregion

    // endregion

    // endregion

    fun makeSubSelection(
        type: FilterSelection.ModelType,
        position: Int,
        subPosition: Int,
        newValueWrapper: FilterSelection.ValueType<*>?
    ) {
        // Unwraps the value and marks it as a user change, so the section list is not republished
        // afterwards.
        updateSubSelection(type, position, subPosition, newValueWrapper?.value, fromUser = true)
    }

    /**
     * Checks every option of a section when not all are checked, otherwise clears them, and
     * returns the value applied. Example: pool with both checked clears both and returns false;
     * with one checked it checks both and returns true. Sections without an all/none button throw.
     */
    fun toggleAll(type: FilterSelection.ModelType): Boolean {
        return when (type) {
            FilterSelection.ModelType.Status,
            FilterSelection.ModelType.Price,
            FilterSelection.ModelType.HomeEquity,
            FilterSelection.ModelType.LoanAge,
            FilterSelection.ModelType.MLSStatus,
            FilterSelection.ModelType.Floors,
            FilterSelection.ModelType.PriceReduction,
            FilterSelection.ModelType.Schools,
            FilterSelection.ModelType.HOAFee,
            FilterSelection.ModelType.Parking,
            FilterSelection.ModelType.Basement,
            FilterSelection.ModelType.HeatingCooling,
            FilterSelection.ModelType.PropertyView,
            FilterSelection.ModelType.KeywordSearch -> {
                throw IllegalArgumentException("This should never happen")
            }
            FilterSelection.ModelType.Listing,
            FilterSelection.ModelType.Property,
            FilterSelection.ModelType.LikelihoodToList,
            FilterSelection.ModelType.Distressed,
            FilterSelection.ModelType.OwnershipType,
            FilterSelection.ModelType.AllHomesPropertyType,
            FilterSelection.ModelType.Pool,
            FilterSelection.ModelType.Additional,
            FilterSelection.ModelType.ListingAmenities,
            FilterSelection.ModelType.BuildingAmenities,
            FilterSelection.ModelType.NearbyTransit -> {
                // Each option goes through updateSelection as a programmatic change, so every one
                // also updates the criteria or filter and republishes the list.
                val models = getSelectionModelFromType<FilterSelection<*>>(type)
                val isAllSelected = getAllSelectedFromType(type)
                // A null mediator value counts as not all selected, so the first press checks
                // everything.
                val newValue = isAllSelected?.value != true

                models.forEachIndexed { index, _ ->
                    updateSelection(type, position = index, newValue = newValue)
                }

                newValue
            }
        }
    }

    /**
     * Rebuilds the status list after a mode change: each status goes through toggleLabel with its
     * type and the rental flag, and statuses named in the arguments get their rent or sale
     * sub-options; the list is then republished.
     */
    private fun toggleStatusRentalLabelsAndOptions(vararg subOptionToggles: SearchModeStatusSubSelectionToggleModel) {
        val isForRent = searchModeType.value == MapSearchMode.FOR_RENT

        // Positions stay the same; statuses not named in the arguments keep the toggle returned by
        // toggleLabel.
        statuses = statuses.map { status ->
            val statusFilterType = StatusFilterType.fromLabel(status.label)
            val toggle = status.toggleLabel(statusFilterType, isForRent)
            subOptionToggles.find { it.status == statusFilterType }?.let {
                val subOptions = if (isForRent) {
                    it.rentSubOptions
                } else {
                    it.saleSubOptions
                }
                (toggle as? FilterSelection.Toggle.PrimaryWithSubOptions)?.copy(
                    subOptions = subOptions
                )
            } ?: toggle
        }

        statusesUpdates.value = statuses
    }

    /**
     * Rebuilds the price inputs for the current mode: picks the remembered sale or rent range or
     * the all-homes price, refreshes the dropdown options from the adjusted descriptions, then
     * re-seeds each input through updateSelection. A null mode throws IllegalStateException.
     */
    private fun togglePriceRentalOptions() {
        val price: RangeFilter<Int> = when (searchModeType.value) {
            MapSearchMode.FOR_SALE -> {
                lastKnownSalePrice
            }
            MapSearchMode.FOR_RENT -> {
                lastKnownRentPrice
            }
            MapSearchMode.ALL_HOMES -> {
                getCurrentAllHomesFilter().price
            }
            else -> {
                throw IllegalStateException()
            }
        }

        // Only dropdowns get new options and text fields are kept; adjustedPriceDescriptions must
        // already match the new mode, as selectSearchMode arranges.
        this.price = this.price.map {
            when(it.label) {
                "Minimum" -> {
                    if (it is FilterSelection.DropDown) {
                        it.copy(
                            options = adjustedPriceDescriptions.dropLast(1)
                        )
                    } else { it }
                }
                "Maximum" -> {
                    if (it is FilterSelection.DropDown) {
                        it.copy(
                            options = adjustedPriceDescriptions.drop(1)
                        )
                    } else { it }
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }

        priceUpdates.value = this.price

        // Dropdowns get the index of the amount in the trimmed lists, -1 for a custom amount; text
        // fields get the amount as text only when it is custom and an empty string otherwise. Each
        // updateSelection call also rewrites the price in the criteria or all-homes filter.
        this.price.forEachIndexed { index, selectionItem ->
            val newValue: Any = when(selectionItem.label) {
                "Minimum" -> {
                    if (selectionItem is FilterSelection.DropDown) {
                        adjustedPriceValues.dropLast(1).indexOf(price.minimum)
                    } else {
                        price.minimum?.let {
                            if (adjustedPriceValues.dropLast(1).indexOf(it) == -1) it.toString() else null
                        } ?: ""
                    }
                }
                "Maximum" -> {
                    if (selectionItem is FilterSelection.DropDown) {
                        adjustedPriceValues.drop(1).indexOf(price.maximum)
                    } else {
                        price.maximum?.let {
                            if (adjustedPriceValues.drop(1).indexOf(it) == -1) it.toString() else null
                        } ?: ""
                    }
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }

            updateSelection(FilterSelection.ModelType.Price, index, newValue)
        }
    }

    /**
     * Adds or removes one DisableFieldModel for a section entry or one of its sub-options. The
     * type check T applies to the entry when no sub label is given and to the sub-option
     * otherwise; a missing label gives index -1, which with a sub label makes the list read throw.
     */
    private inline fun <reified T : FilterSelection<*>> toggleDisabledField(
        type: FilterSelection.ModelType,
        label: String,
        subLabel: String? = null,
        isDisabled: Boolean
    ) {
        val selectionModels = getSelectionModelFromType<FilterSelection<*>>(type)
        val index = selectionModels.indexOfFirst {
            it.label == label && (subLabel != null || it is T)
        }

        val subIndex = if (subLabel != null) {
            (selectionModels[index] as FilterSelection.SubOptionParent).subOptions
                    .indexOfFirst {
                        it.label == subLabel && it is T
                    }
        } else null

        val newDisabledField = DisableFieldModel(type, index, subIndex)

        val currentSet = _disabledFields.value ?: emptySet()

        _disabledFields.value =
            if (isDisabled) currentSet.plus(newDisabledField) else currentSet.minus(newDisabledField)
    }

    // Sets AllHomesFilter to default AllHomesFilter
    // Resets SearchCriteria filters to default
    fun resetAll(@TransactionType transactionType: Int) {
        // Starts from default criteria for the transaction type but keeps the map box, places,
        // visualization, geographies and shape, and sets the rental flag and mode from the current
        // search mode; a null mode maps to ForSale.
        searchCriteria.value = SearchCriteria.buildDefault(transactionType, userManager).apply {
            isRental = searchModeType.value == MapSearchMode.FOR_RENT
            boundingBox = getCurrentSearchCriteria().boundingBox
            places = getCurrentSearchCriteria().places
            visualization = getCurrentSearchCriteria().visualization
            filters = filters.copy(
                    geographies = getCurrentSearchCriteria().filters.geographies,
                    shape = getCurrentSearchCriteria().filters.shape
                )
            mode = when (searchModeType.value) {
                MapSearchMode.FOR_SALE -> HsExploreSearchModeEnum.ForSale
                MapSearchMode.FOR_RENT -> HsExploreSearchModeEnum.ForRent
                MapSearchMode.ALL_HOMES -> HsExploreSearchModeEnum.OffMarket
                null -> HsExploreSearchModeEnum.ForSale
            }
        }

        // The all-homes filter goes back to its defaults.
        allHomesFilter.value = AllHomesFilter()

        // Then every section is reset; each option that differs goes through updateSelection,
        // which writes its default into the new criteria again.
        FilterSelection.ModelType.values().forEach { type ->
            reset(type)
        }

        // Furnished is cleared directly and both remembered price ranges return to their full
        // range.
        additionalOptionFurnishedSelected.value = false
        lastKnownSalePrice = RangeFilter(SearchFilterPriceValues.VAL_PRICE_MIN.first() to SearchFilterPriceValues.VAL_PRICE_MAX.last())
        lastKnownRentPrice = RangeFilter(SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first() to SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last())
    }

    /**
     * Resets one section by routing each option and sub-option that differs from its default
     * through updateSelection or updateSubSelection, so criteria and lists stay in step.
     */
    fun reset(type: FilterSelection.ModelType) {
        // The status memory is rebuilt from the defaults, so a later uncheck of an exclusive
        // status restores the default statuses.
        if (type == FilterSelection.ModelType.Status) {
            previousStatusSelections.clear()

            statuses.filter { it.default }.forEach {
                StatusFilterType.fromLabel(it.label)?.let { statusFilterType ->
                    previousStatusSelections.add(statusFilterType)
                }
            }
        }

        getSelectionModelFromType<FilterSelection<*>>(type).forEachIndexed { index, item ->
            if (item.data?.value != item.default) {
                updateSelection(type, position = index, newValue = item.default)
            }

            // Sub-options are reset even when their parent already held its default.
            if (item is FilterSelection.SubOptionParent) {
                item.subOptions?.forEachIndexed { subIndex, subItem ->
                    if (subItem.data?.value != subItem.default) {
                        updateSubSelection(type, position = index, subPosition = subIndex, newValue = subItem.default)
                    }
                }
            }
        }
    }

    /**
     * Copies the criteria price into the memory for the current mode: rent for FOR_RENT, sale for
     * every other mode including ALL_HOMES and null.
     */
    private fun refreshSaleRentPrice() {
        if (searchModeType.value == MapSearchMode.FOR_RENT) {
            lastKnownRentPrice = getCurrentSearchCriteria().filters.price
        } else {
            lastKnownSalePrice = getCurrentSearchCriteria().filters.price
        }
    }

    lateinit var selectionModels: List<Pair<ModelType, List<FilterSelection<*>>>>

    lateinit var selectionsIntoSearchCriteria: MediatorLiveData<List<SelectionType>>

    private lateinit var activeStatus : List<Toggle>
    private lateinit var contingentStatus : List<Toggle>
    private lateinit var activeSubStatus : List<Toggle>
    private lateinit var pendingSubStatus : List<Toggle>
    private lateinit var primaryTypes : List<Toggle>
    private lateinit var priceType : RangeFilter<Int>
    private lateinit var forSaleAccessibility : List<Toggle>
    private lateinit var forSaleHomeDetails : List<Toggle>
    private lateinit var forSaleRealtor : List<Toggle>
    private lateinit var forSaleLot : List<Toggle>
    private lateinit var forSaleOpenHouse : List<Toggle>
    private lateinit var forSaleHoa : List<Toggle>
    private lateinit var forSaleAmenities : MutableList<Toggle>
    private lateinit var forRentAmenities : MutableList<Toggle>
    private lateinit var forSaleApartmentAmenities : MutableList<Toggle>
    private lateinit var yearsOld : RangeFilter<Int>
    private lateinit var bedrooms : RangeFilter<Int>
    private lateinit var bathrooms: RangeFilter<Float>
    private lateinit var squareFeet: RangeFilter<Int>
    private lateinit var soldDuring: FilterSelection.DropDown

    /**
     * Switches between sale, rent and all homes. The criteria and price tables are rewritten
     * first, the mode is published before refreshSaleRentPrice so the right memory is updated, and
     * the price inputs are rebuilt from the new tables afterwards.
     */
    fun selectSearchMode(searchMode: MapSearchMode, sharedPrefs: SharedPreferences) {

        val isSingleFamilyOnlySelected = searchMode == FOR_RENT
        // Furnished counts in rent mode, and in every mode when isNyc is true.
        val isOnlyFurnishedSelected = isSingleFamilyOnlySelected || isNyc

        // Outside isNyc every additional toggle counts; with isNyc set Furnished is left out of
        // the all-checked test.
        val allAdditionalOthers = additionalFilters.filter { !isNyc || it.label != "Furnished" }

        val isSelectAllChecked = allAdditionalOthers.all{ it.isCurrentlyChecked() }

        searchCriteria.value = getCurrentSearchCriteria().copy(
                mode = when (searchMode) {
                    FOR_SALE -> HsExploreSearchModeEnum.ForSale
                    FOR_RENT -> HsExploreSearchModeEnum.ForRent
                    ALL_HOMES -> HsExploreSearchModeEnum.OffMarket
                }
        ).apply {
            // The remembered price for the new mode replaces the criteria price. Furnished is
            // required only when it counts and either all other additional toggles or Furnished
            // itself is checked; rent mode outside isNyc with Furnished checked stores required
            // true, sale mode outside isNyc stores false.
            filters = filters.copy(
                    price = if (searchMode == FOR_RENT) lastKnownRentPrice else lastKnownSalePrice,
                    furnished = SimpleYesNoFilter(isOnlyFurnishedSelected && (isSelectAllChecked || (additionalOptionFurnishedSelected.value ?: false))))
            isRental = searchMode == FOR_RENT
            // The price tables are rebuilt for the new rental flag from the restored price, before
            // togglePriceRentalOptions reads them.
            val (newValues, newDescriptions) = getAdjustedPriceValuesDescriptions(filters.price, isRental, useCustomDescritpion = true)
            adjustedPriceValues = newValues
            adjustedPriceDescriptions = newDescriptions
        }

        // Stores transaction type 2 for rent and 1 otherwise, the same numbers
        // getCurrentSearchCriteria uses.
        SearchCriteria.storeRental(sharedPrefs, if (searchMode == FOR_RENT) 2 else 1)

        _searchModeType.value = searchMode
        refreshSaleRentPrice()
        togglePriceRentalOptions()

        // Active gets one of two sub-option lists chosen by DivergentTargetLogic.provideFor for
        // sale mode, and no sub-options in rent mode.
        toggleStatusRentalLabelsAndOptions(
                SearchModeStatusSubSelectionToggleModel(
                        StatusFilterType.ACTIVE,
                        DivergentTargetLogic.provideFor(
                                { asSubFiltersFor(listOf("Contingent / Pending"), StatusFilterType.ACTIVE) },
                                { emptyList<Toggle.Secondary>() }
                        ),
                        emptyList()
                )
        )

        // Furnished becomes checked when rent mode has every other additional toggle checked and
        // stays checked if it already was; it is written only when it differs, so no needless
        // change is emitted.
        val isAllAdditionalsSelected =
                (isSingleFamilyOnlySelected && isSelectAllChecked) || additionalOptionFurnishedSelected.value == true

        if (additionalOptionFurnishedSelected.value != isAllAdditionalsSelected) {
            additionalOptionFurnishedSelected.value = isAllAdditionalsSelected
        }

        // Recomputes the all-selected state directly from the Additional view, since Furnished may
        // have been added or removed there.
        allAdditionalSelected.value = getSelectionModelFromType<Toggle>(ModelType.Additional).all {
            it.isCurrentlyChecked()
        }

        // Publishes the additional list, keeping Furnished only where it counts for the new mode.
        additionalFiltersUpdates.value = additionalFilters.filter {
            it.label != "Furnished" || isOnlyFurnishedSelected
        }
    }

    /**
     * Modal selections open an options sheet; any other selection is folded into the criteria by
     * updateWithSelection, with the values before and after logged through Timber.
     */
    fun searchCriteriaUpdated(selection: SelectionType) {
        when (selection) {
            is SelectionType.Modal -> _showOptionsForFilterEvent.value = Event(selection.type)
            else -> {
                getCurrentSearchCriteria().run {
                    Timber.d("Current Criteria = $this")
                    Timber.d("Selection = $selection")
                    searchCriteria.value = updateWithSelection(this, selection)
                    Timber.d("Updated Criteria = ${searchCriteria.value.toString()}")
                }
            }
        }
    }

    /**
     * Same routing for the all-homes filter; the update reads getCurrentAllHomesFilter again
     * rather than the run receiver.
     */
    fun allHomesFilterUpdated(selection: SelectionType) {
        when (selection) {
            is SelectionType.Modal -> _showOptionsForFilterEvent.value = Event(selection.type)
            else -> {
                (allHomesFilter.value ?: AllHomesFilter()).run {
                    Timber.d("Current Filter = $this")
                    Timber.d("Selection = $selection")
                    allHomesFilter.value = updateWithSelection(getCurrentAllHomesFilter(), selection)
                    Timber.d("Updated Filter = ${allHomesFilter.value.toString()}")
                }
            }
        }
    }

    /**
     * An unset value counts as hidden, so the first click shows the extra filters.
     */
    fun moreFiltersClicked() {
        _showExtraFilters.value = !(_showExtraFilters.value ?: false)
    }

    /**
     * Stores the transaction type, writes a mode and rental flag matching the search mode,
     * FOR_SALE when none is set, then emits the criteria for sale and rent or the all-homes filter
     * for ALL_HOMES.
     */
    fun applySearchClicked(sharedPrefs: SharedPreferences) {
        SearchCriteria.storeRental(sharedPrefs, getCurrentSearchCriteria().filters.transactionType)

        val searchModeType = searchModeType.value ?: FOR_SALE
        searchCriteria.value = getCurrentSearchCriteria().copy(
                mode = when (searchModeType) {
                    FOR_SALE -> HsExploreSearchModeEnum.ForSale
                    FOR_RENT -> HsExploreSearchModeEnum.ForRent
                    ALL_HOMES -> HsExploreSearchModeEnum.OffMarket
                }
        ).apply {
            isRental = searchModeType == FOR_RENT
        }

        _applySearchCriteria.value = Event(
                when (searchModeType){
                    FOR_SALE , FOR_RENT -> ApplySearch.NewSearchCriteria(getCurrentSearchCriteria())
                    ALL_HOMES -> ApplySearch.NewOffMarketFilter(allHomesFilter.value ?: AllHomesFilter())
                }
        )
    }

    /**
     * An unset value counts as hidden.
     */
    fun moreFiltersShowing() = _showExtraFilters.value ?: false


    /**
     * Hands the three dependencies to a new FilterSelectionViewModel; the cast ignores modelClass,
     * so this ViewModel is returned whatever class is requested.
     */
    class Factory(
        private val userManager: UserManager,
        private val mainDispatcher: CoroutineDispatcher,
        private val ipLocationRepository: IpLocationRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FilterSelectionViewModel(userManager, mainDispatcher, ipLocationRepository) as T
    }
}

/**
 * Updates the home equity and loan age filters and keeps their disabled fields in sync.
 */

private val digitsToFormattedPrice: (String) -> String = {
    var numIntStr = it
    if (numIntStr.isEmpty() || numIntStr.toBigIntegerOrNull()?.signum() == 0) {
        ""
    } else if (TextUtils.isDigitsOnly(numIntStr)) {
        // Formats digits typed in a price field: empty text or a zero value gives an empty string,
        // text with non-digits is returned as typed, and digits lose their leading zeros, are cut
        // to nine digits and get comma grouping with a leading $. Example: 0012345 becomes
        // $12,345.
        val firstNumberIndexGreaterThan0 = numIntStr.map { char -> char.digitToInt() }.indexOfFirst { digit -> digit > 0 }
        val startIndex = if (firstNumberIndexGreaterThan0 == -1) {
            numIntStr.lastIndex
        } else {
            firstNumberIndexGreaterThan0
        }
        // Only the first nine significant digits are kept, so 1234567890 shows as $123,456,789.
        numIntStr = numIntStr.substring(startIndex)
        numIntStr = numIntStr.take(9)
        // The $ is added as a postfix before the final reverse, which puts it at the front: 12345
        // reversed is 54321, chunks 543 and 21 join as 543,21$, and reversing gives $12,345.
        numIntStr.reversed().chunked(3).joinToString(",", postfix = "$").reversed()
    } else {
        numIntStr
    }
}

@JvmName("indexRangeFilterOf")
fun <T : Comparable<T>> toIndexRangeFilter(range: RangeFilter<T>, values: Array<T>): RangeFilter<Int> = range.toIndexRangeFilter(values)
@JvmName("priceValueOf")
fun toPriceValue(value: String, isRental: Boolean = false): Int = value.toPriceValue(isRental)

/**
 * Maps each end of a range to its index in values; an end missing from values gives -1, which the
 * coercion raises to 0. Example: values [1, 2, 3, 4] with range 2..4 give 1..3, and range 2..9
 * gives 1..0. Empty values make coerceIn throw because 0..-1 is empty.
 */
fun <T : Comparable<T>> RangeFilter<T>.toIndexRangeFilter(values: Array<T>): RangeFilter<Int> {
    return RangeFilter(
        minimum = values.indexOf(this.minimum).coerceIn(0..values.lastIndex),
        maximum = values.indexOf(this.maximum).coerceIn(0..values.lastIndex),
    )
}

/** Converts "$200K" to 200000 */
fun String.toPriceValue(isRental: Boolean = false): Int {
    // Strips a leading $ and all commas, reads M and K suffixes as millions and thousands, a
    // trailing + or No Max as 100000000 and blank text or No Min as 0, then rounds and clamps into
    // the rent or sale table's first and last value. Example: $1.5M gives 1500000 and $200K gives
    // 200000 before clamping; other non-numeric text throws NumberFormatException.
    val formattedStr = this.removePrefix("$").replace(",", "")
    return when {
        formattedStr.endsWith("M") -> formattedStr.removeSuffix("M").toFloat() * 1000000

        formattedStr.endsWith("K") -> formattedStr.removeSuffix("K").toFloat() * 1000

        formattedStr.endsWith("+") || formattedStr == "No Max" -> 100000000f

        formattedStr.isBlank() || formattedStr == "No Min" -> 0f

        else -> formattedStr.toFloat()

    }.roundToInt().coerceIn(
        when (isRental) {
            true -> SearchFilterPriceValues.VAL_RENT_PRICE.first().toInt()
            false -> SearchFilterPriceValues.VAL_PRICE.first().toInt()
        },
        when (isRental) {
            true -> SearchFilterPriceValues.VAL_RENT_PRICE.last().toInt()
            false -> SearchFilterPriceValues.VAL_PRICE.last().toInt()
        }
    )
}

/** Converts 200000 to "$200K" */
fun Int.toPriceDescription(isRental: Boolean = false): String {
    val min = when (isRental) {
        true -> SearchFilterPriceValues.VAL_RENT_PRICE.first().toInt()
        false -> SearchFilterPriceValues.VAL_PRICE.first().toInt()
    }
    val max = when (isRental) {
        true -> SearchFilterPriceValues.VAL_RENT_PRICE.last().toInt()
        false -> SearchFilterPriceValues.VAL_PRICE.last().toInt()
    }

    // Amounts at or below the table's first value and at or above its last use the first and last
    // DESC_PRICE labels, for rent too. Between them, whole millions print as $2M, millions that
    // are multiples of 10000 as $1.25M, whole thousands as $250K and, from 10000 up, multiples of
    // 100 as $12.5K; the rest get comma grouping.
    return when {
        this <= min -> {
            SearchFilterPriceValues.DESC_PRICE.first()
        }

        this >= max -> {
            SearchFilterPriceValues.DESC_PRICE.last()
        }

        this.mod(1_000_000) == 0 -> {
            "$${this / 1_000_000}M"
        }

        // Example: 1250000 is not a whole million but is a multiple of 10000, so it prints as
        // $1.25M, and 1500000 prints as $1.5M.
        this >= 1_000_000 && (this % 100_000 == 0 || this % 10_000 == 0) -> {
            "$${this / 1_000_000.0}M"
        }

        this.mod(1_000) == 0 -> {
            "$${this / 1_000}K"
        }

        // Example: 12500 is not a whole thousand but is at least 10000 and a multiple of 100, so
        // it prints as $12.5K.
        this >= 10_000 && this % 100 == 0 -> {
            "$${this / 1_000.0}K"
        }

        else -> {
            // Example for an amount inside the table range: 1234 reversed is 4321, its chunks 432
            // and 1 become 432, and 1$, which join as 432,1$ and reverse to $1,234.
            val parts = this.toString().reversed().chunked(3)
            parts.mapIndexed { idx, part ->
                "$part${if (idx == parts.lastIndex) "$" else ","}"
            }
                .joinToString(separator = "")
                .reversed()
        }
    }
}
