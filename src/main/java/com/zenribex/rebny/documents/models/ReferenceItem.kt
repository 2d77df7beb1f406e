/*
 * Gson-mapped reference entry pairing a text with a URL; both are nullable and default to null.
 */
package com.zenribex.rebny.documents.models

import com.google.gson.annotations.SerializedName

data class ReferenceItem(
        @SerializedName("ReferenceText")
        val referenceText : String? = null,

        @SerializedName("ReferenceUrl")
        val referenceUrl: String? = null)
