/*
 * Holds one ad subscription as read by Gson from the JSON keys named in each @SerializedName, and
 * passes it between Android components through a hand-written Parcelable. The status field is a
 * bit set: isPrimary, isNotRunning, isCancelled and isPaused each test one bit of it.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order and with the
 * same null markers. If a field is added, changed or reordered in only one of them, every later
 * field is read from the wrong bytes.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.Destination
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadAdFormTemplate
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate
import com.zenribex.user.api.model.HsUserDetails
import java.util.Date
import kotlin.annotation.AnnotationRetention
import kotlinx.parcelize.parcelableCreator

/**
 * Nothing here checks that the Int fields hold one of the companion values. Gson may also leave
 * the nullable fields null when their keys are missing.
 */
data class HsSubscriptionAd(
    @SerializedName("ID") val id: Int,
    @SerializedName("Name") val name: String?,
    @SerializedName("StartDate") val startDate: Date?,
    @SerializedName("EndDate") val endDate: Date?,
    @SerializedName("CancelDate") val cancelDate: Date?,
    @SerializedName("LastReportTimestamp") val lastReportTimestamp: Date?,
    @SerializedName("FacebookUpdateDate") val facebookUpdateDate: Date?,
    @SerializedName("DestinationType") val destinationType: Int?,
    @SerializedName("DestinationURL") val destinationUrl: String?,
    @SerializedName("Price") val price: Double,
    @SerializedName("TargetAreas") val targetAreas: List<HsSubscriptionAdTargetArea>?,
    @SerializedName("SaturationScore") val saturationScore: Int,
    @SerializedName("Addons") val addons: List<HsSubscriptionAdAddon>?,
    @SerializedName("Entity") val entity: HsUserDetails?,
    @SerializedName("CreativeType") val creativeType: Int?,
    @SerializedName("CreativeTemplate") val creativeTemplate: HsCreativeTemplate?,
    @SerializedName("CreativeEntityContent") val creativeEntityContent: HsEntityContent?,
    @SerializedName("LeadPageTemplate") val leadPageTemplate: HsLeadPageTemplate?,
    @SerializedName("LeadAdFormTemplate") val leadAdFormTemplate: HsLeadAdFormTemplate?,
    @SerializedName("AdHeadline") val adHeadline: String?,
    @SerializedName("AdDescription") val adDescription: String?,
    @SerializedName("AdText") val adText: String?,
    @SerializedName("Clicks") val clicks: Int,
    @SerializedName("Views") val views: Int,
    @SerializedName("VideoViews") val videoViews: Int,
    @SerializedName("Status") val status: Int
) : Parcelable {

    // The destination values are plain numbers from 0 to 3, not bit flags, so a destination holds
    // exactly one of them.
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(UNKNOWN, LEAD_PAGE, CUSTOM_URL, LEAD_AD_FORM)
    annotation class DestinationType

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(NONE, TEMPLATE, ENTITY_CONTENT, STATIC_IMAGE_TEMPLATE, TEST_AD)
    annotation class CreativeType

    // flag = true marks status as a combination of bits. For example, status 17 (16 + 1) is both
    // PRIMARY and IS_PAUSED.
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(flag = true, value = [
        NONE, PRIMARY, NOT_RUNNING, IS_CANCELLED, IS_PAUSED, IS_FACEBOOKCAMPAIGN_DIRTY, DEFAULT
    ])
    annotation class SubscriptionStatus

    fun id() = id

    fun name() = name

    fun startDate() = startDate

    fun endDate() = endDate

    fun cancelDate() = cancelDate

    fun lastReportTimeStamp() = lastReportTimestamp

    fun facebookUpdateDate() = facebookUpdateDate

    // The annotation applies to a nullable Int, so callers must still handle null as well as the
    // four destination values.
    @DestinationType
    fun destinationType() = destinationType

    fun destinationURL() = destinationUrl

    fun price() = price

    fun targetAreas() = targetAreas

    fun saturationScore() = saturationScore

    fun addons() = addons

    fun entity() = entity

    @CreativeType
    fun creativeType() = creativeType

    fun creativeTemplate() = creativeTemplate

    fun creativeEntityContent() = creativeEntityContent

    fun leadPageTemplate() = leadPageTemplate

    fun leadAdFormTemplate() = leadAdFormTemplate

    fun adHeadline() = adHeadline

    fun adDescription() = adDescription

    fun adText() = adText

    fun clicks() = clicks

    fun views() = views

    fun videoViews() = videoViews

    @SubscriptionStatus
    fun status() = status

    // The lead ad form template takes precedence over the lead page template.
    val leadPage: Destination?
        get() = leadAdFormTemplate ?: leadPageTemplate

    // Returns true only when destinationType is present and equals 2. A null value and every other
    // number give false.
    fun leadPageIsCustom() = destinationType != null && destinationType == CUSTOM_URL

    // Infix and binds tighter than !=, so this masks status first. With status 17, 17 and 1 is 1,
    // which gives true. isNotRunning gives false, because 17 and 2 is 0.
    fun isPrimary() = status and PRIMARY != 0

    fun isNotRunning() = status and NOT_RUNNING != 0
    
    fun isCancelled() = status and IS_CANCELLED != 0
    
    fun isPaused() = status and IS_PAUSED != 0

    // Returns true at the first addon for which isInstagram() is true. forEach returns Unit, so
    // the elvis return runs only when addons is null. An empty list falls through to the final
    // false.
    fun hasInstagram(): Boolean {
        addons?.forEach {
            if (it.isInstagram()) {
                return true
            }
        } ?: return false
        return false
    }

    // Returns 0, meaning the parcel carries no file descriptors.
    override fun describeContents() = 0

    // Reads in the order writeToParcel writes. Each optional Int, list or nested object is
    // preceded by an Int marker: 0 means null, and any other value means the data follows.
    class Creator : Parcelable.Creator<HsSubscriptionAd> {
        override fun createFromParcel(parcel: Parcel) =
            HsSubscriptionAd(
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    // The element count comes right after the presence marker. A list of two areas
                    // is written as 1, 2 and then the two area records.
                    val size = parcel.readInt()
                    // Each element is rebuilt by HsSubscriptionAdTargetArea.CREATOR, which
                    // consumes exactly that element's bytes and leaves the parcel at the next
                    // element.
                    val targetAreas: MutableList<HsSubscriptionAdTargetArea> = ArrayList(size)
                    for (i in 0 until size) {
                        targetAreas.add(HsSubscriptionAdTargetArea.CREATOR.createFromParcel(parcel))
                    }
                    targetAreas
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // Addons use the same marker, count and elements layout as the target areas.
                    val size = parcel.readInt()
                    val addons: MutableList<HsSubscriptionAdAddon> = ArrayList(size)
                    for (i in 0 until size) {
                        addons.add(HsSubscriptionAdAddon.CREATOR.createFromParcel(parcel))
                    }
                    addons
                },
                parcel.readSerializable() as HsUserDetails?,
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else HsCreativeTemplate.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else HsEntityContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcelableCreator<HsLeadPageTemplate>().createFromParcel(parcel),
                if(parcel.readInt() == 0) null
                else HsLeadAdFormTemplate.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

        /**
         * Returns an array of nulls that the Parcelable machinery fills in.
         */
        override fun newArray(size: Int) = arrayOfNulls<HsSubscriptionAd?>(size)
    }

    // The destination and creative codes overlap. For example, 1 means LEAD_PAGE in
    // destinationType but TEMPLATE in creativeType, so a value means nothing without its field.
    // The status bits are PRIMARY 1, NOT_RUNNING 2, DEFAULT 4, IS_CANCELLED 8, IS_PAUSED 16 and
    // IS_FACEBOOKCAMPAIGN_DIRTY 32. NONE (0) is used by both CreativeType and SubscriptionStatus.
    companion object {
        const val UNKNOWN = 0
        const val LEAD_PAGE = 1
        const val CUSTOM_URL = 2
        const val LEAD_AD_FORM = 3
        const val NONE = 0
        const val PRIMARY = 1 shl 0
        const val NOT_RUNNING = 1 shl 1
        const val IS_CANCELLED = 1 shl 3
        const val IS_PAUSED = 1 shl 4
        const val IS_FACEBOOKCAMPAIGN_DIRTY = 1 shl 5
        const val DEFAULT = 1 shl 2
        const val TEMPLATE = 1
        const val ENTITY_CONTENT = 2
        const val STATIC_IMAGE_TEMPLATE = 3
        const val TEST_AD = 4

        @JvmField
        val CREATOR: Parcelable.Creator<HsSubscriptionAd> = Creator()
    }

    // Any change to this order must be mirrored in Creator.createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(cancelDate)
        parcel.writeSerializable(lastReportTimestamp)
        parcel.writeSerializable(facebookUpdateDate)
        // writeInt cannot encode null, so a 0 or 1 marker goes first, and the value follows only
        // for 1.
        if (destinationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(destinationType)
        }
        parcel.writeString(destinationUrl)
        parcel.writeDouble(price)
        // Writes 0 when the list is null; otherwise writes 1, the size and then each element. This
        // keeps an empty list (1, 0) distinct from a null one (0).
        if (targetAreas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetAreas.size)
            targetAreas.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(saturationScore)
        if (addons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addons.size)
            addons.forEach { it.writeToParcel(parcel, flags) }
        }
        // Written with writeSerializable and cast back to HsUserDetails? on read, so the object
        // goes through Java serialization rather than Parcelable.
        parcel.writeSerializable(entity)
        if(creativeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creativeType)
        }
        // The creative template, entity content and both lead templates each write their own
        // fields after a 1 marker. Reading back depends on each type's creator consuming exactly
        // what its writeToParcel produced.
        if(creativeTemplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creativeTemplate.writeToParcel(parcel, flags)
        }
        if(creativeEntityContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creativeEntityContent.writeToParcel(parcel, flags)
        }
        // The read side rebuilds this template with parcelableCreator<HsLeadPageTemplate>()
        // instead of a CREATOR field. That creator still has to match this writeToParcel layout.
        if(leadPageTemplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leadPageTemplate.writeToParcel(parcel, flags)
        }
        if(leadAdFormTemplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leadAdFormTemplate.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so these nullable texts need no separate marker, and
        // readString returns the null back.
        parcel.writeString(adHeadline)
        parcel.writeString(adDescription)
        parcel.writeString(adText)
        parcel.writeInt(clicks)
        parcel.writeInt(views)
        parcel.writeInt(videoViews)
        // Status is written last, so a mismatch anywhere above shows up as a wrong status value
        // and wrong flag checks after unparcelling.
        parcel.writeInt(status)
    }
}
