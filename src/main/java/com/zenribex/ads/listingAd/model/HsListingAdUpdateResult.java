/*
 * Result of an order-update request: the OrderID, an ErrorCode and ErrorText, read through Gson.
 * Only two codes are defined: SUCCESS (0) and UNKNOWN_ERROR (1). ErrorCode is a boxed Integer, so
 * comparing it with these ints unboxes it, and that throws on null.
 */
package com.zenribex.ads.listingAd.model;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class HsListingAdUpdateResult {

    public static final int SUCCESS = 0;
    public static final int UNKNOWN_ERROR = 1;

    @IntDef({
            SUCCESS,
            UNKNOWN_ERROR,
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ErrorCode {}

    public static TypeAdapter<HsListingAdUpdateResult> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdUpdateResult.GsonTypeAdapter(gson);
    }

    public abstract Integer OrderID();
    @ErrorCode public abstract Integer ErrorCode();
    public abstract String ErrorText();
}
