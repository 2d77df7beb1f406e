/*
 * Gson-mapped shared entity reference that pairs an integer type code with a long id.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

internal data class ZenribexSharedEntity(
    @SerializedName("Type")
    val type: Int,

    @SerializedName("Id")
    val id: Long
)
