/*
 * Holds a brand record; hasPhoto is true only when status is non-null and positive.
 */
package com.zenribex.profile.frontend.models

data class Brand(val id: Int, val name: String?, val status: Int?) {

    val hasPhoto: Boolean
        get() = status != null && status > 0

    val reversedId: String
        get() = id.toString().reversed()
}
