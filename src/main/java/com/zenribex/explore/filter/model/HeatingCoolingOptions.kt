/*
 * Builds the heating and cooling checkbox options from the search filters. Each filter's kind bit
 * mask is decoded into an enum set of the entries whose bit is set, and each of the three fixed
 * options is marked selected when its enum appears in the set decoded for its own type.
 */
package com.zenribex.explore.filter.model

import com.zenribex.core.attributes.Bitmasked
import com.zenribex.core.attributes.Describable
import java.util.EnumSet

internal object HeatingCoolingOptions : (SearchFilters) -> List<SimpleSelectableOption> {
    override fun invoke(filter: SearchFilters): List<SimpleSelectableOption> {
        val (heating, cooling) = filter.heating to filter.cooling
        // Entries whose bit is set in the kind mask
        val validTypes = heating?.kind
            ?.let { kind ->
                val matching = EnumSet.allOf(HeatingType::class.java)
                    .filter { ((it as Bitmasked).value and kind) != 0 }
                // EnumSet.copyOf throws on an empty collection that is not an EnumSet, so an empty
                // match falls back to noneOf; a null kind also ends in an empty set.
                if (matching.isNotEmpty()) EnumSet.copyOf(matching) else EnumSet.noneOf(HeatingType::class.java)
            }
            ?: EnumSet.noneOf(HeatingType::class.java)
        val validCooling = cooling?.kind
            ?.let { kind ->
                val matching = EnumSet.allOf(CoolingType::class.java)
                    .filter { ((it as Bitmasked).value and kind) != 0 }
                if (matching.isNotEmpty()) EnumSet.copyOf(matching) else EnumSet.noneOf(CoolingType::class.java)
            }
            ?: EnumSet.noneOf(CoolingType::class.java)
        // Only these three choices are offered, so other decoded heating or cooling types never
        // show up as options.
        val options: List<Describable> = listOf(
            HeatingType.Central,
            HeatingType.ForcedAir,
            CoolingType.Central
        )
        // For example, a heating kind with only ForcedAir's bit set gives Central unselected and
        // ForcedAir selected, while cooling Central follows the cooling mask alone.
        return options.map { option ->
            val isSelected: Boolean = when (option) {
                is HeatingType -> validTypes.contains(option)
                is CoolingType -> validCooling.contains(option)
                else -> false
            }
            return@map SimpleSelectableOption(option, isSelected)
        }
    }
}
