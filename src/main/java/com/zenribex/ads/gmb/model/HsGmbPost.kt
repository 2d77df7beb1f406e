/*
 * Holds one post record whose fields Gson maps from the JSON keys in the annotations, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes every field in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together. Enums travel as their constant names, while the UUIDs and dates go through Java
 * serialization.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

/**
 * The model of a Google My Business Post
 */
data class HsGmbPost(

    /**
     * The post ID
     */
    @SerializedName("ID")
    val id: UUID,

    /**
     * Post URL
     */
    @SerializedName("URL")
    val url: String?,

    /**
     * URL of main image
     */
    @SerializedName("ImageURL")
    val imageUrl: String?,

    @SerializedName("LocalPostCode")
    val localPostCode: String,

    @SerializedName("LocationId")
    val locationId: UUID,

    @SerializedName("LocationCode")
    val locationCode: String,

    @SerializedName("TopicType")
    val topicType: HsGmbTopicTypeEnum,

    @SerializedName("ActionType")
    val actionType: HsGmbActionType,

    @SerializedName("Title")
    val title: String?,

    @SerializedName("Summary")
    val summary: String?,

    @SerializedName("EventStart")
    val eventStart: Date?,

    @SerializedName("EventEnd")
    val eventEnd: Date?,

    @SerializedName("ActionURL")
    val actionUrl: String?,

    @SerializedName("CouponCode")
    val couponCode: String?,

    @SerializedName("TermsConditions")
    val termsConditions: String?,

    @SerializedName("ErrorCode")
    private val errorCode: Int,

    @SerializedName("ErrorText")
    val errorText: String

) : Parcelable {

    /**
     * Parcels carry no field names, so a field added, removed or moved here must get the same
     * change in createFromParcel. Otherwise every later read shifts and a cast or valueOf fails.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(url)
        parcel.writeString(imageUrl)
        parcel.writeString(localPostCode)
        parcel.writeSerializable(locationId)
        parcel.writeString(locationCode)
        // Only the constant name is stored. Reading it back uses valueOf, which throws
        // IllegalArgumentException if no constant has that name.
        parcel.writeString(topicType.name)
        parcel.writeString(actionType.name)
        parcel.writeString(title)
        parcel.writeString(summary)
        // writeSerializable accepts null, so a missing event date comes back as null through the
        // Date? cast.
        parcel.writeSerializable(eventStart)
        parcel.writeSerializable(eventEnd)
        parcel.writeString(actionUrl)
        parcel.writeString(couponCode)
        parcel.writeString(termsConditions)
        // The value is written even though the field is private, so the copy keeps the same error
        // code.
        parcel.writeInt(errorCode)
        parcel.writeString(errorText)
    }

    override fun describeContents(): Int {
        // Zero means the written contents include no file descriptors.
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HsGmbPost> = object: Parcelable.Creator<HsGmbPost> {
            override fun createFromParcel(source: Parcel): HsGmbPost {
                // For each non-null string parameter, `!!` throws NullPointerException if the
                // parcel held null at that position.
                return HsGmbPost(
                    source.readSerializable() as UUID,
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readSerializable() as UUID,
                    source.readString()!!,
                    HsGmbTopicTypeEnum.valueOf(source.readString()!!),
                    HsGmbActionType.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HsGmbPost?> {
                // Returns slots that hold null until the framework fills them.
                return arrayOfNulls(size)
            }
        }
    }
}
