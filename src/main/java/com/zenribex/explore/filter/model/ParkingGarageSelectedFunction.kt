package com.zenribex.explore.filter.model

internal object ParkingGarageSelectedFunction : (List<SelectableOption>) -> Boolean {
    // True only when the "any amount" option is chosen and a garage is not required.
    override fun invoke(options: List<SelectableOption>): Boolean {
        val isGarageSelected =
            options.firstOrNull { it.description == "Must Have Garage" }?.isSelected == true
        val isSpacesSelected =
            options.firstOrNull { it.description == ParkingFilter.Spaces.AnyAmount.label }?.isSelected == true
        return isSpacesSelected && isGarageSelected.not()
    }
}
