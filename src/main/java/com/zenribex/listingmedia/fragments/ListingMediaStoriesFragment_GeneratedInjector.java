/*
 * Declares one method that injects dependencies into a ListingMediaStoriesFragment.
 */
package com.zenribex.listingmedia.fragments;

public interface ListingMediaStoriesFragment_GeneratedInjector {
  void injectListingMediaStoriesFragment(ListingMediaStoriesFragment listingMediaStoriesFragment);
}
