/*
 * Retrofit endpoints of the stories service; each POSTs its request object as the JSON body to a
 * path under SERVICE_STORIES.
 */
package com.zenribex.stories.api

import com.zenribex.network.core.GenericWrapper

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StoriesService {
    @POST(STORIES_CREATE)
    fun create(@Body request: HsStoryCreateParams): Single<GenericWrapper<HsStoryCreateResult>>

    @POST(STORIES_DELETE)
    fun delete(@Body request: StoryRequest): Single<GenericWrapper<HsStoryDeleteResult>>

    @POST(STORIES_LIST)
    fun getStories(@Body request: StoriesRequest): Single<GenericWrapper<StoryListResult>>

    @POST(STORIES_STATS)
    fun getStats(@Body request: StoryRequest): Single<GenericWrapper<StoryStatsResult>>

    /**
     * Returns a raw Call, so nothing is sent until the caller executes or enqueues it.
     */
    @POST(STORIES_TRACK_USER_EVENT)
    fun trackUserEvent(@Body request: TrackUserEventRequest): Call<Unit>

    /**
     * This is a suspending call, so it must run inside a coroutine, and it returns the wrapper
     * directly.
     */
    @POST(STORIES_LIST_FOR_USER)
    suspend fun getStoriesForUser(@Body request: StoryForUserRequest): GenericWrapper<HsStoryGroupListByOwnerResult>
}
