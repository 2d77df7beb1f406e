/*
 * Declares the three entry point types as enum constants.
 */
package com.zenribex.concierge

enum class EntryPointType {
    PRO_TAB,
    MY_DASHBOARD,
    MY_LISTINGS
}
