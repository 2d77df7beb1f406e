/*
 * Describes one lead ad form template offered as a Destination. Gson maps its fields from JSON
 * keys, and it can also be passed as a Parcelable or through Java serialization. Status is a bit
 * set tested by isDisabled and isNew. withSelected and withUrl return modified copies rather than
 * changing the instance. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them.
 */
package com.zenribex.ads.subscriptionAd.api.model.LeadAdForms

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.IntDef

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAd

import java.io.Serializable

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class HsLeadAdFormTemplate(
    @SerializedName("ID") val id: Int,
    @SerializedName("DestinationType")
    @HsSubscriptionAd.DestinationType val destinationType: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Description") val description: String,
    @SerializedName("URL") val url: String?,
    @SerializedName("URLFormat") val urlFormat: String?,
    @SerializedName("DisabledReason") val disabledReason: String?,
    @SerializedName("Status") @Status val status: Int,
    @SerializedName("Price") val price: Double?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    val selected: Boolean?,
) : Destination, Parcelable, Serializable {
    /**
     * A status value ORs these bits together, so one int can carry several flags at once.
     */
    @IntDef(flag = true, value = [NONE, DISABLED, IS_NEW, TEST_SITE_ONLY, HAS_PRICE])
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Status;

    /**
     * name and description must be non-null in the parcel, since !! throws on null. price and
     * selected are each preceded by a presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),

        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        parcel.writeInt(destinationType)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(urlFormat)
        parcel.writeString(disabledReason)
        parcel.writeInt(status)
        // A null price is a lone 0. A set price is 1 followed by the double.
        if (price == null) {
            parcel.writeInt(0 /* false */)
        } else {
            parcel.writeInt(1 /* true */)
            parcel.writeDouble(price)
        }
        parcel.writeString(imageUrl)
        // A present selected takes two ints: 1 then 1 for true, or 1 then 0 for false. A null is
        // just 0.
        if (selected == null) {
            parcel.writeInt(0 /* false */)
        } else {
            parcel.writeInt(1 /* true */)
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * copy keeps every other field, so the original instance is left unchanged.
     */
    override fun withSelected(selected: Boolean) = copy(selected = selected)

    override fun withUrl(url: String): Destination = copy(url = url)

    override fun id() = id

    @HsSubscriptionAd.DestinationType
    override fun destinationType() = destinationType

    override fun name() = name

    override fun description() = description

    override fun url() = url

    fun urlFormat() = urlFormat

    override fun disabledReason() = disabledReason

    override fun status() = status

    override fun imageUrl() = imageUrl

    override fun price() = price

    /**
     * A missing selection reads as not selected.
     */
    override fun selected() = selected ?: false

    /**
     * Status 0x3 has DISABLED and IS_NEW set, so this and isNew both return true. Status 0x4 makes
     * both return false.
     */
    override fun isDisabled() = (status() and DISABLED) != 0

    override fun isNew() = (status() and IS_NEW) != 0

    /**
     * Returns false for every instance of this type, whatever url holds.
     */
    override fun isDestinationURL() = false

    companion object CREATOR : Parcelable.Creator<HsLeadAdFormTemplate> {
        override fun createFromParcel(parcel: Parcel): HsLeadAdFormTemplate {
            return HsLeadAdFormTemplate(parcel)
        }

        override fun newArray(size: Int): Array<HsLeadAdFormTemplate?> {
            return arrayOfNulls(size)
        }

        const val NONE = 0
        const val DISABLED = 0x1
        const val IS_NEW = 0x2
        const val TEST_SITE_ONLY = 0x4
        const val HAS_PRICE = 0x8
    }
}
