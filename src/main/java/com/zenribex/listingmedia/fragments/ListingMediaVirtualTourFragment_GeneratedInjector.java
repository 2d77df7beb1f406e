/*
 * Declares one method that injects dependencies into a ListingMediaVirtualTourFragment.
 */
package com.zenribex.listingmedia.fragments;

public interface ListingMediaVirtualTourFragment_GeneratedInjector {
  void injectListingMediaVirtualTourFragment(
      ListingMediaVirtualTourFragment listingMediaVirtualTourFragment);
}
