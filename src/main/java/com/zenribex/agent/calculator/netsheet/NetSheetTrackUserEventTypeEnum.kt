/*
 * Gson writes each event type as its string code, "1" to "3", in tracking requests.
 */
package com.zenribex.agent.calculator.netsheet

import com.google.gson.annotations.SerializedName

enum class NetSheetTrackUserEventTypeEnum {
    @SerializedName("1")
    NET_SHEET_OPENED,

    @SerializedName("2")
    NET_SHEET_CLOSED,

    @SerializedName("3")
    NET_SHEET_SHARED,
}
