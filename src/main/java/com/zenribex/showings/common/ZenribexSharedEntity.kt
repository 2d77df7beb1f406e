/*
 * A pair of a type code and an id, read from the JSON keys Type and Id.
 */
package com.zenribex.showings.common

import com.google.gson.annotations.SerializedName

data class ZenribexSharedEntity(
    @SerializedName("Type")
    val type: Int,
    @SerializedName("Id")
    val id: Long
)
