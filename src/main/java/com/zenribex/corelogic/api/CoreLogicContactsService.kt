/*
 * Declares Retrofit endpoints that list CoreLogic contacts and fetch a single contact. Each
 * endpoint POSTs its request object as the body and returns a Single that emits one GenericWrapper
 * of the same result type.
 */
package com.zenribex.corelogic.api

import com.zenribex.corelogic.model.HsCoreLogicContactsListResult
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.UserManager
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface CoreLogicContactsService {
    @POST("/service/CoreLogicContacts/List")
    fun list(@Body request: ListRequest): Single<GenericWrapper<HsCoreLogicContactsListResult>>

    @POST("/service/CoreLogicContacts/Contact")
    fun contact(@Body request: CoreLogicContactRequest): Single<GenericWrapper<HsCoreLogicContactsListResult>>


    /**
     * userName and password are nullable, so a list request may carry only the entity type and ID.
     */
    data class ListRequest(
        val entityType: UserManager.EntityTypeEnum,
        val entityID: Long,
        val userName: String?,
        val password: String?,
    )

    data class CoreLogicContactRequest(
        val contactKeyNumeric: Long
    )
}
