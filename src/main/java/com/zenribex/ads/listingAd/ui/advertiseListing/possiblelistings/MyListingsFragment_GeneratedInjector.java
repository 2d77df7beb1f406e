package com.zenribex.ads.listingAd.ui.advertiseListing.possiblelistings;

public interface MyListingsFragment_GeneratedInjector {
  /** Injects the members into {@link MyListingsFragment}. */
  void injectMyListingsFragment(MyListingsFragment myListingsFragment);
}
