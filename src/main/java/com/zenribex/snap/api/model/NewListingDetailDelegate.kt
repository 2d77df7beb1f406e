/*
 * Derives from a listing detail whether it is an active for-sale listing.
 */
package com.zenribex.snap.api.model

import com.zenribex.snap.model.SListingStatus

private const val FOR_SALE_TRANSACTION_TYPE: Byte = 1

class NewListingDetailDelegate(listingDetail: HsListingDetail) {
    /**
     * True only when the transaction type byte is 1 and the status code equals ACTIVE's status
     * code. Any other type or status gives false.
     */
    val isActiveForSale = listingDetail.TransactionType == FOR_SALE_TRANSACTION_TYPE &&
            listingDetail.SListingStatus == SListingStatus.ACTIVE.statusCode
}
