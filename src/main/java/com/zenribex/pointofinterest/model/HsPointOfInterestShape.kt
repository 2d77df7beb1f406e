/*
 * Holds a shape's id, optional type, text and color strings, mapped from JSON keys by Gson and
 * passed through Parcels. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.zenribex.pointofinterest.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsPointOfInterestShape(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Type")
    val typeEnum: HsPointOfInterestShapeTypeEnum? = HsPointOfInterestShapeTypeEnum.Circle,
    @SerializedName("Text")
    val text: String,
    @SerializedName("Color")
    val color: String,
    @SerializedName("TextColor")
    val textColor: String
) : Parcelable {
    /**
     * After a nonzero flag comes the constant name, resolved by valueOf, which throws on unknown
     * names; the !! reads throw on null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // A zero flag means no type was written
        parcel.readInt().let { typeOrdinal ->
            if (typeOrdinal == 0) null else HsPointOfInterestShapeTypeEnum.valueOf(parcel.readString()!!)
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A present type writes 1 then its name, e.g. 1 and Square; a null type writes only 0.
        typeEnum?.let {
            parcel.writeInt(1)
            parcel.writeString(typeEnum.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(text)
        parcel.writeString(color)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HsPointOfInterestShape> {
        override fun createFromParcel(parcel: Parcel): HsPointOfInterestShape {
            return HsPointOfInterestShape(parcel)
        }

        override fun newArray(size: Int): Array<HsPointOfInterestShape?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static field to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HsPointOfInterestShape> = Creator()
    }
}
