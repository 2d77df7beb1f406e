package com.zenribex.explore.fragment

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.filter.model.HsBoundingBox
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * Exploring homes on the map asks the server for homes by map tiles (ListByTiles) and the map's bounding box:
 * points become web-Mercator tiles and quad keys, and the visible region becomes the search's box.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TileUtilsTest {

    /** The standard web-Mercator tile of a point. */
    private fun expectedTile(lat: Double, lng: Double, zoom: Int): Pair<Int, Int> {
        val n = 2.0.pow(zoom)
        val rad = lat * PI / 180
        return floor((lng + 180) / 360 * n).toInt() to floor((1 - ln(tan(rad) + 1 / cos(rad)) / PI) / 2 * n).toInt()
    }

    @Test
    fun pointBecomesItsMapTile() {
        for ((lat, lng) in listOf(40.0101 to -75.0151, -33.87 to 151.21, 51.5 to -0.12)) {
            val tile = TileUtils.pixelToTile(TileUtils.latLngToPixel(LatLng(lat, lng), 14))
            assertEquals(expectedTile(lat, lng, 14), tile.x to tile.y)
        }
    }

    @Test
    fun quadKeyAndPixelToLatLng() {
        assertEquals("213", TileUtils.tileXYtoQuadKey(3, 5, 3))
        val pixel = TileUtils.latLngToPixel(LatLng(40.0101, -75.0151), 12)
        assertEquals(-75.0151, TileUtils.GetLngByPixelX(pixel.x, 12) / 1e6, 0.001)
        assertEquals(40.0101, TileUtils.GetLatByPixelY(pixel.y, 12) / 1e6, 0.001)
    }

    @Test
    fun visibleRegionBecomesTheSearchBox() {
        val bounds = LatLngBounds(LatLng(39.98, -75.04), LatLng(40.04, -74.98))
        val box = HsBoundingBox.fromLatLngBounds(bounds)
        assertEquals(39.98, box.latitude.minimum, 0.0)
        assertEquals(-74.98, box.longitude.maximum, 0.0)
        assertEquals(bounds, box.toLatLngBounds())
    }
}
