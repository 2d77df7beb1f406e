/*
 * Holds one point of interest as read by Gson, where each @SerializedName maps a capitalized JSON
 * key onto a Kotlin property.
 */
package com.zenribex.pointofinterest.model

import com.google.gson.annotations.SerializedName

/**
 * MassTransitView reads name, shapes, the status bit mask matched against
 * HsPointOfInterestStatusEnum values, and the per-mode duration or distance in
 * transportationModes; Type and SubType are declared nullable.
 */
data class HsPointOfInterest(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Type")
    val pointOfInterestTypeEnum: HsPointOfInterestTypeEnum?,
    @SerializedName("SubType")
    val subtype: HsPointOfInterestSubTypeEnum?,
    @SerializedName("Address")
    val address: String,
    @SerializedName("City")
    val city: String,
    @SerializedName("State")
    val state: String,
    @SerializedName("Zip")
    val zip: String,
    @SerializedName("Zip4")
    val zip4: String,
    @SerializedName("Url")
    val url: String,
    @SerializedName("Shapes")
    val shapes: List<HsPointOfInterestShape>,
    @SerializedName("Latitude")
    val latitude: Double,
    @SerializedName("Longitude")
    val longitude: Double,
    @SerializedName("FootPolygon")
    val footPolygon: String,
    @SerializedName("BikePolygon")
    val bikePolygon: String,
    @SerializedName("CarPolygon")
    val carPolygon: String,
    @SerializedName("TransportModes")
    val transportationModes: HsPointOfInterestTransportModes,
    @SerializedName("Status")
    val status: Int
)
