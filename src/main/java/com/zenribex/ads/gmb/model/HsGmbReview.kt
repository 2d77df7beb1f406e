/*
 * Holds one location review decoded from JSON by Gson using the SerializedName keys, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, with matching write and read calls. The result of the
 * review request is carried in errorCode, which isSuccess checks.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

data class HsGmbReview(
    @SerializedName("ID")
    val id: UUID,

    @SerializedName("LocationID")
    val locationId: UUID,

    @SerializedName("LocationCode")
    val locationCode: String,

    @SerializedName("ResourceName")
    val resourceName: String,

    @SerializedName("Reviewer")
    val reviewer: String,

    @SerializedName("IsAnonymous")
    val isAnonymous: Boolean,

    @SerializedName("Comment")
    val comment: String?,

    @SerializedName("StarRating")
    val starRating: Int,

    @SerializedName("CreateTime")
    val createTime: Date,

    @SerializedName("UpdateTime")
    val updateTime: Date,

    @SerializedName("ReplyComment")
    val replyComment: String?,

    @SerializedName("SuggestedReplyComments")
    val suggestedReplyComments: List<String>,

    @SerializedName("ErrorCode")
    val errorCode: HsGmbReviewErrorCodeEnum,

    @SerializedName("ErrorText")
    val errorText: String
) : Parcelable {

    /**
     * True only when errorCode is SUCCESS; every other constant of HsGmbReviewErrorCodeEnum makes
     * it false.
     */
    val isSuccess: Boolean
        get() = errorCode == HsGmbReviewErrorCodeEnum.SUCCESS


    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the parcel format. createFromParcel reads the same fourteen
     * values in the same sequence, so adding, removing or reordering a write without the matching
     * read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(id)
        writeSerializable(locationId)
        writeString(locationCode)
        writeString(resourceName)
        writeString(reviewer)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (isAnonymous) 1 else 0)
        // writeString accepts null, so nullable fields such as comment and replyComment come back
        // from readString without a non-null assertion.
        writeString(comment)
        writeInt(starRating)
        writeSerializable(createTime)
        writeSerializable(updateTime)
        writeString(replyComment)
        writeStringList(suggestedReplyComments)
        // The enum is written as its constant name. On reading, valueOf maps that name back and
        // throws IllegalArgumentException if no constant matches, so renaming a constant changes
        // the format.
        writeString(errorCode.name)
        writeString(errorText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsGmbReview> = object : Parcelable.Creator<HsGmbReview> {
            // Non-null String fields use !!, which depends on writeToParcel having written
            // non-null values. Each cast expects the UUID or Date that was written at that
            // position.
            override fun createFromParcel(source: Parcel) = with(source) {
                HsGmbReview(
                    id = readSerializable() as UUID,
                    locationId = readSerializable() as UUID,
                    locationCode = readString()!!,
                    resourceName = readString()!!,
                    reviewer = readString()!!,
                    isAnonymous = readInt() != 0,
                    comment = readString(),
                    starRating = readInt(),
                    createTime = readSerializable() as Date,
                    updateTime = readSerializable() as Date,
                    replyComment = readString(),
                    suggestedReplyComments = createStringArrayList()!!,
                    errorCode = HsGmbReviewErrorCodeEnum.valueOf(readString()!!),
                    errorText = readString()!!

                )
            }

            override fun newArray(size: Int): Array<HsGmbReview?> = arrayOfNulls(size)
        }
    }
}
