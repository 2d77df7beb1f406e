/*
 * Declares one method that injects dependencies into a ListingMediaMapsTabFragment.
 */
package com.zenribex.listingmedia.fragments;

public interface ListingMediaMapsTabFragment_GeneratedInjector {
  void injectListingMediaMapsTabFragment(ListingMediaMapsTabFragment listingMediaMapsTabFragment);
}
