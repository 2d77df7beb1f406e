/*
 * Holds one opening-hours choice as a preset key plus a string value and an int value, mapped from
 * the JSON fields "Key", "Value" and "ValueInt" by Gson. The choice is parceled as the key's enum
 * name followed by the two value fields.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * With no arguments, key is NINE_TO_FIVE and both value fields come from its ordinal, which gives
 * value "0" and valueInt 0.
 */
data class HourOptions(
    @SerializedName("Key")
    val key: HsGmbHoursEnum = HsGmbHoursEnum.NINE_TO_FIVE,
    @SerializedName("Value")
    val value: String = HsGmbHoursEnum.NINE_TO_FIVE.ordinal.toString(),
    @SerializedName("ValueInt")
    val valueInt : Int = HsGmbHoursEnum.NINE_TO_FIVE.ordinal
) : Parcelable {
    /**
     * The key is restored by name through valueOf, which throws IllegalArgumentException if the
     * name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        HsGmbHoursEnum.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key.name)
        parcel.writeString(value)
        parcel.writeInt(valueInt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HourOptions> {
        override fun createFromParcel(parcel: Parcel): HourOptions {
            return HourOptions(parcel)
        }

        override fun newArray(size: Int): Array<HourOptions?> {
            return arrayOfNulls(size)
        }
    }
}
