/*
 * Holds one text message from the backend, with the fields Gson maps from JSON, and makes it
 * Parcelable. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order to rebuild the object.
 */
package com.zenribex.concierge.leadqualification.backendapi.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.user.UserManager

import java.util.Date

data class HsConversationMessageTextItem(
        @SerializedName("ID") val id: Long,
        @SerializedName("ConversationID") val conversationId: Int,
        @SerializedName("EntityID") val entityId: Long,
        @SerializedName("EntityType") val entityType: UserManager.EntityTypeEnum,
        @SerializedName("CreateTimestamp") val createTimestamp: Date,
        @SerializedName("Text") val text: String,
        @SerializedName("Status") val status: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(conversationId)
        out.writeLong(entityId)
        // The enum travels as its constant name, so reading works only if the reading side has a
        // constant with that exact name.
        out.writeString(entityType.name)
        out.writeSerializable(createTimestamp)
        out.writeString(text)
        // Status is the last value written, so HsConversationItem can read fields that follow it
        // right after this message.
        out.writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsConversationMessageTextItem> = Creator()
    }

    class Creator : Parcelable.Creator<HsConversationMessageTextItem> {
        /**
         * valueOf throws on an unknown name, and the !! calls throw if the entity type or the text
         * came back as a null string.
         */
        override fun createFromParcel(parcel: Parcel): HsConversationMessageTextItem {
            return HsConversationMessageTextItem(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    UserManager.EntityTypeEnum.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HsConversationMessageTextItem?> = arrayOfNulls(size)
    }
}
