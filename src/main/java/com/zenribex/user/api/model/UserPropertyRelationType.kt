/*
 * How a user is related to a property. Gson uses the SerializedName strings; value and description
 * give the number and a display label.
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName

enum class UserPropertyRelationType(val value: Int, val description: String) {
    @SerializedName("0")
    Unknown(0, ""), //0
    @SerializedName("1")
    Owner(1, "Owner"), //1
    @SerializedName("2")
    Occupant(2, "Occupant"), //2
}
