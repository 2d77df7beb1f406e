/*
 * A Gson-read answer that pairs a value of any type with an optional label.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

data class AnswerModel<T>(
    @SerializedName("Value")
    val value: T,
    @SerializedName("Label")
    val label: String?,
)
