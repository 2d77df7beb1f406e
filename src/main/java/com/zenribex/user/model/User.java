/*
 * Injectable singleton user model; its static notifications setter only writes the requested flag
 * to the info log under the "User" tag.
 */
package com.zenribex.user.model;

import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class User {
  private static final String LOG_TAG = "User";

  @Inject
  public User() {
    super();
  }

  public static void setNotificationsEnabled(boolean isEnabled) {
    //TODO: set user notification flag
    Log.i(LOG_TAG, "***TODO*** setNotificationsEnabled:" + isEnabled);
  }
}
