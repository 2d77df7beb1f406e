/*
 * Serializes to a JSON object with the single key IsIncognito.
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName

data class HsUserSettingUpdateParams(
        @SerializedName("IsIncognito")
        val isIncognito: Boolean
)
