/*
 * Lists the kinds of edit a user can suggest, each with a display label. The last three entries
 * set forContact to true, and all others default to false.
 */
package com.zenribex.snap.view

enum class EditSuggestion(val description: String, val forContact: Boolean = false) {
    PriceTooHigh("Price Too High"),
    PriceTooLow("Price Too Low"),
    BedBathsWrong("Bed/Baths Wrong"),
    TaxesWrong("Taxes Wrong"),
    LotSizeWrong("Lot Size Wrong"),
    MissingHomes("Missing Homes"),
    RatingsTooHigh("Ratings Too High"),
    RatingsTooLow("Ratings Too Low"),
    OtherProblem("Other Problem"),
    DemographicInfo("Demographic Info", true),
    PhoneNumberAndEmailAddresses("Phone Numbers & Email Addresses", true),
    RelatedHomes("Related Homes", true)
}
