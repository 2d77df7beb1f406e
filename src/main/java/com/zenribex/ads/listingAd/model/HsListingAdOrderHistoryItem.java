/*
 * One dated, priced entry in an order's history, listed by HsListingAdOrder2.History. Gson builds
 * it through typeAdapter, and how Date is parsed depends on the date settings of that Gson
 * instance.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue
public abstract class HsListingAdOrderHistoryItem implements Parcelable {

    public static TypeAdapter<HsListingAdOrderHistoryItem> typeAdapter(Gson gson)
    {
        return new AutoValue_HsListingAdOrderHistoryItem.GsonTypeAdapter(gson);
    }

    public abstract String Description();
    public abstract Date Date();
    public abstract Double Price();
}
