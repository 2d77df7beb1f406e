/*
 * Declares the hook through which Hilt injects a FragmentCheckIn instance.
 */
package com.zenribex.snap.fragment;

public interface FragmentCheckIn_GeneratedInjector {
  void injectFragmentCheckIn(FragmentCheckIn fragmentCheckIn);
}
