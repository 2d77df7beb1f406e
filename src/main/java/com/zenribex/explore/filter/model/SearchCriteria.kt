/*
 * SearchCriteria holds one listing search: which status categories are included, an off-market
 * bitmask, map bounds, filters, commute places, sort order and visualization settings. Derived
 * properties turn these fields into a summed status code, a rental flag and a set of off-market
 * types. filterNumber, isDefault and getSummaryString read the same fields to count, detect or
 * describe the filters in use. The object goes through a Parcel field by field, so writeToParcel
 * and CREATOR must keep one order, and buildDefault creates the starting criteria from a
 * transaction type and the user's coming-soon setting.
 */
package com.zenribex.explore.filter.model

import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.explore.filter.fragment.view.FilterSet
import com.zenribex.searchbycommute.HsCommuteTimePlace
import com.zenribex.snap.model.SListingStatus
import com.zenribex.user.UserManager
import java.util.EnumSet

data class SearchCriteria(
        val primaryKey: Int = 1,

        @SerializedName("Mode")
        var mode: HsExploreSearchModeEnum,

        @SerializedName("ComingSoon")
        var comingSoon: SimpleCategoryType,

        @SerializedName("Active")
        var active: ActiveCategoryType,

        @SerializedName("OpenHouse")
        var openHouse: SimpleCategoryType,

        @SerializedName("BrokerOpen")
        var brokerOpen: SimpleCategoryType,

        @SerializedName("Contract")
        var contract: SimpleCategoryType,

        @SerializedName("Sold")
        var sold: SimpleCategoryType,

        @SerializedName("OffMarket")
        var offmarket: Int,

        @SerializedName("BoundingBox")
        var boundingBox: HsBoundingBox,

        @SerializedName("Filters")
        var filters: SearchFilters,

        @SerializedName("Places")
        var places: ArrayList<HsCommuteTimePlace>?,

        @SerializedName("OrderBy")
        var orderBy: HsListingsSortTypeEnum = HsListingsSortTypeEnum.DATE_AUTO,

        @SerializedName("Visualization")
        var visualization: HsExploreSearchVisualizationConfiguration,
) : FilterSet, Parcelable {

    /**
     * Adds up the status codes of the included categories, starting from NONE's code: an active
     * category other than NONE adds ACTIVE's code, and contract or sold set to DEFAULT add
     * CONTRACT's or CLOSED's code. Coming soon, open house and broker open never change the
     * result.
     */
    val status: Int
        get() {
            var status = SListingStatus.NONE.statusCode
            if (active != ActiveCategoryType.NONE) status += SListingStatus.ACTIVE.statusCode
            if (contract == SimpleCategoryType.DEFAULT) status += SListingStatus.CONTRACT.statusCode
            if (sold == SimpleCategoryType.DEFAULT) status += SListingStatus.CLOSED.statusCode
            return status
        }

    /**
     * Setting this does not mutate filters; it assigns a copy of filters with only transactionType
     * changed, so every other filter value is kept.
     */
    var isRental: Boolean
        get() = filters.transactionType == FOR_RENT
        set(isRental) {
            filters = filters.copy(transactionType = if (isRental) FOR_RENT else FOR_SALE)
        }

    /**
     * Convert [offmarket] into a usable set, or set [offmarket] from a set of [OffMarketCategoryType]
     */
    var offmarketType: Set<OffMarketCategoryType>
        get() = EnumSet.allOf(OffMarketCategoryType::class.java).filter {
            // A type counts as selected when any bit of its value is also set in offmarket; None
            // is always left out, so offmarket 0 yields an empty set.
            it != OffMarketCategoryType.None && (it.value and offmarket) != 0
        }.toSet()
        set(value) {
            // Summing works like a bitwise OR only while the values share no bits; a Set cannot
            // hold a type twice, and an empty set stores 0.
            offmarket = value.sumOf { it.value }
        }

    val hasProPlusFilterOrHeatmap get() = visualization.hasProPlusHeatmap || filters.hasProPlusFilters

    /**
     * The result is the count from filters plus at most one, because all status settings together
     * add a single filter.
     */
    fun filterNumber(hasComingSoon: Boolean, isNyc: Boolean): Int {
        var filterNumber = filters.filterNumber(isNyc)
        // All listing status filters together count as a single filter
        val hasStatusFilter = (active != ActiveCategoryType.DEFAULT
                && (filters.transactionType == FOR_SALE || active != ActiveCategoryType.ALL))
                || (hasComingSoon && comingSoon != SimpleCategoryType.DEFAULT)
                || openHouse != SimpleCategoryType.NONE
                || brokerOpen != SimpleCategoryType.NONE
                || contract != SimpleCategoryType.NONE
                || sold != SimpleCategoryType.NONE
                || offmarket != 0
        filterNumber += if (hasStatusFilter) 1 else 0
        return filterNumber
    }

    /**
     * Check if there is anything filtered.
     */
    fun isDefault(userManager: UserManager): Boolean {
        // The default coming-soon value depends on the user, the same rule buildDefault uses, so a
        // freshly built criteria compares as default.
        val comingSoonDefault =
                if (userManager.myUserDetails.hasComingSoonFilter()) SimpleCategoryType.DEFAULT
                else SimpleCategoryType.NONE
        return (filters.isDefault && active == ActiveCategoryType.DEFAULT && comingSoon == comingSoonDefault
                && contract == SimpleCategoryType.NONE && sold == SimpleCategoryType.NONE)
    }

    fun getSummaryString(userManager: UserManager): String {
        val sb = StringBuilder()
        val statusList = ArrayList<String>()

        // Each label has a sale and a rental form chosen by isRental, so the summary follows
        // filters.transactionType.
        if (active != ActiveCategoryType.NONE) {
            statusList.add(if (isRental) "For Rent" else "For Sale")
        }

        if (comingSoon == SimpleCategoryType.DEFAULT && userManager.myUserDetails.hasComingSoonFilter()) {
            statusList.add("Coming Soon")
        }

        if (openHouse == SimpleCategoryType.DEFAULT) {
            statusList.add("Open House Only")
        }

        if (brokerOpen == SimpleCategoryType.DEFAULT) {
            statusList.add("Agent Open Only")
        }

        if (contract == SimpleCategoryType.DEFAULT)
            statusList.add(if (isRental) "Rental Agreement" else "Under Contract")

        if (sold == SimpleCategoryType.DEFAULT)
            statusList.add(if (isRental) "Rented" else "Sold")

        // When exactly four status labels were collected, they are replaced by the single word
        // "Any"; any other count is joined with commas.
        if (statusList.size == 4)
            sb.append("Any")
        else
            sb.append(statusList.joinToString(", "))

        // The filters summary is appended directly after the status text.
        sb.append(filters.summaryString)
        return sb.toString()
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by name rather than ordinal, so createFromParcel rebuilds them with
     * valueOf. Every write here must stay in the same order as the reads in CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(primaryKey)
        dest.writeString(mode.name)
        dest.writeString(comingSoon.name)
        dest.writeString(active.name)
        dest.writeString(openHouse.name)
        dest.writeString(brokerOpen.name)
        dest.writeString(contract.name)
        dest.writeString(sold.name)
        dest.writeInt(offmarket)
        boundingBox.writeToParcel(dest, flags)
        filters.writeToParcel(dest, flags)
        // A flag of 0 means null places; a flag of 1 is followed by the count and then each place.
        if (places == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(places!!.size)
            for (place in places!!) {
                place.writeToParcel(dest, flags)
            }
        }
        dest.writeString(orderBy.name)
        // Visualization is written as a Serializable, so CREATOR casts what it reads back to
        // HsExploreSearchVisualizationConfiguration.
        dest.writeSerializable(visualization)
    }

    companion object {

        /**
         * SharedPreferences key under which storeRental saves the transaction type.
         */
        const val TRANSACTION_TYPE_KEY = "TransactionTypeKey"

        const val FOR_SALE = 1

        const val FOR_RENT = 2

        @JvmField
        val CREATOR: Parcelable.Creator<SearchCriteria> = object : Parcelable.Creator<SearchCriteria> {
            override fun createFromParcel(parcel: Parcel): SearchCriteria {
                // Reads in the same order writeToParcel writes. A null string fails at the !!, and
                // a name that is not a constant of its enum makes valueOf throw
                // IllegalArgumentException.
                val primaryKey = parcel.readInt()
                return SearchCriteria(
                        primaryKey,
                        HsExploreSearchModeEnum.valueOf(parcel.readString()!!),
                        SimpleCategoryType.valueOf(parcel.readString()!!),
                        ActiveCategoryType.valueOf(parcel.readString()!!),
                        SimpleCategoryType.valueOf(parcel.readString()!!),
                        SimpleCategoryType.valueOf(parcel.readString()!!),
                        SimpleCategoryType.valueOf(parcel.readString()!!),
                        SimpleCategoryType.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        HsBoundingBox.CREATOR.createFromParcel(parcel),
                        SearchFilters.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else {
                            // Read only after the presence flag was 1; the count sizes the list
                            // before each place is read in turn.
                            val size = parcel.readInt()
                            ArrayList<HsCommuteTimePlace>(size).apply {
                                for (i in 0 until size) {
                                    add(HsCommuteTimePlace.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        HsListingsSortTypeEnum.valueOf(parcel.readString()!!),
                        parcel.readSerializable() as HsExploreSearchVisualizationConfiguration,
                )
            }

            // Returns an array of nulls of length i.
            override fun newArray(i: Int): Array<SearchCriteria?> {
                return arrayOfNulls(i)
            }
        }

        @JvmStatic
        fun storeRental(sharedPreferences: SharedPreferences, transactionType: Int) {
            // apply() commits the edit to disk asynchronously and reports no failure.
            sharedPreferences.edit().putInt(TRANSACTION_TYPE_KEY, transactionType).apply()
        }

        /**
         * When bounds is null, DEFAULT_MAP_BOUNDS is used. Mode is ForSale only for FOR_SALE; any
         * other value, including FOR_RENT, gives ForRent. primaryKey keeps its default of 1.
         */
        @JvmStatic
        fun buildDefault(transactionType: Int, userManager: UserManager, bounds: HsBoundingBox? = null): SearchCriteria {
            val comingSoonDefault =
                    if (userManager.myUserDetails.hasComingSoonFilter()) SimpleCategoryType.DEFAULT
                    else SimpleCategoryType.NONE

            return SearchCriteria(
                    comingSoon = comingSoonDefault,
                    active = ActiveCategoryType.DEFAULT,
                    openHouse = SimpleCategoryType.NONE,
                    brokerOpen = SimpleCategoryType.NONE,
                    contract = SimpleCategoryType.NONE,
                    sold = SimpleCategoryType.NONE,
                    offmarket = OffMarketCategoryType.None.value,
                    boundingBox = bounds ?: DEFAULT_MAP_BOUNDS,
                    filters = SearchFilters.buildDefault(transactionType),
                    places = null,
                    orderBy = HsListingsSortTypeEnum.DATE_AUTO,
                    mode = if (transactionType == FOR_SALE) HsExploreSearchModeEnum.ForSale else HsExploreSearchModeEnum.ForRent,
                    visualization = HsExploreSearchVisualizationConfiguration()
            )
        }
    }
}
