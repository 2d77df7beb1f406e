/*
 * Holds a street address with optional coordinates and converts it to and from the backend address
 * model, copying every field unchanged in both directions.
 */
package com.zenribex.showings.itinerary.models

import java.io.Serializable

/**
 * Text fields default to empty strings and coordinates to null, so an empty address can be built
 * without arguments.
 */
data class ShowingSimpleAddress(
    val streetAddress: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val latitude: Float? = null,
    val longitude: Float? = null
) : Serializable

fun ShowingSimpleAddress.toSimpleAddress() =
    com.zenribex.backendmodels.showings.SimpleAddressModel(
        streetAddress = streetAddress,
        city = city,
        state = state,
        zip = zip,
        latitude = latitude,
        longitude = longitude
    )

fun com.zenribex.backendmodels.showings.SimpleAddressModel.toShowingSimpleAddress() =
    ShowingSimpleAddress(
        streetAddress = streetAddress,
        city = city,
        state = state,
        zip = zip,
        latitude = latitude,
        longitude = longitude
    )
