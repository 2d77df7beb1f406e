/*
 * Wraps the HsEntityItem that Gson reads from the JSON field Entity.
 */
package com.zenribex.showings.backend.models.config

import com.google.gson.annotations.SerializedName
import com.zenribex.profile.backend.models.HsEntityItem

data class ShowingsConfigModel(@SerializedName("Entity") val entity: HsEntityItem)
