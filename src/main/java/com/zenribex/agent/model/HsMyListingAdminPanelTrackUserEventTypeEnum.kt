/*
 * Gson writes and reads each event kind as the string "1" to "5" in its annotation, not as the
 * constant name.
 */
package com.zenribex.agent.model

import com.google.gson.annotations.SerializedName

enum class HsMyListingAdminPanelTrackUserEventTypeEnum {
    @SerializedName("1")
    ViewedListingAdminPanel,

    @SerializedName("2")
    ViewedProPlusLeadPagePreview,

    @SerializedName("3")
    ViewedLeadPage,

    @SerializedName("4")
    SharedLeadPageLink,

    @SerializedName("5")
    CopiedLeadPageLink
}
