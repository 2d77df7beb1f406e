/*
 * Lists the transport modes, each with a distinct power-of-two value so several can be combined in
 * one Int mask, plus a string and drawable resource. Gson maps the JSON values "1", "2", "4" and
 * "8" to the constants.
 */
package com.zenribex.searchbycommute

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Bitmasked
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

enum class HsCommuteTimeTransportationModeEnum private constructor(override val value: Int, @StringRes override val descriptionRes: Int, val imageResource: Int) :
    Bitmasked, ResDescribable {
    @SerializedName("1")
    Driving(1, R.string.car, R.drawable.ic_car_transit),

    @SerializedName("2")
    Transit(2, R.string.public_transit, R.drawable.ic_train_transit),

    @SerializedName("4")
    Walking(4, R.string.foot, R.drawable.ic_walk_transit),

    @SerializedName("8")
    Cycling(8, R.string.bicycle, R.drawable.ic_bike_transit)
}
