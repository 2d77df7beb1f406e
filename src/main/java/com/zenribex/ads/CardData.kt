/*
 * Represents a payment choice as one sealed type, so a when over it must cover every variant.
 */
package com.zenribex.ads

import com.zenribex.ads.subscriptionAd.api.model.cards.HsCardItem
import com.stripe.android.model.Card

sealed class CardData {
    /**
     * A singleton that marks the case where no card applies.
     */
    object NotACard : CardData()
    data class AndroidPayCard(val googleTransactionID: String?) : CardData()
    data class AndroidPayCharge(val tokenJson: String?) : CardData()
    data class CreditCard(val hsCard: HsCardItem?) : CardData()
    data class StripeCard(val stripeCard: Card) : CardData()
}
