/*
 * Pairs a pricing quote with the tier it belongs to and an addon discount percentage, read through
 * the Gson adapter. Tier values are plain sequential ints from NONE (0) to TIER_SIX (6), not
 * flags.
 */
package com.zenribex.ads.listingAd.model;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class HsListingAdPricingTier {

    public static final int NONE = 0;
    public static final int TIER_ONE = 1;
    public static final int TIER_TWO = 2;
    public static final int TIER_THREE = 3;
    public static final int TIER_FOUR = 4;
    public static final int TIER_FIVE = 5;
    public static final int TIER_SIX = 6;

    /**
     * Non-flag IntDef: TierType holds one value. Lint checks only constants written in code, so a
     * value outside 0 to 6 arriving from JSON is not caught.
     */
    @IntDef({
            NONE,
            TIER_ONE,
            TIER_TWO,
            TIER_THREE,
            TIER_FOUR,
            TIER_FIVE,
            TIER_SIX,
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface TierType {}

    public abstract HsListingAdPricing Prices();
    @TierType public abstract Integer TierType();
    public abstract String AddonDiscountPercentage();

    public static TypeAdapter<HsListingAdPricingTier> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdPricingTier.GsonTypeAdapter(gson);
    }
}
