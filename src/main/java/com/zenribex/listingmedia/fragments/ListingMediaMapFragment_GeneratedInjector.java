/*
 * Declares one method that injects dependencies into a ListingMediaMapFragment.
 */
package com.zenribex.listingmedia.fragments;

public interface ListingMediaMapFragment_GeneratedInjector {
  void injectListingMediaMapFragment(ListingMediaMapFragment listingMediaMapFragment);
}
