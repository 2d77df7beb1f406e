/*
 * Fetches the parcel outline for a map location and returns it as map polygon options through a
 * callback. getPropertyPolygon builds the URL from the model and a stored preference, then
 * enqueues the call. It unwraps the JSON from the response text, reads a geometry string and
 * splits it on parentheses. buildPolygon then turns each coordinate ring into a PolygonOptions. No
 * URL, a network failure, a non-success status, an error-marked or absent body, or any parse
 * exception reports null; an unrecognised shape keyword reports an empty list.
 */
package com.zenribex.snap.adapter

import android.content.SharedPreferences
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.gson.JsonParser
import com.zenribex.core.api.UrlBuilder
import com.zenribex.snap.api.PropertyPolygonService
import com.zenribex.snap.model.HasLatLng
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Only its length is used: that many characters are cut from the front of the body.
 */
private const val VALID_RESPONSE_START = "zenribex.s("
private const val ERROR_RESPONSE_START = "zenribex.e("
private const val RESPONSE_KEY = "Response"
private const val RESULTS_KEY = "Results"
private const val DATA_KEY = "Data"
private const val ROW_KEY = "Row"
private const val GEOMETRY_KEY = "GEOMETRY"
private const val POLYGON_KEY = "POLYGON"
private const val MULTIPOLYGON_KEY = "MULTIPOLYGON"
/**
 * "POLYGON ((1 2, 3 4))" split on parentheses gives ["POLYGON ", "", "1 2, 3 4", "", ""], so index
 * 2 is the first ring.
 */
private const val POLYGON_INFO_INDEX = 2


internal class PropertyPolygonRepository @Inject constructor(
    private val service: PropertyPolygonService,
    private val urlBuilder: UrlBuilder,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Read on every access, so a changed preference applies to the next request; it may be null
     * and is passed on as is.
     */
    private val parcelCandy: String?
        get() = sharedPreferences.getString("parcel_candy", null)

    private val splitRegex = """[()]""".toRegex()
    private val jsonParser = JsonParser()

    fun getPropertyPolygon(model: HasLatLng, callback: (List<PolygonOptions>?) -> Unit) {
        // A null URL ends the request at once with a null result and no network call.
        val finalUrl = urlBuilder.getPropertyPolygonUrl(model, parcelCandy) ?: run {
            callback(null)
            return
        }

        service.getPropertyPolygon(finalUrl)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback(null)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (!response.isSuccessful) {
                        callback(null)
                        return
                    }

                    try {
                        val responseText = response.body()?.string()
                        if (responseText != null && !responseText.contains(ERROR_RESPONSE_START)) {
                            // Trim characters zenribex.s( and ) to get the server-formatted JSON from the response
                            val json = responseText.substring(VALID_RESPONSE_START.length, responseText.length - 1)
                            // A missing key or a non-object value throws here and lands in the
                            // catch below.
                            val polygons = jsonParser.parse(json).asJsonObject
                                .get(RESPONSE_KEY).asJsonObject
                                .get(RESULTS_KEY).asJsonObject
                                .get(DATA_KEY).asJsonObject
                                .get(ROW_KEY).asJsonObject
                                .get(GEOMETRY_KEY).asString

                            val shapes = polygons.split(splitRegex)
                            val polygonList = mutableListOf<PolygonOptions>()

                            // The piece before the first parenthesis names the shape.
                            when (shapes[0].trim()) {
                                POLYGON_KEY -> {
                                    // Only the first ring is used; any further rings in a POLYGON
                                    // are ignored.
                                    polygonList.add(buildPolygon(shapes[POLYGON_INFO_INDEX]))
                                }

                                MULTIPOLYGON_KEY -> {
                                    // "MULTIPOLYGON (((a)), ((b)))" splits into the keyword, empty
                                    // strings, "a", ", " and "b". Dropping the keyword and the
                                    // blank or comma-only pieces leaves "a" and "b", so every ring
                                    // becomes its own polygon.
                                    shapes.drop(1).filter { it.trim().trim(',').isNotEmpty() }.forEach {
                                        polygonList.add(buildPolygon(it))
                                    }
                                }
                            }

                            callback(polygonList)
                        } else {
                            callback(null)
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "No polygon found")
                        callback(null)
                    }
                }
            })
    }

    /**
     * Parses a comma-separated ring of "longitude latitude" pairs. Entries that fail to parse
     * become null and are skipped, so a bad point is dropped rather than failing the polygon.
     */
    internal fun buildPolygon(polygonString: String): PolygonOptions {
        val points = polygonString.split(",")
        val polygonOptions = PolygonOptions()
        val latLngs: List<LatLng?> = points.map { it.trim() }.filter { it.isNotEmpty() }.map {
            try {
                val pair = it.split("""\s""".toRegex())
                // The order is swapped: "-122.4 37.7" becomes LatLng(37.7, -122.4).
                LatLng(pair[1].toDouble(), pair[0].toDouble())
            } catch (e: Exception) {
                null
            }
        }
        latLngs.forEach { latLng ->
            latLng?.let(polygonOptions::add)
        }
        return polygonOptions
    }
}
