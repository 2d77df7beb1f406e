/*
 * Holds base URLs and URL format strings that Gson reads from a JSON object. Each SerializedName
 * annotation ties a property to its PascalCase JSON key, so renaming a Kotlin property leaves the
 * expected JSON unchanged, while changing an annotation string changes which key is read.
 */
package com.zenribex.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * All eighteen properties are mutable String vars, so any value can be replaced after parsing. As
 * a data class, its equals, hashCode, toString and copy cover every one of them, so two instances
 * are equal only when all eighteen strings match.
 */
data class RootUrlsMobile (
    @SerializedName("WebSecureRootBaseURL")
    var webSecureRootBaseURL:String,

    @SerializedName("StaticMapLatLngSatelliteURLFormat")
    var staticMapLatLngSatelliteURLFormat:String,

    @SerializedName("StaticMapLatLngRoadmapURLFormat")
    var staticMapLatLngRoadmapURLFormat:String,

    @SerializedName("StreetViewLatLngURLFormat")
    var streetViewLatLngURLFormat:String,

    @SerializedName("SnapBaseURL")
    var snapBaseURL:String,

    @SerializedName("SnapImagesBaseURL")
    var snapImagesBaseURL:String,

    @SerializedName("ParcelStreamPolygonLatLngURLFormat")
    var parcelStreamPolygonLatLngURLFormat:String,

    @SerializedName("ParcelStreamPolygonTileURLFormat")
    var parcelStreamPolygonTileURLFormat:String,


    @SerializedName("AgentInviteBaseUrl")
    var agentInviteBaseUrl:String,

    @SerializedName("BrandImagesBaseURL")
    var brandImagesBaseURL:String,

    @SerializedName("S3ListingImagesBaseURL")
    var s3ListingImagesBaseURL:String,

    @SerializedName("EntityContentBaseURL")
    var entityContentBaseURL:String,

    @SerializedName("UserProfileImagesBaseURL")
    var userProfileImagesBaseURL:String,

    @SerializedName("BotProfileImagesBaseURL")
    var botProfileImagesBaseURL:String,

    @SerializedName("LeadPageTemplateImagesBaseURL")
    var leadPageTemplateImagesBaseURL:String,

    @SerializedName("LeadAdFormTemplateImagesBaseURL")
    var leadAdFormTemplateImagesBaseURL:String,

    @SerializedName("ListingUpdateURLFormat")
    var listingUpdateURLFormat:String,

    @SerializedName("HelpURLFormat")
    var helpURLFormat:String
)
