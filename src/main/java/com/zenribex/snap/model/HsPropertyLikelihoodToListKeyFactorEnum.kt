/*
 * Defines the key factors behind a property's likelihood-to-list score. Gson maps each one to a
 * fixed numeric string, so the JSON does not depend on enum order.
 */
package com.zenribex.snap.model

import com.google.gson.annotations.SerializedName

enum class HsPropertyLikelihoodToListKeyFactorEnum {
    @SerializedName("0") Unknown,
    @SerializedName("1") AIScore,
    @SerializedName("2") NetEquity,
    @SerializedName("3") YearsOwned,
    @SerializedName("4") History,
    @SerializedName("5") Occupancy,
    @SerializedName("6") Mortgage,
    @SerializedName("7") LifeEvent
}
