/*
 * Declares the hook that injects dependencies into ShowingsSelectUnitFragment.
 */
package com.zenribex.showings.itinerary.create;

public interface ShowingsSelectUnitFragment_GeneratedInjector {
  void injectShowingsSelectUnitFragment(ShowingsSelectUnitFragment showingsSelectUnitFragment);
}
