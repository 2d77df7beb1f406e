/*
 * Fetches a page of MLS contacts for one entity by building an MLSContactsRequest, posting it
 * through MlsContactsService.list and passing the reply through ZenribexApi.unwrapObjectSingle().
 */
package com.zenribex.blackknight.api

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserItem
import io.reactivex.Single
import javax.inject.Inject

class MLSContactsUseCase @Inject constructor(private val mlsContactsService: MlsContactsService) {

    fun getMlsContacts(
        skip: Int, take: Int,
        entityType: UserManager.EntityTypeEnum,
        entityID: Long
    ): Single<List<HsUserItem>> {
        return mlsContactsService.list(MLSContactsRequest(
            skip = skip,
            take = take,
            entityType = entityType,
            entityID = entityID
        )).compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * This is a plain class, not a data class, so it has no generated equals, hashCode or
     * toString.
     */
    class MLSContactsRequest(
        val skip: Int,
        val take: Int,
        val entityType: UserManager.EntityTypeEnum,
        val entityID: Long
    )
}
