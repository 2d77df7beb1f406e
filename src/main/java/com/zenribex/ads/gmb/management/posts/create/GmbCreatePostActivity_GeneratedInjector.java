package com.zenribex.ads.gmb.management.posts.create;

/**
 * Generated entry point for an activity.
 */
public interface GmbCreatePostActivity_GeneratedInjector {
  void injectGmbCreatePostActivity(GmbCreatePostActivity gmbCreatePostActivity);
}
