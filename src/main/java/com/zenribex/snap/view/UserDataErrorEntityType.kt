/*
 * Lists the entity kinds a report can target. Gson serializes each one as its numeric string code.
 */
package com.zenribex.snap.view

import com.google.gson.annotations.SerializedName

enum class UserDataErrorEntityType {
    @SerializedName("1")
    Snap,

    @SerializedName("2")
    PropertyAddress,

    @SerializedName("3")
    Property,

    @SerializedName("4")
    Listing,

    @SerializedName("7")
    HomeOwner
}
