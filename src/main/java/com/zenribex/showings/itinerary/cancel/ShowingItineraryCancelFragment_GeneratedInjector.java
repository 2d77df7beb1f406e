/*
 * Declares one method that injects dependencies into a ShowingItineraryCancelFragment.
 */
package com.zenribex.showings.itinerary.cancel;

public interface ShowingItineraryCancelFragment_GeneratedInjector {
  void injectShowingItineraryCancelFragment(ShowingItineraryCancelFragment fragment);
}
