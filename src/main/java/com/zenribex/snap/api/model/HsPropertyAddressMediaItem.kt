/*
 * Holds one media entry whose URL is a template with a size placeholder.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HsPropertyAddressMediaItem(
    @SerializedName("MediaType") val type: HsPropertyAddressMediaTypeEnum?,
    @SerializedName("Url") private val _url: String,
    @SerializedName("Size") val size: String?
) : Serializable {

    fun getImageUrl(size: MediaSize): String {
        // Every "{size}" is replaced; a URL without one comes back unchanged.
        return _url.replace("{size}", size.value.toString())
    }
}
