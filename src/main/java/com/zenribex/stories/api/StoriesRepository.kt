/*
 * Fetches, uploads, deletes and tracks stories through the stories and entity-content services,
 * turning server results into display items or ApiResult values. getStoriesForUser is a suspend
 * call through repoHelper; the other methods return RxJava streams built from the services. A
 * video upload runs as a chain: create entity content, PUT the raw file to the returned URL,
 * confirm the content, then create the story, with an ApiResult.Error at any step passing through
 * the rest untouched. An image upload sends the image inline and creates the story directly. Most
 * Rx methods subscribe on the injected background scheduler, but uploadImageStory sets none.
 */
package com.zenribex.stories.api

import android.graphics.Bitmap
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zenribex.core.encode
import com.zenribex.core.enqueue
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.entitycontent.EntityContentService
import com.zenribex.entitycontent.HsEntityContentTypeEnum
import com.zenribex.entitycontent.HsEntityContentUrlTypeEnum
import com.zenribex.entitycontent.requests.ConfirmEntityContentRequest
import com.zenribex.entitycontent.requests.CreateEntityContentRequest
import com.zenribex.listingmedia.model.HsStoryTrackUserEventParams
import com.zenribex.listingmedia.viewmodels.TeaserRepository
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.profile.frontend.views.AddStory
import com.zenribex.profile.frontend.views.ListingStory
import com.zenribex.profile.frontend.views.NewTeaserStory
import com.zenribex.profile.frontend.views.ProfileStory
import com.zenribex.profile.frontend.views.Story
import com.zenribex.stories.HsStory
import com.zenribex.user.UserManager
import com.zenribex.util.rx.RetryWithDelay
import com.zenribex.video.model.HsEntityId
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import java.io.File
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import javax.inject.Inject
import javax.inject.Named

