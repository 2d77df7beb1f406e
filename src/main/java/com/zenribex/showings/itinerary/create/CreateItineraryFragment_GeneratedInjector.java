/*
 * Declares the hook through which the dependency graph injects fields into
 * CreateItineraryFragment.
 */
package com.zenribex.showings.itinerary.create;

public interface CreateItineraryFragment_GeneratedInjector {
  void injectCreateItineraryFragment(CreateItineraryFragment createItineraryFragment);
}
