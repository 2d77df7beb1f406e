/*
 * Lets Room store a list of LatLngList values as a single JSON string column and read it back,
 * using the shared Gson instance in both directions.
 */
package com.zenribex.explore.api.model.cache

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.zenribex.core.data.GsonManager
import com.zenribex.util.LatLngList

class LatLngListConverter {
    @TypeConverter
    fun fromLatLngList(latLngList: ArrayList<LatLngList>): String {
        val gson = GsonManager.getInstance()
        return gson.toJson(latLngList)
    }

    @TypeConverter
    fun toLatLngList(json: String?): ArrayList<LatLngList> {
        // A null column yields a new empty list instead of null.
        if (json == null) {
            return ArrayList()
        }

        val gson = GsonManager.getInstance()
        // Full generic type so the elements are read as LatLngList
        val listType = object : TypeToken<ArrayList<LatLngList>>() {}.type
        return gson.fromJson<ArrayList<LatLngList>>(json, listType) as ArrayList<LatLngList>
    }
}
