/*
 * Declares one method for injecting dependencies into a WhoViewedActivity.
 */
package com.zenribex.user.whoviewed.view;

public interface WhoViewedActivity_GeneratedInjector {
  void injectWhoViewedActivity(WhoViewedActivity whoViewedActivity);
}
