package com.zenribex.core.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenribex.util.DateDeserializer
import java.util.Date

/**
 * The app's one shared Gson. Dates travel in the API's "/Date(millis)/" form, read and written by
 * DateDeserializer.
 */
object GsonManager {

    @JvmField
    val instance: Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .create()

    @JvmStatic
    fun getInstance(): Gson = instance
}
