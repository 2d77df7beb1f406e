// Stand-in for com.facebook.model.GraphUser of the Facebook SDK 3.x, which is gone from the served 12.x SDK.
package com.facebook.model;

/** A Facebook user as the Graph API describes them. */
public interface GraphUser {
    String getId();
}
