/*
 * Persona kinds, written by Gson as self or client.
 */
package com.zenribex.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticPersonaTypeEnum {
    @SerializedName("self")
    Self,

    @SerializedName("client")
    Client
}
