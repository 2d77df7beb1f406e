package com.zenribex.profile.frontend.viewmodel

import androidx.lifecycle.ViewModel
import com.zenribex.backend.repository.ListingsRepository
import com.zenribex.backend.repository.SnapRepository
import com.zenribex.network.core.ApiResult
import com.zenribex.profile.frontend.views.PropertyItem
import com.zenribex.profile.frontend.views.PropertyType
import com.zenribex.snap.api.PropertyAddressesRepository
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import com.zenribex.user.UserManager
import timber.log.Timber

// Loads the profile's property lists (snaps, favorites, listings and recently viewed)
// from the repositories and maps them to PropertyItem lists. A non-empty list starts
// with a header item of its property type.
class ProfileViewModel(
    private val propertyAddressesRepository: PropertyAddressesRepository,
    private val listingsRepository: ListingsRepository,
    private val snapRepository: SnapRepository
) : ViewModel() {

    private suspend fun fetchSnaps(userId: Int): List<PropertyItem> {
        val list: MutableList<PropertyItem> = mutableListOf()
        when (val result = snapRepository.listByUser(userId, pageSize = 10)) {
            is ApiResult.Success -> {
                if (result.data.count == 0) {
                    return list
                }
                list.add(PropertyItem(PropertyType.SNAP))
                list.addAll(result.data.list.map { PropertyItem(PropertyType.SNAP, it) })
                return list
            }

            is ApiResult.Error -> {
                Timber.e(result.throwable)
                return list
            }
        }
    }

    private suspend fun fetchListFavorites(userId: Int): List<PropertyItem> {
        val list: MutableList<PropertyItem> = mutableListOf()
        when (val result =
            propertyAddressesRepository.listFavorites(userId, pageSize = 10)) {
            is ApiResult.Success -> {
                if (result.data.result.count == 0) {
                    return list
                }
                list.add(PropertyItem(PropertyType.FAVORITE))
                list.addAll(result.data.result.list.map { PropertyItem(PropertyType.FAVORITE, it) })
                return list
            }

            is ApiResult.Error -> {
                Timber.e(result.throwable)
                return list
            }
        }
    }

    private suspend fun fetchListings(
        userId: Int,
        entityType: Byte?,
        entityId: Int?,
        role: Byte,
        sListingsStatus: Int,
        daysAgo: Int,
        includeAgo: Boolean
    ): List<PropertyItem> {
        val list: MutableList<PropertyItem> = mutableListOf()
        val transactionType = HsTransactionTypeEnum.All
        when (val result = listingsRepository.listingsByAgent(
            userId, entityType, entityId, role,
            sListingsStatus, daysAgo, includeAgo, transactionType, pageSize = 10,
        )) {
            is ApiResult.Success -> {
                if (result.data.items.count == 0) {
                    return list
                }

                val listingItems = result.data.items.list.map { listingItem ->
                    val propertyType = if (UserManager.isMyListing(listingItem.listingID!!)) {
                        PropertyType.MY_LISTING
                    } else {
                        PropertyType.LISTING
                    }
                    PropertyItem(propertyType, listingItem)
                }

                // The header is a MY_LISTING header as soon as one of the items is the user's own listing.
                val type = if (listingItems.any { item -> item.propertyType == PropertyType.MY_LISTING }) {
                    PropertyType.MY_LISTING
                } else {
                    PropertyType.LISTING
                }
                list.add(PropertyItem(type))
                list.addAll(listingItems)
                return list
            }

            is ApiResult.Error -> {
                Timber.e(result.throwable)
                return list
            }
        }
    }

    private suspend fun fetchListRecentlyViewed(userId: Int): List<PropertyItem> {
        val list: MutableList<PropertyItem> = mutableListOf()
        when (val result =
            propertyAddressesRepository.listRecentlyViewed(userId, pageSize = 10)) {
            is ApiResult.Success -> {
                if (result.data.count == 0) {
                    return list
                }
                list.add(PropertyItem(PropertyType.RECENTLY_VIEWED))
                list.addAll(result.data.list.map {
                    PropertyItem(
                        PropertyType.RECENTLY_VIEWED,
                        it
                    )
                })
                return list
            }

            is ApiResult.Error -> {
                Timber.e(result.throwable)
                return list
            }
        }
    }

}
