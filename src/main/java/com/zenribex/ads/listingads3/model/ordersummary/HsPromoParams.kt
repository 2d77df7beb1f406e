/*
 * Holds promo attribution values: campaign, source, medium, term, content, date and sales user ID.
 * They are filled from JSON, from a Uri's query string, or through a builder, and copied through
 * Parcels as seven nullable strings.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import android.content.res.Resources
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.analytics.HsPromoParameters

data class HsPromoParams @JvmOverloads constructor(
        @SerializedName("PromoCampaign")
        val campaign: String? = null,
        @SerializedName("PromoSource")
        val source: String? = null,
        @SerializedName("PromoMedium")
        val medium: String? = null,
        @SerializedName("PromoTerm")
        val term: String? = null,
        @SerializedName("PromoContent")
        val content: String? = null,
        @SerializedName("PromoDate")
        val date: String? = null,
        @SerializedName("SalesUserID")
        val salesUserId: String? = null
) : Parcelable {
    /**
     * salesUserId is dropped because HsPromoParameters is built from the other six values only.
     */
    fun toHsPromoParameters() = HsPromoParameters(
            campaign = campaign,
            source = source,
            medium = medium,
            term = term,
            content = content,
            date = date
    )

    override fun describeContents() = 0

    /**
     * The constructor call in createFromParcel is positional, so swapping two writes here would
     * silently swap those two fields after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaign)
        parcel.writeString(source)
        parcel.writeString(medium)
        parcel.writeString(term)
        parcel.writeString(content)
        parcel.writeString(date)
        parcel.writeString(salesUserId)
    }

    companion object CREATOR : Parcelable.Creator<HsPromoParams> {
        override fun createFromParcel(parcel: Parcel): HsPromoParams {
            return HsPromoParams(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HsPromoParams?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Each absent query parameter becomes null, and "sdr" feeds salesUserId. For example,
 * "?utm_source=mail" gives source "mail" and null for the other six.
 */
fun Uri.toPromoParams(): HsPromoParams {
    return HsPromoParams(
        getQueryParameter("utm_campaign"),
        getQueryParameter("utm_source"),
        getQueryParameter("utm_medium"),
        getQueryParameter("utm_term"),
        getQueryParameter("utm_content"),
        getQueryParameter("utm_date"),
        getQueryParameter("sdr")
    )
}


/**
 * Starts a Builder with defaultDate applied, and calls defaultMedium only when resources is
 * non-null. With no argument, the medium step is skipped.
 */
fun promoBuilder(resources: Resources? = null) =
    Builder().defaultDate().apply {
        resources?.let { defaultMedium(it) }
    }
