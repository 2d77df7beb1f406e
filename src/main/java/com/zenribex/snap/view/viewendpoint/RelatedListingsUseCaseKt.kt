/*
 * Maps a SimilarListingResult to a SimilarListingsDelegate carrying title string resources, then
 * flattens that delegate into the view state's four fields.
 */
package com.zenribex.snap.view.viewendpoint

import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.SimilarListingResult
import com.zenribex.snap.api.model.SimilarListingsDelegate

/**
 * A listingId of 0 picks the pr_ labels and any other id picks the li_ labels. A transactionType
 * of 1 picks the listings/sold titles and any other value picks rents/rented. For example, id 0
 * with type 2 gives pr_similar_rents_label and pr_similar_rented_label.
 */
fun SimilarListingResult.toSimilarListingState(listingId: Long, transactionType: Byte) =
    if (listingId == 0L) {
        SimilarListingsDelegate(
            this,
            if (transactionType == 1.toByte()) R.string.pr_similar_listings_label else R.string.pr_similar_rents_label,
            if (transactionType == 1.toByte()) R.string.pr_similar_sold_label else R.string.pr_similar_rented_label
        )
    } else {
        SimilarListingsDelegate(
            this,
            R.string.li_similar_listings_label,
            if (transactionType == 1.toByte()) R.string.li_similar_sold_label else R.string.li_similar_rented_label
        )
    }

/**
 * Fields are passed positionally, so their order must follow RelatedListingsViewState's
 * constructor.
 */
fun SimilarListingsDelegate.toRelatedListingsViewState() = RelatedListingsViewState(
    relatedListings,
    relatedSold,
    relatedListingsTitle,
    relatedSoldTitle
)
