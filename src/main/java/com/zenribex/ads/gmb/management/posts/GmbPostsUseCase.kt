/*
 * Wraps location service calls for local posts and automation settings, running Rx requests on the
 * IO scheduler and unwrapping the API envelope. Listing maps server posts to UI posts and puts the
 * New placeholder first. Creation encodes the chosen media, sends it with the call to action, and
 * maps the reply back to a UI post.
 */
package com.zenribex.ads.gmb.management.posts

import android.graphics.Bitmap
import android.util.Base64
import com.zenribex.ads.gmb.api.GmbLocationService
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel
import com.zenribex.ads.gmb.model.HsGmbAutomationSetting
import com.zenribex.ads.gmb.model.HsGmbContentType
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.api.retrofit.SkipTakeRequest
import com.zenribex.core.view.Media
import com.zenribex.network.core.RepoHelper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.inject.Inject

class GmbPostsUseCase @Inject constructor(
    private val service: GmbLocationService,
    private val repoHelper: RepoHelper
) {

    /**
     * The result has one more entry than the server returned, so 25 posts become 26 entries and an
     * empty page yields only New.
     */
    fun listPosts(skip: Int = 0, take: Int = 25): Single<List<GmbPost>> {
        return service.listLocalPosts(SkipTakeRequest(skip, take))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .toObservable()
            .flatMapIterable { it }
            .map<GmbPost> { it.toUiPost() }
            .toList()
            .map {
                // The first entry is the placeholder for creating a new post
                it.add(0, GmbPost.New)
                it
            }
    }

    /**
     * Runs as a suspend call through repoHelper, unlike the Rx methods here.
     */
    suspend fun createPost(
        postCta: GmbCreatePostViewModel.PostCallToAction,
        summary: String,
        media: Media?
    ): GmbPost.Created? {

        // Null media and any other media kind fall back to an empty string, so mediaContent is
        // never null.
        val mediaData = when (media) {
            is Media.Image -> {
                ByteArrayOutputStream()
                    .also {
                        // Base64.DEFAULT wraps the encoded JPEG text across lines.
                        media.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }.run {
                        Base64.encodeToString(toByteArray(), Base64.DEFAULT)
                    }
            }
            is Media.Url -> media.url
            // Unknown media types are sent as empty content
            else -> null
        } ?: ""

        val response = repoHelper.responseApiCall {
            // contentType is Jpeg for every media kind, including a URL or empty content.
            service.createLocalPost(
                GmbLocationService.CreateLocalPostRequest(
                    actionType = postCta.toHsGmbActionType(),
                    summary = summary,
                    actionUrl = (postCta as? GmbCreatePostViewModel.PostCallToAction.LearnMore)?.url,
                    contentType = HsGmbContentType.Jpeg,
                    mediaContent = mediaData
                )
            )
        }

        return response.mapToValue { hsGmbPost ->
            hsGmbPost.toUiPost()
        }
    }

    /**
     * The id is sent in its string form, and the unwrapped boolean is emitted.
     */
    fun deletePost(id: UUID): Single<Boolean> {
        return service.deleteLocalPost(GmbLocationService.DeleteMediaRequest(id.toString()))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * Sends the whole list in one request and emits the settings the server returns.
     */
    fun updateAutomationSettings(request: List<HsGmbAutomationSetting>): Single<List<HsGmbAutomationSetting>> {
        return service.updateAutomationSettings(GmbLocationService.UpdateSettingsRequest(request))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
    }
}
