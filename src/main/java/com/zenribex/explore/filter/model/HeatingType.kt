/*
 * Lists heating choices, each with a value and display text through Bitmasked and Describable;
 * AnyType uses value 0.
 */
package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Bitmasked
import com.zenribex.core.attributes.Describable

const val HEATING_LABEL = "Heating"

enum class HeatingType(override val value: Int, override val description: String) : Bitmasked, Describable {
    AnyType(0, "Any"),
    Central(1, "Central Heat"),
    ForcedAir(2, "Forced Air")
}
