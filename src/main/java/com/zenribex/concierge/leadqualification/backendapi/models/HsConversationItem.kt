/*
 * Holds one conversation as Gson reads it from the backend and lets Android pass it between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order, because a Parcel keeps no field names. The nested recent message is
 * written and read through its own Parcelable code.
 */
package com.zenribex.concierge.leadqualification.backendapi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsUserItem

import java.io.Serializable
import java.util.Date

data class HsConversationItem(
        @SerializedName("Members") val members: List<HsUserItem>,
        @SerializedName("CreateTimestamp") val createTimestamp: Date,
        @SerializedName("ModifiedTimestamp") val modifiedTimestamp: Date,
        @SerializedName("UnreadMessageCount") val unreadMessageCount: Int,
        @SerializedName("Status") val status: Int?,
        val firstMessageId: Int,
        @SerializedName("RecentMessage") val recentMessage: HsConversationMessageTextItem
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the members as a count followed by one serializable entry each, then the two dates,
     * counts and IDs, and last the recent message.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(members.size)
            members.forEach { writeSerializable(it) }
            writeSerializable(createTimestamp)
            writeSerializable(modifiedTimestamp)
            writeInt(unreadMessageCount)
            // A null status is written as a single 0, otherwise as 1 followed by the value
            writeInt(status?.let {
                writeInt(1)
                it
            } ?: 0)
            writeInt(firstMessageId)
            // The nested message writes itself into the same parcel, so it must stay the last
            // field read back.
            recentMessage.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsConversationItem> = Creator()
    }
    class Creator : Parcelable.Creator<HsConversationItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HsConversationItem {
            return HsConversationItem(
                    parcel.readInt().let { count -> ArrayList<Serializable?>(count).apply { repeat(count) { add(parcel.readSerializable()) } } } as List<HsUserItem>,
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    HsConversationMessageTextItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HsConversationItem?> = arrayOfNulls(size)
    }
}
