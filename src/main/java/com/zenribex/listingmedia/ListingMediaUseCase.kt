/*
 * Builds the media cards for a listing as one stream of ListingMediaState values.
 * getListingMediaOptions makes the listing cards (add story, stories, virtual open house, broker
 * link, 3D tour, website tour, floor plan) and merges them with the property cards from
 * getPropertyMediaOptions (map, flashback, photos, street view, sky cam). Each card comes from its
 * own Observable that emits at most one item, so a card is simply absent when its filter rejects
 * the input or its source ends empty. Cards arrive in the order their sources emit, not in list
 * order. One fetch of listing links feeds three of the card streams.
 */
package com.zenribex.listingmedia

import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.api.model.HsMiscSignGoogleMapResult
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.view.Media
import com.zenribex.core.view.Media.Resource
import com.zenribex.listingmedia.usecase.ListingHistoricalUseCase
import com.zenribex.listingmedia.view.ListingMediaItemEnum
import com.zenribex.listingmedia.view.ListingMediaState
import com.zenribex.listingmedia.view.ListingMediaState.AddStory
import com.zenribex.listingmedia.view.ListingMediaState.Flashback
import com.zenribex.listingmedia.view.ListingMediaState.Generic
import com.zenribex.listingmedia.view.ListingMediaState.OpenHouse
import com.zenribex.listingmedia.view.ListingMediaState.Photos
import com.zenribex.listingmedia.viewmodels.TeaserRepository
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsMediaItem
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.virtualtours.api.model.HsListing3DVirtualTour
import com.zenribex.snap.virtualtours.api.model.HsListingBrokerLink
import com.zenribex.snap.virtualtours.api.model.HsListingVirtualTourMatterport
import com.zenribex.snap.virtualtours.api.model.HsListingWebsiteVirtualTour
import com.zenribex.snap.virtualtours.api.model.ListingLinksUseCase
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.streetview.PanoramaResult
import com.zenribex.streetview.StreetViewUseCase
import com.zenribex.user.UserManager

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

