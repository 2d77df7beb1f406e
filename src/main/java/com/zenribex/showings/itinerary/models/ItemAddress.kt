package com.zenribex.showings.itinerary.models

import java.io.Serializable

data class ItemAddress (
    val streetAddress: String,
    val city: String,
    val state: String,
    val zip: String,
    // Latitude of the address
    val latitude: Float?,
    // Longitude of the address
    val longitude: Float?
) : Serializable
