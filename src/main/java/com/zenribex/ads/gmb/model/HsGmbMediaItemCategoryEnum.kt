/*
 * Declares media item categories that Gson reads and writes as the numeric strings in each
 * constant's SerializedName.
 */
package com.zenribex.ads.gmb.model

import com.google.gson.annotations.SerializedName

enum class HsGmbMediaItemCategoryEnum {
    @SerializedName("0")
    Unknown,
    @SerializedName("1")
    Additional,
    @SerializedName("2")
    AtWork,
    @SerializedName("3")
    CategoryUnspecified,
    @SerializedName("4")
    CommonArea,
    @SerializedName("5")
    Cover,
    @SerializedName("6")
    Exterior,
    @SerializedName("7")
    FoodAndDrink,
    @SerializedName("8")
    Interior,
    @SerializedName("9")
    Logo,
    @SerializedName("10")
    Menu,
    @SerializedName("11")
    Product,
    /**
     * Rooms has ordinal 12 but wire value "13", and no constant takes "12", so convert through the
     * serialized names and never through ordinal.
     */
    @SerializedName("13")
    Rooms,
    @SerializedName("14")
    Teams,
}