class ListingMediaUseCase @Inject constructor(
    @Named("BackgroundThread") private val backgroundScheduler: Scheduler,
    private val storiesRepository: StoriesRepository,
    private val urlBuilder: UrlBuilder,
    private val historicalUseCase: ListingHistoricalUseCase,
    private val listingLinksUseCase: ListingLinksUseCase,
    private val staticImageUseCase: StaticImageUseCase,
    private val streetViewUseCase: StreetViewUseCase,
    private val teaserRepository: TeaserRepository,
    private val userManager: UserManager
){

    /**
     * propertyPictures gates most listing cards. When it is empty, the add story, open house,
     * broker, 3D and website tour cards are all dropped, but stories, floor plan and the property
     * cards can still appear. isCreatingStory becomes AddStory.isLoading and is also passed to
     * getPropertyMediaOptions.
     */
    fun getListingMediaOptions(
        listingInfo: HasListingHeaderInfo,
        isCreatingStory: Boolean = false,
        propertyPictures: List<String>,
        floorPlans: List<HsMediaItem>? = null
    ): Observable<ListingMediaState> {


        val propertyId = listingInfo.propertyId
        val listingId = listingInfo.listingId

        // For example, a listing with canCreateStory false, viewed by an admin, with status 3, no
        // special feature and pictures [a, b], passes all three filters and yields AddStory with
        // background a, listingStatus 3 and specialFeature 0.
        val modelListingStatus = Observable.just(listingInfo)
            .filter { it.canCreateStory() || userManager.myUserDetails.delegate().isAdmin() }
            // must have HasListingHeaderInfo with a non-null status OR specialFeature in order to create a story
            .filter { it.sListingStatus != null || it.specialFeature != null }
            .filter{propertyPictures.isNotEmpty()}
            .map { property ->
                val photoUrl = propertyPictures.first()
                // Uses the user's medium-size image when a URL exists; otherwise the card shows
                // the user's initials as text.
                val userPhoto = userManager.myUserDetails.delegate().getImageUrl(ImageSize.MEDIUM)?.let{Media.Url(it)}
                    ?: Media.Text(userManager.myUserDetails.delegate().initials)
                return@map AddStory(userPhoto, cardBackground =  photoUrl, isLoading = isCreatingStory, listingStatus = property.sListingStatus ?: 0, specialFeature = property.specialFeature ?: 0)
            }


        // A card is made only when errorCode is 0 and the stories list is non-empty. The whole
        // list goes into storiesList.
        val stories = storiesRepository.getStories(propertyId, listingId)
            .subscribeOn(backgroundScheduler)
            .filter { it.errorCode == 0 && !it.stories.isNullOrEmpty() }
            .map { getEntityContentResult ->
                return@map Generic(
                    name = "Stories",
                    foregroundMedia = Resource(resID = R.drawable.media_icon_only),
                    cardBackground = getEntityContentResult.stories?.first()?.entityContent?.let {
                        // The background is the keyframe of the first story's entity content. It
                        // is null when that story has no entityContent.
                        urlBuilder.buildEntityContentKeyframeUrl(it)
                    },
                    mediaItemEnum = ListingMediaItemEnum.STORIES,
                    storiesList = getEntityContentResult.stories
                )
            }.toObservable()


        // The "EEE" pattern with US locale gives a short weekday such as "Sat". A new formatter is
        // made on each call, so callers never share one.
        val dayFormat = SimpleDateFormat("EEE", Locale.US)

        // Only a virtual open house qualifies. The weekday subtext shows only when isLiveNow is
        // exactly false; a null isLiveNow gives no subtext and isLiveNow false on the card.
        val openHouse =  Observable.just(listingInfo).subscribeOn(backgroundScheduler)
            // has a virtual open house scheduled
            .filter { it.openHouseItem?.isVirtual == true  }
            .filter { propertyPictures.isNotEmpty() }
            .map { property ->
                    return@map OpenHouse(name = "Open House",
                        foregroundMedia = Resource(resID = R.drawable.ic_live_open),
                        cardBackground = propertyPictures.first(),
                        isLiveNow = property.openHouseItem?.isLiveNow?:false,
                        subcardText =  if (property.openHouseItem?.isLiveNow == false)
                                        property.openHouseItem?.startDate?.run {  dayFormat.format(this)  }
                                        else null,
                        liveOpenUrl = property.openHouseItem?.virtualUrl?:"",
                        mediaItemEnum = ListingMediaItemEnum.OPEN_HOUSE)
            }

        // publish().autoConnect() shares a single listingLinksUseCase.list call among
        // brokerageLink, tour3D and virtualTour. The upstream connects when the first of them is
        // subscribed, and each link list is flattened into single link items.
        val listingLinks = listingLinksUseCase.list(listingId)
            .subscribeOn(backgroundScheduler)
            .flattenAsObservable { it }
            .publish().autoConnect()

        // Only the first broker link is used. Its name and url go straight onto the card.
        val brokerageLink = listingLinks
            .ofType(HsListingBrokerLink::class.java)
            .take(1)
            .filter { propertyPictures.isNotEmpty() }
            .map { link ->
                return@map Generic(
                    name = link.name,
                    foregroundMedia = Resource(resID = R.drawable.brokerage),
                    cardBackground = propertyPictures.first(),
                    brokerLinkUrl = link.url,
                    mediaItemEnum = ListingMediaItemEnum.BROKER_LINK
                )
            }

        // Either of the two 3D tour types counts, and only the first match makes a card. The card
        // uses fixed text, so the link's own fields are not read.
        val tour3D = listingLinks.filter { it is HsListing3DVirtualTour || it is HsListingVirtualTourMatterport }
            .take(1)
            .filter { propertyPictures.isNotEmpty() }
            .map { link ->
                return@map Generic(
                    name = "3D Tour",
                    foregroundMedia = Resource(R.drawable.ic_3d_cube),
                    cardBackground = propertyPictures.first(),
                    mediaItemEnum = ListingMediaItemEnum.TOUR_3D
                )
            }


        // Only the first website virtual tour makes a card. Like the 3D tour, only its presence
        // matters.
        val virtualTour = listingLinks
            .ofType(HsListingWebsiteVirtualTour::class.java)
            .take(1)
            .filter { propertyPictures.isNotEmpty() }
            .map { link ->
                return@map Generic(
                    name = "Virtual Tour",
                    foregroundMedia = Resource(R.drawable.virtual_tour_icon_only),
                    cardBackground = propertyPictures.first(),
                    mediaItemEnum = ListingMediaItemEnum.VIRTUAL
                )
            }


        // Floor Plan
        val floorPlan = Observable.just(floorPlans ?: emptyList())
            .filter { floorPlans -> floorPlans.isNotEmpty() }.map { floorPlans ->
                ListingMediaState.FloorPlan(
                    foregroundMedia = Resource(R.drawable.ic_floor_plan_icon),
                    cardBackground = floorPlans.first().url,
                    subcardText = if (floorPlans.size == 1) null else floorPlans.size.toString()
                )
            }


        // Merging subscribes to every source at once, so the listing cards and the property cards
        // build in parallel on the background scheduler.
        return Observable.merge(listOf(
            modelListingStatus,
            stories,
            openHouse,
            tour3D,
            virtualTour,
            brokerageLink,
            floorPlan,
            getPropertyMediaOptions(listingInfo, isCreatingStory, propertyPictures)
          ))
            .subscribeOn(backgroundScheduler)

    }


    /**
     * This can also be called on its own. propertyPictures then defaults to the listing's
     * picturesURL.
     */
    fun getPropertyMediaOptions(
        listingInfo: HasListingHeaderInfo,
        isCreatingStory: Boolean = false,
        propertyPictures: List<String> = listingInfo.picturesURL
    ): Observable<ListingMediaState>{

        // A null propertyId is sent as 0, and a failed fetch becomes an empty list, which means no
        // flashback card. Entries whose picture list equals the current listing's picturesURL are
        // removed. For example, with current [a, b] and history entries [a, b] and [c], only [c]
        // remains and the card background is c.
        val historicalPhotos = historicalUseCase.getHistoricalPhotoList(listingInfo.propertyId ?: 0, 0)
            .subscribeOn(backgroundScheduler)
            .onErrorReturn { emptyList() }
            .map { it.filter { propertyPhoto->
                propertyPhoto.listing.delegate().picturesURL != listingInfo.picturesURL  }
            }.filter { it.isNotEmpty() }
            .map { it ->
                val photoUrl = if(it.isNotEmpty()){
                    // This takes the first picture of the first remaining entry. It falls back to
                    // that entry's posterImageUrl when the picture list is null or empty.
                    it.first().listing.delegate().picturesURL?.firstOrNull() ?: it.first().posterImageUrl
                } else ""
                return@map Flashback(foregroundMedia = Resource(R.drawable.flashback_icon_only),
                    cardBackground = photoUrl)
            }.toObservable()

        // The satellite URL comes from the listing's latitude and longitude at medium size.
        // staticImageUseCase resolves it to the image whose url becomes the map card background.
        val map = staticImageUseCase.getStaticImageUrl(urlBuilder.buildSatelliteUrl(ImageSize.MEDIUM, listingInfo.latitude, listingInfo.longitude, 19))
            .toMaybe().subscribeOn(backgroundScheduler)
            .map { img ->
                Generic(
                    name = "Map",
                    foregroundMedia = Resource(resID = R.drawable.map_icon_only),
                    cardBackground = img.url,
                    mediaItemEnum = ListingMediaItemEnum.MAP
                )
            }.toObservable()

        // For example, 5 pictures give a Photos card with the first picture as background,
        // subcardText "5" and number 5. An empty list gives no card.
        val photos = Observable.just(propertyPictures)
            .filter { it.isNotEmpty() }
            .map {  it ->
                val photoUrl = it.first()
                return@map Photos(Resource(R.drawable.photo_icon_only),
                    cardBackground = photoUrl,
                    subcardText = it.size.toString(),
                    number = it.size)
            }

        val streetViewLocation = listingInfo.streetViewLocation ?: ""

        // Metadata and image are fetched together and paired. An error or an empty result is
        // turned into a pair with "error" values, which the filter below then drops. So a street
        // view card appears only when the metadata isOk and the image url is not "error".
        val streetView =
            Observables.zip( streetViewUseCase.getStreetViewMetadata(streetViewLocation).toObservable(),
                streetViewUseCase.getStreetViewImage(streetViewLocation).toObservable())
                    .subscribeOn(backgroundScheduler)
                    .onErrorReturn { Pair(PanoramaResult("error", PanoramaResult.JsonLatLng(.0,.0), "error"), HsMiscSignGoogleMapResult("error")) }
                    .defaultIfEmpty(Pair(PanoramaResult("error", PanoramaResult.JsonLatLng(.0,.0), "error"), HsMiscSignGoogleMapResult("error")))
                    .flatMap {
                        return@flatMap if(it.first.isOk()) Observable.just(it) else Maybe.just(it).toObservable()
                    }
                    .filter { it.first.isOk() && it.second.url != "error"}
                    .map {
                        // The metadata's validCameraPosition is kept on the card as
                        // lastCameraPosition.
                        return@map Generic(
                            name = "Street View",
                            foregroundMedia = Resource(R.drawable.street_view_icon_only),
                            cardBackground = it.second.url,
                            mediaItemEnum = ListingMediaItemEnum.STREET_VIEW,
                            lastCameraPosition = it.first.validCameraPosition
                        )
                    }


        // A card is made only when skyView is non-null. Its imageUrl becomes the background.
        val skyCam = Observable.just(listingInfo)
                .filter { it.skyView!=null }
                .map { listingHeaderInfo->
                    val skyView = listingHeaderInfo.skyView
                    return@map Generic(
                            name = "Sky Cam",
                            foregroundMedia = Resource(R.drawable.ic_sky_view),
                            cardBackground = skyView?.imageUrl,
                            mediaItemEnum = ListingMediaItemEnum.SKY_VIEW
                    )
                }


        // The map, flashback, photos, street view and sky cam cards come out in whatever order
        // their sources emit.
        return Observable.merge(listOf(
            map,
            historicalPhotos,
            photos,
            streetView,
            skyCam
        ))
            .subscribeOn(backgroundScheduler)
    }

}
