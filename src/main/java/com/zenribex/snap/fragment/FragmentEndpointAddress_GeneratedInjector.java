/*
 * Declares the hook through which Hilt injects a FragmentEndpointAddress instance.
 */
package com.zenribex.snap.fragment;

public interface FragmentEndpointAddress_GeneratedInjector {
  void injectFragmentEndpointAddress(FragmentEndpointAddress fragmentEndpointAddress);
}
