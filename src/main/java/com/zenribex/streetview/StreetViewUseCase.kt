/*
 * Turns an address into Street View data in two network steps. The address is built into a
 * metadata request URL and sent to MiscService, and the url in its unwrapped result is then
 * fetched through StreetViewService. getStreetViewMetadata stops at the panorama metadata.
 * getStreetViewImage goes further: it keeps only OK results and turns their coordinates into a
 * medium-size street map image through StaticImageUseCase. urlBuilder is field-injected, so it
 * must be set before either public method runs.
 */
package com.zenribex.streetview

import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.api.model.HsMiscSignGoogleMapResult
import com.zenribex.core.api.retrofit.GetStaticImageRequest
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.api.retrofit.MiscService
import com.zenribex.core.data.StaticImageUseCase

import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single

import java.net.URLEncoder

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

private const val STREET_VIEW_BASE = "https://maps.googleapis.com/maps/api/streetview/metadata"

/**
 * Class that gets the Street View image of given address.
 */
class StreetViewUseCase @Inject
internal constructor(
    private val streetViewService: StreetViewService,
    private val miscService: MiscService,
    private val staticImageUseCase: StaticImageUseCase,
    @Named("BackgroundThread") private val scheduler: Scheduler
) {

    @Inject
    lateinit var urlBuilder: UrlBuilder

    // Work subscribes on the injected background scheduler, and each successful step is logged. A
    // failure in either request reaches the subscriber as a Single error.
    fun getStreetViewMetadata(address: String): Single<PanoramaResult> = miscService
        .getStaticImageUrl(GetStaticImageRequest(getStreetViewUrlFromAddress(address)))
        .subscribeOn(scheduler)
        .compose(ZenribexApi.unwrapObjectSingle())
        .doAfterSuccess { Timber.d(it.toString()) }
        .flatMap { streetViewService.getStreetViewLocationMetadata(it.url) }
        .doAfterSuccess { Timber.d(it.toString()) }

    // A non-OK status completes the Maybe empty instead of erroring, so callers get no image
    // rather than a failure.
    fun getStreetViewImage(address: String): Maybe<HsMiscSignGoogleMapResult> = miscService
        .getStaticImageUrl(GetStaticImageRequest(getStreetViewUrlFromAddress(address)))
        .subscribeOn(scheduler)
        .compose(ZenribexApi.unwrapObjectSingle())
        .flatMap { streetViewService.getStreetViewLocationMetadata(it.url) }
        .filter { it.isOk() }
        .map { urlBuilder.buildStreetmapUrl(ImageSize.MEDIUM, it.location.lat, it.location.lng) }
        .flatMap { staticImageUseCase.getStaticImageUrl(it).toMaybe() }


    /**
     * Function to generate the street view metadata URL from the address.
     *
     * @param address address to look up
     * @return The street view metadata URL for the address
     */
    private fun getStreetViewUrlFromAddress(address: String): String {
        // The address is URL-encoded as UTF-8 so that spaces and commas don't break the query
        // string. For example, "1 Main St" becomes "1+Main+St".
        val streetviewLocation = urlBuilder
            .buildNewStaticImageUrl(
                STREET_VIEW_BASE +
                        "?size=600x300" +
                        "&location=" +
                        URLEncoder.encode(address, "UTF-8") +
                        "&source=outdoor"
            )

        Timber.d(" $streetviewLocation")
        return streetviewLocation
    }

}
