/*
 * Marks addon pricing as a subtype of the shared pricing base without adding any members.
 */
package com.zenribex.ads.listingAd.model;

public abstract class HsListingAdAddonPricing extends HsListingAdPricingBase {
}
