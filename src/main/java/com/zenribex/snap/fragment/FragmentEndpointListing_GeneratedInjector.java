/*
 * Hilt entry point that injects the fields of a FragmentEndpointListing.
 */
package com.zenribex.snap.fragment;

public interface FragmentEndpointListing_GeneratedInjector {
  void injectFragmentEndpointListing(FragmentEndpointListing fragmentEndpointListing);
}
