/*
 * Answers yes/no questions about a user's current access and products by testing single bits in
 * integer bitmasks. AdsAccess is tested against SHOW_TEASER and CAN_ORDER, Status against the HAS_
 * and CAN_ masks, and each product value from Products against the AVAILABLE or PROMOTE type of
 * ProductStatusEnum. The only mutator, setHasRunningProPlusSubscription, changes one bit of
 * Status. Some queries check for a null field first; the rest unbox or dereference it directly, so
 * they need that field to be set.
 */
package com.zenribex.user.api.model;

import com.zenribex.core.api.model.HsUserProducts;
import com.zenribex.core.api.model.ProductStatusEnum;
import com.zenribex.mls.api.model.HsUserValidationItem;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class HsUserCurrentDetails implements Serializable {

    // TODO:  If this grows beyond 32 bits we need to push it up to a long


    /**
     * We might want to use this as a bitfield... so please make the 1,2,4,8,...  values if we expand this.
     * IE, (3 & Access) should show a teaser, but 2 won't.
     */
    public static final  int NONE = 0x00;
    public static final  int SHOW_TEASER = 0x01;
    public static final  int CAN_ORDER = 0x02;

    /**
     * Runtime retention lets this marker be read by reflection; it shares its name with the
     * AdsAccess field but has no members.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AdsAccess {}

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Status {}

    /**
     * Bit masks for Status, each a distinct power of two so several can be set at once; for
     * example Status 0x41 has a running listing ad and a running Pro Plus subscription but cannot
     * buy a listing ad.
     */
    public static final int HAS_RUNNING_LISTING_AD = 0x01;
    public static final int HAS_RUNNING_SUBSCRIPTION_AD = 0x02;
    public static final int CAN_BUY_LISTING_AD = 0x04;
    public static final int HAS_MLS_CONTACTS = 0x08;
    public static final int HAS_BLACK_KNIGHT_SAVED_SEARCHES_AND_LISTING_CARTS = 0x10;
    public static final int HAS_COMING_SOON_FILTER = 0x20;
    public static final int HAS_RUNNING_PRO_PLUS_SUBSCRIPTION = 0x40;

    private HsUserProducts Products;

    /**
     * Holds the SHOW_TEASER and CAN_ORDER bits; canShowTeaser and adsCanOrder unbox it without a
     * null check.
     */
    private Integer  AdsAccess;

    // TODO: May want to change the existing to make a Set and/or take add'l variables
    private Integer  Status;

    private String Hash;
    private Integer Preferences;
    private List< HsUserValidationItem > PendingValidationItems;

    private String ListingAdsURL;
    private String ListingAdsDashboardURL;
    private String LeadPageFeatureHash;
    private String AdsFeatureHash;

    public HsUserProducts getHsUserProducts() {
        return Products;
    }

    public String getHash() {
        return Hash;
    }

    public Integer getStatus() {
        return Status;
    }

    public Integer getPreferences() {
        return Preferences;
    }

    public List< HsUserValidationItem > getPendingValidationItems() {
        return PendingValidationItems;
    }

    public String getListingAdsUrl() { return ListingAdsURL; }

    public String getListingAdsDashboardURL() {return ListingAdsDashboardURL; }

    public String getLeadPageFeatureHash(){return LeadPageFeatureHash;}

    public String getAdsFeatureHash(){return AdsFeatureHash; }

    public boolean canShowTeaser() { return ( AdsAccess  & SHOW_TEASER ) != 0; }

    public boolean adsCanOrder() { return ( AdsAccess  & CAN_ORDER ) != 0; }

    public boolean hasRunningListingAd() { return ( Status  & HAS_RUNNING_LISTING_AD ) != 0; }

    /**
     * A product counts as available when its value shares any bit with the AVAILABLE type; this
     * and the other product queries, except hasShowingsAvailable, dereference Products without a
     * null check.
     */
    public boolean hasProPlusAvailable(){return (ProductStatusEnum.AVAILABLE.getType() & Products.getProPlus()) != 0;}

    public boolean hasConciergeAvailable() {
        return (ProductStatusEnum.AVAILABLE.getType() & Products.getConcierge()) != 0;
    }

    public boolean hasShowingsAvailable() {
        // This product query answers false instead of dereferencing a missing Products.
        return Products != null &&
                (ProductStatusEnum.AVAILABLE.getType() & Products.getShowings()) != 0;
    }

    public boolean hasProPromoted() {
        return (ProductStatusEnum.PROMOTE.getType() & Products.getPro()) != 0;
    }

    public boolean hasProPlusPromoted() {
        return (ProductStatusEnum.PROMOTE.getType() & Products.getProPlus()) != 0;
    }

    public boolean hasLegacyAdsAvailable(){return (ProductStatusEnum.AVAILABLE.getType() & Products.getLegacyVideoAds()) != 0;}

    public boolean hasProAvailable(){return (ProductStatusEnum.AVAILABLE.getType() & Products.getPro()) != 0;}

    public boolean hasListingAdsAvailable() {
        return ( ProductStatusEnum.AVAILABLE.getType() & Products.getListingAds() ) != 0;
    }

    public boolean hasRunningSubcriptionAd() { return ( Status  & HAS_RUNNING_SUBSCRIPTION_AD ) != 0; }

    /**
     * A null Status reads as no flags here and in hasMlsContacts and the Black Knight query; the
     * other Status queries unbox it directly.
     */
    public boolean hasComingSoonFilter() { return Status != null && ( Status  & HAS_COMING_SOON_FILTER ) != 0; }

    public boolean canBuyListingAd() { return ( Status  & CAN_BUY_LISTING_AD ) != 0; }

    /**
     * Package-private, so callers reach it through the null-safe wrappers in HsUserDetails.
     */
    boolean hasMlsContacts() {return Status != null && ( Status  & HAS_MLS_CONTACTS ) != 0;}

    boolean hasBlackKnightSavedSearchesAndListingCarts() {return Status != null && ( Status  & HAS_BLACK_KNIGHT_SAVED_SEARCHES_AND_LISTING_CARTS ) != 0;}

    boolean hasRunningProPlusSubscription() {return ( Status  & HAS_RUNNING_PRO_PLUS_SUBSCRIPTION ) != 0;}

    public void setHasRunningProPlusSubscription(boolean hasRunningProPlusSubscription) {
        // A missing Status starts as 0 so the bit operations below have a value to work on; any
        // other bits already set are kept.
        if (Status == null) {
            Status = 0;
        }
        if (hasRunningProPlusSubscription) {
            Status |= HAS_RUNNING_PRO_PLUS_SUBSCRIPTION;
        } else {
            // Clears only the Pro Plus bit: with Status 0x41, passing false leaves 0x01.
            Status &= ~HAS_RUNNING_PRO_PLUS_SUBSCRIPTION;
        }
    }

}
