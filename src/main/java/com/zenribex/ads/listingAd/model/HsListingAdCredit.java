/*
 * Immutable record of one applied credit, held in the list that
 * HsListingAdPricingBase.CreditApplied returns; its amounts are kept as strings.
 */
package com.zenribex.ads.listingAd.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HsListingAdCredit {
    public abstract Integer DiscountID();
    public abstract String CreditReasonText();
    public abstract String CreditApplied();
    public abstract String Credit();
}
