/*
 * Carries one named metric with its total, a text value, dated series for each, and an optional
 * related post or media item. Gson maps it from capitalised JSON keys, and it is parcelled by
 * hand: writeToParcel emits fields in a fixed order and CREATOR reads them back in that same
 * order, so the two methods must change together.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsGmbMetric(
    @SerializedName("Name") val name: String,
    @SerializedName("Description") val description: String,
    @SerializedName("Total") val total: Int,
    @SerializedName("Totals") val totals: List<HSDateValuePair>,
    @SerializedName("Value") val value: String,
    @SerializedName("Values") val values: List<HSDateValuePair>,
    @SerializedName("Post") val post: HsGmbPost?,
    @SerializedName("MediaItem") val mediaItem: HsGmbMediaItemMetricDetails?,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(total)
        // Each list is written as a count followed by each pair's own fields, and the reader uses
        // the count to know how many pairs to rebuild; two totals, for example, write 2 and then
        // both pairs.
        dest.writeInt(totals.size)
        totals.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(value)
        dest.writeInt(values.size)
        values.forEach { it.writeToParcel(dest, flags) }
        // A 1 or 0 flag shows whether the post's fields follow, because the reader has no other
        // way to tell; the media item below uses the same scheme.
        if (post != null) {
            dest.writeInt(1)
            post.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (mediaItem != null) {
            dest.writeInt(1)
            mediaItem.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<HsGmbMetric> {
        override fun createFromParcel(src: Parcel): HsGmbMetric {
            // The !! asserts throw if a string field was written as null.
            val name = src.readString()!!
            val description = src.readString()!!
            val total = src.readInt()
            val totalsSize = src.readInt()
            val totals = (0 until totalsSize).map { HSDateValuePair.CREATOR.createFromParcel(src) }
            val value = src.readString()!!
            val valuesSize = src.readInt()
            val values = (0 until valuesSize).map { HSDateValuePair.CREATOR.createFromParcel(src) }
            val post = if (src.readInt() == 0) null else HsGmbPost.CREATOR.createFromParcel(src)
            val mediaItem = if (src.readInt() == 0) null else HsGmbMediaItemMetricDetails.CREATOR.createFromParcel(src)
            return HsGmbMetric(
                name,
                description,
                total,
                totals,
                value,
                values,
                post,
                mediaItem,
            )
        }

        override fun newArray(size: Int): Array<HsGmbMetric?> = arrayOfNulls(size)
    }
}
