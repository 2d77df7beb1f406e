/*
 * Holds the listing agent, office, disclaimer and a status bit mask read by Gson, and gives one
 * Boolean check per display flag. Each check tests one bit of status against a private constant,
 * so several sections can be turned on at once. The Parcelable methods write and read the four
 * fields in one fixed order so the object can be passed between Android components.
 */
package com.zenribex.snap.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.SerializedName
import com.zenribex.agent.api.model.HsAgentOfficeItem
import com.zenribex.user.api.model.HsUserItem

data class HsListingCourtesyOf(
    @field:SerializedName("ListingAgent")
    val listingAgent: HsUserItem,
    @field:SerializedName("ListingOffice")
    val listingOffice: HsAgentOfficeItem,
    @field:SerializedName("Disclaimer")
    val disclaimer: String,
    @field:SerializedName("Status")
    val status: Int
) : Parcelable {

    /**
     * With SOURCE retention this lint annotation leaves nothing in the compiled class.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        NONE,
        SHOW_LISTING_AGENT_LICENSE,
        SHOW_LISTING_OFFICE_ADDRESS,
        SHOW_LISTING_OFFICE_PHONE,
        SHOW_LISTING_AGENT,
        SHOW_LISTING_OFFICE,
        SHOW_LISTING_OFFICE_CITY_STATE_ZIP,
        SHOW_DISCLAIMER,
        SHOW_LAST_CHANGED
    )
    annotation class Status

    /**
     * Show license number for listing agent
     */
    fun showListingAgentLicense(): Boolean =
        (status and SHOW_LISTING_AGENT_LICENSE) != 0

    /**
     * Show listing agent's office address
     */
    fun showListingOfficeAddress(): Boolean =
        (status and SHOW_LISTING_OFFICE_ADDRESS) != 0

    /**
     * Show listing agent's office phone number
     */
    fun showListingOfficePhone(): Boolean =
        (status and SHOW_LISTING_OFFICE_PHONE) != 0

    /**
     * Show listing agent
     */
    fun showListingAgent(): Boolean =
        (status and SHOW_LISTING_AGENT) != 0

    /**
     * Show listing agent's listing office
     */
    fun showListingOffice(): Boolean =
        (status and SHOW_LISTING_OFFICE) != 0

    /**
     * Show listing office's city, state and zip
     */
    fun showListingOfficeCityStateZip(): Boolean =
        (status and SHOW_LISTING_OFFICE_CITY_STATE_ZIP) != 0

    /**
     * Show disclaimer
     */
    fun showDisclaimer(): Boolean =
        (status and SHOW_DISCLAIMER) != 0

    /**
     * Show last changed for the listing
     */
    fun showLastChanged(): Boolean =
        (status and SHOW_LAST_CHANGED) != 0

    override fun describeContents(): Int = 0

    /**
     * Agent and office go in as Serializable, then disclaimer and status; createFromParcel must
     * read in exactly this order, or fields get mixed up or the casts fail.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(listingAgent)
            writeSerializable(listingOffice)
            writeString(disclaimer)
            writeInt(status)
        }
    }

    @Suppress("unused")
    companion object {
        /**
         * Zero has no bits, so status 0 makes every show check return false.
         */
        private const val NONE = 0

        /**
         * Each flag is one bit from 1 to 128; status 72 (64 + 8) shows only the disclaimer and the
         * listing agent.
         */
        private const val SHOW_LISTING_AGENT_LICENSE = 1 shl 0
        private const val SHOW_LISTING_OFFICE_ADDRESS = 1 shl 1
        private const val SHOW_LISTING_OFFICE_PHONE = 1 shl 2
        private const val SHOW_LISTING_AGENT = 1 shl 3
        private const val SHOW_LISTING_OFFICE = 1 shl 4
        private const val SHOW_LISTING_OFFICE_CITY_STATE_ZIP = 1 shl 5
        private const val SHOW_DISCLAIMER = 1 shl 6
        private const val SHOW_LAST_CHANGED = 1 shl 7

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HsListingCourtesyOf> =
            object : Parcelable.Creator<HsListingCourtesyOf> {
                // Casts to the concrete types and asserts the disclaimer is non-null, so a parcel
                // lacking either throws instead of building a partial object.
                override fun createFromParcel(source: Parcel): HsListingCourtesyOf {
                    return HsListingCourtesyOf(
                        source.readSerializable() as HsUserItem,
                        source.readSerializable() as HsAgentOfficeItem,
                        source.readString()!!,
                        source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<HsListingCourtesyOf?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
