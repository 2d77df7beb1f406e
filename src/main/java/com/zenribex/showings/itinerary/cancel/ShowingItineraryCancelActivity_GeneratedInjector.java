/*
 * Declares one method that injects dependencies into a ShowingItineraryCancelActivity.
 */
package com.zenribex.showings.itinerary.cancel;

public interface ShowingItineraryCancelActivity_GeneratedInjector {
  void injectShowingItineraryCancelActivity(ShowingItineraryCancelActivity activity);
}
