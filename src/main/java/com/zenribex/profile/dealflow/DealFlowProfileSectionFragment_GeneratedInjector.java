/*
 * Declares one hook that injects the members of a DealFlowProfileSectionFragment.
 */
package com.zenribex.profile.dealflow;

public interface DealFlowProfileSectionFragment_GeneratedInjector {
  void injectDealFlowProfileSectionFragment(
      DealFlowProfileSectionFragment dealFlowProfileSectionFragment);
}
