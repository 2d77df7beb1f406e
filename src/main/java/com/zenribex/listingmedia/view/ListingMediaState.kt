/*
 * Models each kind of media card a listing can show as one subtype of a sealed, Parcelable state,
 * so a list of cards can be flattened into a Parcel and rebuilt. Every card has a name, foreground
 * media and a media enum, and the base class gives optional extras that only some subtypes
 * override. Writing and reading are split: the base writeToParcel branches on the concrete subtype
 * and writes its fields, and each subtype's nested Creator reads them back. The two sides agree
 * only through field order, and each subtype has its own order. A field added, removed or moved on
 * one side must be matched on the other.
 */
package com.zenribex.listingmedia.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.zenribex.core.view.Media
import com.zenribex.stories.HsStory

/**
 * Sealed, so every subtype is listed here. A new subtype needs a branch in writeToParcel as well
 * as its own Creator and CREATOR, because the base writes and the subtype reads.
 */
sealed class ListingMediaState: Parcelable {
    /**
     * Only AddStory overrides this, so every other state reports false.
     */
    open val isLoading: Boolean = false
    abstract val name: String
    /**
     * Every Creator reads this back with !!, so a read only succeeds when the non-null value was
     * written.
     */
    abstract val foregroundMedia: Media
    /**
     * Defaults differ by subtype: Photos, Flashback and AddStory use "", FloorPlan and Generic use
     * null, and OpenHouse has no default. writeString and readString keep null apart from "".
     */
    abstract val cardBackground: String?
    abstract val backgroundMedia: Media?
    abstract val mediaItemEnum: ListingMediaItemEnum
    /**
     * Only Generic overrides this, so other states always return null.
     */
    open val storiesList: List<HsStory>? = null
    /**
     * Only Generic overrides this, so other states always return null.
     */
    open val lastCameraPosition: LatLng? = null
    /**
     * Flashback is the one subtype that does not override this, so it is always null there.
     */
    open val subcardText: String? = null
    /**
     * Only Flashback overrides this, so other states always return null.
     */
    open val preloadedData: Bundle? = null


    /**
     * The default name and enum are still written to and read from the parcel, so a name the
     * caller chooses survives a round trip.
     */
    data class Photos(
        override val foregroundMedia: Media,
        override val backgroundMedia: Media? = null,
        override val cardBackground: String? = "",
        override val name: String = "Photos",
        override val mediaItemEnum: ListingMediaItemEnum = ListingMediaItemEnum.PHOTOS,
        override val subcardText: String? = null,
        val number: Int
    ):ListingMediaState() {

        /**
         * Reads in the order that Photos' branch of writeToParcel writes: foreground, background,
         * card background, name, enum, subcard text, then number.
         */
        class Creator : Parcelable.Creator<Photos> {
            override fun createFromParcel(source: Parcel): Photos =
                Photos(
                    foregroundMedia = source.readParcelable(Photos::class.java.classLoader)!!,
                    backgroundMedia = source.readParcelable(Photos::class.java.classLoader),
                    cardBackground = source.readString(),
                    name = source.readString()!!,
                    mediaItemEnum = ListingMediaItemEnum.CREATOR.createFromParcel(source),
                    subcardText = source.readString(),
                    number = source.readInt()
                )

            /**
             * Parcel calls this when it reads typed arrays. The slots start null and are filled
             * through createFromParcel.
             */
            override fun newArray(size: Int): Array<Photos?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Photos> = Creator()
        }
    }

