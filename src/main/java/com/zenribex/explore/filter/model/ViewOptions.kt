/*
 * Turns the property view filter into the fixed list of view options shown to the user. The list
 * has six water entries first, then mountains/hills, woods, city and other. Water entries are
 * checked only when the water flag is on and the matching restriction is in waterTypes. The other
 * four entries copy their boolean flags directly.
 */
package com.zenribex.explore.filter.model

/**
 * A null propertyView falls back to a default PropertyViewFilter, so every option then takes that
 * default's values.
 */
internal object ViewOptions : (SearchFilters) -> List<SimpleSelectableOption> by { filter ->
    val propertyView = filter.propertyView ?: PropertyViewFilter()
    /**
     * Each water option ANDs the water flag with a waterTypes check, so waterTypes is ignored
     * while water is false. For example, water=false with Lake in waterTypes leaves Lake
     * unchecked.
     */
    listOf(
        // "Water" is represented by the None water restriction
        SimpleSelectableOption(
            "Water",
            propertyView.water &&
                propertyView.waterTypes.contains(PropertyViewFilter.WaterRestrictions.None)
        ),
        SimpleSelectableOption(
            PropertyViewFilter.WaterRestrictions.Ocean.label,
            propertyView.water &&
                propertyView.waterTypes.contains(PropertyViewFilter.WaterRestrictions.Ocean)
        ),
        SimpleSelectableOption(
            PropertyViewFilter.WaterRestrictions.Lake.label,
            propertyView.water &&
                propertyView.waterTypes.contains(PropertyViewFilter.WaterRestrictions.Lake)
        ),
        SimpleSelectableOption(
            PropertyViewFilter.WaterRestrictions.River.label,
            propertyView.water &&
                propertyView.waterTypes.contains(PropertyViewFilter.WaterRestrictions.River)
        ),
        SimpleSelectableOption(
            PropertyViewFilter.WaterRestrictions.Bay.label,
            propertyView.water &&
                propertyView.waterTypes.contains(PropertyViewFilter.WaterRestrictions.Bay)
        ),
        SimpleSelectableOption(
            PropertyViewFilter.WaterRestrictions.Other.label,
            propertyView.water &&
                propertyView.waterTypes.contains(PropertyViewFilter.WaterRestrictions.Other)
        ),
        SimpleSelectableOption(
            "Mountain / Hills",
            propertyView.mountainsHills
        ),
        SimpleSelectableOption(
            "Woods",
            propertyView.woods
        ),
        SimpleSelectableOption(
            "City",
            propertyView.city
        ),
        SimpleSelectableOption(
            "Other",
            propertyView.other
        )
    )
}
