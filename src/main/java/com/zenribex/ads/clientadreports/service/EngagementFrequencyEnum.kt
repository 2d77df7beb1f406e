/*
 * Gives each report frequency a numeric code, a display string and a menu item id; Gson writes and
 * reads the constants as their SerializedName codes, not their names.
 */
package com.zenribex.ads.clientadreports.service

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.zenribex.shared_res.R

@Suppress("MagicNumber")
enum class EngagementFrequencyEnum(
    val frequency: Int,
    @StringRes
    val stringRes: Int,
    @IdRes val menuItemRes: Int
) {
    @SerializedName(value = "0")
    NONE(0, R.string.turn_off, R.id.turn_off),

    @SerializedName(value = "20")
    DAILY(20, R.string.daily_default, R.id.daily),

    @SerializedName(value = "30")
    WEEKLY(30, R.string.weekly, R.id.weekly),

    @SerializedName(value = "40")
    MONTHLY(40, R.string.monthly, R.id.monthly);
}
