/*
 * Maps the numeric codes a lead request returns, which Gson reads as the strings "0" to "3" and
 * "10", to constants that each carry a user-facing description through Describable.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Describable

enum class HsLeadErrorCodeEnum(override val description: String) : Describable {

    @SerializedName("0")
    Success("Success"),

    @SerializedName("1")
    NotFound("Not Found"),

    @SerializedName("2")
    AuthenticationFailure("You don't have permissions to view this page"),

    @SerializedName("3")
    InvalidParams("Invalid parameters"),

    @SerializedName("10")
    UnknownError("Something went wrong");
}
