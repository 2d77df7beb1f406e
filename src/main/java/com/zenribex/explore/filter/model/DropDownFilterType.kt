/*
 * Kinds of drop-down filter, each carrying its display text. isProPlus is fixed at false, so no
 * constant is marked pro-plus.
 */
package com.zenribex.explore.filter.model

enum class DropDownFilterType(
    override val description: String
) : MapFilter {
    Beds("Beds"),
    Baths("Baths"),
    Date("Date"),
    SquareFoot("Square Feet"),
    LotSize("Lot Size"),
    YearBuilt("Year Built"),
    Floors("Stories"),
    Waterfront("Waterfront"),
    PetFriendly("Pet Friendly"),
    Sort("Sort"),
    PricePerSqFt("Price per Sqft"),
    BrokerFee("Broker Fee"),
    Style("Style"),
    VirtualTour("3D Tour");

    override val isProPlus = false
}
