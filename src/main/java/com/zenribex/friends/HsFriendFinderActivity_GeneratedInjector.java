/*
 * Declares the single method that sets an HsFriendFinderActivity's dependencies.
 */
package com.zenribex.friends;

public interface HsFriendFinderActivity_GeneratedInjector {
  void injectHsFriendFinderActivity(HsFriendFinderActivity hsFriendFinderActivity);
}
