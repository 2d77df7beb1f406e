/*
 * Kinds of user events that can be tracked. Gson reads and writes each constant by the numeric
 * string in its SerializedName, not by its name or position, so changing those strings changes
 * what is sent.
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName

enum class HsUserTrackUserEventTypeEnum {

    @SerializedName("0")
    None, //0

    @SerializedName("1")
    PageViewed, //1

    @SerializedName("2")
    PhoneClicked, //2

    @SerializedName("3")
    EmailClicked, //3

    @SerializedName("4")
    AddressClicked, //4

    @SerializedName("5")
    WhatsNewCarouselOpened, //5

    @SerializedName("6")
    WhatsNewVideoWatched, //6

    @SerializedName("7")
    PersonFavorited,//7

    @SerializedName("8")
    ContactClicked//8

}
