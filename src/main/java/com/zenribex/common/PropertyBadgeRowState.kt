/*
 * Pairs a required primary badge with an optional secondary badge for one row.
 */
package com.zenribex.common

data class PropertyBadgeRowState(val primary: PropertyBadgeState, val secondary: PropertyBadgeState? = null)
