/*
 * Declares one hook that injects the members of a DealFlowDetailFragment.
 */
package com.zenribex.profile.dealflow;

public interface DealFlowDetailFragment_GeneratedInjector {
  void injectDealFlowDetailFragment(DealFlowDetailFragment dealFlowDetailFragment);
}
