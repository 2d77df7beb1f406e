/*
 * Holds a creative template whose content is an optional HsEntityContent, read from JSON by the
 * Gson names and passed between Android components as a Parcelable. Selection is kept inside the
 * integer status, and markSelected and markUnselected return new copies with the IsSelected value
 * added or removed, leaving the receiver unchanged. writeToParcel and Creator.createFromParcel
 * must keep the same field order, since the parcel carries no field names.
 */
package com.zenribex.ads.listingads3.model.creative

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent

data class HsEntityContentTemplate(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("EntityContent")
    val entityContent: HsEntityContent?,
    @SerializedName("CreativeType")
    override val creativeType: HsAdCreativeType,
    @SerializedName("ID")
    override val id: Int,
    @SerializedName("Status")
    override val status: Int
) : HsCreativeTemplateBase() {
    override fun markSelected(): HsCreativeTemplateBase {
        // When already selected, returns an unchanged copy so the IsSelected value is never added
        // twice.
        if (isSelected) return copy(status = status)

        return copy(status = status + HsCreativeTemplateStatus.IsSelected.value)
    }

    override fun markUnselected(): HsCreativeTemplateBase {
        // Subtracts the IsSelected value only when isSelected is true, so the status is never
        // reduced by a value it lacks.
        if (isSelected) return copy(status = status - HsCreativeTemplateStatus.IsSelected.value)

        return copy(status = status)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(description)
        // A 0 or 1 marker comes before the optional content so the reader knows whether
        // HsEntityContent data follows.
        if (entityContent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            entityContent.writeToParcel(parcel, flags)
        }
        // The enum travels by constant name and is restored with valueOf, which throws if the name
        // matches no constant.
        writeString(creativeType.name)
        writeInt(id)
        writeInt(status)
    }

    class Creator : Parcelable.Creator<HsEntityContentTemplate> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in exactly the write order, and each !! throws if a string slot holds null.
            HsEntityContentTemplate(
                name = readString()!!,
                description = readString()!!,
                entityContent = if (readInt() == 0) null else HsEntityContent.CREATOR.createFromParcel(parcel),
                creativeType = HsAdCreativeType.valueOf(readString()!!),
                id = readInt(),
                status = readInt()
            )
        }

        override fun newArray(size: Int): Array<HsEntityContentTemplate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HsEntityContentTemplate> = Creator()
    }
}
