/*
 * Names four report user event kinds; Gson serializes each by its SerializedName string, which
 * equals the integer value given beside it.
 */
package com.zenribex.ads.clientadreports.service

import com.google.gson.annotations.SerializedName

enum class HsClientAdReportUserEventTypeEnum(val value: Int) {
    @SerializedName("1") CLIENT_AD_REPORT_WIZARD_STARTED(1),
    @SerializedName("2") CLIENT_AD_REPORT_WIZARD_FINISHED(2),
    @SerializedName("3") CLIENT_AD_REPORT_FREQUENCY_UPDATED(3),
    @SerializedName("4") CLIENT_AD_REPORT_CLIENT_ADDED(4)
}
