/*
 * Requires only a latitude and a longitude, both as Double.
 */
package com.zenribex.searchbycommute

interface HsLatLng {
    val latitude: Double
    val longitude: Double
}
