/*
 * Enumerates spoken languages; each integer code also appears as text in SerializedName.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

enum class SpokenLanguage(val value: Int) {
    @SerializedName(value = "0")
    None(0),
    @SerializedName(value = "1")
    English(1),
    @SerializedName(value = "2")
    Spanish(2)
}
