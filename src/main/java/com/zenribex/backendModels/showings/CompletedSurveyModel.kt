/*
 * A Gson-read completed survey that holds its kind and an optional standard survey.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

data class CompletedSurveyModel(
    @SerializedName("Kind")
    private val _kind: SurveyKind?,
    @SerializedName("Standard")
    val standard: StandardSurveyModel?,
) {

    /**
     * A missing or unrecognized Kind leaves _kind null, and this getter turns that into
     * SurveyKind.None.
     */
    val kind: SurveyKind
        get() = _kind ?: SurveyKind.None
}
