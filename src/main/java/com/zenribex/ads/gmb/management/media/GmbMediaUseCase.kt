/*
 * Wraps the location service's media-item calls in RxJava Singles that subscribe on the IO
 * scheduler and pass the response through ZenribexApi.unwrapObjectSingle. Listing maps each
 * returned item to a photo row carrying a logo or cover action, then puts an AddAnother row first.
 * The delete, update and create methods act on a single item and pass the unwrapped result
 * straight through.
 */
package com.zenribex.ads.gmb.management.media

import com.zenribex.ads.gmb.api.GmbLocationService
import com.zenribex.ads.gmb.api.ListMediaItemsRequest
import com.zenribex.ads.gmb.management.media.ui.GmbMediaAction
import com.zenribex.ads.gmb.management.media.ui.GmbPhotoRowState
import com.zenribex.ads.gmb.model.HsGmbContentType
import com.zenribex.ads.gmb.model.HsGmbMediaItem
import com.zenribex.ads.gmb.model.HsGmbMediaItemCategoryEnum
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.view.Media

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GmbMediaUseCase @Inject constructor(
    private val service: GmbLocationService,
) {
    /**
     * An empty page still yields a one-element list holding only AddAnother, because toList emits
     * an empty list and the row is inserted afterwards.
     */
    fun listMediaItems(skip: Int = 0, take: Int = 25): Single<List<GmbPhotoRowState>> {
        return service
            .listMediaItems(ListMediaItemsRequest(skip = skip, take = take))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .toObservable()
            .flatMapIterable<HsGmbMediaItem> { it }
            .map<GmbPhotoRowState> {
                GmbPhotoRowState.Photo(
                    id = it.id,
                    background = Media.Url(it.sourceUrl),
                    description = it.name,
                    action = when {
                        it.canBeLogo && it.canBeCover -> GmbMediaAction.Both
                        it.canBeCover -> GmbMediaAction.MakeCover
                        it.canBeLogo -> GmbMediaAction.MakeLogo
                        else -> GmbMediaAction.None
                    }
                )
            }
            .toList()
            // The "add another" row always leads the list
            .map { it.apply { add(0, GmbPhotoRowState.AddAnother) } }
    }

    /**
     * Emits the Boolean from the unwrapped delete response, not the removed item.
     */
    fun deleteItem(id: String): Single<Boolean> {
        return service
            .deleteMediaItem(GmbLocationService.DeleteMediaRequest(id = id))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * Sends only the id and new category, and emits the item as returned by the server.
     */
    fun updateMediaItem(id: String, category: HsGmbMediaItemCategoryEnum): Single<HsGmbMediaItem> {
        return service
            .updateMediaItem(GmbLocationService.UpdateMediaRequest(id = id, category = category))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * Arguments go to CreateMediaRequest positionally in the order category, contentType, content;
     * the created item is emitted.
     */
    fun createMediaItem(category: HsGmbMediaItemCategoryEnum, contentType: HsGmbContentType, content: String): Single<HsGmbMediaItem> {
        return service
            .createMediaItem(GmbLocationService.CreateMediaRequest(category, contentType, content))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
    }
}
