/*
 * Holds the root URLs and URL format strings read from a JSON configuration payload, with each
 * Kotlin property bound by Gson to the JSON key named in its @SerializedName annotation.
 */
package com.zenribex.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Property names do not always echo their keys: S3SnapImagesBaseURL maps to snapImagesBaseURL and
 * AkamaiListingImagesURLFormat maps to akamaiListingImagesUrlFormat, so only the annotation string
 * has to match the payload. Gson fills fields by reflection without checking Kotlin nullability,
 * so a key missing from the JSON leaves its String property null.
 */
data class Config2Roots(
    @SerializedName("TileImagesUriFormat")
    val tileImagesUriFormat: String,
    @SerializedName("WebSecureRootBaseURL")
    val webSecureRootBaseURL: String,
    @SerializedName("StaticMapLatLngSatelliteURLFormat")
    val staticMapLatLngSatelliteURLFormat: String,
    @SerializedName("StaticMapLatLngRoadmapURLFormat")
    val staticMapLatLngRoadmapURLFormat: String,
    @SerializedName("StreetViewLatLngURLFormat")
    val streetViewLatLngURLFormat: String,
    @SerializedName("SnapBaseURL")
    val snapBaseURL: String,
    @SerializedName("S3SnapImagesBaseURL")
    val snapImagesBaseURL: String,
    @SerializedName("AkamaiListingImagesURLFormat")
    val akamaiListingImagesUrlFormat: String,
    @SerializedName("ParcelStreamPolygonLatLngURLFormat")
    val parcelStreamPolygonLatLngURLFormat: String,
    @SerializedName("ParcelStreamPolygonTileURLFormat")
    val parcelStreamPolygonTileURLFormat: String,
    @SerializedName("AgentInviteBaseUrl")
    val agentInviteBaseUrl: String,
    @SerializedName("BrandImagesBaseURL")
    val brandImagesBaseURL: String,
    @SerializedName("EntityContentBaseURL")
    val entityContentBaseURL: String,
    @SerializedName("UserProfileImagesBaseURL")
    val userProfileImagesBaseURL: String,
    @SerializedName("BotProfileImagesBaseURL")
    val botProfileImagesBaseURL: String,
    @SerializedName("LeadPageTemplateImagesBaseURL")
    val leadPageTemplateImagesBaseURL: String,
    @SerializedName("LeadAdFormTemplateImagesBaseURL")
    val leadAdFormTemplateImagesBaseURL: String,
    @SerializedName("ListingUpdateURLFormat")
    val listingUpdateURLFormat: String,
    @SerializedName("HelpURLFormat")
    val helpURLFormat: String
)
