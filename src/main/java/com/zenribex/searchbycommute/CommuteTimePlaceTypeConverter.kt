/*
 * Converts lists of commute time places to and from JSON through the shared Gson instance. A null
 * input string decodes to an empty list, not null.
 */
package com.zenribex.searchbycommute

import com.google.gson.reflect.TypeToken
import com.zenribex.core.data.GsonManager

class CommuteTimePlaceTypeConverter {
    fun fromCommuteTimePlace(commuteTimePlaces: ArrayList<HsCommuteTimePlace>?): String {
        return GsonManager.instance.toJson(commuteTimePlaces)
    }

    fun toCommuteTimePlace(json: String?): ArrayList<HsCommuteTimePlace> {
        return json?.let {
            // A parameterized ArrayList type is built so Gson knows the element type, which type
            // erasure would otherwise hide.
            val commuteTimePlaceType =
                TypeToken.getParameterized(ArrayList::class.java, HsCommuteTimePlace::class.java).type
            GsonManager.instance.fromJson<ArrayList<HsCommuteTimePlace>>(it, commuteTimePlaceType)
        } ?: arrayListOf()
    }
}
