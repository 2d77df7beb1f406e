/*
 * Carries a likelihood-to-sell event's flags and entity identity across Android Parcel boundaries.
 * writeToParcel and createFromParcel must handle the same fields in the same order, with booleans
 * stored as ints.
 */
package com.zenribex.likelihoodtosell.frontendapi.models

import android.os.Parcel
import android.os.Parcelable

import com.zenribex.user.UserManager

data class LikelihoodToSellEventData(
    val hasProPlus : Boolean,
    val isListingAgent : Boolean,
    val isVisible : Boolean,
    val entityType: UserManager.EntityTypeEnum,
    val entityId: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hasProPlus) 1 else 0)
        dest.writeInt(if (isListingAgent) 1 else 0)
        dest.writeInt(if (isVisible) 1 else 0)
        // The enum travels by name, so valueOf throws if the name read back matches no
        // EntityTypeEnum constant.
        dest.writeString(entityType.name)
        dest.writeLong(entityId)
    }

    companion object CREATOR : Parcelable.Creator<LikelihoodToSellEventData> {
        override fun createFromParcel(parcel: Parcel): LikelihoodToSellEventData {
            return LikelihoodToSellEventData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                UserManager.EntityTypeEnum.valueOf(parcel.readString()!!),
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<LikelihoodToSellEventData?> {
            return arrayOfNulls(size)
        }
    }
}
