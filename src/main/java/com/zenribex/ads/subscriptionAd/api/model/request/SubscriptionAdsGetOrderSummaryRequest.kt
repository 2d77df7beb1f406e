/*
 * Holds the nullable inputs for an order-summary request and moves them between JSON, code and
 * Android parcels. Gson maps each constructor property to the JSON key in its SerializedName
 * annotation. Builder collects the values one setter at a time, and build() copies them into an
 * immutable instance. writeToParcel and Creator.createFromParcel share one byte layout: fields go
 * in declaration order, and each one starts with an int presence marker. Any field that is added
 * or reordered has to change in both methods at the same position, or every later field will be
 * read from the wrong offset.
 */
package com.zenribex.ads.subscriptionAd.api.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAd
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdAddon

data class SubscriptionAdsGetOrderSummaryRequest(
    @SerializedName("targetAreaIDs")
    val targetAreaIDs: List<Int>?,
    @SerializedName("creativeType")
    val creativeType: Int?,
    @SerializedName("creativeTemplateID")
    val creativeTemplateID: Int?,
    @SerializedName("creativeEntityContentID")
    val creativeEntityContentID: Int?,
    @HsSubscriptionAd.DestinationType
    @SerializedName("destinationType") val destinationType: Int?,
    @SerializedName("leadPageTemplateID")
    val leadPageTemplateID: Int?,
    @SerializedName("leadAdFormTemplateID")
    val leadAdFormTemplateID: Int?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("addons")
    val addons: List<HsSubscriptionAdAddon>?,
    @SerializedName("subscriptionAdID")
    val subscriptionAdID: Int?
    ) : Parcelable {

        /**
         * Android locates a Parcelable's creator through a static field that must be named
         * CREATOR, so renaming it or dropping JvmField breaks unparceling.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubscriptionAdsGetOrderSummaryRequest> = Creator()

            /**
             * JvmStatic lets Java callers write SubscriptionAdsGetOrderSummaryRequest.builder()
             * without going through Companion.
             */
            @JvmStatic
            fun builder(): Builder {
                return Builder()
            }
        }

        /**
         * Every field starts as null, so a field whose setter is never called ends up null in the
         * built request. A setter called with null clears any value set earlier. Each setter
         * returns this builder through apply, which allows chained calls.
         */
        class Builder {
            private var targetAreaIDs: List<Int>? = null
            @HsSubscriptionAd.CreativeType
            private var creativeType: Int? = null
            private var creativeTemplateID: Int? = null
            private var creativeEntityContentID: Int? = null
            @HsSubscriptionAd.DestinationType
            private var destinationType: Int? = null
            private var leadPageTemplateID: Int? = null
            private var leadAdFormTemplateID: Int? = null
            private var price: Double? = null
            private var addons: List<HsSubscriptionAdAddon>? = null
            private var subscriptionAdID: Int? = null

            fun setTargetAreaIDs(targetAreaIDs: List<Int>?) = apply {
                this.targetAreaIDs = targetAreaIDs
            }

            fun setCreativeType(@HsSubscriptionAd.CreativeType creativeType: Int?) = apply {
                this.creativeType = creativeType
            }

            fun setCreativeTemplateID(creativeTemplateID: Int?) = apply {
                this.creativeTemplateID = creativeTemplateID
            }

            fun setCreativeEntityContentID(creativeEntityContentID: Int?) = apply {
                this.creativeEntityContentID = creativeEntityContentID
            }

            fun setDestinationType(@HsSubscriptionAd.DestinationType destinationType: Int?) = apply {
                this.destinationType = destinationType
            }

            fun setLeadPageTemplateID(leadPageTemplateID: Int?) = apply {
                this.leadPageTemplateID = leadPageTemplateID
            }

            fun setLeadAdFormTemplateID(leadAdFormTemplateID: Int?) = apply {
                this.leadAdFormTemplateID = leadAdFormTemplateID
            }

            fun setPrice(price: Double?) = apply {
                this.price = price
            }

            fun setAddons(addons: List<HsSubscriptionAdAddon>?) = apply {
                this.addons = addons
            }

            fun setSubscriptionAdID(subscriptionAdID: Int?) = apply {
                this.subscriptionAdID = subscriptionAdID
            }

            /**
             * Reads the builder's current values each time it runs, so calling it again after more
             * setters produces a separate instance that reflects the changes.
             */
            fun build() = SubscriptionAdsGetOrderSummaryRequest(
                targetAreaIDs = this.targetAreaIDs,
                creativeType = this.creativeType,
                creativeTemplateID = this.creativeTemplateID,
                creativeEntityContentID = this.creativeEntityContentID,
                destinationType = this.destinationType,
                leadPageTemplateID = this.leadPageTemplateID,
                leadAdFormTemplateID = this.leadAdFormTemplateID,
                price = this.price,
                addons = this.addons,
                subscriptionAdID = this.subscriptionAdID
            )
        }

        /**
         * Writes a marker before every field: 0 when the field is null, with nothing after it, or
         * 1 followed by the value. For example, targetAreaIDs of [4, 7] writes 1, 2, 4, 7, while a
         * null list writes only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (targetAreaIDs == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The element count goes before the elements so the reader knows how many ints to
                // read. An empty list writes 1, 0 and reads back as an empty list, not as null.
                parcel.writeInt(targetAreaIDs.size)
                targetAreaIDs.forEach {
                    parcel.writeInt(it)
                }
            }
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
            if (price == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Price is stored as a double, so the reader must read it with readDouble. Reading
                // it as an int would misalign every field after it.
                parcel.writeDouble(price)
            }
            if (addons == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(addons.size)
                addons.forEach {
                    // Each addon writes its own fields. Reading back relies on
                    // HsSubscriptionAdAddon.CREATOR consuming exactly what this call writes.
                    it.writeToParcel(parcel, flags)
                }
            }
            if (subscriptionAdID == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(subscriptionAdID)
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads in the same order writeToParcel writes, one marker and then one optional value per
         * field.
         */
        class Creator : Parcelable.Creator<SubscriptionAdsGetOrderSummaryRequest> {
            override fun createFromParcel(parcel: Parcel): SubscriptionAdsGetOrderSummaryRequest {

                // The reader only compares the marker with 0, so any nonzero marker is treated as
                // present.
                val nullTargetAreaIDs = parcel.readInt()
                val targetAreaIDs =
                    if (nullTargetAreaIDs == 0)
                        null
                    else {
                        val size = parcel.readInt()
                        // The list is presized to the count that was written, then filled with
                        // exactly that many ints.
                        ArrayList<Int>(size).apply {
                            repeat(size) {
                                this.add(parcel.readInt())
                            }
                        }
                    }

                val nullCreativeType = parcel.readInt()
                // When the marker is 0, no value follows it, so the read for the next field starts
                // right after the marker.
                val creativeType = if (nullCreativeType == 0) null else parcel.readInt()
                val nullCreativeTemplateID = parcel.readInt()
                val creativeTemplateID =
                    if (nullCreativeTemplateID == 0) null else parcel.readInt()
                val nullCreativeEntityContentID = parcel.readInt()
                val creativeEntityContentID =
                    if (nullCreativeEntityContentID == 0) null else parcel.readInt()

                val nullDestinationType = parcel.readInt()
                val destinationType =
                    if (nullDestinationType == 0) null else parcel.readInt()
                val nullLeadPageTemplateID = parcel.readInt()
                val leadPageTemplateID =
                    if (nullLeadPageTemplateID == 0) null else parcel.readInt()
                val nullLeadAdFormTemplateID = parcel.readInt()
                val leadAdFormTemplateID =
                    if (nullLeadAdFormTemplateID == 0) null else parcel.readInt()

                val nullPrice = parcel.readInt()
                // Mirrors the writeDouble in writeToParcel, so price stays the only non-int value
                // apart from the addon contents.
                val price = if (nullPrice == 0) null else parcel.readDouble()

                val nullAddons = parcel.readInt()
                val addons =
                    if (nullAddons == 0)
                        null
                    else {
                        val size = parcel.readInt()
                        ArrayList<HsSubscriptionAdAddon>(size).apply {
                            repeat(size) {
                                // Each addon is rebuilt by its own creator, which advances the
                                // parcel past that addon before the next one is read.
                                this.add(HsSubscriptionAdAddon.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }

                val nullSubscriptionAdID = parcel.readInt()
                // This is the last field. After it is read, the parcel position sits just past
                // everything writeToParcel wrote.
                val subscriptionAdID =
                    if (nullSubscriptionAdID == 0) null else parcel.readInt()

                return SubscriptionAdsGetOrderSummaryRequest(
                    targetAreaIDs = targetAreaIDs,
                    creativeType = creativeType,
                    creativeTemplateID = creativeTemplateID,
                    creativeEntityContentID = creativeEntityContentID,
                    destinationType = destinationType,
                    leadPageTemplateID = leadPageTemplateID,
                    leadAdFormTemplateID = leadAdFormTemplateID,
                    price = price,
                    addons = addons,
                    subscriptionAdID = subscriptionAdID
                )
            }

            /**
             * Used by the Parcelable framework to create typed arrays, with every slot starting as
             * null.
             */
            override fun newArray(size: Int): Array<SubscriptionAdsGetOrderSummaryRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
