/*
 * Holds the coordinates of a point, and is Serializable so implementers can be passed in
 * serialized form.
 */
package com.zenribex.snap.model

import java.io.Serializable

interface HasLatLng : Serializable {
	val latitude: Double
	val longitude: Double
}
