/*
 * Declares one method that receives a ShowingItinerarySuccessFragment instance to inject.
 */
package com.zenribex.showings.itinerary.success;

public interface ShowingItinerarySuccessFragment_GeneratedInjector {
  void injectShowingItinerarySuccessFragment(
      ShowingItinerarySuccessFragment showingItinerarySuccessFragment);
}
