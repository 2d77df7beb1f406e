/*
 * Declares a one-call Retrofit client that posts a ResolveRequest to
 * service/ShowingsParticipants/Resolve and returns a ParticipantTokenModel. Neither type is
 * imported, so both come from this same package.
 */
package com.zenribex.showings.backend.service

import com.zenribex.network.core.BaseResponseWithData
import retrofit2.http.Body
import retrofit2.http.POST

private const val BASE_ENDPOINT: String = "service/ShowingsParticipants"

private const val RESOLVE: String = "$BASE_ENDPOINT/Resolve"

interface ShowingsParticipantsService {

    @POST(value = RESOLVE)
    suspend fun resolve(
        @Body request: ResolveRequest
    ): BaseResponseWithData<ParticipantTokenModel>

}
