/*
 * Known deep link action ids; fromInt returns the matching constant, or null for a null or unknown
 * id.
 */
package com.zenribex.core.data.deeplinking

import com.zenribex.core.attributes.Identifiable

enum class ActionType(override val id: Int) : Identifiable {
    HelpAndFeedBack(2),
    RunAdNow(18),
    ApproveShowing(23),
    DeclineShowing(24);

    companion object {
        fun fromInt(id: Int?): ActionType? {
            return values().firstOrNull { id != null && it.id == id }
        }
    }
}
