/*
 * Model of one ad unit as the server returns it. Gson maps each JSON key to a field through
 * @SerializedName, and @Parcelize generates the code to pass the whole object, including its
 * potential order and survey questions, between Android components.
 */
package com.zenribex.ads.adunits

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingAd.model.HsListingAdPotentialOrder
import com.zenribex.surveys.HsSurveyQuestion
import kotlinx.parcelize.Parcelize

/**
 * Gson fills fields by reflection, so a missing key can leave the non-null type or adUnitType
 * unset, with no error from Kotlin. "__type" and "Type" are separate JSON keys.
 */
@Parcelize
data class HsAdUnit(

        @SerializedName("ID")
        val id: Int,

        @SerializedName("__type")
        val type: String,

        @SerializedName("UTMName")
        val utmName: String?,

        @SerializedName("UTMSource")
        val utmSource: String?,

        @SerializedName("UTMMedium")
        val utmMedium: String?,

        @SerializedName("UTMTerm")
        val utmTerm: String?,

        @SerializedName("UTMContent")
        val utmContent: String?,

        @SerializedName("Html5URLFormat")
        val html5UrlFormat: String?,

        @SerializedName("ImageURLFormat")
        val imageUrlFormat: String?,

        @SerializedName("ImageAltText")
        val imageAltText: String?,

        @SerializedName("Status")
        val status: Int?,

        @SerializedName("ImageBaseName")
        val imageBaseName: String?,

        @SerializedName("URL")
        val url: String?,

        @SerializedName("RelativeURL")
        val relativeUrl: String?,

        @SerializedName("URLMp4")
        val mp4Url: String?,

        @SerializedName("IsPortraitOrientation")
        val isPortraitMode: Boolean?,

        @SerializedName("Title")
        val title: String?,

        @SerializedName("Subtitle")
        val subtitle: String?,

        @SerializedName("Description")
        val description: String?,

        @SerializedName("PotentialOrder")
        val potentialOrder: HsListingAdPotentialOrder?,

        @SerializedName("Type")
        val adUnitType: HsAdUnitTypeEnum,

        @SerializedName("SurveyQuestions")
        val surveyQuestions: List<HsSurveyQuestion>?

) : Parcelable {

    // Each value is a width-by-height string; because it is a var, one assignment changes it for
    // every use of that constant.
    enum class Size(var value: String) {
        Small("375x210"),
        Medium("1024x575"),
        Large("1366x585"),
        MediumVertical("375x812")
    }
}
