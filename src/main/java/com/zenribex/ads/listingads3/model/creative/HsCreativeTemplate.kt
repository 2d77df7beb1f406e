/*
 * Models a full creative template parsed from JSON by Gson, including a default lead page and an
 * example slideshow, and carries it between Android components as a Parcelable. markSelected and
 * markUnselected return copies with the IsSelected status bit changed. The parcel methods write
 * and read every field in one fixed order.
 */
package com.zenribex.ads.listingads3.model.creative

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsCreativeSlideshow
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate
import kotlinx.parcelize.parcelableCreator

data class HsCreativeTemplate(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("ExampleImageURL")
    val exampleImageUrl: String,
    @SerializedName("TemplateType")
    val templateType: Short,
    @SerializedName("DesignType")
    val designType: Byte,
    @SerializedName("MinListingCount")
    val minListingCount: Int,
    @SerializedName("DefaultLeadPageTemplate")
    val defaultLeadPageTemplate: HsLeadPageTemplate,
    @SerializedName("DisabledReason")
    val disabledReason: String,
    @SerializedName("DefaultAdTextFormat")
    val defaultAdTextFormat: String,
    @SerializedName("ExampleSlideshow")
    val exampleSlideshow: HsCreativeSlideshow,
    @SerializedName("CreativeType")
    override val creativeType: HsAdCreativeType,
    @SerializedName("ID")
    override val id: Int,
    @SerializedName("Status")
    override val status: Int
) : HsCreativeTemplateBase() {

    /**
     * Sets the IsSelected bit by adding 2, which is only correct because the guard ensures the bit
     * is clear first: a Disabled status of 1 becomes 3. Without the guard, a second call would add
     * 2 again and disturb other bits. An already selected template gets an equal copy.
     */
    override fun markSelected(): HsCreativeTemplateBase {
        return if (!isSelected)
            copy(status = status + HsCreativeTemplateStatus.IsSelected.value)
        else
            copy(status = status)
    }

    /**
     * Clears the bit by subtracting 2 only while it is set, so status 3 becomes 1, and an
     * unselected status is left as is.
     */
    override fun markUnselected(): HsCreativeTemplateBase {
        return if (isSelected)
            copy(status = status - HsCreativeTemplateStatus.IsSelected.value)
        else
            copy(status = status)
    }

    companion object CREATOR : Parcelable.Creator<HsCreativeTemplate> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them, and any reordering on
         * one side misaligns every later read. A null string fails the non-null assertions, and an
         * unknown enum name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): HsCreativeTemplate {
            return HsCreativeTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().toShort(),
                parcel.readByte(),
                parcel.readInt(),
                parcelableCreator<HsLeadPageTemplate>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                HsCreativeSlideshow.CREATOR.createFromParcel(parcel),
                HsAdCreativeType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HsCreativeTemplate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(exampleImageUrl)
        parcel.writeInt(templateType.toInt())
        parcel.writeByte(designType)
        parcel.writeInt(minListingCount)
        defaultLeadPageTemplate.writeToParcel(parcel, flags)
        parcel.writeString(disabledReason)
        parcel.writeString(defaultAdTextFormat)
        exampleSlideshow.writeToParcel(parcel, flags)
        // Stored as the enum name rather than its number, to pair with valueOf on the read side.
        parcel.writeString(creativeType.name)
        parcel.writeInt(id)
        parcel.writeInt(status)
    }
}
