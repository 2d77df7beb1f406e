package com.zenribex.snap.model

import java.io.Serializable

interface HasLatLng : Serializable {
	fun getLatitude(): Double
	fun getLongitude(): Double
}
