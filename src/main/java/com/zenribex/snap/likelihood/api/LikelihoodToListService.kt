package com.zenribex.snap.likelihood.api

import com.google.gson.annotations.SerializedName
import com.zenribex.explore.api.PropertyTrackUserEventRequest
import com.zenribex.network.core.GenericWrapper
import com.zenribex.snap.likelihood.model.KeyFactor
import com.zenribex.snap.likelihood.model.LikelihoodToList
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface LikelihoodToListService {

    @POST("/service/Properties/GetScore")
    fun getLikelihoodScore(@Body request: LikelihoodToListRequest): Single<GenericWrapper<LikelihoodToListResult>>

    @POST("/service/properties/TrackUserEvent")
    suspend fun trackUserEvent(@Body request: PropertyTrackUserEventRequest)

    /**
     * Wrapper class for showing explanations,
     * just a pair of the type and description.
     */
    class LikelihoodBucket(
        @SerializedName("ID")
        val type: LikelihoodToList,
        @SerializedName("Description")
        val description: String,
    )

    /**
     * Result of querying the service for the likelihood of a property being listed
     * @param likelihood The bucket representing the likelihood the property will be listed
     * @param descriptions Explanations for different likelihoodToList "buckets"
     * @param factors Key factors for a listing
     * @param description description of likelihood to list
     */
    class LikelihoodToListResult(
        @SerializedName("SelectedBucketID")
        val likelihood: LikelihoodToList,
        @SerializedName("Scores")
        val descriptions: List<LikelihoodBucket>,
        @SerializedName("KeyFactors")
        val factors: List<KeyFactor>?,
        @SerializedName("Description")
        val description: String,
    ) {
        /**
         * Gets the explanation for the indicated [type].
         * @throws NoSuchElementException if [type] is not found.
         */
        fun getExplanationForBucket(type: LikelihoodToList) =
            descriptions.first { it.type == type }.description
    }

    data class LikelihoodToListRequest(val propertyID: Long? = null)
}
