/*
 * Declares one Retrofit POST endpoint that lists MLS accounts, exposed twice: as an RxJava Single
 * wrapped in GenericWrapper and as a suspend call returning BaseResponse.
 */
package com.zenribex.mlsaccounts

import com.zenribex.mlsaccounts.model.HsMLSAccount
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import io.reactivex.Single
import retrofit2.http.POST

private const val MLS_ACCOUNTS = "/service/MLSAccounts"

private const val LIST_2 = "$MLS_ACCOUNTS/List_2"

interface MLSAccountsService {
    @POST(LIST_2)
    fun list2(): Single<GenericWrapper<List<HsMLSAccount>>>

    @POST(LIST_2)
    suspend fun list_2(): BaseResponse<List<HsMLSAccount>>
}
