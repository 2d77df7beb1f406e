/*
 * Maps a nullable integer to the HsOpenHouseMethodEnum entry with that value, falling back to None
 * when it is null or matches no entry.
 */
package com.zenribex.snap.model

object HsOpenHouseMethodUtil {
    @JvmStatic
    fun getFromInteger(value: Int?): HsOpenHouseMethodEnum {
        return HsOpenHouseMethodEnum.values().firstOrNull { it.value == value } ?: HsOpenHouseMethodEnum.None
    }
}
