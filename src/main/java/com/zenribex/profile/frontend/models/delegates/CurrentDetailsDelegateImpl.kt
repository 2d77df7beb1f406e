/*
 * Derives the Pro Plus flag from the status bit field of optional current user details, using the
 * bit masks held in the companion object.
 */
package com.zenribex.profile.frontend.models.delegates

import com.zenribex.user.api.model.HsUserCurrentDetails

data class CurrentDetailsDelegateImpl(val currentDetails: HsUserCurrentDetails?): CurrentDetailsDelegate{

    /**
     * This is computed once. Null details give false; otherwise the 0b1000000 bit decides, so
     * status 0b1000001 gives true and 0b0111111 gives false.
     */
    override val hasProPlus = currentDetails != null && (currentDetails.status and HAS_RUNNING_PRO_PLUS_SUBSCRIPTION) != 0

    companion object{
        private const val HAS_RUNNING_LISTING_AD = 0b0001
        private const val HAS_RUNNING_SUBSCRIPTION_AD = 0b0010
        private const val CAN_BUY_LISTING_AD = 0b0100
        private const val HAS_MLS_CONTACTS = 0b1000
        private const val HAS_BLACK_KNIGHT_SAVED_SEARCHES_AND_LISTING_CARTS = 0b10000
        private const val HAS_COMING_SOON_FILTER = 0b100000
        private const val HAS_RUNNING_PRO_PLUS_SUBSCRIPTION = 0b1000000
    }
}
