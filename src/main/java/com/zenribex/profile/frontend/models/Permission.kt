/*
 * Decodes a permission bit mask into the set of enum constants whose bit is set; a null mask gives
 * an empty set.
 */
package com.zenribex.profile.frontend.models

enum class Permission(val flagBit: Int) {
    NONE(0x0000000),
    AGENT(0x0000001),
    ZENRIBEX_ADMIN_TOOLS(0x0000010),
    CAN_ACCESS_BROKER_REPORTS(0x0000020),
    MLS_AGENT(0x0000100),
    PAID_AGENT(0x0000200);

    companion object {
        public fun getPermissionsFromFlagBit(flagBit: Int?): Set<Permission> =
            flagBit?.let {
                Permission.values().filter {
                    // For example, 0x21 yields AGENT and CAN_ACCESS_BROKER_REPORTS; NONE, whose
                    // bit is 0, is never included.
                    it.flagBit and flagBit != 0
                }.toSet()
            } ?: setOf()
    }
}
