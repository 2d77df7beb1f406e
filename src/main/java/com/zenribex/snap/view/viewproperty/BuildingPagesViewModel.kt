/*
 * Loads a building's property units, sorts them by a chosen filter and publishes them to LiveData
 * for display. Each public method builds an RxJava chain that gathers items, either from the API
 * for a building id or from a list the caller passes in. The chain turns the items into a stream,
 * collects them back with toSortedList using the same per-filter comparator, optionally trims the
 * result, and posts it on the main thread to its own LiveData. The work runs on the io scheduler,
 * and failures are only logged with Timber, so the LiveData keeps its previous value. Each
 * subscription is added to the inherited disposables through the imported += extension.
 */
package com.zenribex.snap.view.viewproperty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenribex.core.api.APIFacade
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.extensions.plusAssign
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Holds three independent result lists, each written by one method only, so calls to different
 * methods never overwrite each other's output.
 */
class BuildingPagesViewModel(
    val apiFacade: APIFacade
) : HsViewModel() {

    /**
     * Backing value for getAllUnitsPropertyList: every segment of a building, sorted, with the
     * first skip items removed and no page limit.
     */
    private val _allPropertiesList: MutableLiveData<List<HsPropertyAddressItem>> =
        MutableLiveData()
    /**
     * Backing value for getPropertiesList: one page of at most five items taken from a list the
     * caller supplies.
     */
    private val _propertiesList: MutableLiveData<List<HsPropertyAddressItem>> =
        MutableLiveData()
    /**
     * Backing value for setStoredPropertyList: a single transaction segment, sorted and not paged.
     */
    private val _storedPropertyList: MutableLiveData<List<HsPropertyAddressItem>> =
        MutableLiveData()

    val allPropertiesList: LiveData<List<HsPropertyAddressItem>> get() = _allPropertiesList
    val propertiesList: LiveData<List<HsPropertyAddressItem>> get() = _propertiesList
    val storedPropertyList: LiveData<List<HsPropertyAddressItem>> get() = _storedPropertyList

    /**
     * Fetches the building's segmented properties for the given transaction type, keeps only the
     * matching segment and posts it sorted, with no skip and no page size.
     */
    fun setStoredPropertyList(
        buildingId: Int,
        transactionTypeEnum: HsTransactionTypeEnum,
        sortOrderFilters: BuildingPageSortOrderFilters? = null
    ) {
        disposables += apiFacade
            .getSegmentedPropertiesByPropertyAddressId(buildingId, transactionTypeEnum)
            .toObservable()
            .map {
                // All selects otherList here. None yields an empty list, which still passes
                // through the sort, so an empty list is posted rather than nothing.
                when (transactionTypeEnum) {
                    HsTransactionTypeEnum.All -> it.otherList
                    HsTransactionTypeEnum.ForRent -> it.forRentList
                    HsTransactionTypeEnum.ForSale -> it.forSaleList
                    HsTransactionTypeEnum.None -> arrayListOf()
                }
            }
            .flatMapIterable { it }
            .toSortedList { ph1, ph2 ->
                when (sortOrderFilters) {
                    // Newest first: comparing ph2's date to ph1's reverses the natural order. If
                    // either date is missing, the comparison falls to null flags, where false
                    // sorts before true. So a dateless ph1 against a dated ph2 gives
                    // compareValues(true, false) = 1, placing the dateless item last, and two
                    // dateless items tie.
                    BuildingPageSortOrderFilters.ListDateNew -> when {
                        ph1.listing?.listDate != null && ph2.listing?.listDate != null -> ph2.listing!!.listDate!!.compareTo(
                                ph1.listing?.listDate
                            )
                        else -> compareValues(ph1.listing?.listDate == null, ph2.listing?.listDate == null)
                    }
                    // Oldest first, by the natural date order, with the same missing-date rule:
                    // items without a date go last.
                    BuildingPageSortOrderFilters.ListDateOld -> when {
                        ph1.listing?.listDate != null && ph2.listing?.listDate != null -> ph1.listing!!.listDate!!.compareTo(
                                ph2.listing?.listDate
                            )
                        else -> compareValues(ph1.listing?.listDate == null, ph2.listing?.listDate == null)
                    }
                    // Ascending price with unpriced items last. For example, 300 against 500 gives
                    // -1, so 300 comes first.
                    BuildingPageSortOrderFilters.PriceLow -> {
                        when {
                            ph1.price == null || ph2.price == null -> compareValues(ph1.price == null, ph2.price == null)
                            ph1.price!! < ph2.price!! -> -1
                            ph1.price!! == ph2.price!! -> 0
                            else -> 1
                        }
                    }
                    // Descending price with unpriced items last. For example, 500 against 300
                    // gives -1, so 500 comes first.
                    BuildingPageSortOrderFilters.PriceHigh -> {
                        when {
                            ph1.price == null || ph2.price == null -> compareValues(ph1.price == null, ph2.price == null)
                            ph1.price!! > ph2.price!! -> -1
                            ph1.price!! == ph2.price!! -> 0
                            else -> 1
                        }
                    }
                    // A missing bedroom count is treated as 0, and more bedrooms come first. For
                    // example, 3 against null gives -1.
                    BuildingPageSortOrderFilters.Bedrooms -> {
                        when {
                            (ph1.beds ?: 0) > (ph2.beds ?: 0) -> -1
                            (ph1.beds ?: 0) < (ph2.beds ?: 0) -> 1
                            else -> 0
                        }
                    }
                    // More full baths come first, and when full counts tie, more half baths come
                    // first. A comparator result is read by its sign, so -2 and 2 order the same
                    // as -1 and 1. The branch returning 1 is reached only on a full-bath tie,
                    // because unequal full counts are caught earlier. For example, 2 full and 1
                    // half against 2 full and 0 half gives -1.
                    BuildingPageSortOrderFilters.Bathrooms -> {
                        when {
                            (ph1.bathsFull ?: 0) > (ph2.bathsFull ?: 0) -> -2
                            (ph1.bathsFull ?: 0) == (ph2.bathsFull ?: 0) &&
                                (ph1.bathsHalf ?: 0) > (ph2.bathsHalf ?: 0) -> -1
                            (ph1.bathsFull ?: 0) < (ph2.bathsFull ?: 0) -> 2
                            (ph1.bathsHalf ?: 0) < (ph2.bathsHalf ?: 0) -> 1
                            else -> 0
                        }
                    }
                    // Larger square footage comes first, and items with no size go last.
                    BuildingPageSortOrderFilters.SquareFeet -> {
                        when {
                            ph1.sqFt == null || ph2.sqFt == null -> compareValues(ph1.sqFt == null, ph2.sqFt == null)
                            ph1.sqFt!! > ph2.sqFt!! -> -1
                            ph1.sqFt!! == ph2.sqFt!! -> 0
                            else -> 1
                        }
                    }
                    else -> 1
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _storedPropertyList.value = it },
                { Timber.d(it) }
            )
    }

    /**
     * Sorts a list the caller already holds, so no network call is made, and posts one page. skip
     * is the number of sorted items to drop before taking five. For example, with 12 items and
     * skip 10, the page holds items 11 and 12, and with skip 15 the page is empty. A negative skip
     * makes drop throw, and that error is only logged.
     */
    fun getPropertiesList(
        sortOrderFilters: BuildingPageSortOrderFilters? = null,
        items: List<HsPropertyAddressItem>,
        skip: Long = 0L
    ) {
        // Observable.just followed by flatMapIterable turns the list back into a stream, so the
        // toSortedList comparator can be used exactly as in the API-backed methods.
        disposables += Observable
            .just(items)
            .flatMapIterable { it }
            .toSortedList { ph1, ph2 ->
                when (sortOrderFilters) {
                    BuildingPageSortOrderFilters.ListDateNew -> when {
                        ph1.listing?.listDate != null && ph2.listing?.listDate != null -> ph2.listing!!.listDate!!.compareTo(
                                ph1.listing?.listDate
                            )
                        else -> compareValues(ph1.listing?.listDate == null, ph2.listing?.listDate == null)
                    }
                    BuildingPageSortOrderFilters.ListDateOld -> when {
                        ph1.listing?.listDate != null && ph2.listing?.listDate != null -> ph1.listing!!.listDate!!.compareTo(
                                ph2.listing?.listDate
                            )
                        else -> compareValues(ph1.listing?.listDate == null, ph2.listing?.listDate == null)
                    }
                    BuildingPageSortOrderFilters.PriceLow -> {
                        when {
                            ph1.price == null || ph2.price == null -> compareValues(ph1.price == null, ph2.price == null)
                            ph1.price!! < ph2.price!! -> -1
                            ph1.price!! == ph2.price!! -> 0
                            else -> 1
                        }
                    }
                    BuildingPageSortOrderFilters.PriceHigh -> {
                        when {
                            ph1.price == null || ph2.price == null -> compareValues(ph1.price == null, ph2.price == null)
                            ph1.price!! > ph2.price!! -> -1
                            ph1.price!! == ph2.price!! -> 0
                            else -> 1
                        }
                    }
                    BuildingPageSortOrderFilters.Bedrooms -> {
                        when {
                            (ph1.beds ?: 0) > (ph2.beds ?: 0) -> -1
                            (ph1.beds ?: 0) < (ph2.beds ?: 0) -> 1
                            else -> 0
                        }
                    }
                    BuildingPageSortOrderFilters.Bathrooms -> {
                        when {
                            (ph1.bathsFull ?: 0) > (ph2.bathsFull ?: 0) -> -2
                            (ph1.bathsFull ?: 0) == (ph2.bathsFull ?: 0) &&
                                (ph1.bathsHalf ?: 0) > (ph2.bathsHalf ?: 0) -> -1
                            (ph1.bathsFull ?: 0) < (ph2.bathsFull ?: 0) -> 2
                            (ph1.bathsHalf ?: 0) < (ph2.bathsHalf ?: 0) -> 1
                            else -> 0
                        }
                    }
                    BuildingPageSortOrderFilters.SquareFeet -> {
                        when {
                            ph1.sqFt == null || ph2.sqFt == null -> compareValues(ph1.sqFt == null, ph2.sqFt == null)
                            ph1.sqFt!! > ph2.sqFt!! -> -1
                            ph1.sqFt!! == ph2.sqFt!! -> 0
                            else -> 1
                        }
                    }
                    else -> 1
                }
            }
            // one page of five items
            .map { it.drop(skip.toInt()).take(5) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _propertiesList.value = it },
                { Timber.d(it) }
            )
    }

    /**
     * Fetches every unit of the building by passing null as the transaction type. It sorts by
     * newest listing unless told otherwise and drops the first skip items without capping the
     * count, unlike the five-item page in getPropertiesList.
     */
    fun getAllUnitsPropertyList(
        sortOrderFilters: BuildingPageSortOrderFilters = BuildingPageSortOrderFilters.ListDateNew,
        buildingId: Int,
        skip: Long = 0L
    ) {
        disposables += apiFacade
            .getSegmentedPropertiesByPropertyAddressId(buildingId, null)
            .toObservable()
            .map {
                // Joins the segments as for-sale, then for-rent, then other. This is the order the
                // sort starts from, so it is what the sort receives for items the comparator
                // treats as equal.
                it.forSaleList + it.forRentList + it.otherList
            }
            .flatMapIterable { it }
            .toSortedList { ph1, ph2 ->
                when (sortOrderFilters) {
                    BuildingPageSortOrderFilters.ListDateNew -> when {
                        ph1.listing?.listDate != null && ph2.listing?.listDate != null -> ph2.listing!!.listDate!!.compareTo(
                                ph1.listing?.listDate
                            )
                        else -> compareValues(ph1.listing?.listDate == null, ph2.listing?.listDate == null)
                    }
                    BuildingPageSortOrderFilters.ListDateOld -> when {
                        ph1.listing?.listDate != null && ph2.listing?.listDate != null -> ph1.listing!!.listDate!!.compareTo(
                                ph2.listing?.listDate
                            )
                        else -> compareValues(ph1.listing?.listDate == null, ph2.listing?.listDate == null)
                    }
                    BuildingPageSortOrderFilters.PriceLow -> {
                        when {
                            ph1.price == null || ph2.price == null -> compareValues(ph1.price == null, ph2.price == null)
                            ph1.price!! < ph2.price!! -> -1
                            ph1.price!! == ph2.price!! -> 0
                            else -> 1
                        }
                    }
                    BuildingPageSortOrderFilters.PriceHigh -> {
                        when {
                            ph1.price == null || ph2.price == null -> compareValues(ph1.price == null, ph2.price == null)
                            ph1.price!! > ph2.price!! -> -1
                            ph1.price!! == ph2.price!! -> 0
                            else -> 1
                        }
                    }
                    BuildingPageSortOrderFilters.Bedrooms -> {
                        when {
                            (ph1.beds ?: 0) > (ph2.beds ?: 0) -> -1
                            (ph1.beds ?: 0) < (ph2.beds ?: 0) -> 1
                            else -> 0
                        }
                    }
                    // Same order as the other Bathrooms branches: a full-bath lead returns -1 here
                    // instead of -2, and both have the same sign.
                    BuildingPageSortOrderFilters.Bathrooms -> {
                        when {
                            (ph1.bathsFull ?: 0) > (ph2.bathsFull ?: 0) -> -1
                            (ph1.bathsFull ?: 0) == (ph2.bathsFull ?: 0) &&
                                (ph1.bathsHalf ?: 0) > (ph2.bathsHalf ?: 0) -> -1
                            (ph1.bathsFull ?: 0) < (ph2.bathsFull ?: 0) -> 2
                            (ph1.bathsHalf ?: 0) < (ph2.bathsHalf ?: 0) -> 1
                            else -> 0
                        }
                    }
                    BuildingPageSortOrderFilters.SquareFeet -> {
                        when {
                            ph1.sqFt == null || ph2.sqFt == null -> compareValues(ph1.sqFt == null, ph2.sqFt == null)
                            ph1.sqFt!! > ph2.sqFt!! -> -1
                            ph1.sqFt!! == ph2.sqFt!! -> 0
                            else -> 1
                        }
                    }
                    else -> 1
                }
            }
            .map { it.drop(skip.toInt()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _allPropertiesList.value = it },
                { Timber.d(it) }
            )
    }
}
