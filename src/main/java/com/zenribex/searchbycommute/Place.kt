/*
 * Shared read-only shape for places: an id, optional name and address, and a transportation mode.
 */
package com.zenribex.searchbycommute

sealed interface Place {
    val id: Int
    val name: String?
    val address: String?
    val mode: HsCommuteTimeTransportationModeEnum
}
