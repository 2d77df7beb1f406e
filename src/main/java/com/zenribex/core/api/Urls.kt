/*
 * Holds the set of endpoint addresses the client uses, chosen as one of two variants of the sealed
 * class Urls: a built-in set of constants, or a set copied from a Config2Roots configuration
 * object. Some values are plain base URLs that other paths are appended to, and others are
 * templates with brace-delimited placeholders such as {lat}, {lng} or {ListingID}. Nothing here
 * fills those placeholders, so whatever code formats a URL must supply every placeholder name
 * exactly as it appears in the string.
 */
package com.zenribex.core.api

import com.zenribex.core.api.model.Config2Roots

/**
 * Every field is a required non-null String. Because the class is sealed, Defaults and Data are
 * its only variants, so code holding a Urls can read any field without knowing where the values
 * came from. A field name ending in Format marks a template, though tileImagesUriFormat uses Uri
 * instead of URL.
 */
sealed class Urls(
    val webSecureRootBaseURL: String,
    val staticMapLatLngSatelliteURLFormat: String,
    val staticMapLatLngRoadmapURLFormat: String,
    val streetViewLatLngURLFormat: String,
    val snapBaseURL: String,
    val snapImagesBaseURL: String,
    val parcelStreamPolygonLatLngURLFormat: String,
    val parcelStreamPolygonTileURLFormat: String,
    val agentInviteBaseUrl: String,
    val brandImagesBaseURL: String,
    val entityContentBaseURL: String,
    val userProfileImagesBaseURL: String,
    val botProfileImagesBaseURL: String,
    val leadPageTemplateImagesBaseURL: String,
    val leadAdFormTemplateImagesBaseURL: String,
    val listingUpdateURLFormat: String,
    val helpURLFormat: String,
    val tileImagesUriFormat: String,
    val akamaiListingImagesURLFormat: String
) {

    /**
     * Built-in values that need no configuration to be loaded first. In the tile template the path
     * order is {zoom}/{y}/{x}, so y comes before x; zoom 12, y 1500 and x 650 give
     * "/api/tile/12/1500/650".
     */
    object Defaults : Urls(
            webSecureRootBaseURL = "https://www.listingsapp.example",
            staticMapLatLngSatelliteURLFormat = "https://maps.googleapis.com/maps/api/staticmap?center={lat},{lng}&size={w}x{h}&zoom={z}&maptype=satellite&sensor=true",
            staticMapLatLngRoadmapURLFormat = "https://maps.googleapis.com/maps/api/staticmap?center={lat},{lng}&size={w}x{h}&zoom={z}&maptype=roadmap&sensor=true",
            streetViewLatLngURLFormat = "https://maps.googleapis.com/maps/api/streetview?size={w}x{h}&format=png&fov=90&location={lat},{lng}&sensor=false",
            snapBaseURL = "https://www.listingsapp.example/snap/",
            snapImagesBaseURL = "https://static.listingsapp.example/snaps/",
            parcelStreamPolygonLatLngURLFormat = "https://dc1.parcelstream.com/getByGeometry.aspx?returnGeoType=1&dataSource=SS.Base.Parcels/  Parcels&geo=POINT({lng}%20{lat})&obsId=YOUR_OBS_ID&obsSuccessMethod=s&obsErrorMethod=e&output=json&SS_CANDY={candy}",
            parcelStreamPolygonTileURLFormat = "https://dc1.parcelstream.com/GetMap.aspx?layers=SS.Base.Parcels/ParcelTiles&tileid={tid}&color={color}&SS_CANDY={candy}",
            agentInviteBaseUrl = "https://www.listingsapp.example/real-estate-agents/",
            brandImagesBaseURL = "https://s3.amazonaws.com/listingsapp.brands/",
            entityContentBaseURL = "https://s3.amazonaws.com/listingsapp.entitycontents/",
            userProfileImagesBaseURL = "https://s3.amazonaws.com/listingsapp.users/",
            botProfileImagesBaseURL = "https://s3.amazonaws.com/listingsapp.bots/",
            leadPageTemplateImagesBaseURL = "https://s3.amazonaws.com/listingsapp.leadpagetemplates/",
            leadAdFormTemplateImagesBaseURL = "https://s3.amazonaws.com/listingsapp.leadadformtemplates/",
            listingUpdateURLFormat = "https://www.listingsapp.example/listing/update/{ListingID}?ty=2&id={UserID}&hash={Hash}",
            helpURLFormat = "https://www.listingsapp.example/action?a=2&id={uid}&hash={hash}",
            tileImagesUriFormat = "https://explore-static.listingsapp.example/api/tile/{zoom}/{y}/{x}",
            akamaiListingImagesURLFormat = "https://images.listingsapp.example/listings/{sizeId}/{mediaIdReversed}-{listingIdReversed}-original.jpg"
    )

    /**
     * Copies each field from the configuration one by one, so a new Urls field needs a matching
     * line here and in Defaults. The source property akamaiListingImagesUrlFormat is spelled with
     * "Url", unlike the target akamaiListingImagesURLFormat.
     */
    class Data(rootUrlsMobile: Config2Roots) : Urls(
            webSecureRootBaseURL = rootUrlsMobile.webSecureRootBaseURL,
            staticMapLatLngSatelliteURLFormat = rootUrlsMobile.staticMapLatLngSatelliteURLFormat,
            staticMapLatLngRoadmapURLFormat = rootUrlsMobile.staticMapLatLngRoadmapURLFormat,
            streetViewLatLngURLFormat = rootUrlsMobile.streetViewLatLngURLFormat,
            snapBaseURL = rootUrlsMobile.snapBaseURL,
            snapImagesBaseURL = rootUrlsMobile.snapImagesBaseURL,
            parcelStreamPolygonLatLngURLFormat = rootUrlsMobile.parcelStreamPolygonLatLngURLFormat,
            parcelStreamPolygonTileURLFormat = rootUrlsMobile.parcelStreamPolygonTileURLFormat,
            agentInviteBaseUrl = rootUrlsMobile.agentInviteBaseUrl,
            brandImagesBaseURL = rootUrlsMobile.brandImagesBaseURL,
            entityContentBaseURL = rootUrlsMobile.entityContentBaseURL,
            userProfileImagesBaseURL = rootUrlsMobile.userProfileImagesBaseURL,
            botProfileImagesBaseURL = rootUrlsMobile.botProfileImagesBaseURL,
            leadPageTemplateImagesBaseURL = rootUrlsMobile.leadPageTemplateImagesBaseURL,
            leadAdFormTemplateImagesBaseURL = rootUrlsMobile.leadAdFormTemplateImagesBaseURL,
            listingUpdateURLFormat = rootUrlsMobile.listingUpdateURLFormat,
            helpURLFormat = rootUrlsMobile.helpURLFormat,
            tileImagesUriFormat = rootUrlsMobile.tileImagesUriFormat,
            akamaiListingImagesURLFormat = rootUrlsMobile.akamaiListingImagesUrlFormat
    )

}
