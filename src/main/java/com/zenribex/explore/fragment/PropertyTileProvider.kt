package com.zenribex.explore.fragment

import com.google.android.gms.maps.model.UrlTileProvider
import com.zenribex.core.api.UrlBuilder
import java.net.MalformedURLException
import java.net.URL
import timber.log.Timber

/**
 * Supplies square map tiles of the given size, building each tile's URL string from urlBuilder for
 * x, y and zoom.
 */
class PropertyTileProvider(dimen: Int, private val urlBuilder: UrlBuilder) : UrlTileProvider(dimen, dimen) {

    override
    fun getTileUrl(x: Int, y: Int, z: Int): URL? {
        val url = urlBuilder.getPropertyTileUlr(x, y, z)
        return try {
            URL(url)
        } catch (e: MalformedURLException) {
            Timber.d("Property Tile could not be found for " + url)
            null
        }
    }
}
