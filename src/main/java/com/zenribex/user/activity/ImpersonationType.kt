/*
 * Impersonation modes with integer codes; from() throws for a code with no match.
 */
package com.zenribex.user.activity

enum class ImpersonationType(val value: Int) {
    Default(0),
    Me(1),
    Client(2);

    companion object {
        @JvmStatic
        fun from(value: Int) = values().first { it.value == value }
    }
}
