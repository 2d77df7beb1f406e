package com.zenribex.ads.gmb.management.posts.ui;

/**
 * Generated entry point for a fragment.
 */
public interface GmbPostsFragment_GeneratedInjector {
  void injectGmbPostsFragment(GmbPostsFragment gmbPostsFragment);
}
