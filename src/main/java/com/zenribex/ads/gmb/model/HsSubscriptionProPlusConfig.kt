/*
 * Holds a Pro Plus subscription configuration as read by Gson, and parcels it by hand.
 * writeToParcel and Creator.createFromParcel must visit the fields in the same order. Each
 * nullable non-enum field is preceded by an int flag, 0 for absent and 1 for present. Two
 * extension properties decode the raw ints: proPlusStatus picks one status from the
 * proPlusStatusInt bits, and hasRunningWebsite checks the managementMode bitmask.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsEntity
import java.util.Date
import com.zenribex.core.attributes.asBitmask
import java.util.EnumSet

public data class HsSubscriptionProPlusConfig(

    @SerializedName("Entity") val entity: HsEntity,

    @SerializedName("Location") val location: HsGmbLocation?,

    @SerializedName("Animations") val animations: HsSubscriptionProPlusSaleAnimation?,

    @SerializedName("State") val state: HsSubscriptionProPlusStateEnum,

    @SerializedName("ManagementMode") val managementMode: Int?,

    @SerializedName("ProPlusStatus") val proPlusStatusInt: Int,

    @SerializedName("CancelDate") val cancelDate: Date?,

    @SerializedName("ID") val id: Int

    ) : Parcelable {

    /**
     * The nested location and animation are written inline through their own writeToParcel, so
     * their CREATORs must read back exactly what was written for the later fields to line up.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(entity)
        if (location == null) {
            writeInt(0)
        }
        else {
            writeInt(1)
            location.writeToParcel(dest, flags)
        }
        if (animations == null) {
            writeInt(0)
        }
        else {
            writeInt(1)
            animations.writeToParcel(dest, flags)
        }
        writeString(state.name)
        // A present managementMode of 0 still gets flag 1, which keeps 0 distinct from null.
        if (managementMode == null) {
            writeInt(0)
        }
        else {
            writeInt(1)
            writeInt(managementMode)
        }
        writeInt(proPlusStatusInt)
        // cancelDate goes through writeSerializable even when null, so it needs no flag; the
        // reader casts it back to Date?.
        writeSerializable(cancelDate)
        writeInt(id)
    }

    override fun describeContents(): Int = 0

    public class Creator : Parcelable.Creator<HsSubscriptionProPlusConfig> {
        override fun createFromParcel(source: Parcel): HsSubscriptionProPlusConfig {
            // Each takeIf { it != 0 } consumes the presence flag and reads the value only when the
            // flag was 1. For managementMode, the flag int is read first and then the value int.
            return HsSubscriptionProPlusConfig(
                source.readSerializable() as HsEntity,
                source.readInt().takeIf { it != 0 }?.let { HsGmbLocation.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }?.let { HsSubscriptionProPlusSaleAnimation.CREATOR.createFromParcel(source) },
                HsSubscriptionProPlusStateEnum.valueOf(source.readString()!!),
                source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                source.readInt(),
                source.readSerializable() as Date?,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<HsSubscriptionProPlusConfig?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<HsSubscriptionProPlusConfig> = Creator()
    }
}

// Flags are checked in priority order; the first set flag decides the status.
val HsSubscriptionProPlusConfig.proPlusStatus: ProPlusStatus
    get() {
        return when {
            // Example: 0x14 (16 + 4) yields CANCELLED, not ACTIVE_SUBSCRIPTION. 0x24 yields
            // UPCOMING_CANCELLATION, and 0x06 yields PROMOTE. 0 or 1 yields NONE because bit 1 is
            // never tested.
            proPlusStatusInt and 0x10 > 0 -> ProPlusStatus.CANCELLED
            proPlusStatusInt and 0x40 > 0 -> ProPlusStatus.PAUSED
            proPlusStatusInt and 8 > 0 -> ProPlusStatus.FAILED_PAYMENT
            proPlusStatusInt and 0x20 > 0 -> ProPlusStatus.UPCOMING_CANCELLATION
            proPlusStatusInt and 2 > 0 -> ProPlusStatus.PROMOTE
            proPlusStatusInt and 4 > 0 -> ProPlusStatus.ACTIVE_SUBSCRIPTION
            else -> ProPlusStatus.NONE
        }
    }

val HsSubscriptionProPlusConfig.hasRunningWebsite: Boolean
    get() {
        // A null managementMode becomes an empty set, which gives false. Otherwise the result is
        // whether the decoded set contains HasRealEstateWebsite, whose value is 16.
        return (managementMode?.asBitmask<HsManagementMode>() ?: EnumSet.noneOf(HsManagementMode::class.java))
            .contains(HsManagementMode.HasRealEstateWebsite)
    }
