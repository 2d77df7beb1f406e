/*
 * Turns the MLS accounts returned by the accounts service into row view data, one row per vendor
 * of each account, with brand logo URLs in medium and large sizes. Two entry points build the same
 * rows. One is an RxJava pipeline that runs the request on the background scheduler and emits the
 * whole list at once. The other is a suspend function that goes through the repo helper and
 * returns a list directly. Each row copies its account's agent entity id and type and its MLS
 * alongside the vendor.
 */
package com.zenribex.mlsaccounts.model

import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.mlsaccounts.MLSAccountsService
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.UserManager
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class MLSListAccountsUseCase @Inject constructor(
    private val mlsAccountsService: MLSAccountsService,
    val urlBuilder: UrlBuilder,
    private val repoHelper: RepoHelper,
    @Named("BackgroundThread") private val background: Scheduler,
    ) {

    /**
     * Unwraps the response, flattens the accounts into a stream, drops accounts without vendors,
     * gathers them back with toList and maps each vendor to a row; for example, accounts with 2, 0
     * and 1 vendors yield 3 rows in account order.
     */
    fun getMlsAccounts() =
        mlsAccountsService.list2()
            .subscribeOn(background)
            .compose(ZenribexApi.unwrapObjectSingle())
            .toObservable()
            .flatMapIterable { it }
            .filter { it.vendors.isNotEmpty() }
            .toList()
            .map { itMLSAccountsList ->
                itMLSAccountsList.flatMap { itAccount ->
                    itAccount.vendors.map {
                        // Brand images are addressed by the reversed brand id
                        val brandIdBase64 = it.brandId.toString().reversed()
                        // Both logo URLs come from the same id and differ only in image size.
                        MLSAccountRowViewData(
                            entityId = itAccount.agent.entityID.toLong(),
                            entityType = UserManager.EntityTypeEnum.fromByte(itAccount.agent.entityType),
                            vendor = it,
                            mls = itAccount.mls,
                            description = it.featureDescription,
                            logoUrl = urlBuilder.buildBrandUrl(
                                brandIdBase64,
                                ImageSize.MEDIUM,
                                false,
                                false,
                            ),
                            logoUrlLarge = urlBuilder.buildBrandUrl(
                                brandIdBase64,
                                ImageSize.LARGE,
                                false,
                                false,
                            )
                        )
                    }
                }
            }

    /**
     * Maps the response the same way as getMlsAccounts, then keeps only rows whose vendor feature
     * type equals filter.
     */
    suspend fun getMLSAccounts(
        filter: HsMLSVendorFeatureTypeEnum? = null,
    ): List<MLSAccountRowViewData> {
        val allVendors =
            repoHelper.responseApiCall { mlsAccountsService.list_2() }.mapToValue {
                it.flatMap { itAccount ->
                    itAccount.vendors.map {
                        // Brand images are addressed by the reversed brand id
                        val brandIdBase64 = it.brandId.toString().reversed()
                        MLSAccountRowViewData(
                            entityId = itAccount.agent.entityID.toLong(),
                            entityType = UserManager.EntityTypeEnum.fromByte(itAccount.agent.entityType),
                            vendor = it,
                            mls = itAccount.mls,
                            description = it.featureDescription,
                            logoUrl = urlBuilder.buildBrandUrl(
                                brandIdBase64,
                                ImageSize.MEDIUM,
                                false,
                                false
                            ),
                            logoUrlLarge = urlBuilder.buildBrandUrl(
                                brandIdBase64,
                                ImageSize.LARGE,
                                false,
                                false
                            )
                        )
                    }
                }.filter { it.vendorFeatureType == filter }
            }
        // A null result from the repo helper call becomes an empty list, so callers never receive
        // null.
        return allVendors ?: emptyList()
    }
}
