package com.zenribex.concierge.leadcenter;

/**
 * Generated interface for adding members to com.zenribex.concierge.leadcenter.LeadStatusDefinitionsDialogFragment.
 */
public interface LeadStatusDefinitionsDialogFragment_GeneratedInjector {
  void injectLeadStatusDefinitionsDialogFragment(
      LeadStatusDefinitionsDialogFragment leadStatusDefinitionsDialogFragment);
}
