/*
 * Declares the hook that injects dependencies into an ItineraryDetailsFragment instance.
 */
package com.zenribex.showings.itinerary.details;

public interface ItineraryDetailsFragment_GeneratedInjector {
  void injectItineraryDetailsFragment(ItineraryDetailsFragment itineraryDetailsFragment);
}
