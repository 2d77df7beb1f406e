/*
 * Declares the single hook that injects dependencies into a ConciergeSpecialsFragment.
 */
package com.zenribex.concierge.pos;

public interface ConciergeSpecialsFragment_GeneratedInjector {
  void injectConciergeSpecialsFragment(ConciergeSpecialsFragment conciergeSpecialsFragment);
}
