/*
 * Holds a user's incognito setting, decoded from UserID and IsIncognito.
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName

data class HsUserSetting(
        @SerializedName("UserID")
        val userId: Int,
        @SerializedName("IsIncognito")
        val isIncognito: Boolean
)
