/*
 * Cooling filter choices, each pairing a numeric value with display text, plus the section label.
 */
package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Bitmasked
import com.zenribex.core.attributes.Describable

const val COOLING_LABEL = "Cooling"

enum class CoolingType(override val value: Int, override val description: String) : Bitmasked, Describable {
    AnyType(0, "Any"),
    Central(1, "Central A/C")
}
