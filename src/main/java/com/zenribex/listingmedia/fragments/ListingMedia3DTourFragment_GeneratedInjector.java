/*
 * Declares one method that injects dependencies into a ListingMedia3DTourFragment.
 */
package com.zenribex.listingmedia.fragments;

public interface ListingMedia3DTourFragment_GeneratedInjector {
  void injectListingMedia3DTourFragment(ListingMedia3DTourFragment listingMedia3DTourFragment);
}
