/*
 * Shared accessor set for a price quote: base price, optional discount details, applied credits
 * and final price. Most amounts here are strings, unlike the Double prices in HsListingAdProduct,
 * so they must be parsed before any arithmetic. HsListingAdPricing supplies the concrete value
 * class.
 */
package com.zenribex.ads.listingAd.model;

import java.util.List;

public abstract class HsListingAdPricingBase {
    public abstract String Price();
    public abstract Boolean DiscountAvailable();
    public abstract String DiscountAmount();
    public abstract String DiscountPercentage();
    public abstract String DiscountPrice();
    public abstract String DiscountReasonText();
    public abstract String DiscountPromoText();
    public abstract String DiscountPromoReasonText();
    public abstract Integer DiscountID();
    public abstract Boolean CreditAvailable();
    public abstract String TotalCredit();
    public abstract List<HsListingAdCredit> CreditApplied();
    public abstract String FinalPrice();
    public abstract Integer Status();

    /**
     * Indicates that the plan supports the ability to subscribe.
     */
    public abstract Boolean IsSubscribable();
}