    /**
     * Name, card background and enum have no defaults, so callers must supply them. liveOpenUrl is
     * non-null and is read back with !!.
     */
    data class OpenHouse(
        override val name: String,
        override val foregroundMedia: Media,
        override val backgroundMedia: Media? = null,
        override val cardBackground: String?,
        override val mediaItemEnum: ListingMediaItemEnum,
        override val subcardText: String? = null,
        val isLiveNow: Boolean,
        val liveOpenUrl: String
    ): ListingMediaState() {

        /**
         * Unlike Photos, this layout starts with the name. isLiveNow travels as an int, and any
         * nonzero value reads back as true.
         */
        class Creator : Parcelable.Creator<OpenHouse> {
            override fun createFromParcel(source: Parcel): OpenHouse =
                OpenHouse(
                    name = source.readString()!!,
                    foregroundMedia = source.readParcelable(OpenHouse::class.java.classLoader)!!,
                    backgroundMedia = source.readParcelable(OpenHouse::class.java.classLoader),
                    cardBackground = source.readString(),
                    mediaItemEnum= ListingMediaItemEnum.CREATOR.createFromParcel(source),
                    subcardText = source.readString(),
                    isLiveNow = source.readInt() != 0,
                    liveOpenUrl = source.readString()!!
                )

            override fun newArray(size: Int): Array<OpenHouse?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenHouse> = Creator()
        }
    }

