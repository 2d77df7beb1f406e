/*
 * Builds web, image, map and payment URLs from server-supplied root URL templates. Nearly every
 * method reads rootUrls, which looks up the repository's current Urls value on each call, so
 * results follow whatever that value holds at call time. webSecureRootBaseURL prefers a server URL
 * stored in SharedPreferences under SERVER_URL_KEY and otherwise falls back to the root Urls
 * value. Templates are filled by plain string replacement of placeholders such as {lat} or
 * {sizeId}, and many ids go in as reversed digit strings. Static map URLs pass through
 * performMapsSubstitutions, then buildStaticImageUrl for the API key, then any marker or path
 * parameters.
 */
package com.zenribex.core.api

import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri

import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsManagementMode
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusStateEnum
import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadAdFormTemplate
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.data.SimpleManagedDataProvider
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.fragment.TileUtils
import com.zenribex.snap.api.model.toZenribexMediaSize
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.snap.api.model.MediaSize
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasLatLng
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.PropertyContext
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserAgentDetails
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.util.UtmMedium
import com.squareup.otto.Bus

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.pow

import timber.log.Timber

/**
 * UrlBuilder
 * A class that builds Urls
 */
@Singleton
class UrlBuilder @Inject constructor(
    bus: Bus,
    private val resources: Resources,
    private val sharedPreferences: SharedPreferences,
    @UtmMedium private val utmMedium: String,
    private val repository: UrlBuilderRepository,
    private val locale: Locale
) : SimpleManagedDataProvider(bus) {

    companion object {
        const val TWITTER_FORMAT = "https://api.twitter.com/1/users/profile_image?id=%d&size=bigger"
        /**
         * Filled as base URL, slash-grouped id from getIdWithSlashes, then size suffix, e.g. base
         * + "1/234/567" + "_" + size + ".jpg".
         */
        const val SNAP_PHOTO_URL_FORMAT = "%s%s_%s.jpg"
        const val LISTING_PHOTO_URL_FORMAT = "%s%s-%s.jpg"
        const val GALLERY_PHOTO_ORIGINAL_URL_FORMAT = "%s%s-%s-original.jpg"
        const val FACEBOOK_URL_FORMAT = "https://graph.facebook.com/%d/picture?width=%d&height=%d"
        /**
         * Percent-encoded pipe, the same text as the literal "%7C" that the marker builders use to
         * separate the icon from the marker location.
         */
        const val PIPE_UNICODE = "%7C"
        const val UTM_CAMPAIGN =  "utm_campaign"
        const val UTM_SOURCE = "utm_source"

        /**
         * Used by buildLeadAdFormPreviewUrl when no template is given; its three braced
         * placeholders are replaced there with fixed values.
         */
        const val DEFAULT_PREVIEW_URL_FORMAT =
            "https://templates.app.example/leadadformtemplates/1_{ClientType}_{AdType}_preview_{FrameNumber}.png"

        const val SERVER_URL_KEY = "server_url_key"

        private const val STATIC_IMAGE_PARAM = "&key=YOUR_GOOGLE_API_KEY" ;
        private const val NEW_STATIC_IMAGE_PARAM = "&key=YOUR_GOOGLE_API_KEY"
        private const val VISUAL_REFRESH = "&visual_refresh=true"
        private const val MARKER_PARAM = "&markers=icon:http://www.app.example/images/map/hsmarkers/map_pin_"
        private const val BLUE_MARKER_PARAM = "blue.png"
        private const val RED_MARKER_PARAM = "red.png"
        private const val ORANGE_MARKER_PARAM = "orange.png"
        private const val GREEN_MARKER_PARAM = "green.png"
        private const val PURPLE_MARKER_PARAM = "purple.png"
        /**
         * Ends in "enc:" so that buildPolygonUrl can append the encoded polyline directly after
         * it.
         */
        private const val POLYGON_PARAM = "&path=fillcolor:0x00000033%7Ccolor:0x00000880%7Cenc:"
        private const val FILL_COLOR = "&path=fillcolor:0x00000033%7Ccolor:0x00000880"

        private const val BACKGROUND_BASE_URL = "http://backgrounds.app.example/"
        private const val BACKGROUND_SIZE_SMALL = "_500x160"
        /**
         * Indexed by wallpaperId in buildWallpaperUrl; 21 entries, so only indexes 0 to 20 are
         * accepted and any other index throws.
         */
        private val wallpaperIds = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "01", "11", "21", "31", "41", "51", "61", "71", "81", "91", "02")
    }

    /**
     * Re-read and cast on every access rather than cached, so a value the repository replaces is
     * picked up at once; if the value is not a Urls the cast throws.
     */
    private val rootUrls: Urls get() = (repository.urls.value as Urls)

    /**
     * The stored preference wins whenever present, and the root value is only the default passed
     * to getString.
     */
    val webSecureRootBaseURL: String?
        get() = sharedPreferences.getString(SERVER_URL_KEY, (rootUrls).webSecureRootBaseURL)

    /**
     * True only while the repository holds the Urls.Data variant.
     */
    @Deprecated("Required by SimpleManagedDataProvider but shouldn't be used")
    override fun isInitialized() = rootUrls is Urls.Data

    /**
     * An explicit item.url wins and is prefixed with the web root. Otherwise ids are tried in
     * order snapId, propertyId, propertyAddressId, where null or zero counts as missing, and each
     * fallback switches the root as well. Example: snapId 0 and propertyId 42 give root +
     * "/property/42". When all three are missing, propertyAddressId is used as it stands.
     */
    fun buildSnapUrl(item: PropertyContext): String =
        item.url?.let { "$webSecureRootBaseURL$it" } ?: run {
            var idField = item.snapId
            var root = (rootUrls).snapBaseURL

            if (idField == null || idField.toInt() == 0) {
                idField = item.propertyId
                root = webSecureRootBaseURL + "/property/"
            }

            if (idField == null || idField.toInt() == 0) {
                idField = item.propertyAddressId
                root = webSecureRootBaseURL + "/propertyAddress/"
            }

            "$root$idField"
        }

    /**
     * Address delegates get the same three-step fallback as buildSnapUrl and return early. Every
     * other item uses listingId under snapBaseURL and falls back to item.id under "/property/".
     */
    fun buildUrl(item: HasListingHeaderInfo): String {
        var idField = item.listingId
        var root = (rootUrls).snapBaseURL

        if (item is PropertyAddressItemDelegate) {
            return item.url?.let {
                "$webSecureRootBaseURL$it"
            } ?: run {
                idField = item.snapId
                root = (rootUrls).snapBaseURL

                // The safe call is needed because idField is a local var reassigned inside the run
                // lambda, which stops the compiler from smart-casting it to non-null.
                if (idField == null || idField?.toInt() == 0) {
                    idField = item.propertyId
                    root = webSecureRootBaseURL + "/property/"
                }

                if (idField == null || idField?.toInt() == 0) {
                    idField = item.propertyAddressId
                    root = webSecureRootBaseURL + "/propertyAddress/"
                }

                "$root$idField"
            }
        }


        // Reached only for items that are not PropertyAddressItemDelegate.
        if (idField == null || idField.toInt() == 0) {
            idField = item.id
            root = webSecureRootBaseURL + "/property/"
        }

        return "$root$idField"
    }

    /**
     * Plain concatenation with no separators added, so agentUrl must supply any slashes between
     * the root and the name.
     */
    fun getAgentShareUrl(agentUrl: String, agentUrlName: String) : String {
        return webSecureRootBaseURL + agentUrl + agentUrlName
    }


    /**
     * The listing detail URL is preferred, and item.url is the fallback when it is null.
     */
    fun buildListingUrl(item: HasListingHeaderInfo): String {
        var url = item.listingDetail?.url
        if (url == null) {
            url = item.url
        }

        return "$webSecureRootBaseURL$url"
    }

    /**
     * Drops everything from the first "?a=" onward, e.g. "/homes/1?a=5" becomes "/homes/1";
     * substringBefore returns the whole string when the marker is absent.
     */
    fun buildListingUrlStripped(item: HasListingHeaderInfo): String {
        val url = item.listingDetail.url.substringBefore("?a=")
        return "$webSecureRootBaseURL$url"
    }

    fun buildShowingReportUrl(item: HasListingHeaderInfo) = "$webSecureRootBaseURL/showings/report/${item.listingId}"

    fun buildFindMyAgentUrl() = "$webSecureRootBaseURL/account/myagent"

    /**
     * A snapId of zero yields null instead of a URL.
     */
    fun buildSnapPhotoUrl(imageSize: ImageSize, snapId: Int) =
        if (snapId == 0) {
            null
        } else {
            String.format(SNAP_PHOTO_URL_FORMAT, (rootUrls).snapImagesBaseURL, getIdWithSlashes(snapId.toLong()), imageSize.snapImageSize)
        }

    /**
     * The ImageSize is first mapped to a MediaSize, whose numeric value fills {sizeId}. Both ids
     * are written with their digits reversed, e.g. imageId 1230 becomes "0321".
     */
    fun buildListingPhotoUrl(imageId: Long, size: ImageSize, listingId: Long): String {
        val mediaSize = size.toZenribexMediaSize()

        return rootUrls.akamaiListingImagesURLFormat
            .replace("{sizeId}", mediaSize.value.toString())
            .replace("{mediaIdReversed}", imageId.toString().reversed())
            .replace("{listingIdReversed}", listingId.toString().reversed())

    }

    /**
     * Same template as buildListingPhotoUrl, but always at MediaSize.Original.
     */
    fun buildListingGalleryPhotoUrl(listingId: Long, imageId: Long): String {
        return rootUrls.akamaiListingImagesURLFormat
            .replace("{sizeId}", MediaSize.Original.value.toString())
            .replace("{mediaIdReversed}", imageId.toString().reversed())
            .replace("{listingIdReversed}", listingId.toString().reversed())
    }

    /**
     * Builds one gallery URL per picture id, in input order; an empty list gives an empty list.
     */
    fun buildListingGalleryPhotoUrl(listingId: Long, pictures: List<Long>): List<String> {
        return pictures.map { buildListingGalleryPhotoUrl(listingId, it) }
    }

    fun buildSatelliteUrl(imageSize: ImageSize, latitude: Double, longitude: Double, zoom: Int) =
        buildStaticImageUrl(
            performMapsSubstitutions(
                rootUrls.staticMapLatLngSatelliteURLFormat, latitude, longitude, imageSize, zoom
            )
        )

    /**
     * Adds "&key=" before the key resource. buildNewStaticImageUrl appends the bare resource, so
     * the URL passed to it must already end with the key parameter name.
     */
    private fun buildStaticImageUrl(url: String) = url + "&key=" + resources.getString(R.string.google_api_key)
    fun buildNewStaticImageUrl(url: String) = url + resources.getString(R.string.google_api_key)

    private fun buildRoadmapUrl(imageSize: ImageSize, latitude: Double, longitude: Double, zoom: Int) =
        buildStaticImageUrl(
            performMapsSubstitutions(
                rootUrls.staticMapLatLngRoadmapURLFormat, latitude, longitude, imageSize, zoom
            )
        )

    /**
     * Always a blue pin at the given point. The "%7C" separates the icon URL from the "lat,lng"
     * location inside the markers parameter, and FILL_COLOR is appended last.
     */
    fun buildMarkerUrl(imageSize: ImageSize, latitude: Double, longitude: Double, zoom: Int) =
            buildRoadmapUrl(imageSize, latitude, longitude, zoom) +
            VISUAL_REFRESH + MARKER_PARAM + BLUE_MARKER_PARAM + "%7C" + latitude + "," + longitude +
            FILL_COLOR

    /**
     * Same map, but the pin colour comes from the listing's status, and FILL_COLOR sits before the
     * markers parameter.
     */
    fun buildMarkerUrl(imageSize: ImageSize, model: HasListingHeaderInfo, zoom: Int) =
        buildRoadmapUrl(imageSize, model.latitude, model.longitude, zoom) +
                VISUAL_REFRESH + FILL_COLOR + MARKER_PARAM + buildCustomMarkerUrlParam(model) +
                "%7C" + model.latitude + "," + model.longitude

    /**
     * Picks the pin file: a null status gives blue; ACTIVE gives purple when the special features
     * include OPEN_HOUSE, green for other special features, and blue when specialFeature is null;
     * otherwise CLOSED gives red, CONTRACT gives orange, and anything else gives blue. ACTIVE is
     * checked first, so a set holding both ACTIVE and CLOSED gets an active colour.
     */
    private fun buildCustomMarkerUrlParam(headerInfo: HasListingHeaderInfo) : String {
        var resultParam = BLUE_MARKER_PARAM
        if (headerInfo.sListingStatus == null)
            return resultParam

        val statusSet = SListingStatus.getSetFromInteger(headerInfo.sListingStatus)
        resultParam =
            if (statusSet.contains(SListingStatus.ACTIVE))
                if (headerInfo.specialFeature != null)
                    if (SpecialFeature.getSpecialFeaturesFromInteger(headerInfo.specialFeature).contains(SpecialFeature.OPEN_HOUSE))
                        PURPLE_MARKER_PARAM
                    else
                        GREEN_MARKER_PARAM
                else
                    BLUE_MARKER_PARAM
            else if (statusSet.contains(SListingStatus.CLOSED))
                RED_MARKER_PARAM
            else if (statusSet.contains(SListingStatus.CONTRACT))
                ORANGE_MARKER_PARAM
            else
                BLUE_MARKER_PARAM
        return resultParam
    }

    /**
     * Returns POLYGON_PARAM followed by the encoded polyline of the options' points. It returns
     * null when options or points are null, and any RuntimeException from encoding is logged and
     * also returns null.
     */
    fun buildPolygonUrl(options: PolygonOptions?): String? = try {
        if (options != null) {
            val builder = StringBuilder(POLYGON_PARAM)
            val pts = options.points
            if (pts != null) {
                builder.append(PolyUtil.encode(pts)).toString()
            } else
                null
        } else
            null
    } catch (e: RuntimeException) {
        Timber.e("Failed to build polygon url")
        null
    }

    /**
     * No zoom is passed, so the default of -1 becomes 18 further down, and {z} is filled only if
     * the street view template contains it.
     */
    fun buildStreetmapUrl(imageSize: ImageSize, latitude: Double, longitude: Double) = buildStaticImageUrl(
        performMapsSubstitutions(rootUrls.streetViewLatLngURLFormat, latitude, longitude, imageSize)
    )

    /**
     * Size table as height x width: SMALL is 90x160; MEDIUM_LONG keeps the dimension-resource
     * height with twice that width; every other size is 700x700. A zoom that is not positive
     * becomes 18.
     */
    private fun performMapsSubstitutions(base: String, latitude: Double, longitude: Double, imageSize: ImageSize, zoom: Int = -1): String {
        // Read first because MEDIUM_LONG derives its width from it; the other branches overwrite
        // it.
        var height: Int = resources.getDimensionPixelSize(com.zenribex.shared_res.R.dimen.explore_mini_map_height)
        var width: Int

        when (imageSize) {
            ImageSize.SMALL -> {
                height = 90
                width = 160
            }
            ImageSize.MEDIUM_LONG -> {
                width = 2 * height
            }
            else -> {
                height = 700
                width = 700
            }
        }

        return performMapsSubstitutions(base, latitude, longitude, height, width, if (zoom > 0) zoom else 18)
    }

    /**
     * Placeholders missing from the template are left alone by replace. {z} is filled only for a
     * positive zoom, so templates without zoom are unaffected.
     */
    private fun performMapsSubstitutions(base: String, latitude: Double, longitude: Double, height: Int, width: Int, zoom: Int) : String {
        var result: String = base.replace("{lat}", latitude.toString())
            .replace("{lng}", longitude.toString())
            .replace("{h}", height.toString())
            .replace("{w}", width.toString())

        if (zoom > 0) {
            result = result.replace("{z}", zoom.toString())
        }

        return result
    }

    /**
     * The user id is written with its digits reversed and followed by the numeric size, e.g.
     * userId 123 gives base + "321_" + size + ".jpg". Locale.US keeps the formatted digits ASCII.
     */
    fun buildUserPhotoUrl2(imageSize: ImageSize, userId: Int): String {
        val size = imageSize.userImageSize
        return String.format(Locale.US, "%s%s_%d.jpg", rootUrls.userProfileImagesBaseURL, userId.toString().reversed(), size)
    }

    /**
     * Same pattern as buildUserPhotoUrl2 on the bot base URL, with "_CS" inserted before the size
     * when DivergentTargetLogic.isCitysnap() is true.
     */
    fun buildBotPhotoUrl(
        imageSize: ImageSize,
        userId: Int
    ): String {
        val size = imageSize.userImageSize

        return if (DivergentTargetLogic.isCitysnap()) {
            String.format(
                Locale.US, "%s%s_CS_%d.jpg", rootUrls.botProfileImagesBaseURL, userId.toString().reversed(),
                size
            )
        } else {
            String.format(Locale.US, "%s%s_%d.jpg", rootUrls.botProfileImagesBaseURL, userId.toString().reversed(), size)
        }
    }

    /**
     * A null id gives null; width and height are both the user image size.
     */
    fun buildFacebookPhotoUrl(imageSize: ImageSize, facebookID: Long?): String? {
        if (facebookID == null)
            return null
        val size = imageSize.userImageSize
        return String.format(Locale.US, FACEBOOK_URL_FORMAT, facebookID, size, size)
    }

    /**
     * A null id gives null.
     */
    fun buildTwitterPhotoUrl(twitterID: Long?): String? {
        if (twitterID == null)
            return null
        return String.format(Locale.US, TWITTER_FORMAT, twitterID)
    }

    /**
     * Joins the invite base and the name; %s writes a null name as the text "null".
     */
    fun buildAgentClipboardLink(agentUrlName: String?) : String {
        return String.format(Locale.US, "%s%s", rootUrls.agentInviteBaseUrl, agentUrlName)
    }

    /**
     * Null details are logged as a warning and give null rather than throwing.
     */
    fun buildAgentShareLink(agentDetails: HsUserAgentDetails?) : String? {
        if (agentDetails == null) {
            Timber.w("Parameter should not be null.")
            return null
        }
        return "${webSecureRootBaseURL}/${agentDetails.urlName}"
    }

    /**
     * A null model is logged and gives null. Otherwise lat, lng and candy are substituted and
     * "&returnFullWKT=true" is appended; parcelCandy must be non-null here, or the !! throws.
     */
    fun getPropertyPolygonUrl(model: HasLatLng?, parcelCandy: String?) : String? {
        val polygonLatLngUrlFormat = rootUrls.parcelStreamPolygonLatLngURLFormat
        if (model == null) {
            Timber.e("Null model")
            return null
        }

        return polygonLatLngUrlFormat
            .replace("{lat}", model.latitude.toString())
            .replace("{lng}", model.longitude.toString())
            .replace("{candy}", parcelCandy!!) + "&returnFullWKT=true"
    }

    /**
     * The colour is fixed to white, and the tile id is the quadkey computed by TileUtils from x, y
     * and zoom; parcelCandy must be non-null.
     */
    fun getPropertyLinesPolygonUrl(tileX: Int, tileY: Int, zoomLevel: Int, parcelCandy: String?) : String {
        return rootUrls.parcelStreamPolygonTileURLFormat
            .replace("{color}", "FFFFFF")
            .replace("{tid}", TileUtils.tileXYtoQuadKey(tileX, tileY, zoomLevel))
            .replace("{candy}", parcelCandy!!)
    }

    fun getPropertyTileUlr(tileX: Int, tileY: Int, zoomLevel: Int) : String {
        return rootUrls.tileImagesUriFormat
            .replace("{zoom}", zoomLevel.toString())
            .replace("{y}", tileY.toString())
            .replace("{x}", tileX.toString())
    }

    /**
     * Builds base + reversedId, then "_dark" when dark, then either "_aspect" for listings
     * (imageSize ignored) or "_" + the brand image size, then ".png". Example: reversedId "21",
     * dark, not for a listing gives "21_dark_<size>.png".
     */
    fun buildBrandUrl(reversedId: String?, imageSize: ImageSize, dark: Boolean, forListing: Boolean) =
        StringBuilder(rootUrls.brandImagesBaseURL)
            .append(reversedId)
            .apply {
                if (dark) append("_dark")
                if (forListing) {
                    append("_aspect")
                } else {
                    append("_${imageSize.brandImageSize}")
                }
            }.append(".png")
            .toString()

    /**
     * The management page is chosen only when the subscription is RUNNING and managementMode has
     * the HasRealEstateWebsite bit set; every other case goes to "reservewebsite".
     */
    fun buildAgentWebsiteUrlForDashboard(config: HsSubscriptionProPlusConfig): String {
        return "${webSecureRootBaseURL}/${if (config.state == HsSubscriptionProPlusStateEnum.RUNNING
            && config.managementMode != null
            && (config.managementMode!! and HsManagementMode.HasRealEstateWebsite.value) != 0
        ) "pro/plus/management" else "reservewebsite"}"
    }

    /**
     * Unlike the dashboard variant, any RUNNING subscription goes to management, with "/website"
     * appended unless the HasRealEstateWebsite bit is set; non-running subscriptions go to
     * "reservewebsite".
     */
    fun buildAgentWebsiteUrlForProTab(config: HsSubscriptionProPlusConfig): String {
        return "${webSecureRootBaseURL}/${if (config.state == HsSubscriptionProPlusStateEnum.RUNNING) {
                "pro/plus/management" + if (config.managementMode != null && (config.managementMode!! and HsManagementMode.HasRealEstateWebsite.value) != 0) "" else "/website"
            } else {
                "reservewebsite"
            }}"
    }

    /**
     * A null template gives null. Otherwise the id is reversed and "_disabled" is added for
     * disabled templates before ".jpg".
     */
    fun buildLeadPageImageUrl(leadPageTemplate: HsLeadPageTemplate?): String? =
        leadPageTemplate?.let {
            rootUrls.leadPageTemplateImagesBaseURL + it.id().toString().reversed() + (if (it.isDisabled()) "_disabled" else "") + ".jpg"
        }

    /**
     * A null template gives null. The agent's urlName, entity id and ads feature hash are all read
     * from userManager.myUserDetails at call time.
     */
    fun buildLeadPagePreviewUrl(leadPageTemplate: HsLeadPageTemplate?, primaryZip: HSAreaItem, userManager: UserManager): String? {
        return leadPageTemplate?.let {
            "$webSecureRootBaseURL/${userManager.myUserDetails.detailsAsAnAgent.urlName}/${it.slug()}/zip-${primaryZip.shortName}/0?mobile=1&preview=1&uid=${userManager.myUserDetails.entityID}&hash=${userManager.myUserDetails.currentDetails.adsFeatureHash}"
        }
    }

    /**
     * The path ends in the listing's mls value, and the query carries the user entity id and
     * listing id in preview mode.
     */
    fun buildListingLeadPageUrl(leadPageTemplate: HsLeadPageTemplate, hsListingDetail: ListingDetailDelegate, userDetails: HsUserDetails): String {
        return "$webSecureRootBaseURL/${userDetails.detailsAsAnAgent.urlName}/${leadPageTemplate.slug()}/${hsListingDetail.mls}?uid=${userDetails.entityID}&lid=${hsListingDetail.listingId}&mobile=1&preview=1"
    }

    /**
     * Overload for the listings-ads template type; the zip segment comes from the property address
     * delegate instead of an area item.
     */
    fun buildLeadPagePreviewUrl(leadPageTemplate: com.zenribex.ads.listingads3.model.destination.HsLeadPageTemplate,
                                propertyAddressItem: HsPropertyAddressItem, myUserDetails: HsUserDetails): String {
        return "$webSecureRootBaseURL/${myUserDetails.detailsAsAnAgent.urlName}/${leadPageTemplate.slug}/zip-${propertyAddressItem.delegate().zip}/0?mobile=1&preview=1&uid=${myUserDetails.entityID}&hash=${myUserDetails.currentDetails.adsFeatureHash}"
    }

    /**
     * Shared prefix: base + reversed id, then "_" + accessToken only when the token is non-null
     * and non-empty. It returns the builder so that callers can append the extension.
     */
    private fun buildBaseEntityContentUrl(entityContent: HsEntityContent): StringBuilder = StringBuilder().apply {
        append(rootUrls.entityContentBaseURL)
        append("${entityContent.id}".reversed())
        if (entityContent.accessToken?.isNotEmpty() == true) {
            append("_${entityContent.accessToken}")
        }
    }

    fun buildEntityContentUrl(entityContent: HsEntityContent): String =
        buildBaseEntityContentUrl(entityContent).append(entityContent.extension()).toString()


    /**
     * Same prefix as buildEntityContentUrl, but always with ".jpg" as the keyframe image.
     */
    fun buildEntityContentKeyframeUrl(entityContent: HsEntityContent): String =
        buildBaseEntityContentUrl(entityContent).append(".jpg").toString()

    /**
     * Each placeholder is replaced only when its value is non-null; otherwise the literal {uid} or
     * {hash} stays in the URL.
     */
    fun buildHelpUrl(userId: String?, hash: String?): String {
        val start = rootUrls.helpURLFormat
        val second = userId?.let { start.replace("{uid}", it) } ?: start
        return hash?.let { second.replace("{hash}", it) } ?: second
    }

    /**
     * The user id and hash come from the signed-in user details at call time; the listing id is
     * inserted as given.
     */
    fun buildRETSUpdateUrl(listingId: Long, userManager: UserManager): String =
        rootUrls.listingUpdateURLFormat
            .replace("{UserID}", "${userManager.myUserDetails.delegate().userID}")
            .replace("{ListingID}", "$listingId")
            .replace("{Hash}", userManager.myUserDetails.hash)

    // Splits the id into groups of three digits, highest group first, joined by slashes
    private fun getIdWithSlashes(id: Long): String {
        // maxPower counts the higher three-digit groups. Trace for 1234567: the length is 7, so
        // maxPower is 2; power 2 gives 1, power 1 gives 234, and the last group is 567, giving
        // "1/234/567". Inner groups are zero-padded, so 1002003 gives "1/002/003".
        val maxPower = (id.toString().length - 1) / 3
        val idParts = ArrayList<String>()
        for (power in maxPower downTo 1) {
            val part = (id / 1000.0.pow(power.toDouble()).toLong() % 1000)
            idParts.add(if (power == maxPower) "$part" else String.format(Locale.US, "%03d", part))
        }
        // With no higher groups the id prints unpadded, so 45 stays "45" rather than "045".
        val lastPartPattern = if (idParts.size == 0) "%d" else "%03d"
        val lastPart = String.format(lastPartPattern, id % 1000)
        idParts.add(lastPart)
        val builder = StringBuilder()
        val iterator = idParts.iterator()
        while (iterator.hasNext()) {
            builder.append(iterator.next())
            if (iterator.hasNext()) { builder.append("/") }
        }
        return builder.toString()
    }

    /**
     * A null id falls back to index 0.
     */
    fun buildWallpaperUrl(wallpaperId: Int?): String =
        "$BACKGROUND_BASE_URL${wallpaperIds[wallpaperId ?: 0]}$BACKGROUND_SIZE_SMALL.jpg"

    /**
     * A null format falls back to DEFAULT_PREVIEW_URL_FORMAT; the client type, ad type and frame
     * number are always "app", "video" and "2".
     */
    fun buildLeadAdFormPreviewUrl(leadAdFormTemplateUrlFormat: String?) =
        (leadAdFormTemplateUrlFormat ?: DEFAULT_PREVIEW_URL_FORMAT)
            .replace("{ClientType}", "app")
            .replace("{AdType}", "video")
            .replace("{FrameNumber}", "2")

    /**
     * A null template gives null. Otherwise the id is reversed and "_disabled" is added for
     * disabled templates before ".jpg".
     */
    fun buildLeadAdFormImageUrl(leadAdFormTemplate: HsLeadAdFormTemplate?): String? =
        leadAdFormTemplate?.let {
            rootUrls.leadAdFormTemplateImagesBaseURL +
                    "${it.id()}".reversed() +
                    (if (it.isDisabled()) "_disabled" else "") +
                    ".jpg"
        }

    /**
     * Passes a null campaign, so no utm_campaign parameter is added.
     */
    fun getUpdatePaymentMethodUrl(myDetails: HsUserDetails, type: HsProPlusSourceType?): Uri {
        return getUpdatePaymentMethodUrl(myDetails, type, null)
    }

    /**
     * Appends the "mypaymentmethods" path segment and the hash, id and utm_medium query
     * parameters, which Uri.Builder encodes. utm_source and utm_campaign are added only when the
     * source or campaign and its string are non-null.
     */
    fun getUpdatePaymentMethodUrl(myDetails: HsUserDetails, source: HsProPlusSourceType?, campaign: HsProPlusCampaignType? = null): Uri {
        val builder = Uri.parse(webSecureRootBaseURL).buildUpon()
            .appendPath("mypaymentmethods")
            .appendQueryParameter("hash", myDetails.hash)
            .appendQueryParameter("id", "${myDetails.userID}")
            .appendQueryParameter("utm_medium", utmMedium)

        source?.source?.let {
            builder.appendQueryParameter(UTM_SOURCE, it)
        }

        campaign?.campaign?.let {
            builder.appendQueryParameter(UTM_CAMPAIGN, it)
        }

        return builder.build()
    }

}
