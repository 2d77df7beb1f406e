/*
 * Declares one method that injects dependencies into a ListingMediaPhotosFragment.
 */
package com.zenribex.listingmedia.fragments;

public interface ListingMediaPhotosFragment_GeneratedInjector {
  void injectListingMediaPhotosFragment(ListingMediaPhotosFragment listingMediaPhotosFragment);
}
