/*
 * Defines open-house methods whose values 0, 1, 2 and 4 are distinct bits under Bitmasked, and
 * which Gson reads as numeric strings.
 */
package com.zenribex.snap.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Bitmasked

enum class HsOpenHouseMethodEnum(override val value: Int) :Bitmasked{
	@SerializedName("0") None(0),
	@SerializedName("1") InPerson(1),
	@SerializedName("2") Virtual(2),
    @SerializedName("4") AppointmentOnly(4)
}