class StoriesRepository @Inject constructor(
    private val entityContentService: EntityContentService,
    private val storiesService: StoriesService,
    private val teaserRepository: TeaserRepository,
    private val repoHelper: RepoHelper,
    @Named("BackgroundThread") private val backgroundScheduler: Scheduler
) {

    /**
     * Builds the ordered list a story strip shows: an optional NewTeaserStory, then AddStory (only
     * when viewing self), then a single ProfileStory holding every user-level story, then one
     * ListingStory per listing. For example, viewing self with no stories and unwatched teasers
     * gives [NewTeaserStory, AddStory(true)].
     */
    suspend fun getStoriesForUser(userId: Int, viewingSelf: Boolean = false): List<Story> {
        val result = repoHelper.apiCall {
            storiesService.getStoriesForUser(StoryForUserRequest(userId)).wrappedObject
        }

        return when (result) {
            is ApiResult.Success -> {
                val storiesResult = result.data.data
                val storiesForUserType = arrayListOf<HsStory>()
                val storiesForListingType = arrayListOf<Story>()
                val addStoryObject = arrayListOf<Story>()

                // Another user's profile with no stories gets an empty list, with no add or teaser
                // items.
                if (!viewingSelf && storiesResult.isEmpty()) {
                    return addStoryObject
                }

                // The teaser item is added before AddStory so it appears first.
                if (viewingSelf && teaserRepository.hasNotWatchedAllTeasers) {
                    addStoryObject.add(NewTeaserStory)
                }

                if (viewingSelf) {
                    // AddStory is told whether the user currently has no stories at all.
                    val addStory = AddStory(storiesResult.isEmpty())
                    addStoryObject.add(addStory)
                }

                storiesResult.forEach {
                    val entityType = it.associatedEntityId.entityType
                    when {
                        // User-level stories from every result group are merged so they end up in
                        // one ProfileStory rather than one item per group.
                        entityType == UserManager.EntityTypeEnum.USER -> storiesForUserType.addAll(it.stories)
                        // A listing group without an address item falls through to the else branch
                        // and is only logged and dropped. Listing stories are ordered by
                        // updateDate, while profile stories are ordered by createDate.
                        entityType == UserManager.EntityTypeEnum.LISTING && it.associatedPropertyAddressItem != null -> {
                            storiesForListingType.add(
                                ListingStory(
                                    stories = it.stories.sortedBy { it.entityContent.updateDate },
                                    hsPropertyItem = it.associatedPropertyAddressItem
                                )
                            )
                        }
                        else -> Timber.d("The story created with entityType=$entityType is skipped")
                    }
                }

                if (storiesForUserType.isNotEmpty()) {
                    // The size check only skips sorting a single-element list; the result is the
                    // same either way.
                    if (storiesForUserType.size > 1) {
                        storiesForUserType.sortBy { it.entityContent.createDate }
                    }
                    val profileStory = ProfileStory(stories = storiesForUserType)
                    addStoryObject.add(profileStory)
                }

                if (storiesForListingType.isNotEmpty()) {
                    addStoryObject.addAll(storiesForListingType)
                }
                // Final order is teaser, add, profile, then listings in the order the server
                // returned them.
                return addStoryObject
            }
            is ApiResult.Error -> {
                // An error yields the same empty list as another user with no stories.
                return emptyList()
            }
        }
    }

    /**
     * Uploads the file for the story. First obtains s3 upload url, and then uploads the file.
     * Returns the complete API result status of the upload.
     * @param file the video or image file to upload for a story
     */
    fun uploadStory(
        file: File,
        keyFrame: Bitmap,
        contentType: HsEntityContentTypeEnum,
        entityId: HsEntityId
    ): Single<ApiResult<HsStory>> {
        // The first request sends only the key frame; the content itself goes later by PUT to the
        // returned dataUrl. Spaces are removed from the encoded key frame before sending.
        return entityContentService.create(
            CreateEntityContentRequest(
                contentType = contentType,
                keyFrame = keyFrame.encode().replace(" ", "")
            )
        )
            .subscribeOn(backgroundScheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
            .toObservable()
            .flatMap { result ->
                val truncUrl = URLDecoder.decode(result.dataUrl, "UTF-8")
                // The dataUrl is URL-decoded before the PUT. A failed PUT goes through
                // RetryWithDelay, and because retryWhen resubscribes, each retry reopens the
                // connection and sends the file from its first byte.
                uploadFileRaw(file, truncUrl)
                    .retryWhen(RetryWithDelay(5, 500))
                    .map {
                        // uploadFileRaw emits only 200 and turns other codes into errors, so
                        // failures usually reach onErrorReturn below rather than this else branch.
                        if (it == HttpURLConnection.HTTP_OK) {
                            ApiResult.Success(result.item)
                        } else {
                            ApiResult.Error(Throwable("Error uploading video to s3. Err code $it"))
                        }
                    }
                    .onErrorReturn { ApiResult.Error(it) }
            }.flatMap {
                // An Error from the upload step is re-emitted as is, so confirm and story creation
                // are never called after a failed upload.
                when (it) {
                    is ApiResult.Error -> {
                        Observable.just(it)
                    }
                    is ApiResult.Success -> {
                        // Confirmation uses the entity content id returned by the create step.
                        // Confirm failures reported by the server become ApiResult.Error, but a
                        // thrown error from this call is not caught and fails the returned Single.
                        entityContentService.confirm(ConfirmEntityContentRequest(it.data.id, HsEntityContentUrlTypeEnum.Data))
                            .compose(ZenribexApi.unwrapObjectSingle())
                            .map { confirmContentResult ->
                                if (confirmContentResult.isSuccess()) {
                                    ApiResult.Success(confirmContentResult.item)
                                } else {
                                    ApiResult.Error(Throwable("${confirmContentResult.errorText} - Error Code:${confirmContentResult.errorCode.value}"))
                                }
                            }
                            .toObservable()
                    }
                }
            }.flatMap {
                // The story is created only after confirmation succeeds and is attached to
                // entityId. firstOrError then turns the single emitted ApiResult into the returned
                // Single.
                when (it) {
                    is ApiResult.Error -> {
                        Observable.just(it)
                    }
                    is ApiResult.Success -> {
                        storiesService.create(HsStoryCreateParams(entityContentId = it.data.id, associatedEntity = entityId))
                            .compose(ZenribexApi.unwrapObjectSingle())
                            .map { storyCreateResult ->
                                if (storyCreateResult.isSuccess) {
                                    ApiResult.Success(storyCreateResult.data)
                                } else {
                                    ApiResult.Error(Throwable("${storyCreateResult.errorText}: Error Code ${storyCreateResult.errorCode}"))
                                }
                            }
                            .toObservable()
                    }
                }
            }.firstOrError()
    }

    /**
     * Sends the encoded image and key frame in one create call and creates the story right away,
     * with no separate upload or confirm step. An error from the create call fails the Single,
     * while onErrorReturn only covers the story-create step.
     */
    fun uploadImageStory(image: Bitmap, keyFrame: Bitmap, entityId: HsEntityId): Single<ApiResult<HsStory>> {
        return entityContentService.create(
            CreateEntityContentRequest(
                contentType = HsEntityContentTypeEnum.GenericImage,
                data = image.encode().replace(" ", ""),
                keyFrame = keyFrame.encode().replace(" ", "")
            )
        )
            .compose(ZenribexApi.unwrapObjectSingle())
            .flatMap { createEntityResult ->
                storiesService.create(HsStoryCreateParams(entityContentId = createEntityResult.item.id, associatedEntity = entityId))
                    .compose(ZenribexApi.unwrapObjectSingle())
                    .map {
                        // A story response that is not successful is reduced to a generic message;
                        // the server's error text is not kept.
                        if (it.isSuccess) {
                            ApiResult.Success(it.data)
                        } else {
                            ApiResult.Error(Exception("Error occurred creating image story."))
                        }
                    }
                    .onErrorReturn { ApiResult.Error(it) }
            }
    }

    /**
     * Emits exactly one value, 200, then completes, or signals an error for any other status or
     * exception. The work runs on whatever thread subscribes.
     */
    private fun uploadFileRaw(file: File, uploadUrl: String): Observable<Int> {
        return Observable.create { emitter ->
            try {
                val mUrl = URL(uploadUrl)

                // The connection is wrapped for Firebase Performance monitoring before use.
                val connection = (FirebasePerfUrlConnection.instrument(mUrl.openConnection()) as HttpURLConnection).also {
                    it.doOutput = true
                    // Both timeouts are 1000 * 60 * 3 = 180000 ms, three minutes.
                    it.readTimeout = 1000 * 60 * 3
                    it.connectTimeout = 1000 * 60 * 3
                    it.requestMethod = "PUT"
                    it.setRequestProperty("Content-Type", "")
                }

                // disconnect runs in finally, so the connection is released even if copying the
                // file or reading the status throws. The status is read only after the output
                // stream has been closed.
                val responseCode = try {
                    val outputStream: OutputStream = connection.outputStream
                    outputStream.use {
                        file.inputStream().use {
                            // Copy file's binary to outputStream
                            // This also closes the input stream of the file
                            val bytesCopied = it.copyTo(outputStream)
                            Timber.d("Bytes copied: $bytesCopied")
                        }
                    }

                    connection.responseCode
                } finally {
                    connection.disconnect()
                }

                if (responseCode != HttpURLConnection.HTTP_OK) {
                    // The onComplete that follows onError is ignored by RxJava because the emitter
                    // has already terminated.
                    emitter.onError(Exception("File ${file.absolutePath} failed to upload code: $responseCode"))
                    emitter.onComplete()
                } else {
                    emitter.onNext(responseCode)
                    emitter.onComplete()
                }
            } catch (ex: Exception) {
                emitter.onError(ex)
                emitter.onComplete()
            }
        }
    }

    /**
     * Fetch stories for a listing, or for the property when there is no listing
     */
    fun getStories(propertyId: Long, listingId: Long?): Single<StoryListResult> {

        // A null or zero listingId falls back to the property, so listingId = 0 with propertyId =
        // 42 queries PROPERTY 42.
        val entityId: HsEntityId = when {
            listingId == null || listingId == 0L -> HsEntityId(UserManager.EntityTypeEnum.PROPERTY, propertyId)
            else -> HsEntityId(UserManager.EntityTypeEnum.LISTING, listingId)
        }

        return storiesService.getStories(StoriesRequest(EntityContents(entityId.entityType, entityId.entityId)))
            .subscribeOn(backgroundScheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * Like getStories and deleteStory, this subscribes on the background scheduler and unwraps the
     * response with ZenribexApi.unwrapObjectSingle.
     */
    fun getStoryStats(storyId: Int): Single<StoryStatsResult> {
        return storiesService.getStats(StoryRequest(storyId))
            .subscribeOn(backgroundScheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    fun deleteStory(storyId: Int): Single<HsStoryDeleteResult> {
        return storiesService.delete(StoryRequest(storyId))
            .subscribeOn(backgroundScheduler)
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * Tracking is sent without waiting for a reply; the caller gets no result or error back.
     */
    fun trackEvent(userEventParams: HsStoryTrackUserEventParams) {
        storiesService.trackUserEvent(
            TrackUserEventRequest(userEventParams)
        ).enqueue()
    }
}