    /**
     * The only state that carries preloadedData. It is a Bundle written with writeBundle and read
     * with readBundle using this class's loader, so parcelables stored inside it can be rebuilt.
     */
    data class Flashback(
        override val foregroundMedia: Media,
        override val backgroundMedia: Media? = null,
        override val cardBackground: String? = "",
        override val mediaItemEnum: ListingMediaItemEnum = ListingMediaItemEnum.FLASHBACK,
        override val name: String = "Flashback",
        override val preloadedData: Bundle? = null,
    ):ListingMediaState() {

        /**
         * Order here is foreground, background, card background, enum, name, bundle. The enum
         * comes before the name, the reverse of Photos.
         */
        class Creator : Parcelable.Creator<Flashback> {
            override fun createFromParcel(source: Parcel): Flashback =
                Flashback(
                    foregroundMedia = source.readParcelable(Flashback::class.java.classLoader)!!,
                    backgroundMedia = source.readParcelable(Flashback::class.java.classLoader),
                    cardBackground= source.readString(),
                    mediaItemEnum = ListingMediaItemEnum.CREATOR.createFromParcel(source),
                    name = source.readString()!!,
                    preloadedData = source.readBundle(Flashback::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<Flashback?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Flashback> = Creator()
        }
    }

    /**
     * cardBackground is declared var, so it is the only property across these states that can be
     * reassigned after construction. Because it is in the data-class constructor, reassigning it
     * also changes equals and hashCode.
     */
    data class Generic(
        override val name: String,
        override val foregroundMedia: Media,
        override var cardBackground: String? = null,
        val brokerLinkUrl: String? = "",
        override val mediaItemEnum: ListingMediaItemEnum,
        override val backgroundMedia: Media? = null,
        override val storiesList: List<HsStory>? = null,
        override val lastCameraPosition: LatLng? = null,
        override val subcardText: String? = null,
    ): ListingMediaState() {

        /**
         * Reads name, foreground, card background, broker link, enum, background, stories, camera
         * position, then subcard text, matching the Generic branch of writeToParcel.
         */
        class Creator : Parcelable.Creator<Generic> {
            override fun createFromParcel(source: Parcel): Generic =
                Generic(
                    name = source.readString()!!,
                    foregroundMedia = source.readParcelable(Generic::class.java.classLoader)!!,
                    cardBackground = source.readString(),
                    brokerLinkUrl = source.readString(),
                    mediaItemEnum = ListingMediaItemEnum.CREATOR.createFromParcel(source),
                    backgroundMedia = source.readParcelable(Generic::class.java.classLoader),
                    storiesList = if (source.readInt() == 0) null else mutableListOf<HsStory>().apply {
                        // Reached only when the leading flag was nonzero, and the count follows
                        // it. For example, 1, 2, story, story rebuilds two stories, while 1, 0
                        // rebuilds an empty list rather than null.
                        val size = source.readInt()
                        for (i in 0 until size) {
                            // Each story is read through HsStory's own CREATOR. It must consume
                            // exactly what HsStory.writeToParcel wrote, or every later field
                            // shifts.
                            add(HsStory.CREATOR.createFromParcel(source))
                        }
                    },
                    lastCameraPosition = source.readParcelable(Generic::class.java.classLoader),
                    subcardText = source.readString(),
                )

            override fun newArray(size: Int): Array<Generic?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Generic> = Creator()
        }
    }

    /**
     * Narrows subcardText to a non-null String defaulting to "+", and it is the only state that
     * sets isLoading. listingStatus and specialFeature are plain ints carried through the parcel.
     */
    data class AddStory(
        override val foregroundMedia: Media,
        override val backgroundMedia: Media? = null,
        override val cardBackground: String? = "",
        override val isLoading: Boolean,
        override val name: String = "Add Story",
        override val subcardText: String = "+",
        override val mediaItemEnum: ListingMediaItemEnum = ListingMediaItemEnum.STORY_CREATOR,
        val listingStatus: Int,
        val specialFeature: Int,
    ):ListingMediaState() {

        /**
         * isLoading is read as an int before the name, and subcardText is read with !!, which fits
         * its non-null type.
         */
        class Creator : Parcelable.Creator<AddStory> {
            override fun createFromParcel(source: Parcel): AddStory =
                AddStory(
                    foregroundMedia = source.readParcelable(AddStory::class.java.classLoader)!!,
                    backgroundMedia = source.readParcelable(AddStory::class.java.classLoader),
                    cardBackground = source.readString(),
                    isLoading = source.readInt() != 0,
                    name = source.readString()!!,
                    subcardText = source.readString()!!,
                    mediaItemEnum = ListingMediaItemEnum.CREATOR.createFromParcel(source),
                    listingStatus = source.readInt(),
                    specialFeature = source.readInt(),
                )

            /**
             * Parcel calls this when it reads typed arrays. The slots start null and are filled
             * through createFromParcel.
             */
            override fun newArray(size: Int): Array<AddStory?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddStory> = Creator()
        }
    }

    /**
     * Only the foreground media is required. Name and enum default to the floor-plan values, and
     * the other fields default to null.
     */
    data class FloorPlan(
        override val foregroundMedia: Media,
        override val backgroundMedia: Media? = null,
        override val cardBackground: String? = null,
        override val subcardText: String? = null,
        override val name: String = "Floor Plan",
        override val mediaItemEnum: ListingMediaItemEnum = ListingMediaItemEnum.FLOOR_PLAN,
    ):ListingMediaState() {

        /**
         * Order here is foreground, background, card background, subcard text, name, then enum.
         */
        class Creator : Parcelable.Creator<FloorPlan> {
            override fun createFromParcel(source: Parcel): FloorPlan =
                FloorPlan(
                    foregroundMedia = source.readParcelable(FloorPlan::class.java.classLoader)!!,
                    backgroundMedia = source.readParcelable(FloorPlan::class.java.classLoader),
                    cardBackground = source.readString(),
                    subcardText = source.readString(),
                    name = source.readString()!!,
                    mediaItemEnum = ListingMediaItemEnum.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<FloorPlan?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FloorPlan> = Creator()
        }
    }

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * Writes only field values and no subtype tag. When a state goes through
     * Parcel.writeParcelable, its class name is written first, and that name picks the matching
     * subtype's CREATOR on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // In each branch the smart cast makes subtype-only properties such as number, isLiveNow or
        // listingStatus readable.
        when (this) {
            is Photos -> {
                dest.apply {
                    // The qualified this@ListingMediaState is needed because inside apply a plain
                    // this is the Parcel.
                    writeParcelable(this@ListingMediaState.foregroundMedia, flags)
                    writeParcelable(this@ListingMediaState.backgroundMedia, flags)
                    writeString(this@ListingMediaState.cardBackground)
                    writeString(this@ListingMediaState.name)
                    // The enum writes itself, and every Creator reads it back through
                    // ListingMediaItemEnum.CREATOR, so the two must stay in step.
                    this@ListingMediaState.mediaItemEnum.writeToParcel(dest, flags)
                    writeString(this@ListingMediaState.subcardText)
                    writeInt(this@ListingMediaState.number)
                }
            }

            is OpenHouse -> {
                dest.apply {
                    writeString(this@ListingMediaState.name)
                    writeParcelable(this@ListingMediaState.foregroundMedia, flags)
                    writeParcelable(this@ListingMediaState.backgroundMedia, flags)
                    writeString(this@ListingMediaState.cardBackground)
                    this@ListingMediaState.mediaItemEnum.writeToParcel(dest, flags)
                    writeString(this@ListingMediaState.subcardText)
                    // The Boolean is encoded as 1 or 0 for the reader's nonzero check.
                    writeInt(if (this@ListingMediaState.isLiveNow) 1 else 0)
                    writeString(this@ListingMediaState.liveOpenUrl)
                }
            }

            is Flashback -> {
                dest.apply {
                    writeParcelable(this@ListingMediaState.foregroundMedia, flags)
                    writeParcelable(this@ListingMediaState.backgroundMedia, flags)
                    writeString(this@ListingMediaState.cardBackground)
                    this@ListingMediaState.mediaItemEnum.writeToParcel(dest, flags)
                    writeString(this@ListingMediaState.name)
                    // A null bundle is written as a marker and comes back from readBundle as null.
                    writeBundle(this@ListingMediaState.preloadedData)

                }

            }


            is Generic -> {
                dest.apply {
                    writeString(this@ListingMediaState.name)
                    writeParcelable(this@ListingMediaState.foregroundMedia, flags)
                    writeString(this@ListingMediaState.cardBackground)
                    writeString(this@ListingMediaState.brokerLinkUrl)
                    this@ListingMediaState.mediaItemEnum.writeToParcel(dest, flags)
                    writeParcelable(this@ListingMediaState.backgroundMedia, flags)
                    // A presence flag goes first, then the size, then each story in list order,
                    // mirroring the reader in Generic.Creator.
                    if (this@ListingMediaState.storiesList != null) {
                        writeInt(1)
                        // This size is the count the reader loops over, so it must equal the
                        // number of stories written below.
                        writeInt(this@ListingMediaState.storiesList!!.size)
                        this@ListingMediaState.storiesList?.forEach {
                            it.writeToParcel(dest, flags)
                        }
                    } else {
                        writeInt(0)
                    }
                    // lastCameraPosition is nullable. writeParcelable records a null, so
                    // readParcelable returns null for it.
                    dest.writeParcelable(this@ListingMediaState.lastCameraPosition, flags)
                    writeString(this@ListingMediaState.subcardText)
                }
            }

            is AddStory -> {
                dest.apply {
                    writeParcelable(this@ListingMediaState.foregroundMedia, flags)
                    writeParcelable(this@ListingMediaState.backgroundMedia, flags)
                    writeString(this@ListingMediaState.cardBackground)
                    // isLoading is written as 1 or 0, and the reader treats any nonzero value as
                    // true.
                    writeInt(if (this@ListingMediaState.isLoading) 1 else 0)
                    writeString(this@ListingMediaState.name)
                    writeString(this@ListingMediaState.subcardText)
                    this@ListingMediaState.mediaItemEnum.writeToParcel(dest, flags)
                    // listingStatus and specialFeature are written as raw ints and close the
                    // AddStory layout, in the order the Creator reads them.
                    writeInt(this@ListingMediaState.listingStatus)
                    writeInt(this@ListingMediaState.specialFeature)
                }
            }
            is FloorPlan -> {
                dest.apply {
                    writeParcelable(this@ListingMediaState.foregroundMedia, flags)
                    writeParcelable(this@ListingMediaState.backgroundMedia, flags)
                    writeString(this@ListingMediaState.cardBackground)
                    writeString(this@ListingMediaState.subcardText)
                    writeString(this@ListingMediaState.name)
                    // In the FloorPlan layout the enum is written last, unlike every other
                    // subtype.
                    this@ListingMediaState.mediaItemEnum.writeToParcel(dest, flags)
                }
            }
        }

    }
}
