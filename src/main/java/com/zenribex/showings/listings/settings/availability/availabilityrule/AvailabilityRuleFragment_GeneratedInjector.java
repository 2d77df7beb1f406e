/*
 * Declares one method that injects dependencies into a given AvailabilityRuleFragment.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule;

public interface AvailabilityRuleFragment_GeneratedInjector {
  void injectAvailabilityRuleFragment(AvailabilityRuleFragment availabilityRuleFragment);
}
