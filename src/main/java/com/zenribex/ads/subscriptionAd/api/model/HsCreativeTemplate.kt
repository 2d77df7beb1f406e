/*
 * Describes a creative template from the API, including an optional default lead page template and
 * an optional example slideshow, and parcels it field by field. The nullable Int and each nested
 * object are preceded by a 0/1 presence int, while nullable strings go straight through
 * writeString. createFromParcel mirrors writeToParcel's order exactly. It hands nested objects to
 * HsCreativeSlideshow.CREATOR and to the creator that parcelableCreator finds for
 * HsLeadPageTemplate.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.parcelize.parcelableCreator

data class HsCreativeTemplate(
        @get:JvmName("getId")
        @SerializedName("ID")
        val id: Int,
        @get:JvmName("getTemplateType")
        @SerializedName("TemplateType")
        val templateType: Int,
        @get:JvmName("getDesignType")
        @SerializedName("DesignType")
        val designType: Int,
        @get:JvmName("getName")
        @SerializedName("Name")
        val name: String?,
        @get:JvmName("getDescription")
        @SerializedName("Description")
        val description: String?,
        @get:JvmName("getMinListingCount")
        @SerializedName("MinListingCount")
        val minListingCount: Int?,
        @get:JvmName("getDefaultLeadPageTemplate")
        @SerializedName("DefaultLeadPageTemplate")
        val defaultLeadPageTemplate: HsLeadPageTemplate?,
        @get:JvmName("getDisabledReason")
        @SerializedName("DisabledReason")
        val disabledReason: String?,
        @get:JvmName("getDefaultAdTextFormat")
        @SerializedName("DefaultAdTextFormat")
        val defaultAdTextFormat: String,
        @get:JvmName("getStatus")
        @SerializedName("Status")
        @Status
        val status: Int,
        @SerializedName("ExampleSlideshow")
        val exampleSlideshow: HsCreativeSlideshow?
) : Parcelable {
    /**
     * True only when status equals DISABLED; NONE or any other value gives false.
     */
    val isDisabled: Boolean
        get() = status == DISABLED

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(templateType)
        dest.writeInt(designType)
        dest.writeString(name)
        dest.writeString(description)
        // The flag keeps null distinct from zero: null writes 0, while a count of 0 writes 1 and
        // then 0.
        if (minListingCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minListingCount)
        }
        if (defaultLeadPageTemplate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested template is written inline with the same flags, so the read side must
            // consume exactly what its writeToParcel emits.
            defaultLeadPageTemplate.writeToParcel(dest, flags)
        }
        dest.writeString(disabledReason)
        // Declared non-null and read back with !!, which throws NullPointerException if the parcel
        // holds a null string at this position.
        dest.writeString(defaultAdTextFormat)
        dest.writeInt(status)
        if (exampleSlideshow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            exampleSlideshow.writeToParcel(dest, flags)
        }
    }

    /**
     * A runtime-retained marker placed on status; the values this class checks status against are
     * the companion's NONE and DISABLED.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Status

    companion object {
        const val NONE = 0
        const val DISABLED = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<HsCreativeTemplate> {
            // Every read follows writeToParcel's order, so reordering either side shifts all the
            // fields that come after it.
            override fun createFromParcel(`in`: Parcel) = HsCreativeTemplate(
                    id = `in`.readInt(),
                    templateType = `in`.readInt(),
                    designType = `in`.readInt(),
                    name = `in`.readString(),
                    description = `in`.readString(),
                    minListingCount = if (`in`.readInt() == 0) {
                        null
                    } else {
                        `in`.readInt()
                    },
                    defaultLeadPageTemplate = if (`in`.readInt() == 0) {
                        null
                    } else {
                        // parcelableCreator looks up HsLeadPageTemplate's Parcelable.Creator, so
                        // that class must expose one.
                        parcelableCreator<HsLeadPageTemplate>().createFromParcel(`in`)
                    },
                    disabledReason = `in`.readString(),
                    defaultAdTextFormat = `in`.readString()!!,
                    status = `in`.readInt(),
                    exampleSlideshow = if (`in`.readInt() != 0) {
                        HsCreativeSlideshow.CREATOR.createFromParcel(`in`)
                    } else {
                        null
                    }
            )

            override fun newArray(size: Int) = arrayOfNulls<HsCreativeTemplate>(size)
        }
    }

}
