/*
 * Pairs a card with a validity flag for the views to render; the three factories differ only in
 * how that flag is set.
 */
package com.zenribex.ads.subscriptionAd.views.model;

import com.stripe.android.model.Card;

public class CardUiModel {
    public Card card;
    public boolean isValid;

    public static CardUiModel validCard(Card card) {
        CardUiModel cardUiModel = new CardUiModel();
        cardUiModel.card = card;
        cardUiModel.isValid = true;
        return cardUiModel;
    }

    public static CardUiModel invalidCard() {
        CardUiModel cardUiModel = new CardUiModel();
        cardUiModel.card = null;
        cardUiModel.isValid = false;
        return cardUiModel;
    }

    public static CardUiModel withCard(Card card) {
        CardUiModel cardUiModel = new CardUiModel();
        cardUiModel.card = card;
        // Validity follows presence, so withCard(null) gives the same state as invalidCard().
        cardUiModel.isValid = card != null;
        return cardUiModel;
    }
}
