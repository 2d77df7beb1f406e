/*
 * These are bitmask flags in which each opt-out owns one bit, so values combine by OR; NoEmails
 * plus NoTexts is 1 or 4, which is 5, and All is 0.
 */
package com.zenribex.explore.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Bitmasked

@Suppress("unused")
enum class HsSavedSearchEntityJoinPreferencesEnum(override val value: Int) : Bitmasked {
    @SerializedName("0")
    All(0),

    @SerializedName("1")
    NoEmails(1 shl 0),

    @SerializedName("2")
    NoPushNotifications(1 shl 1),

    @SerializedName("4")
    NoTexts(1 shl 2),
}
