/*
 * Holds a lead analytics report that Gson fills from the JSON keys named in the SerializedName
 * annotations, and flattens it into an Android Parcel and back. The outer report writes its fields
 * in a fixed order, putting an int flag before each nullable value: 0 for null, or 1 followed by
 * the value. It hands the nested trend and qualification-result objects to their own writeToParcel
 * methods. Each CREATOR reads the same sequence back, so the read order must match the write order
 * exactly, or every later value is misread.
 */
package com.zenribex.concierge.reports.leadqualification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.concierge.reports.LeadStatus

data class HsLeadAnalyticsReport(
    @SerializedName("TimePeriod")
    val timePeriod: TimePeriod,
    @SerializedName("CurrentlyProcessingCount")
    val inProcessCount: Int?,
    @SerializedName("EstimatedTimeSavedHours")
    val estimatedHoursSaved: Int,
    @SerializedName("TotalEngagements")
    val totalEngagements: Int?,
    @SerializedName("CallsMade")
    val callsMade: Int?,
    @SerializedName("CallsAnswered")
    val callsAnswered: Int?,
    @SerializedName("CallTransfersAttempted")
    val callTransfersAttempted: Int?,
    @SerializedName("TextSent")
    val textsSent: Int?,
    @SerializedName("TextReceived")
    val textsReceived: Int?,
    @SerializedName("EmailsSent")
    val emailsSent: Int?,
    @SerializedName("EmailsReceived")
    val emailsReceived: Int?,
    @SerializedName("LeadNotesAdded")
    val leadNotesAdded: Int?,
    @SerializedName("EngagementTrends")
    val engagementTrends: LeadEngagementTrends?,
    @SerializedName("QualificationResults")
    val qualificationResults: List<QualificationResult>?,
    @SerializedName("TotalLeadsCount")
    val totalLeadsCount: Int?,
): Parcelable {
    /**
     * Both percentages are non-null doubles, so they are written with no presence flag and read
     * back directly.
     */
    data class LeadEngagementTrends(
        @SerializedName("DuringBusinessHours")
        val businessHoursPercentage: Double,
        @SerializedName("NightsAndWeekends")
        val nightsWeekendsPercentage: Double,
    ): Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(businessHoursPercentage)
            parcel.writeDouble(nightsWeekendsPercentage)
        }

        companion object CREATOR : Parcelable.Creator<LeadEngagementTrends> {
            override fun createFromParcel(parcel: Parcel): LeadEngagementTrends {
                // Kotlin evaluates arguments left to right, so the first readDouble fills
                // businessHoursPercentage, matching the order used in writeToParcel.
                return LeadEngagementTrends(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<LeadEngagementTrends?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class QualificationResult(
        @SerializedName("Count")
        val count: Int,
        @SerializedName("Status")
        val status: LeadStatus?
    ): Parcelable {
        /**
         * Reads the count, then the presence flag, and reads the status name only when the flag is
         * nonzero. LeadStatus.valueOf throws IllegalArgumentException if the stored name is not a
         * constant of that enum.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else LeadStatus.valueOf(parcel.readString()!!)
        )

        override fun describeContents(): Int = 0

        /**
         * Writes the count, then either 0 for a null status, or 1 followed by the enum constant's
         * name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(status.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<QualificationResult> {
            override fun createFromParcel(parcel: Parcel): QualificationResult {
                return QualificationResult(parcel)
            }

            override fun newArray(size: Int): Array<QualificationResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable Int costs one int when null and two when present. For example, inProcessCount
     * = null with estimatedHoursSaved = 5 writes 0, 5, while inProcessCount = 3 writes 1, 3, 5.
     * estimatedHoursSaved is non-null, so it is written without a flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The period is stored by enum name and restored with TimePeriod.valueOf, so renaming a
        // constant breaks reading of any parcel written under the old name.
        dest.writeString(timePeriod.name)
        if (inProcessCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inProcessCount)
        }
        dest.writeInt(estimatedHoursSaved)
        if (totalEngagements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalEngagements)
        }
        if (callsMade == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(callsMade)
        }
        if (callsAnswered == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(callsAnswered)
        }
        if (callTransfersAttempted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(callTransfersAttempted)
        }
        if (textsSent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(textsSent)
        }
        if (textsReceived == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(textsReceived)
        }
        if (emailsSent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(emailsSent)
        }
        if (emailsReceived == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(emailsReceived)
        }
        if (leadNotesAdded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(leadNotesAdded)
        }
        if (engagementTrends == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The trends are written inline into the same parcel with no length prefix, so the
            // reader must call LeadEngagementTrends.createFromParcel at exactly this position.
            engagementTrends.writeToParcel(dest, flags)
        }
        if (qualificationResults == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. An empty
            // list writes 1 then 0, which keeps it distinct from a null list, which writes only 0.
            dest.writeInt(qualificationResults.size)
            // Each element appends its count and status flag (plus the name when present) in list
            // order, directly after the size.
            qualificationResults.map {
                it.writeToParcel(dest, flags)
            }
        }
        if (totalLeadsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalLeadsCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<HsLeadAnalyticsReport> {
        override fun createFromParcel(parcel: Parcel): HsLeadAnalyticsReport {
            // The `!!` throws if the string read is null, and valueOf throws if the name matches
            // no TimePeriod constant.
            val period = TimePeriod.valueOf(parcel.readString()!!)
            // The flag is read first, and the value int is read only when the flag is nonzero, so
            // this consumes one or two ints exactly as the writer produced them.
            val inProcess = if (parcel.readInt() == 0) null else parcel.readInt()
            // This field has no flag because writeToParcel writes estimatedHoursSaved
            // unconditionally.
            val hoursSaved = parcel.readInt()
            val totalEngagements = if (parcel.readInt() == 0) null else parcel.readInt()
            val callsMade = if (parcel.readInt() == 0) null else parcel.readInt()
            val callsAnswered = if (parcel.readInt() == 0) null else parcel.readInt()
            val callTransfersAttempted = if (parcel.readInt() == 0) null else parcel.readInt()
            val textsSent =  if (parcel.readInt() == 0) null else parcel.readInt()
            val textsReceived =  if (parcel.readInt() == 0) null else parcel.readInt()
            val emailsSent =  if (parcel.readInt() == 0) null else parcel.readInt()
            val emailsReceived =  if (parcel.readInt() == 0) null else parcel.readInt()
            val leadNotesAdded =  if (parcel.readInt() == 0) null else parcel.readInt()
            val engagementTrends = if (parcel.readInt() == 0) null else LeadEngagementTrends.createFromParcel(parcel)
            // After a nonzero flag, reads the element count and then that many QualificationResult
            // records in their written order. A count of 0 yields an empty list rather than null.
            val qualificationResults: List<QualificationResult>? = if (parcel.readInt() == 0) null else {
                val qualificationResultSize = parcel.readInt()
                val results = arrayListOf<QualificationResult>()
                repeat(qualificationResultSize) {
                    results.add(QualificationResult.createFromParcel(parcel))
                }
                results
            }
            val totalLeadsCount = if (parcel.readInt() == 0) null else parcel.readInt()
            return HsLeadAnalyticsReport(
                period,
                inProcess,
                hoursSaved,
                totalEngagements,
                callsMade,
                callsAnswered,
                callTransfersAttempted,
                textsSent,
                textsReceived,
                emailsSent,
                emailsReceived,
                leadNotesAdded,
                engagementTrends,
                qualificationResults,
                totalLeadsCount,
            )
        }

        /**
         * Parcelable requires this method. It returns an array of the requested size with every
         * slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<HsLeadAnalyticsReport?> {
            return arrayOfNulls(size)
        }
    }
}
