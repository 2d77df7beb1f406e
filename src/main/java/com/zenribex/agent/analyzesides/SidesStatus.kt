/*
 * Maps a listing status code and a transaction type to the colour and string resources used to
 * draw a sides-analysis status. Each subclass fixes its colour and percent-change text, and it
 * picks the status and average-price labels from the transaction type when the object is built.
 * The companion factory is the entry point from a raw status code, and it sends every code it does
 * not match to OffMarket.
 */
package com.zenribex.agent.analyzesides

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenribex.profile.dealflow.models.DealFlowTransactionType
import com.zenribex.shared_res.R
import com.zenribex.snap.model.SListingStatus

/**
 * Every value here is an Android resource id, so callers must resolve it with a Context, not show
 * it directly.
 */
sealed class SidesStatus(@ColorRes val colorResId: Int,
         @StringRes val percentChangeTextFormat: Int,
         @StringRes val statusText: Int,
         @StringRes val avgPriceText: Int) {

    /**
     * Because these are data classes over one private field, two instances are equal when their
     * subclass and transaction type match.
     */
    data class Active(private val dealFlowTransactionType: DealFlowTransactionType) : SidesStatus(
        colorResId = R.color.listing_status_green,
        percentChangeTextFormat = R.string.on_average_price_has_been,
        statusText = when (dealFlowTransactionType) {
            DealFlowTransactionType.SALES -> R.string.listingStatusForOpen
            DealFlowTransactionType.RENTALS -> R.string.listingStatusForActiveRental
        },
        avgPriceText = when (dealFlowTransactionType) {
            DealFlowTransactionType.SALES -> R.string.avg_list_price
            DealFlowTransactionType.RENTALS -> R.string.avg_rental_price
        }
    )

    /**
     * For SALES, Contract labels the price as the last list price rather than an average, unlike
     * the other sales statuses.
     */
    data class Contract(private val dealFlowTransactionType: DealFlowTransactionType) : SidesStatus(
        colorResId = R.color.listing_status_orange,
        percentChangeTextFormat = R.string.on_average_price_has_been,
        statusText = when (dealFlowTransactionType) {
            DealFlowTransactionType.SALES -> R.string.listingStatusForContract
            DealFlowTransactionType.RENTALS -> R.string.listingStatusForPendingRental
        },
        avgPriceText = when (dealFlowTransactionType) {
            DealFlowTransactionType.SALES -> R.string.last_list_price
            DealFlowTransactionType.RENTALS -> R.string.avg_contract_price
        }
    )

    /**
     * Closed is the only status that uses the on_average_price_was_orig_price format for its
     * percent-change text.
     */
    data class Closed(private val dealFlowTransactionType: DealFlowTransactionType) : SidesStatus(
        colorResId = R.color.listing_status_red,
        percentChangeTextFormat = R.string.on_average_price_was_orig_price,
        statusText = when (dealFlowTransactionType) {
            DealFlowTransactionType.SALES -> R.string.listingStatusForClosed
            DealFlowTransactionType.RENTALS -> R.string.listingStatusForRented
        },
        avgPriceText = when (dealFlowTransactionType) {
            DealFlowTransactionType.SALES -> R.string.avg_sale_price
            DealFlowTransactionType.RENTALS -> R.string.avg_rental_price
        }
    )


    /**
     * OffMarket uses the same status label for both transaction types, and only its price label
     * depends on the type.
     */
    data class OffMarket(private val dealFlowTransactionType: DealFlowTransactionType) : SidesStatus(
        colorResId = R.color.listing_status_blue,
        percentChangeTextFormat = R.string.on_average_price_while_active,
        statusText = R.string.listingStatusForOffMarket,
        avgPriceText = when (dealFlowTransactionType) {
            DealFlowTransactionType.SALES -> R.string.avg_final_list_price
            DealFlowTransactionType.RENTALS -> R.string.avg_rental_price
        }
    )
    companion object {
        // The branches compare against SListingStatus codes in order, so any other code, including
        // unknown ones, falls to OffMarket. For example, the CLOSED code with RENTALS gives
        // Closed(RENTALS), which shows the rented label and the average rental price label.
        fun getSidesAnalysisStatus(dealFlowTransactionType: DealFlowTransactionType, sListingStatus: Int): SidesStatus {
            return when (sListingStatus) {
                SListingStatus.ACTIVE.statusCode -> Active(dealFlowTransactionType)
                SListingStatus.CLOSED.statusCode -> Closed(dealFlowTransactionType)
                SListingStatus.CONTRACT.statusCode -> Contract(dealFlowTransactionType)
                else -> OffMarket(dealFlowTransactionType)
            }
        }
    }
}
