/*
 * Fetches one page of agents for an MLS id and search text through an asynchronous Retrofit call,
 * and reports a Success or an Error through the callback. The page offset is the size of the list
 * already shown. After a successful body arrives, hasMore is set from whether the page came back
 * full, and the old items are put in front unless discardOldList is set.
 */
package com.zenribex.mls

import com.zenribex.agent.api.MLSSService
import com.zenribex.agent.api.SearchAgentsByMlsIDRequest
import com.zenribex.core.adapter.HasItems
import com.zenribex.mls.adapter.HasSearchAgentsByMLSIDResults
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResult
import com.zenribex.mls.event.SearchAgentsByMLSIDEvent
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchAgentsByMlsIdUseCase @Inject constructor(
    private val mlssService: MLSSService
) {
    /**
     * Each path below calls the callback exactly once, asynchronously, from Retrofit's callback
     * rather than from inside invoke.
     */
    fun invoke(requestData: SearchAgentsByMlsIdRequestData, callback: (response: SearchAgentsByMlsIdResponse) -> Unit) {
        // Needed for proper pagination.
        val oldCount = requestData.oldList?.getCount() ?: 0

        // The offset is oldCount and the limit is 30, so an old list of 60 items asks for items
        // from 60 onward.
        mlssService.searchAgentsByMlsID(SearchAgentsByMlsIDRequest(requestData.mlsId, requestData.searchText, oldCount, PAGINATION_SIZE)).enqueue(object : Callback<HasSearchAgentsByMLSIDResults> {
            override fun onResponse(call: Call<HasSearchAgentsByMLSIDResults>, response: Response<HasSearchAgentsByMLSIDResults>) {
                if (response.isSuccessful) {
                    response.body()?.let { newResults ->
                        // If the result count is less than the page size, then this result contains the last items from the model.
                        if (newResults.getCount() < PAGINATION_SIZE)
                            // For example, 12 results mark the list as finished, while exactly 30
                            // keep hasMore true.
                            newResults.setHasMore(false)
                        else
                            newResults.setHasMore(true)

                        // Finally, prepend items if you have to keep the old list.
                        if (!requestData.discardOldList)
                            // This runs after the hasMore check, so the flag reflects only the new
                            // page's count and not the merged size.
                            newResults.prepend(requestData.oldList)

                        callback(SearchAgentsByMlsIdResponse.Success(SearchAgentsByMLSIDEvent(newResults as HasItems<HsSearchAgentsByMLSIDResult>)))
                    } ?: callback(SearchAgentsByMlsIdResponse.Error("Empty response body"))
                } else {
                    // For a non-2xx HTTP status, only the code is reported and the error body is
                    // not read.
                    callback(SearchAgentsByMlsIdResponse.Error("Request failed with code ${response.code()}"))
                }
            }

            override fun onFailure(call: Call<HasSearchAgentsByMLSIDResults>, t: Throwable) {
                // This handles network or conversion failures and falls back to a fixed text when
                // the throwable has no message.
                callback(SearchAgentsByMlsIdResponse.Error(t.message ?: "Received errorBlock when mapping"))
            }
        })
    }

    /**
     * Success carries a nullable event, although invoke always passes a non-null one.
     */
    sealed class SearchAgentsByMlsIdResponse {
        data class Success(val event: SearchAgentsByMLSIDEvent?): SearchAgentsByMlsIdResponse()
        data class Error(val errorString: String): SearchAgentsByMlsIdResponse()
    }

    /**
     * With discardOldList true and oldList set, the offset still comes from oldList but the result
     * leaves the old items out.
     */
    data class SearchAgentsByMlsIdRequestData(
        val mlsId: Int,
        val searchText: String,
        val oldList: HasItems<HsSearchAgentsByMLSIDResult>?,
        val discardOldList: Boolean
    )

    companion object {
        private const val PAGINATION_SIZE = 30
    }
}
