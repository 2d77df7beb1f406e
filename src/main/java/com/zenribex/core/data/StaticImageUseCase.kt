/*
 * Requests a static image result for a URL from MiscService and unwraps the response's
 * wrappedObject, running the request on the IO scheduler and delivering the result on the Android
 * main thread.
 */
package com.zenribex.core.data

import com.zenribex.core.api.model.HsMiscSignGoogleMapResult
import com.zenribex.core.api.retrofit.GetStaticImageRequest
import com.zenribex.core.api.retrofit.MiscService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StaticImageUseCase @Inject constructor(
    val service: MiscService
) {
    /**
     * The map sits before observeOn, so unwrapping runs off the main thread and only the
     * subscriber is switched to it.
     */
    fun getStaticImageUrl(url: String): Single<HsMiscSignGoogleMapResult> {
        return service.getStaticImageUrl(
            GetStaticImageRequest(
                url
            )
        )
            .subscribeOn(Schedulers.io())
            .compose { single -> single.map { it.wrappedObject } }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
