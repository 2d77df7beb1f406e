/*
 * Builds the property type checklist from the search filters, which store the selected types as a
 * bit mask in propertyType.
 */
package com.zenribex.explore.filter.model

import com.zenribex.common.DivergentTargetLogic
import com.zenribex.snap.api.model.SPropertyType2

/**
 * Excludes NONE, and also MOBILEMANUFACTURED whenever isCitysnap() returns true.
 */
private val PROPERTY_TYPES: List<SPropertyType2> =
    SPropertyType2.values().filter { it != SPropertyType2.NONE && !(DivergentTargetLogic.isCitysnap() && it == SPropertyType2.MOBILEMANUFACTURED) }

/**
 * A mask of 0 marks every type selected. Otherwise a type is selected when its statusCode shares a
 * bit with the mask, e.g. 0b0110 and 0b0010 gives selected.
 */
internal object PropertyTypeOptions: (SearchFilters) -> List<SimpleSelectableOption> by { filters ->
    PROPERTY_TYPES.map { type ->
        SimpleSelectableOption(
                type.propertyName,
                filters.propertyType == 0 || type.statusCode and filters.propertyType != 0
        )
    }
}
