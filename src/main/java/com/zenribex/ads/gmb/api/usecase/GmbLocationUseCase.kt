/*
 * Exposes location, review, insight, activity, tooltip, lead-page and post endpoints as RxJava
 * Singles. Every method follows one pipeline: it builds the service request from its arguments and
 * subscribes on the IO scheduler so the network call leaves the caller's thread. It then passes
 * the response through ZenribexApi.unwrapObjectSingle to get its payload and delivers the result
 * on the Android main thread. The Singles are cold, so nothing is sent until a subscriber
 * attaches, and each subscription sends the request again.
 */
package com.zenribex.ads.gmb.api.usecase

import com.zenribex.ads.gmb.api.GmbLocationService
import com.zenribex.ads.gmb.api.GmbPostsService
import com.zenribex.ads.gmb.model.HsGmbHours
import com.zenribex.ads.gmb.model.HsGmbHoursEnum
import com.zenribex.ads.gmb.model.HsGmbLeadPageTemplate
import com.zenribex.ads.gmb.model.HsGmbLocation
import com.zenribex.ads.gmb.model.HsGmbLocationResult
import com.zenribex.ads.gmb.model.HsGmbManagementToolTips
import com.zenribex.ads.gmb.model.HsGmbMediaItem
import com.zenribex.ads.gmb.model.HsGmbMetricPeriod
import com.zenribex.ads.gmb.model.HsGmbPost
import com.zenribex.ads.gmb.model.HsGmbReview
import com.zenribex.ads.gmb.model.HsLocationActivity
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.user.UserManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject

/**
 * Keeps no state beyond the two injected services; every method except createOrUpdatePost goes
 * through gmbLocationService.
 */
class GmbLocationUseCase @Inject constructor(
    private val gmbLocationService: GmbLocationService,
    private val gmbPostsService: GmbPostsService
) {
    /**
     * Looks up the location by the integer entityId, while deleteGmbLocation targets a location by
     * its GUID.
     */
    fun getGmbLocation(entityId: Int): Single<HsGmbLocationResult> =
        gmbLocationService.GetGmbLocation(
            GmbLocationService.GetGmbLocationRequest(entityId)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    fun createGmbLocation(entityId: Int): Single<HsGmbLocationResult> =
        gmbLocationService.CreateGmbLocation(
            GmbLocationService.CreateGmbLocationRequest(entityId)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Keyed by the location's UUID, not by the entity id used for get and create; the result type
     * matches theirs.
     */
    fun deleteGmbLocation(guid: UUID): Single<HsGmbLocationResult> =
        gmbLocationService.Delete(
            GmbLocationService.DeleteGmbLocationRequest(guid)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The Boolean comes straight from the unwrapped payload; no mapping is done here.
     */
    fun deleteReviewReply(id: UUID): Single<Boolean> =
        gmbLocationService.DeleteReviewReply(
            GmbLocationService.DeleteReviewReplyRequest(id)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * url defaults to null, so callers can omit it and the request carries a null url; named
     * arguments keep each value in its matching request field.
     */
    fun setProfilePhoto(entityType: UserManager.EntityTypeEnum, entityID: Int, url: String? = null): Single<HsGmbMediaItem> =
        gmbLocationService.SetProfilePhoto(
            GmbLocationService.SetProfilePhotoRequest(entityType = entityType, entityID = entityID, url = url)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Takes no arguments and builds no request object; the list is not sorted or filtered here.
     */
    fun getListLatestLocationInsights(): Single<List<HsGmbMetricPeriod>> =
        gmbLocationService.ListLatestInsights()
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * skip and take go into the request unchanged, so the caller tracks the paging position.
     */
    fun getListReviews(skip: Int, take: Int): Single<List<HsGmbReview>> =
        gmbLocationService.ListReviews(
            GmbLocationService.ListReviewsRequest(skip, take)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    fun getListLeadPageTemplates(): Single<List<HsGmbLeadPageTemplate>> =
        gmbLocationService.ListLeadPageTemplates()
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Arguments are passed to UpdateLocationRequest by position, so reordering either parameter
     * list would silently swap same-typed strings such as businessName and description; only
     * hourOption is required.
     */
    fun updateLocation(
        websiteUrl: String?,
        description: String?,
        businessName: String?,
        primaryPhone: String?,
        hourOption: HsGmbHoursEnum,
        hours: List<HsGmbHours>?,
    ): Single<HsGmbLocation> =
        gmbLocationService.UpdateLocation(
            GmbLocationService.UpdateLocationRequest(
                websiteUrl,
                description,
                businessName,
                primaryPhone,
                hourOption,
                hours
            )
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sets the reply text on the review with this id; removing a reply goes through
     * deleteReviewReply.
     */
    fun updateReview(id: UUID, replyComment: String): Single<HsGmbReview> =
        gmbLocationService.UpdateReview(
            GmbLocationService.UpdateReviewRequest(
                id,
                replyComment
            )
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Uses the same skip/take paging as getListReviews, here over location activity entries.
     */
    fun getListActivity(skip: Int, take: Int): Single<List<HsLocationActivity>> =
        gmbLocationService.ListActivity(
            GmbLocationService.ListActivityRequest(skip, take)
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    fun listToolTips(): Single<List<HsGmbManagementToolTips>> =
        gmbLocationService.listToolTips()
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The one call routed through gmbPostsService; the request is built by position from entity
     * type, entity id and listing id.
     */
    fun createOrUpdatePost(
        entityType: UserManager.EntityTypeEnum,
        entityID: Int,
        listingID: Long
    ): Single<HsGmbPost> =
        gmbPostsService.CreateOrUpdate(
            GmbPostsService.CreateOrUpdateRequest(
                entityType,
                entityID,
                listingID
            )
        )
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
}
