package com.zenribex.broker

data class LatLngRequest(
    val latitude: Double,
    val longitude: Double
)
