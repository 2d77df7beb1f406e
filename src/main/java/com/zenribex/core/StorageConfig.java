/*
 * Holds preference store names as constants, so all code that opens the same store uses the same
 * string.
 */
package com.zenribex.core;

public class StorageConfig {

    public static final String PREFS_NAME_SUBSCRIPTION_MANAGER = "prefs_name_subscription_manager";
    public static final String INSTALL_TRACKER_PREFS_NAME = "com.zenribex.analytics";
    public static final String FACEBOOK_SESSION_PREFS_NAME = "facebook-session";

}
