/*
 * Holds a subscription ad configuration that Gson fills from the JSON keys named in
 * @SerializedName, and lets it travel between Android components as a Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so the two must always be changed together. Each nullable object or list is preceded by a 0/1
 * presence flag. Lists also carry their size, and each element carries its own 0/1 flag before its
 * own parcel data, which that element type's writer and creator produce and consume.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadAdFormTemplate
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate
import com.zenribex.core.api.model.HsLegalTerms
import kotlinx.parcelize.parcelableCreator

/**
 * createFromParcel builds this class from positional arguments, so adding or reordering a
 * constructor parameter also means adding or moving the matching write in writeToParcel and the
 * matching read in createFromParcel at the same position.
 */
data class HsSubscriptionAdConfig(
    @SerializedName("__type")
    val __type: String?,

    @SerializedName("ExpectedCPM")
    val expectedCPM: Double,

    @SerializedName("ExpectedCPC")
    val expectedCPC: Double,

    @SerializedName("AdequateViewsPerZIP")
    val adequateViewsPerZIP: Int,

    @SerializedName("SaturationScoreLow")
    val saturationScoreLow: Int,

    @SerializedName("SaturationScoreHigh")
    val saturationScoreHigh: Int,

    @SerializedName("Tiers")
    val tiers: List<HsSubscriptionAdTier?>?,

    @SerializedName("PrimarySubscriptionAd")
    val primarySubscriptionAd: HsSubscriptionAd?,

    @SerializedName("CreativeTemplates")
    val creativeTemplates: List<HsCreativeTemplate?>?,

    @SerializedName("CreativeEntityContents")
    val creativeEntityContents: List<HsEntityContent?>?,

    @SerializedName("LeadPageTemplates")
    val leadPageTemplates: List<HsLeadPageTemplate?>?,

    @SerializedName("LeadAdFormTemplates")
    val leadAdFormTemplates: List<HsLeadAdFormTemplate?>?,

    @SerializedName("OrderSummary")
    val orderSummary: HsSubscriptionAdOrderSummary?,

    @SerializedName("LegalTerms")
    val legalTerms: HsLegalTerms?
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable unmarshalling looks up on this class.
     */
    companion object CREATOR : Parcelable.Creator<HsSubscriptionAdConfig> {
        override fun createFromParcel(parcel: Parcel): HsSubscriptionAdConfig {
            // Kotlin evaluates arguments left to right, so each read consumes the parcel in the
            // order writeToParcel wrote it. For example, tiers = [t, null] is written as 1, 2, 1,
            // t's data, 0, and is read back as flag 1, size 2, then element flags 1 and 0. A null
            // tiers list is written as a single 0, so the next read is already
            // primarySubscriptionAd's flag.
            return HsSubscriptionAdConfig(
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<HsSubscriptionAdTier?>(size).apply {
                        // A size of 0 yields an empty list rather than null, because only the
                        // outer flag produces null. The inner flag read for each element restores
                        // null entries in their original positions.
                        for (i in 0 until size) {
                            add(if (parcel.readInt() == 0) null else HsSubscriptionAdTier.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else HsSubscriptionAd.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<HsCreativeTemplate?>(size).apply {
                        for (i in 0 until size) {
                            add(if (parcel.readInt() == 0) null else HsCreativeTemplate.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<HsEntityContent?>(size).apply {
                        for (i in 0 until size) {
                            add(if (parcel.readInt() == 0) null else HsEntityContent.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<HsLeadPageTemplate?>(size).apply {
                        for (i in 0 until size) {
                            // This element's creator comes from kotlinx.parcelize's
                            // parcelableCreator rather than a CREATOR member. It must still read
                            // exactly what HsLeadPageTemplate's writeToParcel wrote.
                            add(if (parcel.readInt() == 0) null else parcelableCreator<HsLeadPageTemplate>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<HsLeadAdFormTemplate?>(size).apply {
                        for (i in 0 until size) {
                            add(if (parcel.readInt() == 0) null else HsLeadAdFormTemplate.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else HsSubscriptionAdOrderSummary.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HsLegalTerms.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * This returns an array of the requested length with every slot null, which Parcel's array
         * reading then fills.
         */
        override fun newArray(size: Int): Array<HsSubscriptionAdConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A value of 0 reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is passed unchanged to every nested writeToParcel call, so nested objects see the same
     * write context as this one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(__type)
        parcel.writeDouble(expectedCPM)
        parcel.writeDouble(expectedCPC)
        parcel.writeInt(adequateViewsPerZIP)
        parcel.writeInt(saturationScoreLow)
        parcel.writeInt(saturationScoreHigh)
        // Smart casts work here because tiers is a val. A null list writes only 0, while an empty
        // list writes 1 followed by size 0, so the reader can tell them apart.
        if (tiers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tiers.size)
            tiers.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // A single object has no size field; its presence flag is followed directly by its own
        // parcel data.
        if (primarySubscriptionAd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primarySubscriptionAd.writeToParcel(parcel, flags)
        }
        // The remaining lists follow the same flag, size and per-element flag layout as tiers, in
        // declaration order.
        if (creativeTemplates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creativeTemplates.size)
            creativeTemplates.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (creativeEntityContents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creativeEntityContents.size)
            creativeEntityContents.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (leadPageTemplates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leadPageTemplates.size)
            leadPageTemplates.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (leadAdFormTemplates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leadAdFormTemplates.size)
            leadAdFormTemplates.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // orderSummary and legalTerms are written last, matching the last two reads in
        // createFromParcel.
        if (orderSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderSummary.writeToParcel(parcel, flags)
        }
        // Nothing is written after legalTerms, so any new field appended here must also be read
        // after HsLegalTerms in createFromParcel.
        if (legalTerms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            legalTerms.writeToParcel(parcel, flags)
        }
    }
}
