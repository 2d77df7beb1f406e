/*
 * Unit listing categories, each with a display label string.
 */
package com.zenribex.snap.view.viewproperty

enum class PropertyUnitType(val description: String) {
    ForSale("Sale"), ForRent("Rental"), AllUnits("All Units"),
}
