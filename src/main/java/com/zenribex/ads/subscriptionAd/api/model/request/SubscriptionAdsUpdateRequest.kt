/*
 * Defines the request body for updating a subscription ad: Gson reads and writes the fields under
 * the names in the SerializedName annotations, and the class is also an Android Parcelable.
 * writeToParcel and CREATOR.createFromParcel form a matched pair that must write and read every
 * field in the same order. Nullable numbers travel as a 0/1 presence flag followed by the value.
 * withUtm returns a copy with the six promo fields taken from an HsUtm. Builder collects a subset
 * of the fields and build() turns them into an immutable request, replacing null text with empty
 * strings.
 */
package com.zenribex.ads.subscriptionAd.api.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAd
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdAddon
import com.zenribex.ads.subscriptionAd.api.model.HsUtm
import java.util.Date

/**
 * Immutable request whose constructor defaults give an empty targetAreaIDs list, empty headline,
 * description and text, and null for every other field. Because it is a data class, copy(), equals
 * and hashCode cover all constructor properties, including token, cardID, pinCode and password.
 */
data class SubscriptionAdsUpdateRequest(
        @SerializedName("targetAreaIDs")
        val targetAreaIDs: List<Int> = emptyList(),
        @SerializedName("creativeType")
        val creativeType: Int? = null,
        @SerializedName("creativeTemplateID")
        val creativeTemplateID: Int? = null,
        @SerializedName("creativeEntityContentID")
        val creativeEntityContentID: Int? = null,
        @SerializedName("destinationType")
        val destinationType: Int? = null,
        @SerializedName("destinationURL")
        val destinationUrl: String? = null,
        @SerializedName("leadPageTemplateID")
        val leadPageTemplateID: Int? = null,
        @SerializedName("leadAdFormTemplateID")
        val leadAdFormTemplateID: Int? = null,
        @SerializedName("adHeadline")
        val adHeadline: String = "",
        @SerializedName("adDescription")
        val adDescription: String = "",
        @SerializedName("adText")
        val adText: String = "",
        @SerializedName("price")
        val price: Double? = null,
        @SerializedName("saturationScore")
        val saturationScore: Byte? = null,
        @SerializedName("addons")
        val addons: List<HsSubscriptionAdAddon>? = null,
        @SerializedName("quotedAmountDue")
        val quotedAmountDue: Double? = null,
        @SerializedName("quotedCreateDate")
        val quotedCreateDate: Date? = null,
        @SerializedName("subscriptionAdID")
        val subscriptionAdID: Int? = null,
        @SerializedName("entityType")
        val entityType: Byte? = null,
        @SerializedName("entityID")
        val entityID: Int? = null,
        @SerializedName("hash")
        val hash: String? = null,
        @SerializedName("promoSource")
        val promoSource: String? = null,
        @SerializedName("promoTerm")
        val promoTerm: String? = null,
        @SerializedName("promoContent")
        val promoContent: String? = null,
        @SerializedName("promoDate")
        val promoDate: String? = null,
        @SerializedName("promoName")
        val promoName: String? = null,
        @SerializedName("promoMedium")
        val promoMedium: String? = null,
        @SerializedName("token")
        val token: String? = null,
        @SerializedName("cardID")
        val cardID: String? = null,
        @SerializedName("validationItemID")
        val validationItemID: Int? = null,
        @SerializedName("pinCode")
        val pinCode: String? = null,
        @SerializedName("password")
        val password: String? = null
) : Parcelable {
    // Returning 0 tells the Android framework that the parcel carries no special objects such as
    // file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order, and createFromParcel reads them back in that same order,
    // so adding, removing or reordering a field means changing both methods together. A nullable
    // number is written as a flag plus its value: a null creativeType writes the single int 0,
    // while creativeType 3 writes 1 and then 3.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as its size followed by each element, so the reader knows how many
        // ints to consume. An empty list writes only the int 0.
        parcel.writeInt(targetAreaIDs.size)
        for (num in targetAreaIDs) {
            parcel.writeInt(num)
        }
        // The presence flag is needed because writeInt cannot carry null. Without it, the reader
        // could not tell a missing value from a real one and would fall out of step with every
        // later field.
        if (creativeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creativeType)
        }
        if (creativeTemplateID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creativeTemplateID)
        }
        if (creativeEntityContentID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creativeEntityContentID)
        }
        if (destinationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(destinationType)
        }
        // writeString accepts null directly, so nullable strings need no separate presence flag.
        parcel.writeString(destinationUrl)
        if (leadPageTemplateID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leadPageTemplateID)
        }
        if (leadAdFormTemplateID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leadAdFormTemplateID)
        }
        // These three strings are non-null in the model, and the reader unwraps them with !!, so a
        // parcel written here always holds a string in each slot.
        parcel.writeString(adHeadline)
        parcel.writeString(adDescription)
        parcel.writeString(adText)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (saturationScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeByte(saturationScore)
        }
        // Null and empty are kept distinct. Null addons write 0, an empty list writes 1 then 0,
        // and two addons write 1, 2 and then each addon's own data.
        if (addons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addons.size)
            for (i in addons) {
                // Each addon writes itself, and createFromParcel reads each one back through
                // HsSubscriptionAdAddon.CREATOR, so that class's write and read must consume the
                // same number of values.
                i.writeToParcel(parcel, flags)
            }
        }
        if (quotedAmountDue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(quotedAmountDue)
        }
        // The Date goes through Java serialization, which also handles null, and is read back with
        // readSerializable cast to Date?.
        parcel.writeSerializable(quotedCreateDate)
        if (subscriptionAdID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionAdID)
        }
        if (entityType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeByte(entityType)
        }
        if (entityID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entityID)
        }
        parcel.writeString(hash)
        parcel.writeString(promoSource)
        parcel.writeString(promoTerm)
        parcel.writeString(promoContent)
        parcel.writeString(promoDate)
        parcel.writeString(promoName)
        parcel.writeString(promoMedium)
        parcel.writeString(token)
        parcel.writeString(cardID)
        if (validationItemID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validationItemID)
        }
        // pinCode and password are the last values in the parcel, and the reader reads them last.
        parcel.writeString(pinCode)
        parcel.writeString(password)
    }

    // With a non-null utms, the six promo fields are replaced by its values, even when those
    // values are null, and every other field is kept. With null, the result is an equal copy, so
    // callers always get a new instance.
    fun withUtm(utms: HsUtm?): SubscriptionAdsUpdateRequest {
        return if (utms != null) {
            copy(promoSource = utms.promoSource,
                    promoTerm = utms.promoTerm,
                    promoContent = utms.promoContent,
                    promoDate = utms.promoDate,
                    promoName = utms.promoName,
                    promoMedium = utms.promoMedium)
        } else {
            copy()
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionAdsUpdateRequest> = object : Parcelable.Creator<SubscriptionAdsUpdateRequest> {

            // Mirrors writeToParcel step by step, first rebuilding the target-area list from its
            // size prefix.
            override fun createFromParcel(parcel: Parcel): SubscriptionAdsUpdateRequest {
                val size = parcel.readInt()
                val list: MutableList<Int> = ArrayList()
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                // The arguments are positional, so their order must match both the constructor's
                // parameter order and the write order. Kotlin evaluates arguments left to right,
                // and inside each if the flag is read before the value. For addons, a flag of 1 is
                // followed by a count, and that many addons are created from the parcel in turn.
                return SubscriptionAdsUpdateRequest(
                        list,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readByte(),
                        if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { HsSubscriptionAdAddon.CREATOR.createFromParcel(parcel) },
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readSerializable() as Date?,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readByte(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            // Lets the framework allocate a typed array of the given length with every slot null.
            override fun newArray(data: Int): Array<SubscriptionAdsUpdateRequest?> {
                return arrayOfNulls(data)
            }
        }

        @JvmStatic
        fun builder(): SubscriptionAdsUpdateRequest.Builder {
            return Builder()
        }
    }

    // Mutable, chainable builder: each setter stores its value and returns this. It has no setters
    // for saturationScore, the entity fields, hash, the promo fields, validationItemID, pinCode or
    // password, so build() leaves all of those null. withUtm can fill in the promo fields
    // afterwards.
    class Builder {
        private var subscriptionAdID: Int? = null
        private var targetAreaIDs: List<Int> = emptyList()
        private var quotedAmountDue: Double? = null
        private var quotedCreateDate: Date? = null
        /**
         * Unlike the request fields, the headline and description are nullable here, and build()
         * turns null into an empty string.
         */
        private var adHeadline: String? = null
        private var adDescription: String? = null
        private var creativeTemplateID: Int? = null
        private var creativeEntityContentID: Int? = null
        private var leadAdFormTemplateID: Int? = null
        private var creativeType: Int? = null
        private var destinationUrl: String? = null
        private var leadPageTemplateID: Int? = null
        private var destinationType: Int? = null
        private var adText: String? = null
        private var price: Double? = null
        private var addons: List<HsSubscriptionAdAddon>? = null
        /**
         * cardID and token can be set but have no read-back getter, unlike most other builder
         * fields.
         */
        private var cardID: String? = null
        private var token: String? = null

        /**
         * Any setter can be called again, and the last value stored wins. Passing null clears a
         * previously set value.
         */
        fun setSubscriptionAdID(subscriptionAdID: Int?): Builder {
            this.subscriptionAdID = subscriptionAdID
            return this
        }

        fun setTargetAreaIDs(targetAreaIDs: List<Int>): Builder {
            this.targetAreaIDs = targetAreaIDs
            return this
        }

        /**
         * Takes a non-null String, whereas setAdHeadline and setAdDescription accept null. An
         * adText that is never set still becomes an empty string in build().
         */
        fun setAdText(adText: String): Builder {
            this.adText = adText
            return this
        }

        fun setAddons(addons: List<HsSubscriptionAdAddon>?): Builder {
            this.addons = addons
            return this
        }

        fun setCreativeTemplateID(creativeTemplateID: Int?): Builder {
            this.creativeTemplateID = creativeTemplateID
            return this
        }

        fun setCreativeEntityContentID(creativeEntityContentID: Int?): Builder {
            this.creativeEntityContentID = creativeEntityContentID
            return this
        }

        fun setCreativeType(creativeType: Int?): Builder {
            this.creativeType = creativeType
            return this
        }

        fun setDestinationType(destinationType: Int?): Builder {
            this.destinationType = destinationType
            return this
        }

        fun setLeadPageTemplateID(leadPageTemplateID: Int?): Builder {
            this.leadPageTemplateID = leadPageTemplateID
            return this
        }

        fun setLeadAdFormTemplateID(leadAdFormTemplateID: Int?): Builder {
            this.leadAdFormTemplateID = leadAdFormTemplateID
            return this
        }

        fun setDestinationURL(destinationUrl: String?): Builder {
            this.destinationUrl = destinationUrl
            return this
        }

        fun setPrice(price: Double?): Builder {
            this.price = price
            return this
        }

        fun setAdHeadline(adHeadline: String?): Builder {
            this.adHeadline = adHeadline
            return this
        }

        fun setAdDescription(adDescription: String?): Builder {
            this.adDescription = adDescription
            return this
        }

        fun setQuotedAmountDue(quotedAmountDue: Double?): Builder {
            this.quotedAmountDue = quotedAmountDue
            return this
        }

        fun setQuotedCreateDate(quotedCreateDate: Date?): Builder {
            this.quotedCreateDate = quotedCreateDate
            return this
        }

        fun setCardID(cardID: String?): Builder {
            this.cardID = cardID
            return this
        }

        fun setToken(token: String?): Builder {
            this.token = token
            return this
        }

        /**
         * The getters below let callers inspect what has been set before calling build(). Each
         * returns null until its setter has been called.
         */
        fun creativeTemplateID(): Int? {
            return creativeTemplateID
        }

        fun creativeEntityContentID(): Int? {
            return creativeEntityContentID
        }

        /**
         * The HsSubscriptionAd.CreativeType annotation is on this getter's return value, but
         * setCreativeType takes a plain Int?, so the setter does not carry that annotation.
         */
        @HsSubscriptionAd.CreativeType
        fun creativeType(): Int? {
            return creativeType
        }

        fun leadPageTemplateID(): Int? {
            return leadPageTemplateID
        }

        fun leadAdFormTemplateID(): Int? {
            return leadAdFormTemplateID
        }

        /**
         * As with creativeType, the HsSubscriptionAd.DestinationType annotation is only on the
         * getter and not on setDestinationType.
         */
        @HsSubscriptionAd.DestinationType
        fun destinationType(): Int? {
            return destinationType
        }

        fun price(): Double? {
            return price
        }

        fun subscriptionAdID(): Int? {
            return subscriptionAdID
        }

        /**
         * Returns an empty list, not null, when setTargetAreaIDs was never called.
         */
        fun targetAreaIDs(): List<Int> {
            return targetAreaIDs
        }

        fun addons(): List<HsSubscriptionAdAddon>? {
            return addons
        }

        /**
         * Passes arguments by name, so their order here does not matter. It can be called more
         * than once, and each call returns a new request reflecting the builder's current values.
         */
        fun build(): SubscriptionAdsUpdateRequest {
            return SubscriptionAdsUpdateRequest(
                    targetAreaIDs = targetAreaIDs,
                    creativeType = creativeType,
                    creativeTemplateID = creativeTemplateID,
                    creativeEntityContentID = creativeEntityContentID,
                    destinationType = destinationType,
                    destinationUrl = destinationUrl,
                    leadPageTemplateID = leadPageTemplateID,
                    leadAdFormTemplateID = leadAdFormTemplateID,
                    adHeadline = adHeadline.orEmpty(),
                    adDescription = adDescription.orEmpty(),
                    adText = adText.orEmpty(),
                    price = price,
                    addons = addons,
                    quotedAmountDue = quotedAmountDue,
                    quotedCreateDate = quotedCreateDate,
                    subscriptionAdID = subscriptionAdID,
                    token = token,
                    cardID = cardID
            )
        }
    }
}
