/*
 * Carries six optional promo strings, which Gson serializes under the given keys and which can
 * also be passed as a Parcelable. withUtms builds an instance by copying the matching fields from
 * an HsUtm, and a null HsUtm yields all nulls. The parcel format is the six strings in constructor
 * order, and the writer and reader depend on it matching exactly.
 */
package com.zenribex.ads.subscriptionAd.api.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsUtm
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class SubscriptionAdsGetConfigRequest(
    @SerializedName("promoSource") val promoSource: String? = null,
    @SerializedName("promoMedium") val promoMedium: String? = null,
    @SerializedName("promoTerm") val promoTerm: String? = null,
    @SerializedName("promoName") val promoName: String? = null,
    @SerializedName("promoContent") val promoContent: String? = null,
    @SerializedName("promoDate") val promoDate: String? = null
) : Parcelable {

    /**
     * This write order, promoSource through promoDate, is the parcel format that createFromParcel
     * reads back positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoSource)
        parcel.writeString(promoMedium)
        parcel.writeString(promoTerm)
        parcel.writeString(promoName)
        parcel.writeString(promoContent)
        parcel.writeString(promoDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * JvmStatic lets Java callers call withUtms directly on the class instead of through
         * Companion.
         */
        @JvmStatic
        fun withUtms(utms: HsUtm?): SubscriptionAdsGetConfigRequest {
            // Named arguments make the listing order irrelevant here. Each safe call gives null
            // when utms is null, so the result then equals the all-default instance.
            return SubscriptionAdsGetConfigRequest(
                promoName = utms?.promoName,
                promoDate = utms?.promoDate,
                promoContent = utms?.promoContent,
                promoTerm = utms?.promoTerm,
                promoMedium = utms?.promoMedium,
                promoSource = utms?.promoSource
            )
        }

        /**
         * JvmField exposes CREATOR as a plain public static field rather than a getter, which
         * Parcelable unmarshalling requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionAdsGetConfigRequest> =
            object : Parcelable.Creator<SubscriptionAdsGetConfigRequest> {
                override fun createFromParcel(parcel: Parcel): SubscriptionAdsGetConfigRequest {
                    // These positional reads map to the constructor order, so adding or reordering
                    // a field needs the same change in writeToParcel.
                    return SubscriptionAdsGetConfigRequest(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<SubscriptionAdsGetConfigRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
