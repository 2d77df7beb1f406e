/*
 * Maps integer codes to email categories. fromType returns null for a null or unmatched code.
 */
package com.zenribex.profile.frontend.models

enum class EmailType(val type : Int) {

    UNKNOWN(0),
    PREFERRED(1),
    BUSINESS(2),
    PERSONAL(4),
    OTHER(128);

    companion object {

        fun fromType(type : Int?) : EmailType? {
            type ?: return null
            return values().firstOrNull { it.type == type }
        }
    }
}
