/*
 * Holds one content record whose fields Gson fills from the JSON keys named in each
 * SerializedName. The type code picks a file extension, and the status bitmask is tested bit by
 * bit for key frame state. The class implements Parcelable by hand, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. It is also Serializable,
 * and its two dates go into the parcel as Serializable values.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class HsEntityContent(
    /**
     * The unique ID of the content
     */
    @SerializedName("ID")
    val id: Int,

    /**
     * The type of content
     */
    @ContentType
    @SerializedName("ContentType")
    val contentType: Int,

    /**
     * The name of this content
     */
    @SerializedName("Name")
    val name: String?,

    /**
     * A description of this content
     */
    @SerializedName("Description")
    val description: String?,

    /**
     * The access token
     */
    @SerializedName("AccessToken")
    val accessToken: String?,

    @SerializedName("Blob")
    val blob: String?,

    /**
     * When this content was created
     */
    @SerializedName("CreateDate")
    val createDate: Date,

    /**
     * When this content was last updated
     */
    @SerializedName("UpdateDate")
    val updateDate: Date,

    /**
     * What is the status of this content, as a bitmask
     */
    @ContentStatus
    @SerializedName("Status")
    val status: Int
) : Parcelable, Serializable {

    /**
     * Does the content have a key frame image?
     */
    fun hasKeyFrameImage(): Boolean = status and HAS_KEY_FRAME != 0

    /**
     * Do we have a pending key frame
     */
    fun hasPendingKeyFrame(): Boolean = status and KEY_FRAME_PENDING_PROCESSING != 0

    /**
     * Maps the type code to a file suffix. For example, contentType 3 gives ".jpg" and 4 gives
     * ".mp4", while NONE or any unlisted code gives an empty string.
     */
    fun extension(): String =
        when (contentType) {
            AD_VIDEO, AD_BACKGROUND_MOVIE, GENERIC_VIDEO -> ".mp4"
            AD_BACKGROUND_IMAGE, GENERIC_IMAGE -> ".jpg"
            else -> ""
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is id, type, the four nullable strings, the two dates, then status.
     * createFromParcel reads this same sequence, so moving a line on either side shifts every
     * later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(contentType)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(accessToken)
        dest.writeString(blob)
        // The dates are written as Serializable objects, and the reader casts them back to Date. A
        // value that is not a Date makes that cast throw.
        dest.writeSerializable(createDate)
        dest.writeSerializable(updateDate)
        dest.writeInt(status)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HsEntityContent> = Creator()

        /**
         * Each flag takes its own bit, so flags can be combined. For example, status 40 is 8 + 32,
         * which sets HAS_KEY_FRAME and KEY_FRAME_PENDING_PROCESSING, so both hasKeyFrameImage and
         * hasPendingKeyFrame return true.
         */
        private const val NONE = 0
        private const val DEPRECATED = 1 //Bitmask: 00000001
        private const val DATA_PENDING_CONFIRM = 1 shl 1 //Bitmask: 00000010
        private const val DATA_PENDING_PROCESSING = 1 shl 2 //Bitmask: 00000100
        private const val HAS_KEY_FRAME = 1 shl 3 //Bitmask: 00001000
        private const val KEY_FRAME_PENDING_CONFIRM = 1 shl 4 //Bitmask: 00010000
        private const val KEY_FRAME_PENDING_PROCESSING = 1 shl 5 //Bitmask: 00100000

        /**
         * AD Content Types
         */
        private const val AD_VIDEO = 1
        private const val AD_BACKGROUND_MOVIE = 2
        private const val AD_BACKGROUND_IMAGE = 3

        /**
         * GENERIC CONTENT TYPES
         */
        private const val GENERIC_VIDEO = 4
        /**
         * This is the only constant in the companion that code outside the class can read.
         */
        const val GENERIC_IMAGE = 5
    }

    class Creator : Parcelable.Creator<HsEntityContent> {
        override fun createFromParcel(parcel: Parcel): HsEntityContent {
            // Inside with(parcel), each call reads the parcel in the order of the constructor
            // arguments. The two readInt calls come first to match the id and type that
            // writeToParcel wrote first.
            return with(parcel) {
                HsEntityContent(
                    readInt(),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readSerializable() as Date,
                    readSerializable() as Date,
                    readInt()
                )
            }
        }

        /**
         * Returns an empty array of the requested size, for the framework to fill when it
         * unparcels arrays.
         */
        override fun newArray(size: Int): Array<HsEntityContent?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Annotations
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(NONE, AD_VIDEO, AD_BACKGROUND_MOVIE, AD_BACKGROUND_IMAGE, GENERIC_VIDEO, GENERIC_IMAGE)
    annotation class ContentType

    /**
     * Setting flag = true lets lint accept OR-combined status values. ContentType has no flag, so
     * it only accepts a single listed code.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        flag = true,
        value = [
            NONE, DEPRECATED, DATA_PENDING_CONFIRM, DATA_PENDING_PROCESSING, HAS_KEY_FRAME,
            KEY_FRAME_PENDING_CONFIRM, KEY_FRAME_PENDING_PROCESSING]
    )
    annotation class ContentStatus
}
