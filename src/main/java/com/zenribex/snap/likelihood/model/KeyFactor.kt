/*
 * Holds one key factor from the likelihood-to-list score response, filled in by Gson through the
 * SerializedName keys, and lets it pass between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must stay in the same field order: id, label, value, description,
 * the bucket's enum name, then a presence flag and, when present, a count followed by each data
 * point. getColor resolves the bucket's color resource against a Context.
 */
package com.zenribex.snap.likelihood.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.zenribex.core.api.model.HsKeyValueEnhanced

/**
 * Model class representing key factors for likelihood to list
 */

class KeyFactor(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Label")
    val label: String,
    @SerializedName("Value")
    val value: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("BucketID")
    val type: LikelihoodToList,
    @SerializedName("DataPoints")
    val dataPoints: List<HsKeyValueEnhanced>?,
) : Parcelable {

    /**
     * Returns the color of this key factor's likelihood bucket
     * @param context used to get color value
     * @return int representative of the color
     */
    fun getColor(context: Context): Int {
        // type.color is a @ColorRes id, so the Context is needed to turn it into an actual color
        // int for the current theme.
        return ContextCompat.getColor(context, type.color)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(description)
        // The constant's name is written rather than its value, so reading back depends on
        // enumValueOf finding an exact name match; an unmatched name throws
        // IllegalArgumentException.
        parcel.writeString(type.name)
        // The 0/1 flag keeps null apart from an empty list: an empty list writes 1 then a size of
        // 0, while null writes only 0.
        if (dataPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataPoints.size)
            dataPoints.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<KeyFactor> {
        override fun createFromParcel(parcel: Parcel): KeyFactor {
            val id = parcel.readInt()
            // The non-null assertions hold because writeToParcel always writes these three
            // non-null strings.
            val label = parcel.readString()!!
            val value = parcel.readString()!!
            val description = parcel.readString()!!
            val type = enumValueOf<LikelihoodToList>(parcel.readString()!!)
            val hasDataPoints = parcel.readInt() != 0
            val dataPoints = if (hasDataPoints) {
                val size = parcel.readInt()
                // Reads exactly size items in order, and each call to the creator consumes that
                // item's own fields from the parcel.
                List(size) {
                    HsKeyValueEnhanced.CREATOR.createFromParcel(parcel)
                }
            } else {
                null
            }
            return KeyFactor(
                id,
                label,
                value,
                description,
                type,
                dataPoints
            )
        }

        override fun newArray(size: Int): Array<KeyFactor?> {
            return arrayOfNulls(size)
        }
    }
}
