package com.zenribex.core.api

import com.zenribex.common.CrashlyticsUtil
import com.zenribex.core.api.model.HsConfig
import com.zenribex.data.CacheRepository
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.IoCoroutineDispatcher
import com.zenribex.util.AppCoroutineScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Singleton
class UrlBuilderRepository @Inject constructor(
    private val config2Repository: CacheRepository<HsConfig>,
    @AppCoroutineScope private val appCoroutineScope: CoroutineScope,
    @IoCoroutineDispatcher private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val crashlyticsUtil: CrashlyticsUtil
) {

    private val _urls: MutableStateFlow<Urls> = MutableStateFlow(Urls.Defaults)
    val urls: StateFlow<Urls> = _urls

    private val _state: MutableStateFlow<UrlState> = MutableStateFlow(UrlState.Loading)
    val state: StateFlow<UrlState> = _state

    init {
        refreshConfig()
    }

    fun refreshConfig() {
        appCoroutineScope.launch(ioCoroutineDispatcher) {

            when (val result = config2Repository.getData()) {
                is ApiResult.Success -> {
                    _urls.value = Urls.Data(result.data.rootURLs)
                    _state.value = UrlState.Initialized
                }
                is ApiResult.Error -> {
                    crashlyticsUtil.logNonFatalException(result.throwable)
                    _state.value = UrlState.Error(result.throwable)
                }
            }

        }
    }

    sealed class UrlState {
        object Loading : UrlState()
        object Initialized : UrlState()
        data class Error(val throwable: Throwable) : UrlState()
    }

    companion object {
        /**
         * URL to build entity content
         */
        const val entityContentBaseURL =
            "https://s3.amazonaws.com/brightkey.entitycontents/"

        /**
         * URL to build bot image(s)
         */
        const val botProfileImagesBaseURL =
            "https://s3.amazonaws.com/brightkey.bots/"

        /**
         * URL to build brand image(s)
         */
        const val brandImagesBaseURL =
            "https://s3.amazonaws.com/brightkey.brands/"

        /**
         * URL to build lead ad form template image(s)
         */
        const val leadAdFormTemplateImagesBaseURL =
            "https://s3.amazonaws.com/brightkey.leadadformtemplates/"

        /**
         * URL to build tile image(s)
         */
        const val tileImagesUriFormat =
            "https://explore-static.brightkey.example/api/tile/{zoom}/{y}/{x}"

        /**
         * URL to build user image(s)
         */
        const val userProfileImagesBaseURL =
            "https://s3.amazonaws.com/brightkey.users/"

        /**
         * URL to build snap image(s)
         */
        const val snapImagesBaseURL =
            "https://static.brightkey.example/snaps/"

        /**
         * URL to build lead page template image(s)
         */
        const val leadPageTemplateImagesBaseURL =
            "https://s3.amazonaws.com/brightkey.leadpagetemplates/"

        /**
         * Base URL for links to public snaps
         */
        const val snapBaseURL = "https://www.brightkey.example/snap/"

        /**
         * Base URL for agent invites
         */
        const val agentInviteBaseUrl =
            "https://www.brightkey.example/real-estate-agents/"

        const val webSecureRootBaseURL = "https://www.brightkey.example"

        /**
         * URL to build a single static map from a coordinate
         */
        const val staticMapLatLngRoadmapURLFormat =
            "https://maps.googleapis.com/maps/api/staticmap?center={lat},{lng}&size={w}x{h}&zoom={z}&maptype=roadmap&sensor=true"

        /**
         * URL to build a single static map from a coordinate (satellite map type)
         */
        const val staticMapLatLngSatelliteURLFormat =
            "https://maps.googleapis.com/maps/api/staticmap?center={lat},{lng}&size={w}x{h}&zoom={z}&maptype=satellite&sensor=true"

        /**
         * URL to build a street view image from a coordinate
         */
        const val streetViewLatLngURLFormat =
            "https://maps.googleapis.com/maps/api/streetview?size={w}x{h}&format=png&fov=90&location={lat},{lng}&sensor=false"

        /**
         *  URL to get parcel data from a given coordinate
         */
        const val parcelStreamPolygonLatLngURLFormat =
            "https://dc1.parcelstream.com/getByGeometry.aspx?returnGeoType=1&dataSource=SS.Base.Parcels/  Parcels&geo=POINT({lng}%20{lat})&obsId=OBS_ID_PLACEHOLDER&obsSuccessMethod=s&obsErrorMethod=e&output=json&SS_CANDY={candy}"

        /**
         * URL to build a parcel data from a given tile
         */
        const val parcelStreamPolygonTileURLFormat =
            "https://dc1.parcelstream.com/GetMap.aspx?layers=SS.Base.Parcels/ParcelTiles&tileid={tid}&color={color}&SS_CANDY={candy}"

        /**
         * URL to update a specific listing via the web portal
         */
        const val listingUpdateURLFormat =
            "https://www.brightkey.example/listing/update/{ListingID}?ty=2&id={UserID}&hash={Hash}"

        /**
         * URL for help on the web portal
         */
        const val helpURLFormat =
            "https://www.brightkey.example/action?a=2&id={uid}&hash={hash}"

        /**
         * URL to build listing image(s)
         */
        const val akamaiListingImagesURLFormat =
            "https://images.brightkey.example/listings/{sizeId}/{mediaIdReversed}-{listingIdReversed}-original.jpg"
    }
}
