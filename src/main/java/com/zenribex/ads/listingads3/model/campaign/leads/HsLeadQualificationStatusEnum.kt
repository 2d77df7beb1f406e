/*
 * Maps lead qualification statuses between their JSON numbers, display text and int values, and
 * parcels a status by its constant name.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Lead qualification statuses.
 */
enum class HsLeadQualificationStatusEnum(
        private val description: String,
        private val value: Int
) : Parcelable {
    /**
     * The value argument repeats the number Gson uses, so getValue and the JSON form agree; None's
     * description is empty.
     */
    @SerializedName("0") None("", 0),
    @SerializedName("1") Hot("Hot", 1),
    @SerializedName("2") Processing("Processing", 2),
    @SerializedName("4") LongTermProspect("Long-Term Prospect", 4),
    @SerializedName("8") AlreadyHasAgent("Already has Agent", 8),
    @SerializedName("16") InterestedInRenting("Interested in Renting", 16),
    @SerializedName("32") DoNotContact("Do Not Contact", 32),
    @SerializedName("64") BadContactInfo("Bad Contact Info", 64),
    @SerializedName("128") New("New", 128);

    fun getDescription() = description
    fun getValue() = value

    companion object {
        /**
         * Scans the constants in declaration order for an exact, case-sensitive description match
         * and returns that constant's value, so "Hot" gives 1 while "hot" or any unknown text
         * falls back to None's 0.
         */
        fun getValueFromDescription(description: String): Int {
            for (qual in values()) {
                if (qual.getDescription() == description) return qual.getValue()
            }

            return None.getValue()
        }

        @JvmField val CREATOR: Parcelable.Creator<HsLeadQualificationStatusEnum> = object : Parcelable.Creator<HsLeadQualificationStatusEnum> {
            override fun createFromParcel(p0: Parcel): HsLeadQualificationStatusEnum {
                // valueOf throws IllegalArgumentException if the string read is not a constant
                // name.
                return HsLeadQualificationStatusEnum.valueOf(p0.readString())
            }

            override fun newArray(p0: Int) = arrayOfNulls<HsLeadQualificationStatusEnum>(p0)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
