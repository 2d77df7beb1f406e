/*
 * Holds an ad performance report that Gson fills from the API's PascalCase keys, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step: three dates, then count-prefixed demographics and daily stats, the total stats, and
 * count-prefixed user requests. Nested stats use HsAdReportStats' own parcel format, while user
 * requests go through Java serialization.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.newsfeed.api.model.HsUserRequest
import java.util.Date

// Receiving data from the api : ad performance checks
data class HsAdReport(

    @SerializedName("ReportGenerationTimestamp")
    val reportGenerationTimeStamp: Date,

    @SerializedName("CampaignStart")
    val campaignStart: Date,

    @SerializedName("CampaignEnd")
    val campaignEnd: Date,

    @SerializedName("Demographics")
    val demographics: List<HsAdReportStats>,

    @SerializedName("DailyPerformance")
    val dailyPerformance: List<HsAdReportStats>,

    @SerializedName("TotalPerformance")
    val totalPerformance: HsAdReportStats,

    @SerializedName("UserRequests")
    val userRequests: List<HsUserRequest>
) : Parcelable {

    // Constructor to create an   HsAdReport instance from a Parcel.
    constructor(parcel: Parcel) : this(
        reportGenerationTimeStamp = parcel.readSerializable() as Date,
        campaignStart = parcel.readSerializable() as Date,
        campaignEnd = parcel.readSerializable() as Date,
        demographics = List(parcel.readInt()) { HsAdReportStats.CREATOR.createFromParcel(parcel) },
        dailyPerformance = List(parcel.readInt()) { HsAdReportStats.CREATOR.createFromParcel(parcel) },
        totalPerformance = HsAdReportStats.CREATOR.createFromParcel(parcel),
        userRequests = List(parcel.readInt()) { parcel.readSerializable() as HsUserRequest }
    )

    // Writes the data of this HsAdReport instance to a Parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the exact order the Parcel constructor reads them; changing one
        // side alone misreads every later value.
        parcel.writeSerializable(reportGenerationTimeStamp)
        parcel.writeSerializable(campaignStart)
        parcel.writeSerializable(campaignEnd)
        // Each list is written as its size and then its elements, so List(parcel.readInt()) knows
        // how many entries to rebuild; an empty list writes only 0.
        parcel.writeInt(demographics.size)
        for (stats in demographics) {
            stats.writeToParcel(parcel, flags)
        }
        parcel.writeInt(dailyPerformance.size)
        for (stats in dailyPerformance) {
            stats.writeToParcel(parcel, flags)
        }
        // No presence flag is written because totalPerformance is non-null, and the constructor
        // reads it unconditionally.
        totalPerformance.writeToParcel(parcel, flags)
        // User requests are serialized rather than parcelled, to match the readSerializable cast
        // on the reading side.
        parcel.writeInt(userRequests.size)
        for (request in userRequests) {
            parcel.writeSerializable(request)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Companion object for creating instances of HsAdReport from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HsAdReport> {
        override fun createFromParcel(parcel: Parcel): HsAdReport {
            return HsAdReport(parcel)
        }

        override fun newArray(size: Int): Array<HsAdReport?> {
            return arrayOfNulls(size)
        }
    }
}
