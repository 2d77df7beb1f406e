/*
 * Holds a push payload's type code, id list and deep link, and answers type questions by comparing
 * the code with fixed constants.
 */
package com.zenribex.notify.api.model;

/**
 * Model for the data payload of FCM notifications.
 */
public class FcmNotificationPayload {
    /**
     * These are the type codes carried in t. Each isX() method tests t against one of them, so for
     * t = 3 isConversation() is true and every other predicate is false.
     */
    private final static int NOTIFICATION   =  1;
    private final static int PROPERTY_ADDRESS = 2;
    private final static int CONVERSATION   =  3;
    private final static int USER           =  4;
    private final static int NEWSFEED       =  5;
    private final static int LISTING_ADS_POS = 6;
    private final static int LISTING_ADS_REPORTING = 7;
    private final static int DEEP_LINK = 8;

    // Short field names match the keys of the payload
    private int        t;
    /**
     * May be null, since the constructor and setI accept any array.
     */
    private long[]     i;
    private String     d;

    public FcmNotificationPayload(int type, long[] ids, String deeplink) {
        this.t = type;
        this.i = ids;
        this.d = deeplink;
    }

    public int getT() {
        return t;
    }

    public void setT(int type) {
        this.t = type;
    }

    public long[] getI() {
        return i;
    }

    public void setI(long[] ids) {
        this.i = ids;
    }

    /**
     * There is no setter for d, so the deep link is fixed by the constructor or by whatever fills
     * the fields directly.
     */
    public String getDeeplink() {
        return d;
    }

    public boolean isConversation() {
        return t==CONVERSATION;
    }

    public boolean isNewsFeed() {
        return t==NEWSFEED;
    }

    public boolean isListingAdsPos() {
        return t==LISTING_ADS_POS;
    }

    public boolean isDeepLink() {
        return t==DEEP_LINK;
    }

    public boolean isListingAdsReporting() {
        return t==LISTING_ADS_REPORTING;
    }


}
