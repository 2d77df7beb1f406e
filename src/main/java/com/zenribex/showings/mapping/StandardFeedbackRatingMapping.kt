package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.StandardClientInterestRating
import com.zenribex.backendmodels.showings.StandardExperienceRating
import com.zenribex.backendmodels.showings.StandardListingRating
import com.zenribex.backendmodels.showings.StandardPriceRating
import com.zenribex.showings.listings.reporting.models.ClientInterestRating
import com.zenribex.showings.listings.reporting.models.ExperienceRating
import com.zenribex.showings.listings.reporting.models.ListingRating
import com.zenribex.showings.listings.reporting.models.PriceRating

/**
 * Mapper functions that take the rating from the server and convert it to the appropriate rating for the device
 */

/**
 * Map a rating of a client's level of interest from the server level to th UI level
 * @receiver standardRating rating from the server on a client's level of interest
 * @return converted rating for the UI
 */
fun StandardClientInterestRating.toClientInterestRating(): ClientInterestRating {
    return when (this) {
        StandardClientInterestRating.None -> ClientInterestRating.None
        StandardClientInterestRating.Disinterested -> ClientInterestRating.Disinterested
        StandardClientInterestRating.MaybeInterested -> ClientInterestRating.MaybeInterested
        StandardClientInterestRating.SomewhatInterested -> ClientInterestRating.SomewhatInterested
        StandardClientInterestRating.Interested -> ClientInterestRating.Interested
        StandardClientInterestRating.VeryInterested -> ClientInterestRating.VeryInterested
    }
}

/**
 * Map a rating of the listing from the server level to th UI level
 * @receiver standardRating rating from the server on a listing
 * @return converted rating for the UI
 */
fun StandardListingRating.toListingRating(): ListingRating {
    return when (this) {
        StandardListingRating.None -> ListingRating.None
        StandardListingRating.Worst -> ListingRating.Worst
        StandardListingRating.BelowAverage -> ListingRating.BelowAverage
        StandardListingRating.Average -> ListingRating.Average
        StandardListingRating.AboveAverage -> ListingRating.AboveAverage
        StandardListingRating.Best -> ListingRating.Best
    }
}

/**
 * Map a rating of the price from the server level to th UI level
 * @receiver standardRating rating from the server on the price
 * @return converted rating for the UI
 */
fun StandardPriceRating.toPriceRating(): PriceRating {
    return when (this) {
        StandardPriceRating.None -> PriceRating.None
        StandardPriceRating.Low -> PriceRating.Low
        StandardPriceRating.Right -> PriceRating.Right
        StandardPriceRating.High -> PriceRating.High
    }
}

/**
 * Map a rating of the client's comfort level from the server level to th UI level
 * @receiver standardRating rating from the server on a client's comfort level
 * @return converted rating for the UI
 */
fun StandardExperienceRating.toExperienceRating(): ExperienceRating {
    return when (this) {
        StandardExperienceRating.None -> ExperienceRating.None
        StandardExperienceRating.Poor -> ExperienceRating.Poor
        StandardExperienceRating.Fair -> ExperienceRating.Fair
        StandardExperienceRating.Good -> ExperienceRating.Good
        StandardExperienceRating.Excellent -> ExperienceRating.Excellent
    }
}
