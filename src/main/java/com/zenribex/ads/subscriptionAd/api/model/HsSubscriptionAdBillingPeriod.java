package com.zenribex.ads.subscriptionAd.api.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A billing period of an ad subscription.
 */
public abstract class HsSubscriptionAdBillingPeriod implements Parcelable {
    /**
     * Gets the billing period.
     *
     * @return the billing period
     */
    @SerializedName("BillingPeriod")
    public abstract int billingPeriod();

    /**
     * Gets the end date.
     *
     * @return the end date
     */
    @SerializedName("EndDate")
    public abstract Date endDate();

    /**
     * Gets the ordinal.
     *
     * @return the ordinal
     */
    @SerializedName("Ordinal")
    public abstract float ordinal();

    /**
     * Gets the percent complete.
     *
     * @return the percent complete
     */
    @SerializedName("PercentComplete")
    public abstract Double percentComplete();

    /**
     * Gets the price.
     *
     * @return the price
     */
    @SerializedName("Price")
    public abstract Double price();

    /**
     * Gets the start date.
     *
     * @return the start date
     */
    @SerializedName("StartDate")
    public abstract Date startDate();

    /**
     * Gets the status.
     *
     * @return the status
     */
    @SerializedName("Status")
    public abstract int status();

    /**
     * The Enum Status.
     */
    enum Status {
        
        /** The none. */
        None(0);

        /** The status. */
        private int status;

        /**
         * Instantiates a new status.
         *
         * @param status
         *            the status
         */
        Status(int status) {
            this.status = status;
        }

    }
}
