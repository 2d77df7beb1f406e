package com.zenribex.concierge.leadcenter;

/**
 * Generated interface for adding members to com.zenribex.concierge.leadcenter.LeadDetailsFragment.
 */
public interface LeadDetailsFragment_GeneratedInjector {
  void injectLeadDetailsFragment(LeadDetailsFragment leadDetailsFragment);
}
