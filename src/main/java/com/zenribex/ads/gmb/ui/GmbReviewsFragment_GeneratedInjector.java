/*
 * Declares a one-method interface that takes a GmbReviewsFragment instance and returns nothing.
 */
package com.zenribex.ads.gmb.ui;

public interface GmbReviewsFragment_GeneratedInjector {
  void injectGmbReviewsFragment(GmbReviewsFragment gmbReviewsFragment);
}
