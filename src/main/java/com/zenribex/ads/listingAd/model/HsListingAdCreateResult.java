/*
 * Result of an order-create request: an ErrorCode from the constants here, an ErrorText and the
 * OrderID, read from JSON through the Gson adapter. The codes are plain sequential ints, not
 * flags, so a caller compares ErrorCode() with one constant rather than testing bits.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class HsListingAdCreateResult implements Parcelable {

    /**
     * SUCCESS is 0, and each failure reason takes the next integer, from 1 through 15. A new code
     * must also be added to the IntDef list below, or lint will reject it where ErrorCode is
     * expected.
     */
    public static final int SUCCESS = 0;
    public static final int UNKNOWN_ERROR = 1;
    public static final int PRICE_CHANGED = 2;
    public static final int STRIPE_FAILED_TO_AUTHORIZE = 3;
    public static final int INELIGIBLE_USER = 4;
    public static final int ORDER_EXISTS = 5;
    public static final int INVALID_USER = 6;
    public static final int FAILED_TO_SAVE_PAYMENT = 7;
    public static final int AUTHORIZATION_FAILURE = 8;
    public static final int FAILED_TO_GET_DISCOUNT = 9;
    public static final int DATA_ERROR = 10;
    public static final int MISSING_PAYMENT_INFO = 11;
    public static final int INELIGIBLE_USER_FOR_LISTING = 12;
    public static final int LISTING_NOT_FOUND = 13;
    public static final int ALREADY_SUBSCRIBED = 14;
    public static final int INVALID_PARAMETERS = 15;

    /**
     * Non-flag IntDef: lint accepts exactly one of the listed values per use, not an OR of
     * several.
     */
    @IntDef({
            SUCCESS,
            UNKNOWN_ERROR,
            STRIPE_FAILED_TO_AUTHORIZE,
            PRICE_CHANGED,
            INELIGIBLE_USER,
            ORDER_EXISTS,
            INVALID_USER,
            FAILED_TO_SAVE_PAYMENT,
            AUTHORIZATION_FAILURE,
            FAILED_TO_GET_DISCOUNT,
            DATA_ERROR,
            MISSING_PAYMENT_INFO,
            INELIGIBLE_USER_FOR_LISTING,
            LISTING_NOT_FOUND,
            ALREADY_SUBSCRIBED,
            INVALID_PARAMETERS,
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ErrorCode {}

    public static TypeAdapter<HsListingAdCreateResult> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdCreateResult.GsonTypeAdapter(gson);
    }

    @ErrorCode
    public abstract int ErrorCode();
    public abstract String ErrorText();
    public abstract int OrderID();
}
