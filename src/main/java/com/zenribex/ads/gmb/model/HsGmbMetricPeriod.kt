/*
 * Holds one reporting period's metrics, with field names that Gson maps from JSON, and carries it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in exactly that order, so a change to one must be
 * mirrored in the other. Enums travel by constant name, the optional measurement behind a presence
 * flag, the date as a Serializable, and the metrics list prefixed by its count.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class HsGmbMetricPeriod(
    @SerializedName("TimePeriod") val timePeriod: HsGmbMetricTimePeriodEnum,
    @SerializedName("MetricType") val metricType: HsGmbMetricTypeEnum,
    @SerializedName("Description") val description: String,
    @SerializedName("Total") val total: Int,
    @SerializedName("PrimaryMeasurement") val primaryMeasurement: HsGmbMetricMeasure?,
    @SerializedName("Date") val date: Date,
    @SerializedName("Name") val name: String,
    @SerializedName("Metrics") val metrics: List<HsGmbMetric>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timePeriod.name)
        parcel.writeString(metricType.name)
        parcel.writeString(description)
        parcel.writeInt(total)

        // Writes 0 for a missing measurement, or 1 followed by its own fields; the reader checks
        // this flag before it reads a measurement.
        if (primaryMeasurement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryMeasurement.writeToParcel(parcel, flags)
        }

        parcel.writeSerializable(date)
        parcel.writeString(name)
        // The count goes first so the reader knows how many metric entries follow.
        parcel.writeInt(metrics.count())

        metrics.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<HsGmbMetricPeriod> {
        override fun createFromParcel(parcel: Parcel): HsGmbMetricPeriod {
            // valueOf throws if the stored name matches no constant, and the !! calls throw if a
            // string reads back as null.
            val type = HsGmbMetricTimePeriodEnum.valueOf(parcel.readString()!!)
            val metricType = HsGmbMetricTypeEnum.valueOf(parcel.readString()!!)
            val description = parcel.readString()!!
            val total = parcel.readInt()
            // A flag of 0 yields null and consumes nothing more; any other value reads a full
            // measurement.
            val primaryMeasurement = if (parcel.readInt() == 0) null else HsGmbMetricMeasure.CREATOR.createFromParcel(parcel)
            val date = parcel.readSerializable() as Date
            val name = parcel.readString()!!
            val metricsObj = arrayListOf<HsGmbMetric>()
            val internalSize = parcel.readInt()

            // Reads exactly the count written earlier; a count of 0 leaves an empty list.
            for (i in 0 until internalSize) {
                metricsObj.add(HsGmbMetric.CREATOR.createFromParcel(parcel))
            }

            return HsGmbMetricPeriod(
                type,
                metricType,
                description,
                total,
                primaryMeasurement,
                date,
                name,
                metricsObj
            )
        }

        override fun newArray(size: Int): Array<HsGmbMetricPeriod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsGmbMetricPeriod> = Creator()
    }

}
