/*
 * Story record that Gson maps from JSON by the SerializedName keys and that is passed between
 * Android components as a Parcelable. The parcel holds id as a long, owner as a Java-serialized
 * object, creativeType as an int, then entityContent in its own parcel format. The reading
 * constructor must consume these in exactly the order writeToParcel produces them.
 */
package com.zenribex.stories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent
import com.zenribex.user.api.model.HsUserItem
import java.io.Serializable

data class HsStory(
    @SerializedName("ID")
    val id: Long,

    @SerializedName("Owner")
    val owner: HsUserItem,

    @SerializedName("CreativeType")
    val creativeType: Int,

    @SerializedName("EntityContent")
    val entityContent: HsEntityContent
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readSerializable() as HsUserItem,
        parcel.readInt(),
        HsEntityContent.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // This cast throws unless the runtime owner object implements Serializable.
        parcel.writeSerializable(owner as Serializable)
        parcel.writeInt(creativeType)
        entityContent.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsStory> {
        override fun createFromParcel(parcel: Parcel): HsStory {
            return HsStory(parcel)
        }

        override fun newArray(size: Int): Array<HsStory?> {
            return arrayOfNulls(size)
        }
    }
}
